/*
 * Builds a paged, keyword-filtered receipt mail list request and delivers the result to the view.
 * getReceiptMailList reads the stored phone number and serialises the parameters to JSON. It runs
 * the interactor call on the io scheduler and hands the outcome back on the main thread.
 * Subscriptions collect in compositeDisposable until onPresenterDestroy clears them.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ReceiptMailInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class ReceiptMailPresenter extends BasePresenter<ReceiptMailContract.View> implements ReceiptMailContract.Presenter {
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    ReceiptMailInteractor interactor;
    Preferences preferences;

    @Inject
    public ReceiptMailPresenter(ReceiptMailInteractor  interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }


    @Override
    public void getReceiptMailList(String content, int pageNum, int pageSize) {
        // Sent as driverPhone next to the keyword and the paging values.
        String phoneNumber = preferences.getStringSharedPreferencesData("phone_number");
        HashMap m = new HashMap();
        m.put("driverPhone", phoneNumber);
        m.put("keyword", content);
        // These are boxed Integers, so Gson writes pageNum and pageSize as JSON numbers.
        m.put("pageNum", pageNum);
        m.put("pageSize", pageSize);

        compositeDisposable.add(
                interactor.getReceiptMailList(Utils.convertToRequestBody(new Gson().toJson(m)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // Only the data payload of the response reaches the view.
                            getView().getReceiptMailListSuccess(response.getData());
                        }, throwable -> {
                            // Failure hides the progress dialog and passes the throwable to the
                            // view's errorException, then calls getReceiptMailListFailed.
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                            getView().getReceiptMailListFailed();
                        })
        );
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Clearing disposes the pending request so its callbacks no longer reach the view. The
        // container stays usable for later adds.
        compositeDisposable.clear();
    }
}

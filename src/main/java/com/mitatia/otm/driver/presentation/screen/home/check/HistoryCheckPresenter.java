/*
 * Loads one page of the driver's history check list for the view, filtered by approval status and
 * plate number. The caller supplies the filters and paging values, and the presenter adds the
 * phone number stored in preferences. All five fields are serialized into a JSON request body,
 * sent on the IO scheduler, and the result or error is delivered on the Android main thread. Only
 * the latest list request is kept live, and every subscription is cleared when the presenter is
 * destroyed.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.SiteCheckInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class HistoryCheckPresenter extends BasePresenter<HistoryCheckContract.View> implements HistoryCheckContract.Presenter {
    @Inject
    public HistoryCheckPresenter(SiteCheckInteractor interactor, Preferences preferences){
        this.interactor = interactor;
        this.mPreferences = preferences;
    }
    SiteCheckInteractor interactor;
    Preferences mPreferences;

    /**
     * Holds every live subscription so that onPresenterDestroy can cancel them all with one call.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Remembers the most recent list request so that the next call to getHistoryCheckList can
     * cancel it before starting a new one.
     */
    private Disposable listDisposable;

    @Override
    public void getHistoryCheckList(String approvalStatusCode,String plateNo, int pageNum,int pageSize) {
        String phone = mPreferences.getStringSharedPreferencesData("phone_number");
        // The map keys become the JSON field names in the request body, e.g. plateNo "A123",
        // approvalStatusCode "1", pageNum 2, pageSize 10, plus the stored phone number.
        HashMap<String, Object> hashMap = new HashMap<>(1);
        hashMap.put("phone", phone);
        hashMap.put("plateNo", plateNo);
        hashMap.put("approvalStatusCode",approvalStatusCode);
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", pageSize);


        // CompositeDisposable.remove also disposes the removed request. A second call, such as a
        // page change made before the first reply arrives, therefore cancels the first request,
        // and the older page never reaches the view after the newer one.
        if (listDisposable != null) {
            compositeDisposable.remove(listDisposable);
        }
        listDisposable =
                interactor.getHistoryCheckList(Utils.convertToRequestBody(new Gson().toJson(hashMap)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            getView().getHistoryCheckListSuccess(response.getData());
                        },throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                            getView().getHistoryCheckListFailed();
                        });
        compositeDisposable.add(listDisposable);
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes every request but leaves the container usable, unlike dispose, which
        // would reject anything added later.
        compositeDisposable.clear();
    }
}

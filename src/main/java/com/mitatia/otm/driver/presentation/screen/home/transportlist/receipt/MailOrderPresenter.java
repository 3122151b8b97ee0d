/*
 * Runs the mail-order screen's three network calls through ReceiptMailInteractor. Each method
 * serializes its parameters to JSON with Gson, wraps them with Utils.convertToRequestBody,
 * subscribes on the IO scheduler and delivers the unwrapped getData result to the view on the
 * Android main thread. Every subscription is added to compositeDisposable, and onPresenterDestroy
 * clears it so pending results stop reaching a destroyed view.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ReceiptMailInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class MailOrderPresenter extends BasePresenter<MailOrderContract.View> implements MailOrderContract.Presenter {

    @Inject
    public MailOrderPresenter(ReceiptMailInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    /**
     * Both are assigned only by the injected constructor.
     */
    ReceiptMailInteractor interactor;
    Preferences preferences;
    /**
     * Holds every in-flight request; clear disposes them but leaves the container usable for later
     * calls.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void getReceiptMailDetail(final String dispatchId) {
        HashMap<String, Object> params = new HashMap<>();
        // The id is sent under the key ids, so a dispatchId of 123 produces the body
        // {"ids":"123"}.
        params.put("ids", dispatchId);
        Disposable disposable = interactor.getReceiptMailDetail(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        listResponse -> {
                            // Only the error branch calls hideProgressDialog here; the success
                            // branch leaves that to the view callback.
                            getView().getReceiptMailDetailSuccess(listResponse.getData());
                        },
                        throwable -> {
                            // Order matters for the view: the dialog is hidden, the throwable goes
                            // to the generic error handler, then the detail-specific failure
                            // callback runs.
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                            getView().getReceiptMailDetailFailed();
                        }
                );

        compositeDisposable.add(disposable);
    }

    @Override
    public void getExpectMailTime(HashMap<String, Object> params) {
        // The caller's map is serialized as given, with no keys added here.
        Disposable disposable = interactor.getExpectMailTime(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        listResponse -> {
                            getView().getExpectMailTimeSuccess(listResponse.getData());
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }
                );

        compositeDisposable.add(disposable);
    }

    @Override
    public void mailOrder(HashMap<String, Object> params) {
        // Same pipeline as getExpectMailTime; the result goes to mailOrderSuccess.
        Disposable disposable = interactor.mailOrder(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        listResponse -> {
                            getView().mailOrderSuccess(listResponse.getData());
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }
                );

        compositeDisposable.add(disposable);
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Runs after the base teardown; clearing disposes each pending subscription so none of the
        // lambdas above call getView afterwards.
        compositeDisposable.clear();
    }
}

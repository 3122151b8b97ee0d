/*
 * Presenter for the accident upload screen that sends one file per call through
 * AbnormalInteractor.uploadSingle on the IO scheduler and reports back on the main thread. Each
 * subscription is kept in a CompositeDisposable cleared by onPresenterDestroy; errors print the
 * stack trace, hide the progress dialog and go to errorException.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccidentUploadPresenter extends BasePresenter<AccidentUploadContract.View>
        implements AccidentUploadContract.Presenter {

    AbnormalInteractor interactor;
    Preferences preferences;

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public AccidentUploadPresenter(AbnormalInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void uploadSingle(HashMap<String, RequestBody> params, MultipartBody.Part file, File localFile) {
        // localFile is captured by the lambda and returned with the data, since nothing here
        // serializes calls and several uploads may finish in any order.
        compositeDisposable.add(
                interactor.uploadSingle(params, file)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> getView().uploadSingleSuccess(response.getData(), localFile), e -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear rather than dispose keeps the container usable, so later uploads would still
        // subscribe.
        compositeDisposable.clear();
    }

}

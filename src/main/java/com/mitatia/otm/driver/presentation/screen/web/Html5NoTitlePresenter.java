/*
 * Uploads one file for the no-title web screen on an IO thread and reports back on the main
 * thread. Each upload's subscription goes into compositeDisposable, which onPresenterDestroy
 * clears so that pending uploads stop calling the view.
 */
package com.mitatia.otm.driver.presentation.screen.web;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.SiteCheckInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Html5NoTitlePresenter extends BasePresenter<Html5NoTitleContract.View> implements Html5NoTitleContract.Presenter {
    SiteCheckInteractor interactor;

    Preferences mPreferences;

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public Html5NoTitlePresenter(SiteCheckInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.mPreferences = preferences;
    }

    @Override
    public void uploadSingle(HashMap<String, RequestBody> map, MultipartBody.Part part, File file, int mWebType) {
        // On success, passes the response data along with the untouched file and mWebType. On
        // failure, prints the trace, hides the progress dialog and hands the error to
        // errorException.
        compositeDisposable.add(interactor.uploadSingle(map, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getView().uploadSingleSuccess(response.getData(), file, mWebType);
                        },
                        e -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        }));
    }

    /**
     * clear, unlike dispose, disposes the current subscriptions but still accepts later add calls.
     */
    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }
}

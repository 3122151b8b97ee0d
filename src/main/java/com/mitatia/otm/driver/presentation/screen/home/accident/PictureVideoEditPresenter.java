/*
 * Sends one file per call through the interactor, subscribing on the io scheduler and delivering
 * results on the Android main thread. Every subscription is kept in compositeDisposable, which
 * onPresenterDestroy clears so pending uploads stop calling back into the view. Success passes the
 * response data and the original File to the view. Failure prints the error, hides the progress
 * dialog and hands the error to the view.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PictureVideoEditPresenter extends BasePresenter<PictureVideoEditContract.View> implements PictureVideoEditContract.Presenter {
    Preferences preferences;
    AbnormalInteractor interactor;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public PictureVideoEditPresenter(AbnormalInteractor _interactor, Preferences _preferences) {
        interactor = _interactor;
        this.preferences = _preferences;
    }


    /**上传图片/视频*/
    @Override
    public void uploadSingle(HashMap<String, RequestBody> map, MultipartBody.Part description, File file) {
        // Calls may overlap; each upload runs and reports on its own, so the view must count
        // completions itself.
        Disposable disposable = interactor.uploadSingle(map, description)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getView().uploadSingleSuccess(response.getData(),file);
                        },
                        error -> {
                            error.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(error);
                        });

        compositeDisposable.add(disposable);

    }


    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes the current subscriptions but leaves the container usable for later
        // uploads, unlike dispose.
        compositeDisposable.clear();
    }
}

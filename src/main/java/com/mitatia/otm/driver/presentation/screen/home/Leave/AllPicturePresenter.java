/*
 * Runs file uploads for the all-pictures screen through AbnormalInteractor, making the request on
 * the IO scheduler and delivering the outcome on the main thread. Each upload subscription is kept
 * in compositeDisposable, which onPresenterDestroy clears so that no callback reaches the view
 * after the presenter is destroyed.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @description: 全部照片
 */
public class AllPicturePresenter extends BasePresenter<AllPictureContract.View> implements AllPictureContract.Presenter {
    AbnormalInteractor interactor;
    Preferences preferences;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public AllPicturePresenter(AbnormalInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> parts) {
        // On success the response's data goes to uploadSuccess; on error the progress dialog is
        // hidden and the exception goes to errorException, so one failed file in a batch hides the
        // dialog for the whole batch.
        compositeDisposable.add(interactor.upload(params, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    getView().uploadSuccess(response.getData());
                }, (e) -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes the running uploads but leaves the container usable for new ones, unlike
        // dispose.
        compositeDisposable.clear();
    }
}

/*
 * Runs the three step-two network calls through the interactor, each subscribed on the RxJava io
 * scheduler with results delivered on the Android main thread. Map arguments are serialized to
 * JSON with Gson and wrapped as a request body first, while the multipart upload passes its parts
 * through unchanged. Every subscription is held in one CompositeDisposable, which is cleared when
 * the presenter is destroyed. On error each call prints the trace, hides the progress dialog and
 * hands the throwable to the view.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccidentUploadStep2Presenter extends BasePresenter<AccidentUploadStep2Contract.View> implements AccidentUploadStep2Contract.Presenter {
    AbnormalInteractor interactor;
    Preferences preferences;
    /**
     * Because clear() is used on destroy rather than dispose(), this container still accepts new
     * subscriptions afterwards.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public AccidentUploadStep2Presenter(AbnormalInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void getAccidentUploadInfo(HashMap<String, Object> map) {
        // The map becomes JSON text before wrapping; for example, a map holding "id" to the
        // Integer 7 becomes {"id":7}.
        compositeDisposable.add(interactor.getAccidentUploadInfo(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    getView().getAccidentUploadInfoSuccess(t.getData());
                }, e -> {
                    e.printStackTrace();
                    // The dialog is hidden before the error is reported, so a failure does not
                    // leave the progress dialog over the screen.
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void uploadSingle(HashMap<String, RequestBody> info, MultipartBody.Part file, File originalFile) {
        compositeDisposable.add(interactor.uploadSingle(info, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    // Passes on the originalFile argument captured by the lambda, not anything
                    // read from the response.
                    getView().uploadSingleSuccess(t.getData(), originalFile);
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void newAccidentUpload(HashMap<String, Object> info) {
        compositeDisposable.add(interactor.newAccidentUpload(Utils.convertToRequestBody(new Gson().toJson(info)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    getView().newAccidentUploadSuccess(t.getData());
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Disposes every request still in flight, so none of their callbacks run after the
        // presenter is destroyed.
        compositeDisposable.clear();
    }
}

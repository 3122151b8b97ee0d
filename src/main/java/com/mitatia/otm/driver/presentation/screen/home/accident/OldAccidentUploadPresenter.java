/*
 * Runs the older accident upload's two network calls through the interactor, each subscribed on
 * the RxJava io scheduler and observed on the Android main thread. The file upload passes its map
 * and parts unchanged, while the report map is turned into JSON with Gson and wrapped as a request
 * body. Both subscriptions are held in a CompositeDisposable that is cleared on destroy. Each
 * error path prints the trace, hides the progress dialog and forwards the throwable to the view.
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

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OldAccidentUploadPresenter extends BasePresenter<OldAccidentUploadContract.View> implements OldAccidentUploadContract.Presenter {
    AbnormalInteractor interactor;
    Preferences preferences;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public OldAccidentUploadPresenter(AbnormalInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void upload(HashMap<String, RequestBody> map, List<MultipartBody.Part> file) {
        // All parts go to interactor.upload in one call, and the view receives a single
        // UploadFileBean for the whole batch.
        compositeDisposable.add(interactor.upload(map, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    getView().uploadSuccess(t.getData());
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void accidentUpload(HashMap<String, Object> map) {
        // The report is sent through the interactor's abnormalReport call; the map's entries
        // become JSON fields, e.g. "type" to "2" gives {"type":"2"}.
        compositeDisposable.add(interactor.abnormalReport(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    // The response body is not read; success only signals the view.
                    getView().accidentUploadSuccess();
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }
    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Disposes pending requests so their callbacks do not run after destruction, while leaving
        // the container usable.
        compositeDisposable.clear();
    }
}

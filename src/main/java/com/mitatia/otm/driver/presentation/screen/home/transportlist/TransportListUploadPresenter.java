/*
 * Runs the upload screen's two requests through DispatchInteractor. upload sends form parts and
 * file parts as multipart. transportListUpload turns a map into JSON with Gson, wraps it as a
 * request body and sends it. Both subscribe on the IO scheduler and report on the main thread.
 * Success goes to uploadSuccess or transportListUploadSuccess; failure prints the trace, hides the
 * progress dialog and passes the error to errorException. Each subscription goes into
 * compositeDisposable, which is cleared on destroy.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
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

public class TransportListUploadPresenter extends BasePresenter<TransportListUploadContract.View> implements TransportListUploadContract.Presenter {

    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    DispatchInteractor interactor;
    Preferences preferences;

    @Inject
    public TransportListUploadPresenter(DispatchInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> files) {
        // params and files go to the interactor unchanged; only response.getData() reaches the
        // view.
        compositeDisposable.add(interactor.upload(params, files).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().uploadSuccess(response.getData()), e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void transportListUpload(HashMap<String, Object> params) {
        // The map is turned into JSON with Gson's defaults, for example a map of "id" to "42"
        // becomes {"id":"42"}, and then turned into a request body by Utils.
        compositeDisposable.add(interactor.transportListUpload(Utils.convertToRequestBody(new Gson().toJson(params))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().transportListUploadSuccess(), e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));


    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Clearing cancels pending uploads, so their callbacks do not run against a destroyed
        // view.
        compositeDisposable.clear();
    }
}

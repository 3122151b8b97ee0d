package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ScanInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Sends the scan arrival screen's requests through ScanInteractor and delivers the results to the
 * attached view. Each method subscribes on the IO scheduler, observes on the Android main thread
 * and adds its Disposable to compositeDisposable, which onPresenterDestroy clears. scanArrive
 * turns its map into a JSON request body; the two upload methods forward multipart data as given.
 * Every error prints the stack trace, hides the progress dialog and passes the throwable to the
 * view.
 */
public class ScanArrivePresenter extends BasePresenter<ScanArriveContract.View>
        implements ScanArriveContract.Presenter {

    Preferences preferences;
    ScanInteractor interactor;
    /**
     * Collects every request subscription. clear() disposes them and still accepts new ones
     * afterwards.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Inject
    public ScanArrivePresenter(ScanInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> list) {
        compositeDisposable.add(
                interactor.upload( params, list )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            getView().uploadSuccess( response.getData());
                        }, e -> {
                            e.printStackTrace();
                            // The dialog is hidden only on failure; on success the view callback
                            // decides.
                            getView().hideProgressDialog();
                            getView().errorException( e );
                        })
        );
    }

    @Override
    public void uploadSingle(HashMap<String, RequestBody> params, MultipartBody.Part file, File originFile) {
        compositeDisposable.add(
                interactor.uploadSingle( params, file )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            getView().uploadSingleSuccess( response.getData(), originFile);
                        }, e -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException( e );
                        })
        );
    }

    @Override
    public void scanArrive( HashMap<String, Object> params ) {
        // The map is serialized with Gson and wrapped with Utils.convertToRequestBody; for
        // example, a map with key "code" and value "A1" becomes {"code":"A1"}.
        compositeDisposable.add(
                interactor.scanArrive( Utils.convertToRequestBody(new Gson().toJson(params)) )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            getView().scanArriveSuccess(response.getData());
                        }, e -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException( e );
                        })
        );
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Clearing after super stops pending responses from reaching the view once the presenter
        // is destroyed.
        compositeDisposable.clear();
    }
}

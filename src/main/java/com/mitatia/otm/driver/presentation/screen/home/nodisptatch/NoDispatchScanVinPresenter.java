/*
 * Uploads files for the scan-VIN screen. upload forwards the text parts and file parts to
 * NoDispatchInteractor, runs the request on the IO scheduler and reports on the Android main
 * thread. On success the response's data goes to uploadSuccess. On failure the progress dialog is
 * hidden, the error is reported, and uploadFailed is called. Subscriptions are tracked in
 * compositeDisposable and cleared in onPresenterDestroy.
 */
package com.mitatia.otm.driver.presentation.screen.home.nodisptatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.NoDispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NoDispatchScanVinPresenter extends BasePresenter<NoDispatchScanVinContract.View> implements NoDispatchScanVinContract.Presenter {

  NoDispatchInteractor interactor;
  Preferences mPreferences;
  public CompositeDisposable compositeDisposable = new CompositeDisposable();

  @Inject
  public NoDispatchScanVinPresenter(NoDispatchInteractor interactor, Preferences preferences) {
    this.interactor = interactor;
    this.mPreferences = preferences;
  }


  @Override
  public void upload(HashMap<String, RequestBody> map, List<MultipartBody.Part> files) {
    compositeDisposable.add(interactor.upload(map, files)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          // Only the payload returned by getData() reaches the view, not the whole response
          // object.
          getView().uploadSuccess(response.getData());

        }, throwable -> {
          throwable.printStackTrace();
          getView().hideProgressDialog();
          getView().errorException(throwable);
          // Called last, after the dialog is hidden and the error has been passed to
          // errorException.
          getView().uploadFailed();
        }));
  }


  @Override
  public void onPresenterDestroy() {
    super.onPresenterDestroy();
    // Disposing the tracked uploads stops their callbacks from reaching the view after destroy,
    // and the container stays reusable.
    compositeDisposable.clear();
  }
}

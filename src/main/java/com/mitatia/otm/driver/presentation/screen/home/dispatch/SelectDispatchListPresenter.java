/*
 * Drives the dispatch-selection screen. Each action builds a request from its arguments and from
 * values stored in Preferences: the phone number, plus the user name and car number when saving.
 * Requests are sent as JSON or as multipart parts, the interactor call runs on the IO scheduler,
 * and results reach the view on the main thread. Every subscription goes into one
 * CompositeDisposable, which onPresenterDestroy clears. Each failure closes the progress dialog
 * before the throwable goes to errorException.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DriverFeeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @描述: 选择调度单的presenter
 */
public class SelectDispatchListPresenter extends BasePresenter<SelectDispatchListContract.View>
    implements SelectDispatchListContract.Presenter {

  DriverFeeInteractor interactor;
  Preferences mPreferences;
  /**
   * Holds the list, upload and save subscriptions; clear() empties it and it stays usable for new
   * calls.
   */
  public CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * The latest list subscription is kept apart from the others so that a new query can cancel the
   * one before it.
   */
  private Disposable listDisposable;

  @Inject public SelectDispatchListPresenter(DriverFeeInteractor interactor,
      Preferences preferences) {
    this.interactor = interactor;
    this.mPreferences = preferences;
  }

  @Override public void getDispatchListByKey(String taskNo, int pageNo, int pageSize) {
    String phoneNumber = mPreferences.getStringSharedPreferencesData("phone_number");
    HashMap<String, Object> params = new HashMap<>(4);
    params.put("phone", phoneNumber);
    params.put("taskNo", taskNo);
    params.put("pageNo", pageNo);
    params.put("pageSize", pageSize);
    Gson gson = new Gson();
    // remove() also disposes the previous request, so a slower, older page or search key cannot
    // overwrite the view after a newer query; on the first call there is nothing to cancel.
    if (listDisposable != null) {
      compositeDisposable.remove(listDisposable);
    }
    listDisposable = interactor.getDispatchList(Utils.convertToRequestBody(gson.toJson(params)))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(dispatchListResponse -> {
              getView().getDispatchListSuccess(dispatchListResponse.getData());
            }, throwable -> {
              // A listing failure calls three view hooks in this order: close the dialog, the
              // list-specific failure callback, then generic error handling.
              throwable.printStackTrace();
              getView().hideProgressDialog();
              getView().getDispatchListFailed();
              getView().errorException(throwable);
            }
        );
    compositeDisposable.add(listDisposable);
  }

  @Override
  public void upload(HashMap<String, RequestBody> uploadDatas, List<MultipartBody.Part> parts) {
    compositeDisposable.add(interactor.upload(uploadDatas, parts)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(uploadResponse -> {
              getView().uploadSuccess(uploadResponse.getData());
            }, throwable -> {
              // Upload has no dedicated failure callback, so the view only gets the dialog closed
              // and errorException.
              throwable.printStackTrace();
              getView().hideProgressDialog();
              getView().errorException(throwable);
            }
        ));
  }

  @Override public void saveEmptyDispatchInfo(String selectedIdsStr, String signatureUrl) {
    String phoneNumber = mPreferences.getStringSharedPreferencesData("phone_number");
    String notifier = mPreferences.getStringSharedPreferencesData("user_name");
    String carNumber = mPreferences.getStringSharedPreferencesData("car_number");
    HashMap<String,Object> params = new HashMap<>(5);
    params.put("phone",phoneNumber);
    // All selected task numbers travel as one string under taskNos; notifier comes from the stored
    // user_name and carNum from car_number.
    params.put("taskNos",selectedIdsStr);
    params.put("notifier",notifier);
    params.put("signature",signatureUrl);
    params.put("carNum",carNumber);
    compositeDisposable.add(interactor.saveEmptyDispatchInfo(Utils.convertToRequestBody(new Gson().toJson(params)))
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(emptyDispatchInfoSaveResponse -> {
              getView().saveEmptyDispatchInfoSuccess(emptyDispatchInfoSaveResponse.getData());
            }, throwable -> {
              throwable.printStackTrace();
              getView().hideProgressDialog();
              getView().saveEmptyDispatchInfoFailed();
              getView().errorException(throwable);
            }
        ));
  }

  @Override public void onPresenterDestroy() {
    super.onPresenterDestroy();
    // Runs after the base teardown; clear() disposes every pending request, so none of their
    // callbacks calls getView() afterwards.
    compositeDisposable.clear();
  }
}

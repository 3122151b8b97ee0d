/*
 * Sends the scanning screen's requests to the server through the interactor and routes each reply
 * to the view. Every method reads the stored phone number and builds a JSON body from it, adding
 * the VIN for the three car lookups. The call runs on the io scheduler and its result is delivered
 * on the Android main thread. All subscriptions go into one CompositeDisposable, which
 * onPresenterDestroy clears, so replies that arrive afterwards are never delivered. On failure
 * each method hides the progress dialog, calls the failure callback and passes the error to
 * errorException.
 */
package com.mitatia.otm.driver.presentation.screen.scanning;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.InspectionLoadingInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CapturePresenter extends BasePresenter<CaptureContract.View> implements CaptureContract.Presenter{

     /**
      * Set once in the constructor and used by every request method.
      */
     InspectionLoadingInteractor mInspectionLoadingInteractor;
     Preferences mPreferences;
     /**
      * clear() disposes the held subscriptions but leaves the container usable, so requests can
      * still be added after onPresenterDestroy.
      */
     public CompositeDisposable compositeDisposable = new CompositeDisposable();

     @Inject
     public CapturePresenter(InspectionLoadingInteractor inspectionLoadingInteractor, Preferences preferences){
          mInspectionLoadingInteractor = inspectionLoadingInteractor;
          mPreferences = preferences;
     }

     @Override
     public void getTaskType() {
          // The phone number is read again on every call, so a change to the stored value applies
          // to the next request.
          String  mobile = mPreferences.getStringSharedPreferencesData("phone_number");
          Map<String, Object> bodyMap = new HashMap<>(1);
          bodyMap.put("phone", mobile);
          // subscribeOn moves the network call off the main thread. observeOn brings the callbacks
          // back to it, which they need because they touch the view.
          compositeDisposable.add(mInspectionLoadingInteractor.getTaskType(Utils.convertToRequestBody(new Gson().toJson(bodyMap))).subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(resp -> {
                    // The success path only forwards the data. Hiding any progress dialog is left
                    // to the view's callback.
                    getView().getTaskTypeSuccess(resp.getData());

               }, err -> {
                    // The failure steps run in a fixed order: print the trace, hide the dialog,
                    // notify the failure callback, then hand the error to errorException.
                    err.printStackTrace();
                    getView().hideProgressDialog();
                    getView().getTaskTypeFailed();
                    getView().errorException(err);

               }));
     }

    @Override
    public void getCarInfoByVin(String vin) {
          String  mobile = mPreferences.getStringSharedPreferencesData("phone_number");
          Map<String, Object> bodyMap = new HashMap<>();
          bodyMap.put("phone", mobile);
          bodyMap.put("vin", vin);
          compositeDisposable.add(mInspectionLoadingInteractor.getCarInfoByVin(Utils.convertToRequestBody(new Gson().toJson(bodyMap))).subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(resp -> {
                    // Type 1 marks the plain VIN lookup. For example, scanning a VIN through this
                    // method makes the view receive getCarInfoByVinSuccess(1, data).
                    getView().getCarInfoByVinSuccess(1, resp.getData());
               }, err -> {
                    err.printStackTrace();
                    getView().hideProgressDialog();
                    getView().getCarInfoByVinFailed();
                    getView().errorException(err);

               }));
    }

     @Override
     public void getNoVinCarInfoByVin(String vin) {
          String  mobile = mPreferences.getStringSharedPreferencesData("phone_number");
          Map<String, Object> bodyMap = new HashMap<>(2);
          bodyMap.put("phone", mobile);
          bodyMap.put("vin", vin);
          compositeDisposable.add(mInspectionLoadingInteractor.getNoVinCarInfoByVin(Utils.convertToRequestBody(new Gson().toJson(bodyMap))).subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(resp -> {
                    // Type 2 is also sent by getNoTaskCarInfoByVin, so the view cannot tell these
                    // two lookups apart by the type alone.
                    getView().getCarInfoByVinSuccess(2, resp.getData());
               }, err -> {
                    err.printStackTrace();
                    getView().hideProgressDialog();
                    getView().getCarInfoByVinFailed();
                    getView().errorException(err);

               }));
     }

     @Override
     public void getNoTaskCarInfoByVin(String vin) {
          String  mobile = mPreferences.getStringSharedPreferencesData("phone_number");
          Map<String, Object> bodyMap = new HashMap<>(2);
          bodyMap.put("phone", mobile);
          bodyMap.put("vin", vin);
          compositeDisposable.add(mInspectionLoadingInteractor.getNoTaskCarInfoByVin(Utils.convertToRequestBody(new Gson().toJson(bodyMap))).subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(resp -> {
                    // This uses the same failure path and type value as getNoVinCarInfoByVin; only
                    // the interactor call differs.
                    getView().getCarInfoByVinSuccess(2, resp.getData());
               }, err -> {
                    err.printStackTrace();
                    getView().hideProgressDialog();
                    getView().getCarInfoByVinFailed();
                    getView().errorException(err);

               }));
     }

     @Override
     public void onPresenterDestroy() {
          super.onPresenterDestroy();
          // Clearing here disposes pending requests, so their callbacks cannot reach the view
          // after destruction.
          compositeDisposable.clear();
     }
}

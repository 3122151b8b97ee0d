/*
 * Drives the sign-in screen's network calls. Most methods serialise a map to JSON with Gson and
 * wrap it with Utils.convertToRequestBody, while uploads pass multipart data straight through.
 * Each request goes to SignInInteractor, runs on the io scheduler, and its result is delivered on
 * the Android main thread to the attached view. Every subscription is added to one
 * CompositeDisposable, which onPresenterDestroy clears. Errors hide the progress dialog and go to
 * errorException, except warning-info failures, which go to getWarnInfoFailed.
 */
package com.mitatia.otm.driver.presentation.screen.home.sign;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.SignInInteractor;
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

public class SignInPresenter extends BasePresenter<SignInContract.View> implements SignInContract.Presenter {
    SignInInteractor interactor;
    Preferences mPreferences;

    /**
     * Holds every in-flight request so all of them can be cancelled together. It is public, so
     * code outside this class can also add to it or clear it.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public SignInPresenter(SignInInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        mPreferences = preferences;
    }

    @Override
    public void getStoragePlace() {
        // The driver is identified from values saved in preferences under phone_number and
        // car_number, not from arguments, so those values must be stored before this is called.
        String mDriverPhone = mPreferences.getStringSharedPreferencesData("phone_number");
        String mNo = mPreferences.getStringSharedPreferencesData("car_number");
        HashMap<String, Object> params = new HashMap<>();
        params.put("driverPhone", mDriverPhone);
        params.put("no", mNo);
        Gson gson = new Gson();
        // Gson turns the map into one JSON object with keys driverPhone and no. With Gson's
        // default settings, entries whose value is null are left out of the body.
        String strBody = gson.toJson(params);
        compositeDisposable.add(
                interactor.getStoragePlace(Utils.convertToRequestBody(strBody))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    // Only the data part of the response reaches the view.
                                    getView().getStoragePlaceSuccess(response.getData());
                                },
                                throwable -> {
                                    // The progress dialog is hidden before the error is reported,
                                    // so a dialog the view showed for this call does not stay up.
                                    throwable.printStackTrace();
                                    getView().hideProgressDialog();
                                    getView().errorException(throwable);
                                }));
    }

    @Override
    public void getBaseCode(int type) {
        HashMap<String, Object> params = new HashMap<>();
        // Type 1 asks for LEAVE_REASONS and type 2 for VEHICLE_STORAGE_METHOD. Any other value
        // sends an empty map, which serialises to the JSON body {}, and that type is still passed
        // back unchanged.
        if (1 == type) {
            // A String array becomes a JSON array, so the body reads
            // {"typeCodeList":["LEAVE_REASONS"]}.
            params.put("typeCodeList", new String[]{"LEAVE_REASONS"});
        } else if (2 == type) {
            params.put("typeCodeList", new String[]{"VEHICLE_STORAGE_METHOD"});
        }
        Gson gson = new Gson();
        String strBody = gson.toJson(params);
        compositeDisposable.add(
                interactor.getBaseCode(Utils.convertToRequestBody(strBody))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    // type is captured from the call, so the view can route each
                                    // list to the matching UI even when both requests are in
                                    // flight.
                                    getView().getBaseCodeSuccess(type, response.getData());
                                },
                                throwable -> {
                                    throwable.printStackTrace();
                                    getView().hideProgressDialog();
                                    getView().errorException(throwable);
                                }));
    }

    @Override
    public void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> multipartBody) {
        // Text fields and file parts are passed through as they are, with no JSON conversion.
        compositeDisposable.add(
                interactor.upload(params, multipartBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    getView().uploadSuccess(response.getData());
                                },
                                throwable -> {
                                    throwable.printStackTrace();
                                    getView().hideProgressDialog();
                                    getView().errorException(throwable);
                                }));
    }

    @Override
    public void uploadSingle(HashMap<String, RequestBody> params, MultipartBody.Part multipartBody, File file) {
        compositeDisposable.add(
                interactor.uploadSingle(params, multipartBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    // The file argument is held by the lambda and returned with
                                    // the result; it is not part of the request.
                                    getView().uploadSingleSuccess(response.getData(), file);
                                },
                                throwable -> {
                                    throwable.printStackTrace();
                                    getView().hideProgressDialog();
                                    getView().errorException(throwable);
                                }));
    }


    @Override
    public void signIn(HashMap<String, Object> params) {
        Gson gson = new Gson();
        String strBody = gson.toJson(params);
        compositeDisposable.add(
                interactor.signIn(Utils.convertToRequestBody(strBody))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    // Unlike the other calls, the whole Response reaches the view,
                                    // not just its data.
                                    getView().signInSuccess(response);
                                },
                                throwable -> {
                                    throwable.printStackTrace();
                                    getView().hideProgressDialog();
                                    getView().errorException(throwable);
                                }));
    }

    @Override
    public void getWarnInfo(HashMap<String, Object> params) {
        Gson gson = new Gson();
        String strBody = gson.toJson(params);
        compositeDisposable.add(
                interactor.getWarnInfo(Utils.convertToRequestBody(strBody))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    getView().getWarnInfoSuccess(response.getData());
                                },
                                throwable -> {
                                    throwable.printStackTrace();
                                    getView().hideProgressDialog();
                                    // This failure path does not call errorException. The view
                                    // gets getWarnInfoFailed instead and can handle a missing
                                    // warning on its own terms.
                                    getView().getWarnInfoFailed();
                                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes every subscription but leaves the container usable, so requests added
        // afterwards still run.
        compositeDisposable.clear();
    }
}

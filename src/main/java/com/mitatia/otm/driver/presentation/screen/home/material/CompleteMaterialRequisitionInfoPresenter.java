/*
 * Sends material requisition requests for the completion screen and passes each result to its
 * view: it uploads files, loads requisition uses, fetches a requisition's detail, and submits or
 * modifies a requisition. Every method builds a request, hands it to
 * MaterialRequisitionInteractor, runs the call on RxJava's IO scheduler and delivers the outcome
 * on the Android main thread, so view callbacks can touch the UI. All subscriptions go into one
 * shared CompositeDisposable, and onPresenterDestroy clears it so pending calls stop reporting to
 * the view. Each failure handler prints the throwable, hides the progress dialog and passes the
 * throwable to errorException.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MaterialRequisitionInteractor;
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

public class CompleteMaterialRequisitionInfoPresenter extends BasePresenter<CompleteMaterialRequisitionInfoContract.View> implements CompleteMaterialRequisitionInfoContract.Presenter {
    MaterialRequisitionInteractor mInteractor;
    Preferences mPreferences;
    /**
     * Holds every in-flight request of this presenter; it is public, so code outside the class can
     * also add to it or clear it.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Dagger calls this constructor; the factory sets the Preferences field of BasePresenter
     * separately, after this constructor has run.
     */
    @Inject
    public CompleteMaterialRequisitionInfoPresenter(MaterialRequisitionInteractor interactor, Preferences preferences) {
        mInteractor = interactor;
        mPreferences = preferences;
    }

    /**
     * Sends the form fields and file parts unchanged; on success the view gets the response's
     * data, and nothing on the success path hides the progress dialog.
     */
    @Override
    public void upload(HashMap<String, RequestBody> fileNameBody, List<MultipartBody.Part> parts) {
        compositeDisposable.add(mInteractor.upload(fileNameBody, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadFileBeanResponse -> {
                            getView().uploadSuccess(uploadFileBeanResponse.getData());
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void getRequisitionUse() {
        HashMap<String, String> params = new HashMap<>(1);
        // Gson turns this one-entry map into the body {"effective":"1"}.
        params.put("effective", "1");
        compositeDisposable.add(mInteractor.getMaterialRequisitionUse(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListResponse -> {
                            getView().getRequisitionUseSuccess(responseListResponse.getData());
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void getMaterialRequisitionDetail(String id) {
        // The body pairs the requisition id with the driver's name, phone and plate number read
        // from Preferences; for id "42" Gson writes one JSON object with those four keys, in
        // HashMap iteration order rather than the order they are put.
        HashMap<String, String> params = new HashMap<>(4);
        params.put("id", id);
        params.put("driverName", mPreferences.getStringSharedPreferencesData("user_name"));
        params.put("driverPhone", mPreferences.getStringSharedPreferencesData("phone_number"));
        params.put("plateNo", mPreferences.getStringSharedPreferencesData("car_number"));
        String json = new Gson().toJson(params);

        compositeDisposable.add(mInteractor.getMaterialRequisitionDetail(Utils.convertToRequestBody(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getView().getMaterialRequisitionDetailSuccess(response.getData());
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void materialRequisition(HashMap<String, Object> cancelParams) {
        // Serializes the caller's map as the JSON body and reports success through
        // materialRequisitionSuccess.
        compositeDisposable.add(mInteractor.materialRequisition(Utils.convertToRequestBody(new Gson().toJson(cancelParams)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadFileBeanResponse -> {
                            getView().materialRequisitionSuccess(uploadFileBeanResponse.getData());
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }

    @Override
    public void modifyMaterialRequisition(HashMap<String, Object> cancelParams) {
        // Follows the same path as materialRequisition but calls modifyMaterialRequisition; both
        // report to the same view callback, so that callback alone does not show whether a
        // requisition was created or modified.
        compositeDisposable.add(mInteractor.modifyMaterialRequisition(Utils.convertToRequestBody(new Gson().toJson(cancelParams)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadFileBeanResponse -> {
                            getView().materialRequisitionSuccess(uploadFileBeanResponse.getData());
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        }));
    }


    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes every pending subscription but keeps the container usable, so later calls
        // on this presenter can still add to it.
        compositeDisposable.clear();
    }
}

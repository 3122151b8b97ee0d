/*
 * Builds each request body from a HashMap serialized with Gson, sends it through
 * InspectionLoadingInteractor on an IO thread, and routes the result to one view callback. The
 * driver's phone number is read from Preferences under "phone_number" on each call, not once at
 * construction. Every request joins one CompositeDisposable, which onPresenterDestroy clears to
 * cancel whatever is still pending. The task and no-task variants differ only in the interactor
 * method and, for the loaders, in the view callback they report to.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.InspectionLoadingInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Runs the loading-confirmation requests: task type lookup, task loads and confirmations,
 * destination change and car removal.
 * Each sends one JSON body and reports to the view on the main thread.
 */
public class InspectionLoadingPresenter extends BasePresenter<InspectionLoadingContract.View>
    implements InspectionLoadingContract.Presenter{

    /**
     * Shared by every request method; clearing it in onPresenterDestroy disposes all in-flight
     * subscriptions at once.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Read on each call for the phone number that is sent with the order queries.
     */
    Preferences mPreferences ;
    /**
     * Source of every request Observable; each method here calls exactly one of its methods.
     */
    InspectionLoadingInteractor mInspectionLoadingInteractor;
    @Inject
    public InspectionLoadingPresenter(InspectionLoadingInteractor inspectionLoadingInteractor, Preferences preferences) {
        this.mInspectionLoadingInteractor = inspectionLoadingInteractor;
        this.mPreferences = preferences;
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear() rather than dispose() keeps the container usable for later requests.
        compositeDisposable.clear();
    }

    @Override
    public void getInspectionConfirm(String orderId) {
        // The body holds two keys: phone, taken from the stored "phone_number" preference, and
        // orderId. Key order in the JSON follows HashMap iteration and is not fixed.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("phone", mPreferences.getStringSharedPreferencesData("phone_number"));
        params.put("orderId", orderId);
        // Utils.convertToRequestBody wraps the JSON string. subscribeOn moves the network call off
        // the main thread, and observeOn brings the callbacks back to it so they may touch views.
        compositeDisposable.add(mInspectionLoadingInteractor.getInspectionConfirm(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // Shares this callback with getLoadingConfirm, so the view cannot tell
                            // which of the two requests produced the data.
                            getView().getInspectionLoadingSuccess(response.getData());
                        }, throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        })
        );
    }

    @Override
    public void getLoadingConfirm(String orderId) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("phone", mPreferences.getStringSharedPreferencesData("phone_number"));
        params.put("orderId", orderId);
        // Same body as getInspectionConfirm; only the interactor endpoint differs.
        compositeDisposable.add(mInspectionLoadingInteractor.getLoadingConfirm(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getView().getInspectionLoadingSuccess(response.getData());
                        }, throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        })
        );
    }

    @Override
    public void getTaskType(String orderId) {
        // Reads the phone number into a local first; the body is the same as in the two order
        // queries.
        String driverPhoneNumber = mPreferences.getStringSharedPreferencesData("phone_number");
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("phone", driverPhoneNumber);
        params.put("orderId", orderId);
        compositeDisposable.add(mInspectionLoadingInteractor.getTaskType(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // Like the other success paths, this leaves hiding the progress dialog
                            // to the view.
                            getView().getTaskTypeSuccess(response.getData());
                        }, throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        })
        );
    }
    @Override
    public void inspectionLoadingConfirm(String id, String cargoId) {
        // Despite the parameter names, the first argument is sent as taskNo and the second as
        // status; the contract calls them vin and destinationId.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("taskNo", id);
        params.put("status", cargoId);
        compositeDisposable.add(mInspectionLoadingInteractor.inspectionLoadingConfirm(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // The response body is ignored; only success or failure reaches the
                            // view.
                            getView().inspectionLoadingSuccess();
                        }, throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        })
        );
    }

    @Override
    public void noTaskInspectionLoadingConfirm(String id, String cargoId) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("taskNo", id);
        params.put("status", cargoId);
        // Same body and same view callback as inspectionLoadingConfirm; only the interactor method
        // differs.
        compositeDisposable.add(mInspectionLoadingInteractor.noTaskInspectionLoadingConfirm(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getView().inspectionLoadingSuccess();
                        }, throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        })
        );
    }

    @Override
    public void modifyDestination(String vin, String cargoId, String destination) {
        // Three keys: vin, taskNo taken from the second argument, and the new destination text.
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("vin", vin);
        params.put("taskNo", cargoId);
        params.put("destination", destination);
        compositeDisposable.add(mInspectionLoadingInteractor.modifyDestination(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // Success carries no data; the view only learns that the change went
                            // through.
                            getView().modifyDestinationSuccess();
                        }, throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        })
        );
    }

    @Override
    public void deleteCar(int position, String vin, String cargoId) {
        // position is not sent to the server. The lambda captures it so that deleteCarSuccess gets
        // the same index back: deleting row 3 reports 3, whether or not the list changed in the
        // meantime.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("vin", vin);
        params.put("taskNo", cargoId);
        compositeDisposable.add(mInspectionLoadingInteractor.deleteCar(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // Reported only on success; on failure the row index is dropped and
                            // the view gets only the error.
                            getView().deleteCarSuccess(position);
                        }, throwable2 -> {
                            throwable2.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable2);
                        })
        );
    }

    @Override
    public void deleteNoTaskCar(int position, String vin, String cargoId) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("vin", vin);
        params.put("taskNo", cargoId);
        // Identical to deleteCar apart from the interactor method, and reports through the same
        // deleteCarSuccess callback.
        compositeDisposable.add(mInspectionLoadingInteractor.deleteNoTaskCar(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // position travels through the closure exactly as in deleteCar.
                            getView().deleteCarSuccess(position);
                        }, throwable2 -> {
                            throwable2.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable2);
                        })
        );
    }

    @Override
    public void getNoTaskInspectionConfirm(String id) {
        // Same phone and orderId body as the task loaders, with the id argument used as orderId.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("phone", mPreferences.getStringSharedPreferencesData("phone_number"));
        params.put("orderId", id);
        compositeDisposable.add(mInspectionLoadingInteractor.getNoTaskInspectionConfirm(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // No-task data arrives as a NoTaskTransportListBean through its own
                            // callback.
                            getView().getNoTaskInspectionLoadingSuccess(response.getData());
                        }, throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        })
        );
    }

    @Override
    public void getNoTaskLoadingConfirm(String id) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("phone", mPreferences.getStringSharedPreferencesData("phone_number"));
        params.put("orderId", id);
        // Shares its body and callback with getNoTaskInspectionConfirm; only the endpoint differs.
        compositeDisposable.add(mInspectionLoadingInteractor.getNoTaskLoadingConfirm(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getView().getNoTaskInspectionLoadingSuccess(response.getData());
                        }, throwable -> {
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                        })
        );
    }


}

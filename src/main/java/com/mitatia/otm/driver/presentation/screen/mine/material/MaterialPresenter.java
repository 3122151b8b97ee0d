/*
 * Sends a driver's material requisition requests through the interactor and hands each result to
 * the view. Each JSON request combines the stored user name, phone number and plate number with
 * the caller's arguments. Work runs on the io scheduler and results arrive on the Android main
 * thread. Every subscription joins one CompositeDisposable, which onPresenterDestroy clears so
 * that pending requests stop reaching a destroyed view. Each error path prints the stack trace,
 * hides the progress dialog and passes the throwable to errorException.
 */
package com.mitatia.otm.driver.presentation.screen.mine.material;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MaterialRequisitionInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MaterialPresenter extends BasePresenter<MaterialContract.View> implements MaterialContract.Presenter{
    MaterialRequisitionInteractor interactor;
    Preferences mPreferences;
    /**
     * Cleared rather than disposed, so the container still accepts new subscriptions after a
     * clear.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public MaterialPresenter(MaterialRequisitionInteractor interactor, Preferences mPreferences) {
        this.interactor = interactor;
        this.mPreferences = mPreferences;
    }

    @Override
    public void getMaterialList(int status, String billCode, int pageNum, int pageSize) {
        // Seven keys always go in, plus auditStatusCode for statuses 1 to 5; the capacity is only
        // an initial size, and the map grows as needed.
        HashMap<String, Object> params = new HashMap<>(7);
        params.put("driverName", mPreferences.getStringSharedPreferencesData("user_name"));
        params.put("driverPhone", mPreferences.getStringSharedPreferencesData("phone_number"));
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("plateNo", mPreferences.getStringSharedPreferencesData("car_number"));

        // status 0 applies no filter; other values select an audit status and state codes
        JsonArray jsonArray = new JsonArray();
        // For example, status 2 sends auditStatusCode 1 with stateCodes ["1","5"], while statuses
        // 1 and 5 send an empty stateCodes. Values outside 0 to 5 add nothing, like 0.
        if (0!= status){
            if (1 == status){
                params.put("auditStatusCode", 0);
            }else if (2 == status){
                params.put("auditStatusCode", 1);
                jsonArray.add("1");
                jsonArray.add("5");
            }else if (3 == status){
                params.put("auditStatusCode", 1);
                jsonArray.add("4");
            }else if (4 == status){
                params.put("auditStatusCode", 1);
                jsonArray.add("2");
            }else if (5 == status){
                params.put("auditStatusCode", 2);
            }
        }
        // The key is always sent, as an empty array when no state codes were chosen.
        params.put("stateCodes", jsonArray);
        params.put("value", billCode);

        // The map is serialised once to a JSON string and wrapped as the request body.
        RequestBody requestBody = Utils.convertToRequestBody(new Gson().toJson(params));
        compositeDisposable.add(interactor.getMaterialRequisitionList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->{
                    // Only the error path hides the progress dialog; on success the page data goes
                    // straight to the view.
                    getView().getMaterialListSuccess(response.getData());}, throwable->{
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    // Signals the list failure before the generic error handling, so the screen
                    // can reset its list state first.
                    getView().getMaterialListFailed();
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> file) {
        compositeDisposable.add(interactor.upload(params, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().uploadSuccess(response.getData()), throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void cancelOrder(String id) {
        // Identifies the requisition by id along with the same driver identity fields used by the
        // list request; four keys fill the initial capacity exactly.
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("driverName", mPreferences.getStringSharedPreferencesData("user_name"));
        params.put("driverPhone", mPreferences.getStringSharedPreferencesData("phone_number"));
        params.put("id", id);
        params.put("plateNo", mPreferences.getStringSharedPreferencesData("car_number"));

        RequestBody requestBody = Utils.convertToRequestBody(new Gson().toJson(params));
        compositeDisposable.add(interactor.cancelMaterialOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->{
                    getView().cancelOrderSuccess();}, throwable->{
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void confirmOrder(String id, String signUrl) {
        // Same fields as the cancel request plus the caller's signUrl, sent unchanged.
        HashMap<String, Object> params = new HashMap<>(5);
        params.put("driverName", mPreferences.getStringSharedPreferencesData("user_name"));
        params.put("driverPhone", mPreferences.getStringSharedPreferencesData("phone_number"));
        params.put("id", id);
        params.put("plateNo", mPreferences.getStringSharedPreferencesData("car_number"));
        params.put("signUrl", signUrl);

        RequestBody requestBody = Utils.convertToRequestBody(new Gson().toJson(params));
        compositeDisposable.add(interactor.confirmMaterialOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->{
                    getView().confirmOrderSuccess();}, throwable->{
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }
}

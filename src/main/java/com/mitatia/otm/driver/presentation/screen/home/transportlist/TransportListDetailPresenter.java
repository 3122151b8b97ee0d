/*
 * Fetches one waybill's detail for the view. getTransportListDetail builds a JSON body from the
 * dispatch item's count, dispatch id and waybill number, sends it through the interactor on an I/O
 * thread and handles the result on the main thread. On success the response data goes to the view;
 * on failure the trace is printed, the progress dialog hidden and the error passed to the view.
 * Every subscription is kept in compositeDisposable, which is cleared when the presenter is
 * destroyed.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.response.DispatchItemBean;
import com.mitatia.otm.driver.domin.interactor.TransportListDetailInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TransportListDetailPresenter extends BasePresenter<TransportListDetailContract.View>
        implements TransportListDetailContract.Presenter {

    /**
     * clear, unlike dispose, leaves the container usable, so a request made after destroy would
     * still be added and tracked.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    TransportListDetailInteractor mTransportListDetailInteractor;
    Preferences mPreferences;

    @Inject
    public TransportListDetailPresenter(TransportListDetailInteractor interactor, Preferences preferences) {
        this.mTransportListDetailInteractor = interactor;
        this.mPreferences = preferences;
    }

    @Override
    public void getTransportListDetail(DispatchItemBean dispatchItemBean) {
        Map<String, Object> paramsMap = new HashMap<>();
        // For a count of 2, dispatch id 7 and waybill W1, the body is one JSON object with those
        // three keys. A HashMap gives no fixed key order.
        paramsMap.put("count", dispatchItemBean.getCount());
        paramsMap.put("dispatchId", dispatchItemBean.getDispatchId());
        paramsMap.put("waybillNo", dispatchItemBean.getWaybillNo());
        String gsonString = new Gson().toJson(paramsMap);

        compositeDisposable.add(this.mTransportListDetailInteractor.getTransportListDetail(Utils.convertToRequestBody(gsonString))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The progress dialog is not hidden here; the view's success handler does
                    // that.
                    getView().getTransportListDetailSuccess(response.getData());
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }
}

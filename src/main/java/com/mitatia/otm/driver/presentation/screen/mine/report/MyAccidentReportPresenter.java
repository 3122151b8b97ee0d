/*
 * Requests one page of the current driver's accident reports. The driver's phone comes from stored
 * preferences, and the search text, page number and page size come from the caller. The four
 * values are turned into a JSON body with Gson and sent through the interactor on the IO
 * scheduler, with results delivered on the main thread. A success passes `rsp.getData()` to the
 * view, and a failure hides the dialog, notifies the view and forwards the error. Pending requests
 * are held in `compositeDisposable` and cleared on destroy.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

import java.util.HashMap;

import javax.inject.Inject;

public class MyAccidentReportPresenter extends BasePresenter<MyAccidentReportContract.View> implements MyAccidentReportContract.Presenter {
    AbnormalInteractor interactor;
    Preferences mPreferences;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Inject
    public MyAccidentReportPresenter(AbnormalInteractor interactor,Preferences mPreferences) {
        this.interactor = interactor;
        this.mPreferences = mPreferences;
    }

    /**
     * The phone is read again on every call, so a number changed in preferences is used on the
     * next request.
     */
    @Override
    public void getMyAccidentReportList(String condition, int pageNum, int pageSize) {
        String phone = mPreferences.getStringSharedPreferencesData("phone_number");

        // Four entries fit the initial capacity. For example, condition "A1", page 1 and size 10
        // become JSON holding driverPhone, accidentNo "A1", pageNum 1 and pageSize 10, with the
        // page values as numbers. The key order follows the HashMap's iteration order.
        HashMap<String, Object> map = new HashMap<>(4);
        map.put("driverPhone", phone);
        map.put("accidentNo", condition);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        RequestBody requestBody = Utils.convertToRequestBody(new Gson().toJson(map));

        compositeDisposable.add(
                interactor.getMyAccidentReport(requestBody).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())//调度发生在主线程-->更新ui在主线程
                        .subscribe(
                                //成功返回的rsp
                                rsp -> getView().getMyAccidentReportListSuccess(rsp.getData())
                                , throwable -> {
                                    // Same failure steps as the detail presenter: hide the dialog,
                                    // tell the view the list failed, then pass the throwable to
                                    // its generic handler.
                                    throwable.printStackTrace();
                                    getView().hideProgressDialog();
                                    getView().getMyAccidentReportListFailed();
                                    getView().errorException(throwable);
                                }));
    }

    /**
     * Clearing disposes any list request still in flight, so a late page can't reach a view that
     * is already gone.
     */
    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }
}

/*
 * Fetches one page of daily inspection records and reports it to the view. getDayInspectRecord
 * reads the stored phone and car numbers from Preferences and combines them with the caller's date
 * range and paging values into a JSON body. The interactor call runs on an IO thread and its
 * result arrives on the main thread. Each subscription stays in compositeDisposable until
 * onPresenterDestroy clears it.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DayInspectInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class DayInspectRecordPresenter extends BasePresenter<DayInspectRecordContract.View>
        implements DayInspectRecordContract.Presenter {
    DayInspectInteractor interactor;
    Preferences mPreferences;

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public DayInspectRecordPresenter(DayInspectInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.mPreferences = preferences;
    }

    @Override
    public void getDayInspectRecord(String checkDateStart, String checkDateEnd, int pageNum, int pageSize) {
        String phone = mPreferences.getStringSharedPreferencesData("phone_number");
        String carNumber = mPreferences.getStringSharedPreferencesData("car_number");
        // The capacity of 6 matches the six keys put below. Gson writes pageNum and pageSize as
        // JSON numbers and the other four values as strings.
        HashMap<String, Object> map = new HashMap<>(6);
        map.put("phone", phone);
        map.put("plateNo", carNumber);
        map.put("checkDateStart", checkDateStart);
        map.put("checkDateEnd", checkDateEnd);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        compositeDisposable.add(interactor
                .getDayInspectRecord(Utils
                        .convertToRequestBody(new Gson()
                                .toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    getView().getDayInspectRecordSuccess(res.getData());
                }, e -> {
                    // Failure is reported in order: the progress dialog is hidden, the error goes
                    // to errorException, then getDayInspectRecordFailed is called.
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                    getView().getDayInspectRecordFailed();
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear() disposes pending requests so their callbacks no longer reach the view, and it
        // leaves the container usable afterwards.
        compositeDisposable.clear();
    }
}

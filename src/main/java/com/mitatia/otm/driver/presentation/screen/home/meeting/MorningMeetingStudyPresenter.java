/*
 * Drives the morning meeting study screen by loading the meeting info for the driver's saved phone
 * number and by submitting read confirmations. Both calls serialize a map to JSON, wrap it as a
 * request body and hand it to the interactor. The work runs on the io scheduler, and results come
 * back on the main thread to the view. Each subscription goes into one shared CompositeDisposable,
 * which onPresenterDestroy clears so that pending responses stop reaching the view.
 */
package com.mitatia.otm.driver.presentation.screen.home.meeting;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MorningMeetingInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class MorningMeetingStudyPresenter extends BasePresenter<MorningMeetingStudyContract.View> implements MorningMeetingStudyContract.Presenter {

    /**
     * Holds the subscriptions from both requests. It is cleared rather than disposed, so the
     * container stays usable and later calls can still add to it.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    MorningMeetingInteractor interactor;

    Preferences mPreferences;

    @Inject
    public MorningMeetingStudyPresenter(MorningMeetingInteractor oilInteractor, Preferences preferences) {
        this.interactor = oilInteractor;
        this.mPreferences = preferences;
    }

    @Override
    public void getMorningMeetingInfo() {
        // The phone number comes only from the "phone_number" preference, so the request body is
        // {"driverPhone": <saved value>}.
        String phone = mPreferences.getStringSharedPreferencesData("phone_number");
        HashMap<String, Object> map = new HashMap<>();
        map.put("driverPhone", phone);
        compositeDisposable.add(interactor.getMorningMeetingInfo(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // On success only response.getData() is forwarded, and the response
                            // wrapper's other fields are not inspected here.
                            getView().getMorningMeetingInfoSuccess(response.getData());
                        },
                        e -> {
                            e.printStackTrace();
                            // On failure the progress dialog is hidden first, and then the
                            // throwable is passed to the view to report.
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        }
                ));
    }

    @Override
    public void readSubmit(HashMap<String, Object> map) {
        // The caller's map is serialized as-is, so unlike getMorningMeetingInfo no phone number is
        // added here. Its keys must already match what the request expects.
        compositeDisposable.add(interactor.readSubmit(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            getView().readSubmitSuccess(response.getData());
                        },
                        e -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        }
                ));

    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Clearing disposes any in-flight request, so neither callback calls getView() after the
        // presenter is torn down.
        compositeDisposable.clear();
    }
}

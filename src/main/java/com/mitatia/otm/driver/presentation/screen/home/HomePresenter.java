/*
 * Runs the home screen's server calls: version check, banner news, unread message count, driver
 * info and GPS upload. Each method builds a small map, or none for banner news, and Gson
 * serializes it into a request body. The interactor call is subscribed on the IO scheduler, and
 * the response data reaches the view on the main thread. The unread count and driver info calls
 * read the phone number from Preferences on each call. All subscriptions share one
 * CompositeDisposable, which onPresenterDestroy clears.
 */
package com.mitatia.otm.driver.presentation.screen.home;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.HomeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter
{


    HomeInteractor mHomeInteractor;
    Preferences mPreferences;
    /**
     * Holds every request's subscription so that destroying the presenter cancels them together.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Inject
    public HomePresenter(HomeInteractor homeInteractor, Preferences preferences)
    {
        this.mHomeInteractor = homeInteractor;
        this.mPreferences = preferences;
    }

    @Override
    public void getVersionUpdate()
    {
        HashMap<String, Object> map = new HashMap<>();
        // This is the only field sent. Its value is a fixed string and is not read from the
        // device.
        map.put("equipmentType", "android-driver");

        compositeDisposable.add(mHomeInteractor.getVersionUpdate(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                {
                    getView().getCheckUpdateSuccess(response.getData());
                }, e ->
                {
                    e.printStackTrace();
                    // Here an error is reported without hiding the progress dialog, unlike
                    // getBannerNews.
                    getView().errorException(e);
                }));
    }

    @Override
    public void getBannerNews()
    {
        // This call sends no request body and takes no parameters.
        compositeDisposable.add(mHomeInteractor.getBannerNews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                {
                    getView().getBannerNewsSuccess(response.getData());
                }, e ->
                {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void getUnReadCount()
    {
        String mPhoneNumber = mPreferences.getStringSharedPreferencesData("phone_number");
        HashMap<String, Object> map = new HashMap<>();
        // The key here is "phone", while the empty-leave requests use "driverPhone".
        map.put("phone", mPhoneNumber);

        compositeDisposable.add(mHomeInteractor.getUnReadCount(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                {
                    getView().getUnReadCountSuccess(response.getData());
                }, e ->
                {
                    e.printStackTrace();
                    getView().errorException(e);
                }));
    }

    @Override
    public void getDriverInfo()
    {
        String mPhoneNumber = mPreferences.getStringSharedPreferencesData("phone_number");
        // driver info is not requested for this account
        if ("19900000000".equals(mPhoneNumber))
        {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", mPhoneNumber);
        compositeDisposable.add(mHomeInteractor.getDriverInfo(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                {
                    getView().getDriverInfoSuccess(response.getData());
                }, e ->
                {
                    e.printStackTrace();
                    getView().errorException(e);
                }));
    }

    @Override
    public void uploadGps(HashMap<String, Object> map)
    {
        // The caller's map is serialized as it is, so the caller chooses the field names and
        // values.
        compositeDisposable.add(mHomeInteractor.uploadGps(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                {
                    getView().uploadGpsSuccess();
                }, e ->
                {
                    // A failure is only logged. The view is not told, so a failed GPS upload shows
                    // no error.
                    e.printStackTrace();
                }));
    }

    @Override
    public void onPresenterDestroy()
    {
        super.onPresenterDestroy();
        // Disposes every pending request so that no callback touches the view after destroy.
        compositeDisposable.clear();
    }
}

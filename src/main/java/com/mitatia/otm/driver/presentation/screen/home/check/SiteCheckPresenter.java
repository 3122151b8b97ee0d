/*
 * Loads the driver's current site check for the screen. getSiteCheck reads the saved phone number,
 * wraps it in a one-key JSON body, and calls the interactor off the main thread. Results come back
 * on the main thread: a response's data goes to getSiteCheckSuccess, and an error hides the
 * progress dialog and is passed to errorException. Each request's subscription is kept in a
 * CompositeDisposable that onPresenterDestroy clears.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.SiteCheckInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class SiteCheckPresenter extends BasePresenter<SiteCheckContract.View> implements SiteCheckContract.Presenter {
    SiteCheckInteractor interactor;
    Preferences mPreferences;
    /**
     * Holds every pending request so onPresenterDestroy can dispose them together.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public SiteCheckPresenter(SiteCheckInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.mPreferences = preferences;
    }

    @Override
    public void getSiteCheck() {
        // The body is {"phone": <saved number>}. A missing saved number goes into the map as null.
        String phoneNumber = mPreferences.getStringSharedPreferencesData("phone_number");
        HashMap map = new HashMap(1);
        map.put("phone", phoneNumber);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Disposable subscribe = interactor.getSiteCheck(Utils.convertToRequestBody(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The data can be null, and the view then shows its no-data layout.
                    getView().getSiteCheckSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                });
        compositeDisposable.add(subscribe);
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear() disposes all pending requests, so no callback reaches the view after destroy,
        // and it leaves the container usable for later requests.
        compositeDisposable.clear();
    }
}

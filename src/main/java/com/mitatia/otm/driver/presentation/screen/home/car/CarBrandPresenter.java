/*
 * Loads car brands for the screen: getCarBrand sends the keyword as a one-entry JSON body through
 * the interactor, runs the call on the IO scheduler and delivers the list to the view on the main
 * thread. Only the newest search is tracked, and every live call is held in a composite that is
 * cleared when the presenter is destroyed.
 */
package com.mitatia.otm.driver.presentation.screen.home.car;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.CarBrandInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CarBrandPresenter extends BasePresenter<CarBrandContract.View> implements CarBrandContract.Presenter {

    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    Preferences preferences;
    CarBrandInteractor interactor;
    private Disposable searchDisposable;

    @Inject
    public CarBrandPresenter(CarBrandInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void getCarBrand(String brand) {
        // Keyword "au" becomes the body {"brand":"au"}; an empty keyword is sent as an empty
        // string.
        Map<String, String> params = new HashMap<>(1);
        params.put("brand", brand);

        // Removing it from the composite also disposes it, so a slower older reply cannot
        // overwrite a newer one: typing "a" then "au" drops the "a" call.
        if (searchDisposable != null) {
            compositeDisposable.remove(searchDisposable);
        }
        searchDisposable = interactor.getCarBrand(Utils.convertToRequestBody(new Gson().toJson(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().getCarBrandSuccess(response.getData()), e -> {
                    // On failure the view's dialog is hidden here; on success the view hides it
                    // itself.
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                });
        compositeDisposable.add(searchDisposable);
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes every held call but leaves the composite usable for later calls.
        compositeDisposable.clear();
    }
}

/*
 * Fetches the province, city and county code tree for the selection screen.
 * getProvincesCitiesCounties serialises the caller's map to JSON and sends it through the
 * interactor's getBaseCode on the io scheduler. It then returns the data list to the view on the
 * main thread. Pending calls are kept in compositeDisposable and cleared in onPresenterDestroy.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ReceiptMailInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class SelectProvinceCityCountyPresenter extends BasePresenter<SelectProvinceCityCountyContract.View> implements SelectProvinceCityCountyContract.Presenter {
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    ReceiptMailInteractor interactor;
    Preferences preferences;

    @Inject
    public SelectProvinceCityCountyPresenter(ReceiptMailInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }




    /***
     * 获取省市区
     * @param mHashMap
     */
    @Override
    public void getProvincesCitiesCounties(HashMap<String, Object> mHashMap) {

        // The map is sent as given, so the caller decides the whole body. The activity passes only
        // typeCodeList.
        compositeDisposable.add(
                interactor.getBaseCode(Utils.convertToRequestBody(new Gson().toJson(mHashMap)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            getView().getProvincesCitiesCountiesSuccess(response.getData());
                        }, throwable -> {
                            // On error the view hides its progress dialog, reports the throwable
                            // through errorException, then gets the failure callback.
                            throwable.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(throwable);
                            getView().getProvincesCitiesCountiesFailed();
                        })
        );


    }


    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Clearing after super disposes any running request, so a late response cannot call back
        // into the view.
        compositeDisposable.clear();
    }

}

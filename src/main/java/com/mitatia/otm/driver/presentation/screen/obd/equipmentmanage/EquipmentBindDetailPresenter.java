/*
 * Fetches one binding record through OBDInteractor and hands it to the detail view. The request
 * runs on the io scheduler and delivers on the Android main thread. Its subscription is held in
 * compositeDisposable so onPresenterDestroy can cancel it.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.OBDInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EquipmentBindDetailPresenter extends BasePresenter<EquipmentBindDetailContract.View>
        implements EquipmentBindDetailContract.Presenter {
    OBDInteractor interactor;
    Preferences preferences;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Inject
    public EquipmentBindDetailPresenter(OBDInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes pending requests but leaves the container usable, so a later
        // getEquipmentBindDetail call still subscribes normally.
        compositeDisposable.clear();
    }

    @Override
    public void getEquipmentBindDetail(String id) {
        compositeDisposable.add(
                interactor.getEquipmentBindDetail(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                data -> {
                                    // Only the inner getData payload reaches the view. It may be
                                    // null, and the activity checks for that.
                                    getView().getEquipmentBindDetailSuccess(data.getData());
                                }, throwable -> {
                                    throwable.printStackTrace();
                                    // On failure this closes the dialog the activity opened,
                                    // because the success callback that would otherwise close it
                                    // never runs.
                                    getView().hideProgressDialog();
                                    getView().errorException(throwable);
                                }
                        )
        );
    }
}

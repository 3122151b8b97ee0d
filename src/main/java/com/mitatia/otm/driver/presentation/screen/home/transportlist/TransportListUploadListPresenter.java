/*
 * Loads one dispatch for the list screen through DispatchInteractor, subscribing on the IO
 * scheduler and delivering on the main thread. On success, response.getData() goes to the view; on
 * failure, the stack trace is printed, the progress dialog is hidden and the error goes to
 * errorException. Each subscription is kept in compositeDisposable, which is cleared when the
 * presenter is destroyed.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TransportListUploadListPresenter extends BasePresenter<TransportListUploadListContract.View> implements TransportListUploadListContract.Presenter {

    /**
     * clear, unlike dispose, leaves the container able to take new subscriptions later.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    DispatchInteractor interactor;
    Preferences preferences;

    @Inject
    public TransportListUploadListPresenter(DispatchInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void getTransportListUpload( String dispatchId) {
        compositeDisposable.add(interactor.getTransportListUpload(dispatchId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().getTransportListUploadSuccess(response.getData()), e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // Clearing cancels requests still in flight, so their callbacks do not reach getView after
        // destroy.
        compositeDisposable.clear();
    }

}

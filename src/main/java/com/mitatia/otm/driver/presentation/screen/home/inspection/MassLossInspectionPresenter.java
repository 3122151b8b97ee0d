/*
 * Sends the inspection screen's abnormal-condition report and two origin-place queries to the
 * server, then reports each result back to the attached view. Each request method turns the
 * caller's map into JSON with Gson and wraps it with Utils.convertToRequestBody. It then calls the
 * matching AbnormalInteractor method on the io scheduler and handles the outcome on the Android
 * main thread. On success a view callback is called. On failure the stack trace is printed, the
 * progress dialog is hidden and the throwable goes to errorException. All subscriptions share one
 * CompositeDisposable, which onPresenterDestroy clears.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class MassLossInspectionPresenter extends BasePresenter<MassLossInspectionContract.View> implements MassLossInspectionContract.Presenter {
    //管理Disposable.比如网络请求等耗时操作时都可以用这个,
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Source of all three server calls; it is set once by the constructor and never reassigned
     * here.
     */
    AbnormalInteractor interactor;
    Preferences preferences;

    /**
     * Dagger builds the presenter through this constructor, via
     * MassLossInspectionPresenter_Factory.
     */
    @Inject
    public MassLossInspectionPresenter(AbnormalInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    /**
     * 吨损异常上报
     */
    @Override
    public void massLossInspection(HashMap<String, Object> map) {
        // The caller's map is sent as it is, with no added keys; for example {"a":1} becomes the
        // body {"a":1}. The success branch calls only massLossInspectionSuccess and does not call
        // hideProgressDialog; only the error branch does.
        compositeDisposable.add(interactor.abnormalReport(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    //成功返回
                    getView().massLossInspectionSuccess();
                }, throwable -> {
                    // The progress dialog is hidden before errorException is called, so the error
                    // handling runs with the dialog already gone.
                    throwable.printStackTrace();
                    //失败
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));
    }




    /**
     * 重量差、款数差异常-原装货位置对比图地图2
     */

    @Override
    public void originPlaceMatching(HashMap<String, Object> map) {
        // The response data is passed to originPlaceMatchingSuccess unchanged; the presenter does
        // not check or reshape it.
        compositeDisposable.add(interactor.originPlaceMatching(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    //成功返回
                    getView().originPlaceMatchingSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    //失败
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));
    }


    /**
     * 重量差、款数差异常-原装货位点对比图地图1
     */

    @Override
    public void getOriginPlaceList(HashMap<String, Object> map) {
        // Same flow as originPlaceMatching, but it calls interactor.getOriginPlaceList and reports
        // through getOriginPlaceListSuccess.
        compositeDisposable.add(interactor.getOriginPlaceList(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    //成功返回
                    getView().getOriginPlaceListSuccess(response.getData());
                }, throwable -> {
                    throwable.printStackTrace();
                    //失败
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                }));
    }




    /**
     * presenter销毁
     */
    @Override
    public void onPresenterDestroy() {
        // clear() disposes every pending request so none of its callbacks reach getView() after
        // destruction, and the composite can still accept new add calls.
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }

}

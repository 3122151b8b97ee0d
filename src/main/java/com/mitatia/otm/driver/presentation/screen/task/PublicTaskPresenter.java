/*
 * Serves three requests: the task list, the driver's dates and all centers. For each, it builds a
 * parameter map, serializes it with Gson into a request body and calls the matching interactor
 * method. Every call subscribes on the io scheduler and observes on the Android main thread. On
 * success it passes the response data to the view; on error it prints the stack trace, hides the
 * progress dialog and hands the throwable to the view. All subscriptions go into
 * compositeDisposable, which onPresenterDestroy clears so pending requests stop calling back into
 * the view.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.response.CheckAllBusinessCenterBean;
import com.mitatia.otm.driver.data.response.CheckTaskBean;
import com.mitatia.otm.driver.data.response.GetDateByPhoneBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.domin.interactor.PublicTaskInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PublicTaskPresenter extends BasePresenter<CheckTaskContract.View> implements CheckTaskContract.Presenter {

    /**
     * Set by the constructor. Its base class also receives preferences separately through
     * BasePresenter_MembersInjector.
     */
    Preferences mPreferences;


    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes every pending request so none calls back into a destroyed view. Unlike
        // dispose, clear leaves the container usable for later adds.
        compositeDisposable.clear();
    }

    PublicTaskInteractor mTaskDetailInteractor;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Inject
    public PublicTaskPresenter(PublicTaskInteractor taskDetailInteractor,Preferences mPreferences) {
        this.mTaskDetailInteractor = taskDetailInteractor;
        this.mPreferences = mPreferences;
    }

    @Override
    public void getTaskDetailListNew(List<String> list, String phone, String format1, String s, String s1) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("companyCode", list);
        paramsMap.put("currentDriver", phone);
        paramsMap.put("departureDate", format1);
        paramsMap.put("pageNum", s);
        paramsMap.put("pageSize", s1);
        Gson gson = new Gson();
        // Adding the subscription to compositeDisposable is what lets onPresenterDestroy cancel
        // it.
        compositeDisposable.add(mTaskDetailInteractor.getTaskDetailListNew(Utils.convertToRequestBody(gson.toJson(paramsMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<CheckTaskBean>>() {
                    @Override
                    public void accept(Response<CheckTaskBean> response) throws Exception {
                        // Passes only the data part of the response to the view.
                        getView().getTaskDetailListSuccessNew(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // The progress dialog is hidden before the error is reported, so a failed
                        // request does not leave it showing.
                        getView().hideProgressDialog();
                        getView().errorException(throwable);

                    }
                }));
    }

    @Override
    public void getDriverThirtyDayTime(String phone, String pageNum, String pageSize, String companyCode) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("tel", phone);
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("companyCode", companyCode);
        Gson gson = new Gson();
        compositeDisposable.add(mTaskDetailInteractor.getDriverThirtyDayTime(Utils.convertToRequestBody(gson.toJson(paramsMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<GetDateByPhoneBean>>() {
                    @Override
                    public void accept(Response<GetDateByPhoneBean> response) throws Exception {
                        // The view stores this date list for the date picker.
                        getView().getDriverThirtyDayTimeSuccess(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        getView().hideProgressDialog();
                        getView().errorException(throwable);

                    }
                }));
    }

    @Override
    public void getAllBusinessCenter(String phone, String pageNum, String pageSize, String companyCode) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("tel", phone);
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("companyCode", companyCode);
        Gson gson = new Gson();
        compositeDisposable.add(mTaskDetailInteractor.getAllBusinessCenter(Utils.convertToRequestBody(gson.toJson(paramsMap)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<CheckAllBusinessCenterBean>>() {
                    @Override
                    public void accept(Response<CheckAllBusinessCenterBean> response) throws Exception {
                        // The view stores this center list and marks its current center as
                        // checked.
                        getView().getAllBusinessCenterSuccess(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        getView().hideProgressDialog();
                        getView().errorException(throwable);

                    }
                }));
    }

}

/*
 * Sends notice-related requests for the logged-in driver and routes each result to the attached
 * view. Four of the seven request methods read the stored phone number from Preferences. These
 * methods, and the order-state query, put their values into a small map, serialise it to JSON with
 * Gson and pass it to NoticeInteractor as a request body. The two task-number lookups pass the raw
 * string instead. Every request runs on the io scheduler and delivers on the Android main thread.
 * Each subscription joins one shared CompositeDisposable, which onPresenterDestroy clears so
 * pending responses stop reaching the view.
 */
package com.mitatia.otm.driver.presentation.screen.notice;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.NoticeInteractor;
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

public class NoticePresenter extends BasePresenter<NoticeContract.View> implements NoticeContract.Presenter {

    /**
     * Source of every request; set once by the constructor and never replaced.
     */
    NoticeInteractor mNoticeInteractor;
    /**
     * Read at the start of each user-scoped request to get the phone number stored under the key
     * phone_number.
     */
    Preferences mPreferences;

    /**
     * One container for all request subscriptions. In RxJava, clear() disposes what it holds but
     * keeps the container usable, so requests issued after destroy would still be tracked.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Dagger builds the presenter through this constructor. The factory then separately injects
     * the preferences field inherited from BasePresenter.
     */
    @Inject
    public NoticePresenter(NoticeInteractor noticeInteractor,Preferences preferences){
        this.mNoticeInteractor=noticeInteractor;
        this.mPreferences=preferences;
    }

    /**
     * 消息列表
     */
    @Override
    public void getNoticeList(int pageNum, int pageSize) {
        /*获取用户手机号码*/
        String phone = mPreferences.getStringSharedPreferencesData("phone_number");
        // The phone number goes under userId here, but under driverPhone or phone in the other
        // requests. pageNum and pageSize stay Integers, so Gson writes them as JSON numbers, e.g.
        // pageNum 1 and pageSize 10 become "pageNum":1,"pageSize":10.
        Map<String,Object> map=new HashMap(3);
        map.put("userId",phone);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // subscribeOn moves the network call off the main thread. observeOn brings the callbacks
        // back to it, because they update the UI.
        Disposable disposable=mNoticeInteractor.getNoticeList(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response ->{
                    // Only the payload from getData() reaches the view, not the response wrapper.
                    getView().getNoticeListSuccess(response.getData());
                },throwable -> {
                    // On failure the view gets, in order, hideProgressDialog, the list-failure
                    // hook, then the generic error handler with the throwable.
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().getNoticeListFailed();
                    getView().errorException(throwable);
                });
        // Without this registration, a response arriving after destroy would still call into the
        // view.
        compositeDisposable.add(disposable);

    }
    /**
     * 空单详情
     */
    @Override
    public void getEmptyTaskDetail(String dispatchId) {
        /*获取用户手机号码*/
        String phone = mPreferences.getStringSharedPreferencesData("phone_number");
        Map<String,String> map=new HashMap(2);
        // This endpoint takes the phone number under the key driverPhone, alongside the dispatch
        // id.
        map.put("driverPhone",phone);
        map.put("dispatchId",dispatchId);
        Disposable disposable=mNoticeInteractor.getEmptyTaskDetail(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response ->{
                    getView().getEmptyTaskDetailSuccess(response.getData());
                },throwable -> {
                    // Unlike the list and read requests, a failure here does not call
                    // getNoticeListFailed.
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                });
        compositeDisposable.add(disposable);
    }
    /**
     * 全部已读
     */
    @Override
    public void allRead() {
        /*获取用户手机号码*/
        String phone = mPreferences.getStringSharedPreferencesData("phone_number");
        Map<String,String> map=new HashMap(1);
        // The body carries nothing but the phone number, under the key phone.
        map.put("phone",phone);
        Disposable disposable=mNoticeInteractor.allRead(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response ->{
                    // The success callback passes no data to the view.
                    getView().allReadSuccess();
                },throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    // A failure to mark all as read also fires getNoticeListFailed, the same hook
                    // used when loading the list fails.
                    getView().getNoticeListFailed();
                    getView().errorException(throwable);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 单条已读
     */
    @Override
    public void singleRead(String msgId) {
        /*获取用户手机号码*/
        String phone = mPreferences.getStringSharedPreferencesData("phone_number");
        Map<String,String> map=new HashMap(2);
        map.put("phone",phone);
        // msgId names the one message to mark. The phone number is sent alongside it under the
        // same key as in allRead.
        map.put("msgId",msgId);
        Disposable disposable=mNoticeInteractor.singleRead(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response ->{
                    getView().singleReadSuccess(response.getData());
                },throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().getNoticeListFailed();
                    getView().errorException(throwable);
                });
        compositeDisposable.add(disposable);
    }
    /**
     * 查询车检信息
     */
    @Override
    public void getInspectByTaskNo(String taskNo) {

        // The task number goes to the interactor as is: no JSON body is built and no phone number
        // is read.
        Disposable disposable=mNoticeInteractor.getInspectByTaskNo(taskNo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response ->{
                    // Hands the view the whole response object, not getData() as the body-based
                    // requests do.
                    getView().getInspectByTaskNoSuccess(response);
                },throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                });
        compositeDisposable.add(disposable);
    }
    /**
     * 查询验车信息
     */
    @Override
    public void getCheckByTaskNo(String taskNo) {

        Disposable disposable=mNoticeInteractor.getCheckByTaskNo(taskNo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response ->{
                    // As with the inspection lookup, the whole response goes to the view.
                    getView().getCheckByTaskNoSuccess(response);
                },throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void getOrderStateByTaskNo(String taskNo, String orderNo) {
        // No phone number is included; the body holds only the two identifiers.
        Map<String,String> map=new HashMap(2);
        map.put("taskNo",taskNo);
        map.put("orderNo",orderNo);
        Disposable disposable=mNoticeInteractor.getOrderStateByTaskNo(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response ->{
                    getView().getOrderStateSuccess(response.getData());
                },throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(throwable);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onPresenterDestroy() {
        // Base cleanup runs first, then clear() cancels every outstanding request so no callback
        // reaches a destroyed view.
        super.onPresenterDestroy();
        compositeDisposable.clear();
    }

}

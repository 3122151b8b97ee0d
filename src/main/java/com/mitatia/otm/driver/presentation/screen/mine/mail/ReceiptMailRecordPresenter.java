/*
 * Sends the record list and cancel requests for the record screen and passes their results to the
 * view. Each request turns a map into a JSON request body and runs the interactor call on the io
 * scheduler. It observes results on the Android main thread and stores the subscription in
 * compositeDisposable. onPresenterDestroy clears that container, disposing pending calls so their
 * callbacks no longer run.
 */
package com.mitatia.otm.driver.presentation.screen.mine.mail;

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

public class ReceiptMailRecordPresenter extends BasePresenter<ReceiptMailRecordContract.View> implements ReceiptMailRecordContract.Presenter {

    ReceiptMailInteractor interactor;
    Preferences preferences;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public ReceiptMailRecordPresenter(ReceiptMailInteractor interactor, Preferences preferences) {
        this.interactor = interactor;
        this.preferences = preferences;
    }

    @Override
    public void getReceiptMailRecordList(String keyword, int pageNum, int pageSize) {
        // The driver is identified by the phone number stored in preferences under "phone_number",
        // which is sent together with the keyword and paging values.
        String phoneNumber = preferences.getStringSharedPreferencesData("phone_number");
        HashMap<String, Object> map = new HashMap<>();
        map.put("driverPhone", phoneNumber);//司机手机号
        map.put("keyword", keyword);//关键字
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        compositeDisposable.add(interactor.getReceiptMailRecordList(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().getReceiptMailRecordListSuccess(response.getData());
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                    getView().getReceiptMailRecordListFailed();
                }));
    }

    @Override
    public void cancelMail(HashMap<String, Object> map) {
        compositeDisposable.add(interactor.cancelMail(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getView().cancelMailSuccess();
                }, e -> {
                    e.printStackTrace();
                    getView().hideProgressDialog();
                    getView().errorException(e);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes the pending subscriptions and keeps the container usable for later
        // additions.
        compositeDisposable.clear();
    }
}

/*
 * Loads one task's detail. getTaskDetailList packs taskNo and orderId into a JSON request body,
 * runs the interactor call on the IO scheduler and delivers the response data to the view on the
 * main thread. Each subscription is kept in compositeDisposable, so onPresenterDestroy can cancel
 * pending requests before they reach a destroyed view. On error, the presenter hides the progress
 * dialog itself; on success, hiding it is left to the view.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.TaskDetailInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TaskDetailPresenter extends BasePresenter<TaskDetailContract.View> implements TaskDetailContract.Presenter {


    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    Preferences mPreferences;

    TaskDetailInteractor mTaskDetailInteractor;

    @Inject
    public TaskDetailPresenter(TaskDetailInteractor mTaskDetailInteractor, Preferences mPreferences) {
        this.mTaskDetailInteractor = mTaskDetailInteractor;
        this.mPreferences = mPreferences;
    }

    @Override
    public void getTaskDetailList(String taskNo, String orderId) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("taskNo", taskNo);
        params.put("orderId", orderId);
        Gson gson = new Gson();
        compositeDisposable.add(mTaskDetailInteractor.getTaskDetailList(Utils.convertToRequestBody(gson.toJson(params)))               // 设置Observable运行在IO线程
                .subscribeOn(Schedulers.io())              // 设置真正的观察者在UI线程接收数据
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getView().getTaskDetailListSuccess(response.getData()),
                        e -> {
                            e.printStackTrace();
                            getView().hideProgressDialog();
                            getView().errorException(e);
                        }));
    }


    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear, unlike dispose, leaves the container usable, so a later request on this presenter
        // can still be added and tracked.
        compositeDisposable.clear();
    }
}

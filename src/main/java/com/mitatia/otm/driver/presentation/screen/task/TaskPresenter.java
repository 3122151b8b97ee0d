/*
 * Sends the two paged task-list requests for TaskFragment and hands the results back on the main
 * thread. Both methods build the same JSON body from the city, the page values and the driver
 * phone stored in preferences, and run the call on the IO scheduler. A success goes to the view's
 * callback for that list, a failure to one shared error sequence. Every subscription is kept in
 * compositeDisposable so onPresenterDestroy can cancel requests still in flight.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.TaskInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TaskPresenter extends BasePresenter<TaskContract.View> implements TaskContract.Presenter {
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    TaskInteractor mTaskInteractor;

    Preferences mPreferences;

    @Inject
    public TaskPresenter(TaskInteractor mTaskInteractor, Preferences mPreferences) {
        this.mTaskInteractor = mTaskInteractor;
        this.mPreferences = mPreferences;
    }

    @Override
    public void getTaskList(String city, int pageNum, int pageSize) {
        // The phone is read again on every call, so a changed stored value applies to the next
        // request.
        String driverPhone = mPreferences.getStringSharedPreferencesData("phone_number");
        Map<String, Object> map = new HashMap<>();
        map.put("roadCity", city);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("driverPhone", driverPhone);
        compositeDisposable.add(mTaskInteractor.getTaskList(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskListResponse -> getView().getTaskListSuccess(taskListResponse.getData()), throwable -> {
                    // The progress dialog the fragment showed is hidden first; the view then
                    // switches to the no-network panel before the error is passed on.
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    getView().getTaskListFailed();
                    getView().errorException(throwable);
                }));

    }

    @Override
    public void getEmptyTaskList(String city, int pageNum, int pageSize) {
        String driverPhone = mPreferences.getStringSharedPreferencesData("phone_number");
        Map<String, Object> map = new HashMap<>();
        map.put("roadCity", city);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("driverPhone", driverPhone);
        compositeDisposable.add(mTaskInteractor.getEmptyTaskList(Utils.convertToRequestBody(new Gson().toJson(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emptyTaskListResponse -> getView().getEmptyTaskListSuccess(emptyTaskListResponse.getData()), throwable -> {
                    throwable.printStackTrace();
                    getView().hideProgressDialog();
                    // The empty-task request reuses getTaskListFailed, so both modes share one
                    // failure panel.
                    getView().getTaskListFailed();
                    getView().errorException(throwable);
                }));
    }

    @Override
    public void onPresenterDestroy() {
        super.onPresenterDestroy();
        // clear disposes pending requests but keeps the container usable, so no success or error
        // callback reaches a destroyed view.
        compositeDisposable.clear();
    }
}

/*
 * Fetches task lists and empty-task lists through DataRepository. Each stream gets the same check:
 * a response whose code is not exactly 00000 becomes an ApiException delivered as onError, which
 * ends that stream.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.EmptyTaskListBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.TaskListBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class TaskInteractor {

    private DataRepository dataRepository;
    private Preferences preferences;

    @Inject
    public TaskInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    /**
     * Only the code is checked, so a passing response with no tasks still reaches onNext.
     */
    public Flowable<Response<TaskListBean>> getTaskList(RequestBody requestBody) {
        return dataRepository.getTaskList(requestBody)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });
    }

    /**
     * The rule matches getTaskList, but the call reads the repository's empty-task endpoint and
     * yields EmptyTaskListBean payloads.
     */
    public Flowable<Response<EmptyTaskListBean>> getEmptyTaskList(RequestBody requestBody) {
        return dataRepository.getEmptyTaskList(requestBody)
                .doOnNext(response -> {
                    if (!"00000".equals(response.getCode())) {
                        throw new ApiException(response.getCode(), response.getMsg());
                    }
                });

    }

}

/*
 * Wraps the notice calls: listing notices, marking all or one as read, fetching empty task detail
 * and task order state, and looking up inspect or check records by task number. Every method
 * forwards its argument unchanged to DataRepository and attaches the same check. That check throws
 * an ApiException with the server's code and message when the code is not "00000". The exception
 * ends the Flowable in onError, so a subscriber's onNext only sees successful responses.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.EmptyTaskDetailBean;
import com.mitatia.otm.driver.data.response.NoticeListBean;
import com.mitatia.otm.driver.data.response.OrderStateBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.SingleNoticeBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class NoticeInteractor {
     //仓库类
     private DataRepository dataRepository;
     //用户数据实体
     private Preferences preferences;

     @Inject
     public NoticeInteractor(DataRepository dataRepository, Preferences preferences){
          this.dataRepository = dataRepository;
          this.preferences = preferences;
     }
    /**
     * Unlike the two lookups that take a task number, this method sends a request body built by
     * the caller.
     */
    public Flowable<Response<NoticeListBean>> getNoticeList(RequestBody params){
          return dataRepository.getNoticeList(params).doOnNext(repo -> {
               // A null code also fails the equals test, so it is reported as an ApiException.
               if (!"00000".equals(repo.getCode())){
                    throw new ApiException(repo.getCode(), repo.getMsg());
               }
          });
     }
     //空驶任务详情
    public Flowable<Response<EmptyTaskDetailBean>> getEmptyTaskDetail(RequestBody params){
         return dataRepository.getEmptyTaskDetail(params).doOnNext(repo -> {
             if (!"00000".equals(repo.getCode())){
                 throw new ApiException(repo.getCode(), repo.getMsg());
             }
         });
     }
     //任务单状态
    public Flowable<Response<OrderStateBean>> getOrderStateByTaskNo(RequestBody params){
         return dataRepository.getOrderStateByTaskNo(params).doOnNext(repo -> {
             if (!"00000".equals(repo.getCode())){
                 throw new ApiException(repo.getCode(), repo.getMsg());
             }
         });
     }
     /**
      * The raw Response carries only the code and message, with no typed payload.
      */
     public Flowable<Response> allRead(RequestBody params){
          return dataRepository.allRead(params).doOnNext(repo -> {
               if (!"00000".equals(repo.getCode())){
                    throw new ApiException(repo.getCode(), repo.getMsg());
               }
          });
     }
     //单条已读
    public Flowable<Response<SingleNoticeBean>> singleRead(RequestBody params){
         return dataRepository.singleRead(params).doOnNext(repo -> {
             if (!"00000".equals(repo.getCode())){
                 throw new ApiException(repo.getCode(), repo.getMsg());
             }
         });
     }
    /**
     * Takes a bare task number string rather than a request body; how that string is sent is
     * decided by the repository.
     */
    public Flowable<Response> getInspectByTaskNo(String taskNo){
         return dataRepository.getInspectByTaskNo(taskNo).doOnNext(repo -> {
             if (!"00000".equals(repo.getCode())){
                 throw new ApiException(repo.getCode(), repo.getMsg());
             }
         });
     }
     /**
      * Same shape as getInspectByTaskNo, with the same code check.
      */
     public Flowable<Response> getCheckByTaskNo(String taskNo){
         return dataRepository.getCheckByTaskNo(taskNo).doOnNext(repo -> {
             if (!"00000".equals(repo.getCode())){
                 throw new ApiException(repo.getCode(), repo.getMsg());
             }
         });
     }
}

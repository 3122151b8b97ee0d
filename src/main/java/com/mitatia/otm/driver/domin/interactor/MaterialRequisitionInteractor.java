/*
 * Wraps the repository's material requisition calls so that every response is checked before it
 * reaches the caller. These cover file upload, listing, cancelling, confirming, detail, use,
 * material categories and items, applying and modifying. Each method forwards its arguments
 * unchanged to the matching DataRepository method and attaches the same doOnNext check on the
 * response code. A response whose code is not "00000" becomes an ApiException carrying the
 * server's code and message, so subscribers see failures through onError rather than as an item.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.AddMaterialRequisitionBean;
import com.mitatia.otm.driver.data.response.MaterialBean;
import com.mitatia.otm.driver.data.response.MaterialInfoBean;
import com.mitatia.otm.driver.data.response.MaterialRequisitionBean;
import com.mitatia.otm.driver.data.response.MaterialRequisitionDetailBean;
import com.mitatia.otm.driver.data.response.MaterialRequisitionUseBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MaterialRequisitionInteractor {
     /**
      * Source of every network call below; it is injected once and shared by all methods.
      */
     private DataRepository dataRepository;
     private Preferences preferences;
     /**
      * Dagger builds this through MaterialRequisitionInteractor_Factory, which passes the
      * repository and the preferences in this order.
      */
     @Inject
     public MaterialRequisitionInteractor(DataRepository dataRepository,Preferences preferences){
         this.dataRepository = dataRepository;
         this.preferences = preferences;
     }

     //文件上传
     public Flowable<Response<UploadFileBean>> upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> parts){
         // params holds the named text fields and parts holds the file parts; both reach the
         // repository exactly as given.
         return dataRepository.upload(params, parts)
                 .doOnNext(repo -> {
                     // The constant is on the left so a response with a null code still compares
                     // without error and counts as a failure. For example, code "00000" passes the
                     // response on unchanged, while code "10001" with its message becomes
                     // ApiException("10001", msg).
                     if (!"00000".equals(repo.getCode())){
                         // Throwing inside doOnNext ends the Flowable with onError carrying this
                         // exception, and the failing response is never delivered to onNext.
                         throw new ApiException(repo.getCode(), repo.getMsg());
                     }
                 });
     }

     /*
         领料工单接口
      */

     //获取领料工单列表
     public Flowable<Response<MaterialRequisitionBean>> getMaterialRequisitionList(RequestBody params){
         // Same code check as upload; only responses coded "00000" reach the subscriber.
         return dataRepository.getMaterialRequisitionList(params)
                 .doOnNext(repo -> {
                     if (!"00000".equals(repo.getCode())){
                         throw new ApiException(repo.getCode(), repo.getMsg());
                     }
                 });
     }
     //取消领料工单
     public Flowable<Response> cancelMaterialOrder(RequestBody params){
         // The raw Response type means the caller gets back only the code and message, with no
         // typed payload.
         return dataRepository.cancelMaterialOrder(params)
                 .doOnNext(repo -> {
                     if (!"00000".equals(repo.getCode())){
                         throw new ApiException(repo.getCode(), repo.getMsg());
                     }
                 });
     }
     //确认领料工单
     public Flowable<Response> confirmMaterialOrder(RequestBody params){
         // As with cancel, success is judged by the code alone and the result is an untyped
         // Response.
         return dataRepository.confirmMaterialOrder(params)
                 .doOnNext(repo -> {
                     if (!"00000".equals(repo.getCode())){
                         throw new ApiException(repo.getCode(), repo.getMsg());
                     }
                 });
     }
     //获取领料工单详情
     public Flowable<Response<MaterialRequisitionDetailBean>> getMaterialRequisitionDetail(RequestBody params){
         return dataRepository.getMaterialRequisitionDetail(params)
                 .doOnNext(repo -> {
                     if (!"00000".equals(repo.getCode())){
                         throw new ApiException(repo.getCode(), repo.getMsg());
                     }
                 });
     }
     public Flowable<Response<MaterialRequisitionUseBean>> getMaterialRequisitionUse(RequestBody params){
         // Returns a MaterialRequisitionUseBean response, with the same failure mapping as the
         // other calls.
         return dataRepository.getMaterialRequisitionUse(params)
                 .doOnNext(repo -> {
                     if (!"00000".equals(repo.getCode())){
                         throw new ApiException(repo.getCode(), repo.getMsg());
                     }
                 });
     }

     /*
        物料选择接口
      */
     //获取物料类别
     public Flowable<Response<List<MaterialBean>>> getMaterialList(RequestBody params){
         // The payload is a list, so an empty list with code "00000" still counts as success and
         // is passed on.
         return dataRepository.getMaterialList(params)
                 .doOnNext(repo -> {
                     if (!"00000".equals(repo.getCode())){
                         throw new ApiException(repo.getCode(), repo.getMsg());
                     }
                 });
     }
    //根据物料类别获取物料列表
     public Flowable<Response<MaterialInfoBean>> getMaterialInfo(RequestBody params){
         return dataRepository.getMaterialInfo(params)
                 .doOnNext(repo -> {
                     if (!"00000".equals(repo.getCode())){
                         throw new ApiException(repo.getCode(), repo.getMsg());
                     }
                 });
     }
    //申请领料工单
     public Flowable<Response<AddMaterialRequisitionBean>> materialRequisition(RequestBody params){
         // Apply and modify both return AddMaterialRequisitionBean, so callers can handle the two
         // results the same way.
         return dataRepository.materialRequisition(params).doOnNext(repo -> {
             if (!"00000".equals(repo.getCode())){
                 throw new ApiException(repo.getCode(), repo.getMsg());
             }
         });
     }

    //修改工单
     public Flowable<Response<AddMaterialRequisitionBean>> modifyMaterialRequisition(RequestBody params){
         return dataRepository.modifyMaterialRequisition(params).doOnNext(repo -> {
             if (!"00000".equals(repo.getCode())){
                 throw new ApiException(repo.getCode(), repo.getMsg());
             }
         });
     }
}

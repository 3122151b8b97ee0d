/*
 * Wraps the DataRepository calls for exception reports, inspections, accident photos and place
 * lookups in a domain layer that turns server-side failures into stream errors. Each method hands
 * its arguments unchanged to the repository method of the same name. It then attaches a doOnNext
 * check that compares the response code with "00000". A mismatch throws ApiException with the
 * server's code and message, so a subscriber sees a failed request in onError and only successful
 * responses in onNext. The injected Preferences is held alongside the repository.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;
import com.mitatia.otm.driver.data.response.AccidentUploadInfoBean;
import com.mitatia.otm.driver.data.response.InspectionRecordBean;
import com.mitatia.otm.driver.data.response.MyAccidentReportBean;
import com.mitatia.otm.driver.data.response.MyAccidentReportDetailBean;
import com.mitatia.otm.driver.data.response.MyReportBean;
import com.mitatia.otm.driver.data.response.MyReportDetailBean;
import com.mitatia.otm.driver.data.response.OriginPlaceBean;
import com.mitatia.otm.driver.data.response.OriginPlaceListBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AbnormalInteractor {

    private Preferences preferences;

    private DataRepository dataRepository;

    /**
     * Both dependencies come from the injection graph through the matching factory; nothing here
     * checks them for null.
     */
    @Inject
    public AbnormalInteractor(DataRepository dataRepository, Preferences preferences){
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }


    /*请求*/
    //多文件上传
    public Flowable<Response<UploadFileBean>> upload(HashMap<String,RequestBody> map, List<MultipartBody.Part> partList){
        // The field map and the file parts go to the repository as they are. The check below runs
        // on each emitted response before any downstream operator sees it.
        return dataRepository.upload(map, partList).doOnNext(uploadFileBeanResponse -> {
            // Putting the literal first makes a null code count as a failure rather than throw
            // NullPointerException. For example, a code of 10001 gives ApiException("10001", msg).
            if (!"00000".equals(uploadFileBeanResponse.getCode())) {
                // Throwing inside doOnNext cancels the upstream and sends the ApiException to
                // onError, so the failed response never reaches onNext.
                throw new ApiException(uploadFileBeanResponse.getCode(),uploadFileBeanResponse.getMsg());
            }
        });
    }

    //异常上报
    public Flowable<Response> abnormalReport(RequestBody body){
        // Raw Response type: only getCode and getMsg are read, and callers receive no typed
        // payload.
        return dataRepository.abnormalReport(body).doOnNext(uploadFileBeanResponse -> {
            if (!"00000".equals(uploadFileBeanResponse.getCode())) {
                throw new ApiException(uploadFileBeanResponse.getCode(),uploadFileBeanResponse.getMsg());
            }
        });
    }

    //我的上报记录
    public Flowable<Response<MyReportBean>> getMyReport(RequestBody body){
        // Only the response code is checked. An error code fails the stream even when the page
        // data in the body is present.
        return dataRepository.getMyReport(body).doOnNext(myReportBeanResponse -> {
            if (!"00000".equals(myReportBeanResponse.getCode())) {
                throw new ApiException(myReportBeanResponse.getCode(),myReportBeanResponse.getMsg());
            }
        });
    }

    //我的上报详情
    public Flowable<Response<MyReportDetailBean>> getMyReportDetail(String reportId){
        // The report id string is passed through without checking it for null or empty.
        return dataRepository.getMyReportDetail(reportId).doOnNext(myReportDetailBeanResponse -> {
            if (!"00000".equals(myReportDetailBeanResponse.getCode())) {
                throw new ApiException(myReportDetailBeanResponse.getCode(),myReportDetailBeanResponse.getMsg());
            }
        });
    }

    //巡检车辆所有部件
    public Flowable<Response<InspectionRecordBean>> getInspectionRecord(RequestBody body){
        // Uses the same success rule as the other methods: the code must equal "00000" exactly, so
        // a value with padding or letters also fails.
        return dataRepository.getInspectionRecord(body).doOnNext(inspectionRecordBeanResponse -> {
            if (!"00000".equals(inspectionRecordBeanResponse.getCode())) {
                throw new ApiException(inspectionRecordBeanResponse.getCode(),inspectionRecordBeanResponse.getMsg());
            }
        });
    }

    //巡检部件列表
    public Flowable<Response<List<AbnormalReportDetailReqListBean>>> getInspectionList(RequestBody body){
        // The payload is a list. A successful response with an empty or null list passes the
        // check, so callers handle that case themselves.
        return dataRepository.getInspectionList(body).doOnNext(abnormalReportDetailReqListBeanResponse -> {
            if (!"00000".equals(abnormalReportDetailReqListBeanResponse.getCode())) {
                throw new ApiException(abnormalReportDetailReqListBeanResponse.getCode(),abnormalReportDetailReqListBeanResponse.getMsg());
            }
        });
    }

    //巡检部件详情
    public Flowable<Response<AbnormalReportDetailReqListBean>> getInspectionDetail(String inspectId){
        // Looks up one inspection item by its id string and applies the same code check.
        return dataRepository.getInspectionDetail(inspectId).doOnNext(inspectionRecordBeanResponse -> {
            if (!"00000".equals(inspectionRecordBeanResponse.getCode())) {
                throw new ApiException(inspectionRecordBeanResponse.getCode(),inspectionRecordBeanResponse.getMsg());
            }
        });
    }

    //事故照片上传信息
    public Flowable<Response<List<AccidentUploadInfoBean>>> getAccidentUploadInfo(RequestBody body){
        // Returns a list of upload-info entries. The list contents are not inspected, only the
        // response code.
        return dataRepository.getAccidentUploadInfo(body).doOnNext(inspectionRecordBeanResponse -> {
            if (!"00000".equals(inspectionRecordBeanResponse.getCode())) {
                throw new ApiException(inspectionRecordBeanResponse.getCode(),inspectionRecordBeanResponse.getMsg());
            }
        });
    }

    //事故照片单文件上传
    public Flowable<Response<UploadFileBean>> uploadSingle(HashMap<String,RequestBody> map, MultipartBody.Part part){
        // Single-part counterpart of upload. The same map of text fields goes with one file part
        // instead of a list.
        return dataRepository.uploadSingle(map, part).doOnNext(uploadFileBeanResponse -> {
            if (!"00000".equals(uploadFileBeanResponse.getCode())) {
                throw new ApiException(uploadFileBeanResponse.getCode(),uploadFileBeanResponse.getMsg());
            }
        });
    }

    //新事故上报
    public Flowable<Response<String>> newAccidentUpload(RequestBody body){
        // The String payload comes back unchanged on success. On any other code it is replaced by
        // an ApiException error.
        return dataRepository.newAccidentUpload(body).doOnNext(uploadFileBeanResponse -> {
            if (!"00000".equals(uploadFileBeanResponse.getCode())) {
                throw new ApiException(uploadFileBeanResponse.getCode(),uploadFileBeanResponse.getMsg());
            }
        });
    }

    //我的事故上报记录
    public Flowable<Response<MyAccidentReportBean>> getMyAccidentReport(RequestBody body){
        // Accident-report counterpart of getMyReport, with the same code check on the response.
        return dataRepository.getMyAccidentReport(body).doOnNext(myReportBeanResponse -> {
            if (!"00000".equals(myReportBeanResponse.getCode())) {
                throw new ApiException(myReportBeanResponse.getCode(),myReportBeanResponse.getMsg());
            }
        });
    }

    //我的事故上报详情
    public Flowable<Response<MyAccidentReportDetailBean>> getMyAccidentReportDetail(String reportId){
        // Accident-report counterpart of getMyReportDetail, keyed by the report id string.
        return dataRepository.getMyAccidentReportDetail(reportId).doOnNext(myReportDetailBeanResponse -> {
            if (!"00000".equals(myReportDetailBeanResponse.getCode())) {
                throw new ApiException(myReportDetailBeanResponse.getCode(),myReportDetailBeanResponse.getMsg());
            }
        });
    }

    //上报时获取运单号/标签号
    public Flowable<Response<OriginPlaceBean>> originPlaceMatching(RequestBody body){
        // Takes a request body and returns an OriginPlaceBean only when the code is "00000".
        return dataRepository.originPlaceMatching(body).doOnNext(myReportDetailBeanResponse -> {
            if (!"00000".equals(myReportDetailBeanResponse.getCode())) {
                throw new ApiException(myReportDetailBeanResponse.getCode(),myReportDetailBeanResponse.getMsg());
            }
        });
    }

    //上报时获取起运信息列表
    public Flowable<Response<OriginPlaceListBean>> getOriginPlaceList(RequestBody body){
        // Failure handling is the same as in the other methods: a mismatched code ends the stream
        // through onError with the server's message.
        return dataRepository.getOriginPlaceList(body).doOnNext(myReportDetailBeanResponse -> {
            if (!"00000".equals(myReportDetailBeanResponse.getCode())) {
                throw new ApiException(myReportDetailBeanResponse.getCode(),myReportDetailBeanResponse.getMsg());
            }
        });
    }
}

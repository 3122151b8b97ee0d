/*
 * Groups the repository calls behind maintenance orders. These cover file upload, project, fitting
 * and order lists, order details and info, and adding, modifying, completing and cancelling
 * orders. They also cover in-transit variants of detail and add, and the replenish flow of repair
 * form, submission, listing and cancellation. Every method forwards its arguments to the
 * DataRepository method of the same name and wraps the result with doOnNext, which throws
 * ApiException with the reply's code and msg whenever the code is not the string 00000. The throw
 * becomes onError on the returned Flowable, so subscribers receive only replies that passed the
 * check.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;
import com.mitatia.otm.driver.data.response.AddMaintenanceBean;
import com.mitatia.otm.driver.data.response.MaintenanceBean;
import com.mitatia.otm.driver.data.response.MaintenanceDetailBean;
import com.mitatia.otm.driver.data.response.MaintenanceFittingBean;
import com.mitatia.otm.driver.data.response.MaintenanceInfoBean;
import com.mitatia.otm.driver.data.response.ProjectBean;
import com.mitatia.otm.driver.data.response.RepairFormBean;
import com.mitatia.otm.driver.data.response.ReplenishMaintenanceListBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.domin.exception.ApiException;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MaintenanceInteractor {

    private Preferences preferences;
    private DataRepository dataRepository;

    @Inject
    public MaintenanceInteractor(DataRepository dataRepository, Preferences preferences) {
        this.dataRepository = dataRepository;
        this.preferences = preferences;
    }

    /**
     * This is the same multipart upload as InspectionInteractor.upload, with the identical check,
     * so both screens handle upload failures the same way.
     */
    public Flowable<Response<UploadFileBean>> upload(HashMap<String, RequestBody> params, List<MultipartBody.Part> files){
        return dataRepository.upload(params,files).doOnNext(bean -> {
            // A null code fails too, since equals on the literal is false for null; for example,
            // code 00000 emits the UploadFileBean reply, while any other code ends the stream with
            // ApiException(code, msg).
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response<ProjectBean>> getProjectList(RequestBody requestBody){
        return dataRepository.getProjectList(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response<MaintenanceDetailBean>> getMaintenanceDetail(RequestBody requestBody){
        return dataRepository.getMaintenanceDetail(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    /**
     * The in-transit detail uses a separate repository endpoint but returns the same
     * MaintenanceDetailBean type as getMaintenanceDetail, so one consumer can handle both.
     */
    public Flowable<Response<MaintenanceDetailBean>> getInTransitMaintenanceDetail(RequestBody requestBody){
        return dataRepository.getInTransitMaintenanceDetail(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response<MaintenanceBean>> getMaintenanceList(RequestBody requestBody){
        return dataRepository.getMaintenanceList(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    /**
     * The keyed search returns MaintenanceBean like getMaintenanceList; which filter applies is
     * set entirely by the body passed in.
     */
    public Flowable<Response<MaintenanceBean>> getMaintenanceListByKey(RequestBody requestBody){
        return dataRepository.getMaintenanceListByKey(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response> cancelMaintenanceOrder(RequestBody requestBody){
        return dataRepository.cancelMaintenanceOrder(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response<MaintenanceInfoBean>> getMaintenanceInfo(RequestBody requestBody){
        return dataRepository.getMaintenanceInfo(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    /**
     * Adding returns an AddMaintenanceBean, which a caller can read only after the 00000 check has
     * passed.
     */
    public Flowable<Response<AddMaintenanceBean>> addMaintenanceOrder (RequestBody requestBody){
        return dataRepository.addMaintenanceOrder(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response<AddMaintenanceBean>> addInTransitMaintenanceOrder (RequestBody requestBody){
        return dataRepository.addInTransitMaintenanceOrder(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    /**
     * Modify and complete return a raw Response, so callers learn only success or ApiException,
     * with no typed payload.
     */
    public Flowable<Response> modifyMaintenanceOrder(RequestBody requestBody){
        return dataRepository.modifyMaintenanceOrder(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    public Flowable<Response> completeMaintenanceOrder(RequestBody requestBody){
        return dataRepository.completeMaintenanceOrder(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    /**
     * Unlike the other methods here, the payload is a List of MaintenanceFittingBean rather than a
     * single bean; the list is passed through untouched.
     */
    public Flowable<Response<List<MaintenanceFittingBean>>> getFittingList(RequestBody requestBody){
        return dataRepository.getFittingList(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    /**
     * This is the only method taking plain strings instead of a RequestBody; id and
     * replenishableNo go to the repository as given, with no null or empty check here.
     */
    public Flowable<Response<RepairFormBean>> getRepairForm(String id, String replenishableNo){
        return dataRepository.getRepairForm(id, replenishableNo).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    /**
     * The replenish calls getRepairForm, replenishMaintenanceSubmit, getReplenishMaintenanceList
     * and cancelReplenishMaintenance are independent; this class enforces no order among them.
     */
    public Flowable<Response> replenishMaintenanceSubmit(RequestBody requestBody){
        return dataRepository.replenishMaintenanceSubmit(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    /**
     * Listing shares the same error rule, so a reply with code 00000 and an empty list still
     * arrives through onNext, not as an error.
     */
    public Flowable<Response<ReplenishMaintenanceListBean>> getReplenishMaintenanceList(RequestBody requestBody){
        return dataRepository.getReplenishMaintenanceList(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

    /**
     * Cancelling returns a raw Response, like cancelMaintenanceOrder.
     */
    public Flowable<Response> cancelReplenishMaintenance(RequestBody requestBody){
        return dataRepository.cancelReplenishMaintenance(requestBody).doOnNext(bean -> {
            if(!"00000".equals(bean.getCode())){
                throw new ApiException(bean.getCode(),bean.getMsg());
            }
        });
    }

}

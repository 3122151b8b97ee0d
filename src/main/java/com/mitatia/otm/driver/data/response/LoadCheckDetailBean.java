/*
 * Holds the full detail of one loading inspection record for display. It covers approval state and
 * reviewer, vehicle, driver and route, the before and after check times, places and inspector
 * names, and two separate lists of checklist items, one for each check. It is a plain object with
 * no Parcelable or Serializable support, so unlike LoadCheckBean it cannot go into an Intent extra
 * as it is. The checklist items reuse InspectCheckContentBean, the same item type LoadCheckBean
 * carries.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and every field stays
 * null until its setter is called.
 */
public class LoadCheckDetailBean {

    private String id;
    private String approvalStatusCode;  //审核状态
    private String plateNo;  //车牌号
    private String driverName;  //司机姓名
    private String driverPhone;  //司机电话
    private String businessName;  //货主
    private String sourceLocationName;  //出发地
    private String destLocationName;  //目的地
    private String approvalByName;  //审核人
    private String approvalTime;  //审核时间
    private String approvalOpinion;  //审核意见
    /**
     * All times in this class are plain strings, and nothing here parses or checks their format,
     * so any comparing or ordering is left to callers.
     */
    private String beforeDate;  //检查时间
    private String beforeAddress;  //检查地点
    /**
     * afterDate, afterAddress and afterInspectByName mirror the before fields for the second
     * check. Unlike LoadCheckBean, this class keeps only the address, not the coordinates.
     */
    private String afterDate;
    private String afterAddress;
    /**
     * These hold the same string codes that LoadCheckBean carries in inspectStatusCode and
     * isHandCode, and no conversion happens here.
     */
    private String inspectStatusCode;
    private String isHandCode;
    private String goodsCode;
    private String dispatchId;
    private String createdTime;
    private String beforeInspectByName;
    private String afterInspectByName;
    /**
     * Before and after items are kept in two lists, so a checklist item checked at both points
     * appears as two separate InspectCheckContentBean objects, each with its own answers and
     * media.
     */
    private List<InspectCheckContentBean> appInspectProjectBeforeRecordResList;
    private List<InspectCheckContentBean> appInspectProjectAfterRecordResList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApprovalStatusCode() {
        return approvalStatusCode;
    }

    public void setApprovalStatusCode(String approvalStatusCode) {
        this.approvalStatusCode = approvalStatusCode;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getSourceLocationName() {
        return sourceLocationName;
    }

    public void setSourceLocationName(String sourceLocationName) {
        this.sourceLocationName = sourceLocationName;
    }

    public String getDestLocationName() {
        return destLocationName;
    }

    public void setDestLocationName(String destLocationName) {
        this.destLocationName = destLocationName;
    }

    public String getApprovalByName() {
        return approvalByName;
    }

    public void setApprovalByName(String approvalByName) {
        this.approvalByName = approvalByName;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getApprovalOpinion() {
        return approvalOpinion;
    }

    public void setApprovalOpinion(String approvalOpinion) {
        this.approvalOpinion = approvalOpinion;
    }

    public String getBeforeDate() {
        return beforeDate;
    }

    public void setBeforeDate(String beforeDate) {
        this.beforeDate = beforeDate;
    }

    public String getBeforeAddress() {
        return beforeAddress;
    }

    public void setBeforeAddress(String beforeAddress) {
        this.beforeAddress = beforeAddress;
    }

    public String getAfterDate() {
        return afterDate;
    }

    public void setAfterDate(String afterDate) {
        this.afterDate = afterDate;
    }

    public String getAfterAddress() {
        return afterAddress;
    }

    public void setAfterAddress(String afterAddress) {
        this.afterAddress = afterAddress;
    }

    public String getInspectStatusCode() {
        return inspectStatusCode;
    }

    public void setInspectStatusCode(String inspectStatusCode) {
        this.inspectStatusCode = inspectStatusCode;
    }

    public String getIsHandCode() {
        return isHandCode;
    }

    public void setIsHandCode(String isHandCode) {
        this.isHandCode = isHandCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getBeforeInspectByName() {
        return beforeInspectByName;
    }

    public void setBeforeInspectByName(String beforeInspectByName) {
        this.beforeInspectByName = beforeInspectByName;
    }

    public String getAfterInspectByName() {
        return afterInspectByName;
    }

    public void setAfterInspectByName(String afterInspectByName) {
        this.afterInspectByName = afterInspectByName;
    }

    /**
     * Returns the stored list itself, which is null if it was never set.
     */
    public List<InspectCheckContentBean> getAppInspectProjectBeforeRecordResList() {
        return appInspectProjectBeforeRecordResList;
    }

    public void setAppInspectProjectBeforeRecordResList(List<InspectCheckContentBean> appInspectProjectBeforeRecordResList) {
        this.appInspectProjectBeforeRecordResList = appInspectProjectBeforeRecordResList;
    }

    public List<InspectCheckContentBean> getAppInspectProjectAfterRecordResList() {
        return appInspectProjectAfterRecordResList;
    }

    public void setAppInspectProjectAfterRecordResList(List<InspectCheckContentBean> appInspectProjectAfterRecordResList) {
        this.appInspectProjectAfterRecordResList = appInspectProjectAfterRecordResList;
    }
}

/*
 * Holds one report record as plain fields, each with a getter and setter and no logic, so every
 * value, times and flags included, stays the String or list it was given. Two lists nest other
 * beans: AbnormalReportDetailReqListBean entries and NewPictureBean attachments. The attachments
 * are Parcelable and can be passed on one at a time.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class MyReportDetailBean {
    private String dispatchId;
    private String plateNo;
    private String driverName;
    private String accidentOccurrenceNodeName;
    private String sourceLocationName;
    /**
     * A String, not a date type, so the code that reads it does any formatting or parsing of the
     * time.
     */
    private String createdTime;
    /**
     * The getter returns this same list object, so adding to or removing from the returned list
     * changes the bean's contents.
     */
    private List<AbnormalReportDetailReqListBean> abnormalReportDetailList;
    private String lineName;
    private String accidentTypeName;
    private String accidentAddress;
    /**
     * Kept as a String, not a boolean, so callers compare it against whatever text values the data
     * uses. It is null until set.
     */
    private String isPressure;
    private String abnormalTypeName;
    /**
     * Each NewPictureBean is Parcelable and can be written to a Parcel by itself, but this bean is
     * not Parcelable.
     */
    private List<NewPictureBean> attachmentList;
    private String remark;
    /**
     * A code held as a String. Nothing here checks it against a fixed set of values.
     */
    private String reportTypeCode;
    /**
     * A String id, like dispatchId. Neither is checked or parsed here.
     */
    private String id;

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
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

    public String getAccidentOccurrenceNodeName() {
        return accidentOccurrenceNodeName;
    }

    public void setAccidentOccurrenceNodeName(String accidentOccurrenceNodeName) {
        this.accidentOccurrenceNodeName = accidentOccurrenceNodeName;
    }

    public String getSourceLocationName() {
        return sourceLocationName;
    }

    public void setSourceLocationName(String sourceLocationName) {
        this.sourceLocationName = sourceLocationName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public List<AbnormalReportDetailReqListBean> getAbnormalReportDetailList() {
        return abnormalReportDetailList;
    }

    public void setAbnormalReportDetailList(List<AbnormalReportDetailReqListBean> abnormalReportDetailList) {
        this.abnormalReportDetailList = abnormalReportDetailList;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getAccidentTypeName() {
        return accidentTypeName;
    }

    public void setAccidentTypeName(String accidentTypeName) {
        this.accidentTypeName = accidentTypeName;
    }

    public String getAccidentAddress() {
        return accidentAddress;
    }

    public void setAccidentAddress(String accidentAddress) {
        this.accidentAddress = accidentAddress;
    }

    public String getIsPressure() {
        return isPressure;
    }

    public void setIsPressure(String isPressure) {
        this.isPressure = isPressure;
    }

    public String getAbnormalTypeName() {
        return abnormalTypeName;
    }

    public void setAbnormalTypeName(String abnormalTypeName) {
        this.abnormalTypeName = abnormalTypeName;
    }

    public List<NewPictureBean> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<NewPictureBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReportTypeCode() {
        return reportTypeCode;
    }

    public void setReportTypeCode(String reportTypeCode) {
        this.reportTypeCode = reportTypeCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

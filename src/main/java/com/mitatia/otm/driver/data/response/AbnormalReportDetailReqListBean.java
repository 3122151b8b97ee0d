/*
 * Carries one abnormal-report detail record as String fields plus a list of NewPictureBean
 * attachments, with a getter and setter for each field. It implements Parcelable, so the record
 * can be written into a Parcel and rebuilt from it. The Parcel constructor and writeToParcel must
 * handle the same fields in the same order. Both place attachmentList directly after applyPhone,
 * not at its declared position at the end. The public no-argument constructor leaves every field
 * null for code that fills the object through setters.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Mutable: every field can be changed after construction, including after the object has been read
 * from a Parcel.
 */
public class AbnormalReportDetailReqListBean implements Parcelable {

    /**
     * All scalar fields are Strings, including codes and statuses, so no parsing or validation
     * happens here. Each one is parcelled with writeString, which keeps null as null.
     */
    private String abnormalReportId;
    private String accidentOccurrenceNodeCode;
    private String accidentOccurrenceNodeName;
    private String applyDate;
    private String applyId;
    private String applyName;
    private String applyPhone;
    private String auditRemark;
    private String auditTime;
    private String auditorId;
    private String auditorName;
    /**
     * Several fields come in code/name pairs, such as auditorStatus and auditorStatusName. The
     * class stores both independently and never derives one from the other, so setting one leaves
     * its partner unchanged.
     */
    private String auditorStatus;
    private String auditorStatusName;
    private String businessCode;
    private String businessName;
    private String createdBy;
    private String createdByName;
    /**
     * Times and dates such as createdTime, auditTime and applyDate stay as unparsed text in
     * whatever format the sender used.
     */
    private String createdTime;
    private String dispatchId;
    private String driverName;
    private String driverPhone;
    private String id;
    /**
     * isImg, isPressure and whetherShip hold their values as text; nothing in this class turns
     * them into booleans.
     */
    private String isImg;
    private String isPressure;
    private String isPressureName;
    private String lossPartCode;
    private String lossPartName;
    private String otherPart;
    private String otherQualityLossDesc;
    private String plateNo;
    private String qualityLossPartCode;
    private String qualityLossPartName;
    private String remark;
    private String reportSource;
    private String sourceLocationId;
    private String sourceLocationName;
    private String status;
    private String statusName;
    private String updatedBy;
    private String updatedByName;
    private String updatedTime;
    private String vin;
    private String whetherShip;
    private String whetherShipName;
    /**
     * reportTypeCode and reportTypeName come last in both the read and the write sequence; a new
     * field must be added at the same position in each.
     */
    private String reportTypeCode;
    private String reportTypeName;
    /**
     * Declared last but parcelled right after applyPhone. It may be null: writeTypedList records
     * the null, and createTypedArrayList returns null when reading it back.
     */
    private List<NewPictureBean> attachmentList;

    /**
     * Leaves every field null, including attachmentList, so every getter returns null until the
     * matching setter is called.
     */
    public AbnormalReportDetailReqListBean() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A mismatch would shift each
     * later value into the wrong field with no error, since nearly all of them are plain strings.
     */
    protected AbnormalReportDetailReqListBean(Parcel in) {
        abnormalReportId = in.readString();
        accidentOccurrenceNodeCode = in.readString();
        accidentOccurrenceNodeName = in.readString();
        applyDate = in.readString();
        applyId = in.readString();
        applyName = in.readString();
        applyPhone = in.readString();
        // Rebuilds each attachment through NewPictureBean.CREATOR, so that class's own write and
        // read order must match as well.
        attachmentList = in.createTypedArrayList(NewPictureBean.CREATOR);
        auditRemark = in.readString();
        auditTime = in.readString();
        auditorId = in.readString();
        auditorName = in.readString();
        auditorStatus = in.readString();
        auditorStatusName = in.readString();
        businessCode = in.readString();
        businessName = in.readString();
        createdBy = in.readString();
        createdByName = in.readString();
        createdTime = in.readString();
        dispatchId = in.readString();
        driverName = in.readString();
        driverPhone = in.readString();
        id = in.readString();
        isImg = in.readString();
        isPressure = in.readString();
        isPressureName = in.readString();
        lossPartCode = in.readString();
        lossPartName = in.readString();
        otherPart = in.readString();
        otherQualityLossDesc = in.readString();
        plateNo = in.readString();
        qualityLossPartCode = in.readString();
        qualityLossPartName = in.readString();
        remark = in.readString();
        reportSource = in.readString();
        sourceLocationId = in.readString();
        sourceLocationName = in.readString();
        status = in.readString();
        statusName = in.readString();
        updatedBy = in.readString();
        updatedByName = in.readString();
        updatedTime = in.readString();
        vin = in.readString();
        whetherShip = in.readString();
        whetherShipName = in.readString();
        reportTypeCode = in.readString();
        // Last read, matching the last write, so whatever other code wrote into the Parcel after
        // this record starts right here.
        reportTypeName = in.readString();
    }

    /**
     * Static field named CREATOR, which the Parcelable machinery looks up to rebuild instances of
     * this class from a Parcel.
     */
    public static final Creator<AbnormalReportDetailReqListBean> CREATOR = new Creator<AbnormalReportDetailReqListBean>() {
        @Override
        public AbnormalReportDetailReqListBean createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which is the only path in this class
            // that reads a Parcel.
            return new AbnormalReportDetailReqListBean(in);
        }

        @Override
        public AbnormalReportDetailReqListBean[] newArray(int size) {
            // Returns an array of the requested size with null slots, for a Parcel that holds
            // several of these records.
            return new AbnormalReportDetailReqListBean[size];
        }
    };

    /**
     * The getters and setters below store and return references as they are, with no copying,
     * trimming or null checks.
     */
    public String getAbnormalReportId() {
        return abnormalReportId;
    }

    /**
     * Setters accept null, which parcels as null and reads back as null.
     */
    public void setAbnormalReportId(String abnormalReportId) {
        this.abnormalReportId = abnormalReportId;
    }

    public String getAccidentOccurrenceNodeCode() {
        return accidentOccurrenceNodeCode;
    }

    public void setAccidentOccurrenceNodeCode(String accidentOccurrenceNodeCode) {
        this.accidentOccurrenceNodeCode = accidentOccurrenceNodeCode;
    }

    public String getAccidentOccurrenceNodeName() {
        return accidentOccurrenceNodeName;
    }

    public void setAccidentOccurrenceNodeName(String accidentOccurrenceNodeName) {
        this.accidentOccurrenceNodeName = accidentOccurrenceNodeName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(String auditorId) {
        this.auditorId = auditorId;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public String getAuditorStatus() {
        return auditorStatus;
    }

    public void setAuditorStatus(String auditorStatus) {
        this.auditorStatus = auditorStatus;
    }

    public String getAuditorStatusName() {
        return auditorStatusName;
    }

    public void setAuditorStatusName(String auditorStatusName) {
        this.auditorStatusName = auditorStatusName;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsImg() {
        return isImg;
    }

    public void setIsImg(String isImg) {
        this.isImg = isImg;
    }

    public String getIsPressure() {
        return isPressure;
    }

    public void setIsPressure(String isPressure) {
        this.isPressure = isPressure;
    }

    public String getIsPressureName() {
        return isPressureName;
    }

    public void setIsPressureName(String isPressureName) {
        this.isPressureName = isPressureName;
    }

    public String getLossPartCode() {
        return lossPartCode;
    }

    public void setLossPartCode(String lossPartCode) {
        this.lossPartCode = lossPartCode;
    }

    public String getLossPartName() {
        return lossPartName;
    }

    public void setLossPartName(String lossPartName) {
        this.lossPartName = lossPartName;
    }

    public String getOtherPart() {
        return otherPart;
    }

    public void setOtherPart(String otherPart) {
        this.otherPart = otherPart;
    }

    public String getOtherQualityLossDesc() {
        return otherQualityLossDesc;
    }

    public void setOtherQualityLossDesc(String otherQualityLossDesc) {
        this.otherQualityLossDesc = otherQualityLossDesc;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getQualityLossPartCode() {
        return qualityLossPartCode;
    }

    public void setQualityLossPartCode(String qualityLossPartCode) {
        this.qualityLossPartCode = qualityLossPartCode;
    }

    public String getQualityLossPartName() {
        return qualityLossPartName;
    }

    public void setQualityLossPartName(String qualityLossPartName) {
        this.qualityLossPartName = qualityLossPartName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReportSource() {
        return reportSource;
    }

    public void setReportSource(String reportSource) {
        this.reportSource = reportSource;
    }

    public String getSourceLocationId() {
        return sourceLocationId;
    }

    public void setSourceLocationId(String sourceLocationId) {
        this.sourceLocationId = sourceLocationId;
    }

    public String getSourceLocationName() {
        return sourceLocationName;
    }

    public void setSourceLocationName(String sourceLocationName) {
        this.sourceLocationName = sourceLocationName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedByName() {
        return updatedByName;
    }

    public void setUpdatedByName(String updatedByName) {
        this.updatedByName = updatedByName;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getWhetherShip() {
        return whetherShip;
    }

    public void setWhetherShip(String whetherShip) {
        this.whetherShip = whetherShip;
    }

    public String getWhetherShipName() {
        return whetherShipName;
    }

    public void setWhetherShipName(String whetherShipName) {
        this.whetherShipName = whetherShipName;
    }

    public String getReportTypeCode() {
        return reportTypeCode;
    }

    public void setReportTypeCode(String reportTypeCode) {
        this.reportTypeCode = reportTypeCode;
    }

    public String getReportTypeName() {
        return reportTypeName;
    }

    public void setReportTypeName(String reportTypeName) {
        this.reportTypeName = reportTypeName;
    }

    /**
     * No file descriptors are written, so 0 is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same sequence that the Parcel constructor reads; flags are not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(abnormalReportId);
        dest.writeString(accidentOccurrenceNodeCode);
        dest.writeString(accidentOccurrenceNodeName);
        dest.writeString(applyDate);
        dest.writeString(applyId);
        dest.writeString(applyName);
        dest.writeString(applyPhone);
        // Sits between applyPhone and auditRemark to match the read side; moving it in only one of
        // the two methods corrupts every field after it.
        dest.writeTypedList(attachmentList);
        dest.writeString(auditRemark);
        dest.writeString(auditTime);
        dest.writeString(auditorId);
        dest.writeString(auditorName);
        dest.writeString(auditorStatus);
        dest.writeString(auditorStatusName);
        dest.writeString(businessCode);
        dest.writeString(businessName);
        dest.writeString(createdBy);
        dest.writeString(createdByName);
        dest.writeString(createdTime);
        dest.writeString(dispatchId);
        dest.writeString(driverName);
        dest.writeString(driverPhone);
        dest.writeString(id);
        dest.writeString(isImg);
        dest.writeString(isPressure);
        dest.writeString(isPressureName);
        dest.writeString(lossPartCode);
        dest.writeString(lossPartName);
        dest.writeString(otherPart);
        dest.writeString(otherQualityLossDesc);
        dest.writeString(plateNo);
        dest.writeString(qualityLossPartCode);
        dest.writeString(qualityLossPartName);
        dest.writeString(remark);
        dest.writeString(reportSource);
        dest.writeString(sourceLocationId);
        dest.writeString(sourceLocationName);
        dest.writeString(status);
        dest.writeString(statusName);
        dest.writeString(updatedBy);
        dest.writeString(updatedByName);
        dest.writeString(updatedTime);
        dest.writeString(vin);
        dest.writeString(whetherShip);
        dest.writeString(whetherShipName);
        // Any field added to the class must be written here and read in the constructor at
        // matching positions, or it is lost when the object crosses a Parcel.
        dest.writeString(reportTypeCode);
        dest.writeString(reportTypeName);
    }

    /**
     * Returns the list the record itself holds, so changes made through it show in this record and
     * in any later parcelling.
     */
    public List<NewPictureBean> getAttachmentList() {
        return attachmentList;
    }

    /**
     * Stores the caller's list reference, so later edits to that list change what writeToParcel
     * writes.
     */
    public void setAttachmentList(List<NewPictureBean> attachmentList) {
        this.attachmentList = attachmentList;
    }
}

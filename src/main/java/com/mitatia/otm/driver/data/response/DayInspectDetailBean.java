/*
 * Mutable holder for the detail of one inspection. It has the same identity fields as
 * DayInspectBean plus a check date and address, kept as plain strings, and the recorded items
 * list. Getters and setters only pass values through; nothing is parsed, checked or defaulted.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class DayInspectDetailBean {
    private String dispatchId;
    private String plateNo;
    private String changeCode;
    private String driverName;
    private String businessName;
    /**
     * Held as text with no date format enforced, so any parsing falls to the reader, and a null or
     * malformed value is only noticed there.
     */
    private String checkDate;
    private String checkAddress;
    /**
     * Same element type as the list in DayInspectBean but under a distinct field name. The getter
     * returns the stored list itself.
     */
    private List<InspectCheckContentBean> appInspectProjectRecordResList;
    private String signature;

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

    public String getChangeCode() {
        return changeCode;
    }

    public void setChangeCode(String changeCode) {
        this.changeCode = changeCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckAddress() {
        return checkAddress;
    }

    public void setCheckAddress(String checkAddress) {
        this.checkAddress = checkAddress;
    }

    public List<InspectCheckContentBean> getAppInspectProjectRecordResList() {
        return appInspectProjectRecordResList;
    }

    public void setAppInspectProjectRecordResList(List<InspectCheckContentBean> appInspectProjectRecordResList) {
        this.appInspectProjectRecordResList = appInspectProjectRecordResList;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}

/*
 * Mutable holder for one inspection record: vehicle and driver identifier strings, a signature
 * string and the list of inspection items. Each field is reached through a plain getter and
 * setter. No field has a default, so each reads as null until assigned.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class DayInspectBean {
    /**
     * The getter returns this same list instance, not a copy, so edits to it change the bean's
     * content. It is null until set.
     */
    private List<InspectCheckContentBean> appInspectProjectResList;
    private String dispatchId;
    private String plateNo;
    private String changeCode;
    private String driverName;
    private String businessName;
    /**
     * Stored as an opaque string; no encoding or format is checked here.
     */
    private String signature;
    private String id;

    public List<InspectCheckContentBean> getAppInspectProjectResList() {
        return appInspectProjectResList;
    }

    public void setAppInspectProjectResList(List<InspectCheckContentBean> appInspectProjectResList) {
        this.appInspectProjectResList = appInspectProjectResList;
    }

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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

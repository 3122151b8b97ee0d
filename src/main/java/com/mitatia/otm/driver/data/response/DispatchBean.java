/*
 * Mutable holder for one dispatch summary with its route list. Every value, including mileage and
 * amount, is a string passed straight through getters and setters.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class DispatchBean {
    private String lineName;
    private String plateNo;
    private String dispatchId;
    private String createdTime;
    /**
     * Mileage and amount are strings, so arithmetic needs an explicit parse. A null or non-numeric
     * value would fail at that parse, not here.
     */
    private String totalMileage;
    private String totalAmount;
    private String dispatchStatusCode;
    /**
     * Elements are the Parcelable DispatchItemBean, though this holder is not itself Parcelable.
     * The getter returns the stored list instance.
     */
    private List<DispatchItemBean> routeList;

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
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

    public String getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(String totalMileage) {
        this.totalMileage = totalMileage;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDispatchStatusCode() {
        return dispatchStatusCode;
    }

    public void setDispatchStatusCode(String dispatchStatusCode) {
        this.dispatchStatusCode = dispatchStatusCode;
    }

    public List<DispatchItemBean> getRouteList() {
        return routeList;
    }

    public void setRouteList(List<DispatchItemBean> routeList) {
        this.routeList = routeList;
    }
}

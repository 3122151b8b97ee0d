/*
 * Holds one departure scan record: dispatch and scan ids, plate number, driver, status code,
 * address, time, scan type, dealer, a count, a remark, an id and a list of ScanVinBean entries.
 * Every scalar is a String, so no time, count or status is parsed here. Each value is stored and
 * returned as is, with no links between the fields.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class LeaveDetailBean {
    /**
     * Kept apart from scaningDispatchId; the two are set and read separately, and nothing here
     * keeps them equal.
     */
    private String dispatchId;
    private String scaningDispatchId;
    private String plateNo;
    private String driverName;
    /**
     * Held as text, so callers compare status codes as strings.
     */
    private String dispatchStatusCode;
    private String address;
    private String departureTime;
    private String scaningType;
    private String dealerName;
    /**
     * A String that is not computed from the ScanVinBean list, so it can differ from that list's
     * size.
     */
    private String count;
    private String remark;
    /**
     * Null until set. The getter returns this same list, so changes made through it show in this
     * bean.
     */
    private List<ScanVinBean> appScaningDepartureDetailRes;
    private String id;

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getScaningDispatchId() {
        return scaningDispatchId;
    }

    public void setScaningDispatchId(String scaningDispatchId) {
        this.scaningDispatchId = scaningDispatchId;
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

    public String getDispatchStatusCode() {
        return dispatchStatusCode;
    }

    public void setDispatchStatusCode(String dispatchStatusCode) {
        this.dispatchStatusCode = dispatchStatusCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getScaningType() {
        return scaningType;
    }

    public void setScaningType(String scaningType) {
        this.scaningType = scaningType;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<ScanVinBean> getAppScaningDepartureDetailRes() {
        return appScaningDepartureDetailRes;
    }

    public void setAppScaningDepartureDetailRes(List<ScanVinBean> appScaningDepartureDetailRes) {
        this.appScaningDepartureDetailRes = appScaningDepartureDetailRes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

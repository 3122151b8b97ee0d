/*
 * Describes one arrival with a dispatch id and a scanning dispatch id, plate, driver, address,
 * arrival time, remark and its own id. It also holds three lists: scanned vehicle entries and two
 * groups of pictures. All values are strings or lists kept by reference. The class does no
 * parsing, so arrivalTime stays text in whatever format it was given.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class ArriveDetailBean {
    private String dispatchId;
    /**
     * Kept apart from dispatchId; the class stores both and never relates one to the other.
     */
    private String scaningDispatchId;
    private String plateNo;
    private String driverName;
    private String address;
    private String arrivalTime;
    /**
     * Element type ScanVinBean, unlike the two PictureBean lists below; each of the three lists is
     * null until set.
     */
    private List<ScanVinBean> appScaningArrivalDetailRes;
    /**
     * Field photos and vehicle photos share one element type, so only the list a picture sits in
     * tells the two kinds apart.
     */
    private List<PictureBean> arrivedFieldList;
    private List<PictureBean> arrivedVehicleList;
    private String remark;
    /**
     * This record's own id, distinct from both dispatch ids above.
     */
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public List<ScanVinBean> getAppScaningArrivalDetailRes() {
        return appScaningArrivalDetailRes;
    }

    public void setAppScaningArrivalDetailRes(List<ScanVinBean> appScaningArrivalDetailRes) {
        this.appScaningArrivalDetailRes = appScaningArrivalDetailRes;
    }

    public List<PictureBean> getArrivedFieldList() {
        return arrivedFieldList;
    }

    public void setArrivedFieldList(List<PictureBean> arrivedFieldList) {
        this.arrivedFieldList = arrivedFieldList;
    }

    public List<PictureBean> getArrivedVehicleList() {
        return arrivedVehicleList;
    }

    public void setArrivedVehicleList(List<PictureBean> arrivedVehicleList) {
        this.arrivedVehicleList = arrivedVehicleList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

/*
 * Gathers one delivery-abnormality upload: destination, waybill number, waybill photo path, two
 * flags and a list of ListCommercialResBean items, each held as given with no checks.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class DeliverAbnormalUploadBean {
//    "destination"  //目的地
//            "waybillNo"  //运单号
//            "waybillPath"  //运单拍照
//            "isReport" //是否报案
    private String destination;
    private String waybillNo;
    private String waybillPath;
    /**
     * isReport and isPressure are Strings, not booleans; nothing here limits which texts they
     * hold, and both read null until set.
     */
    private String isReport;
    private String isPressure;
    /**
     * Named listCommercialRes here but appCommercialList in the detail beans. The element type is
     * the same, so a list can be carried across through the accessors.
     */
    private List<ListCommercialResBean> listCommercialRes;

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getWaybillPath() {
        return waybillPath;
    }

    public void setWaybillPath(String waybillPath) {
        this.waybillPath = waybillPath;
    }

    public String getIsReport() {
        return isReport;
    }

    public void setIsReport(String isReport) {
        this.isReport = isReport;
    }

    public String getIsPressure() {
        return isPressure;
    }

    public void setIsPressure(String isPressure) {
        this.isPressure = isPressure;
    }

    public List<ListCommercialResBean> getListCommercialRes() {
        return listCommercialRes;
    }

    public void setListCommercialRes(List<ListCommercialResBean> listCommercialRes) {
        this.listCommercialRes = listCommercialRes;
    }
}

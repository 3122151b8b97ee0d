/*
 * Holds one transport task with its waybills and commercial entries, and implements Serializable
 * so it can pass through Java serialization. Every value goes straight through its setter and
 * getter and stays null until set. It has the task header of the no-task beans plus identify and
 * isReport.
 */
package com.mitatia.otm.driver.data.response;

import java.io.Serializable;
import java.util.List;

/**
 * 运输任务数据
 */
public class TransportListBean implements Serializable {

    private String id;
    private String carNumber;
    /**
     * isSkip and isReport are flags kept as text, so callers compare strings. Null means unset.
     */
    private String isSkip;
    private String identify;
    private String isReport;
    private String taskNo;
    private String oldTaskNo;
    private String transportRoutes;
    private String orderType;
    private String sendCarConfirmTime;
    private String orderState;
    /**
     * Java serialization of this bean succeeds only if the list objects assigned here, and every
     * element in them, are serializable. Otherwise writing throws NotSerializableException.
     */
    private List<ListWaybillBean> listWaybill;
    /**
     * Holds the same element type as listCommercialRes in the neighbouring beans, but under a
     * different name. Values therefore move between them only through explicit getter and setter
     * calls.
     */
    private List<ListCommercialResBean> listAppCommercial;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getIsSkip() {
        return isSkip;
    }

    public void setIsSkip(String isSkip) {
        this.isSkip = isSkip;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getIsReport() {
        return isReport;
    }

    public void setIsReport(String isReport) {
        this.isReport = isReport;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getOldTaskNo() {
        return oldTaskNo;
    }

    public void setOldTaskNo(String oldTaskNo) {
        this.oldTaskNo = oldTaskNo;
    }

    public String getTransportRoutes() {
        return transportRoutes;
    }

    public void setTransportRoutes(String transportRoutes) {
        this.transportRoutes = transportRoutes;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getSendCarConfirmTime() {
        return sendCarConfirmTime;
    }

    public void setSendCarConfirmTime(String sendCarConfirmTime) {
        this.sendCarConfirmTime = sendCarConfirmTime;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public List<ListWaybillBean> getListWaybill() {
        return listWaybill;
    }

    public void setListWaybill(List<ListWaybillBean> listWaybill) {
        this.listWaybill = listWaybill;
    }

    public List<ListCommercialResBean> getListAppCommercial() {
        return listAppCommercial;
    }

    public void setListAppCommercial(List<ListCommercialResBean> listAppCommercial) {
        this.listAppCommercial = listAppCommercial;
    }

}

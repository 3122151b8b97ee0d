/*
 * Holds one transport task together with its commercial entries as a plain mutable bean. Every
 * value moves straight through its setter and getter and stays null until set. It carries the same
 * task header as the arrival and transport beans beside it, with orderState typed as String here.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

/**
 * 到达商业订单无任务的运输任务数据
 */

public class NoTaskTransportListBean {

    private String id;
    private String carNumber;
    /**
     * A flag kept as text, so callers compare strings rather than test a boolean.
     */
    private String isSkip;
    private String taskNo;
    /**
     * Kept beside taskNo as a separate value, and neither setter touches the other.
     */
    private String oldTaskNo;
    private String transportRoutes;
    private String orderType;
    private String sendCarConfirmTime;
    private String orderState;
    /**
     * The setter stores the list reference itself, so a caller that changes its list afterwards
     * changes what this bean returns.
     */
    private List<ListCommercialResBean> listCommercialRes;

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

    public List<ListCommercialResBean> getListCommercialRes() {
        return listCommercialRes;
    }

    public void setListCommercialRes(List<ListCommercialResBean> listCommercialRes) {
        this.listCommercialRes = listCommercialRes;
    }

}

/*
 * Holds the detail record of one task as eleven text fields, each read and written through a
 * matching getter and setter pair. No field is checked, converted or defaulted, so every getter
 * returns null until its setter has run. Every setter keeps whatever it is given, empty text
 * included. The times are kept as raw text, so a caller must parse them before comparing them.
 */
package com.mitatia.otm.driver.data.response;

public class EmptyTaskDetailBean {

    private String carNumber;
    private String taskNo;
    private String transportRoutes;
    private String orderType;
    /**
     * sendCarConfirmTime, deliveryTime and arrivalTime are plain strings; nothing here parses
     * them, so a badly formed value only shows up when a caller tries to read it as a date.
     */
    private String sendCarConfirmTime;
    private String orderState;
    private String destLocationName;
    private String deliveryTime;
    private String arrivalTime;
    /**
     * The two address fields are separate from destLocationName; setting one leaves the others as
     * they were.
     */
    private String departLocationAddr;
    private String arriveLocationAddr;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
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

    public String getDestLocationName() {
        return destLocationName;
    }

    public void setDestLocationName(String destLocationName) {
        this.destLocationName = destLocationName;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getDepartLocationAddr() {
        return departLocationAddr;
    }

    public void setDepartLocationAddr(String departLocationAddr) {
        this.departLocationAddr = departLocationAddr;
    }

    public String getArriveLocationAddr() {
        return arriveLocationAddr;
    }

    public void setArriveLocationAddr(String arriveLocationAddr) {
        this.arriveLocationAddr = arriveLocationAddr;
    }
}

/*
 * Holds one in-transit exception record as ten string fields with plain getters and setters.
 * Nothing is validated or converted: each getter returns the last value set, or null. Beside the
 * exception details, the record carries task details such as the car, the route and the dispatch
 * confirmation time.
 */
package com.mitatia.otm.driver.data.response;

public class InTransitAbnormalBean {

    private String taskNo;
    /**
     * oldTaskNo is kept apart from taskNo; setting either leaves the other unchanged, and nothing
     * here checks that they differ.
     */
    private String oldTaskNo;
    /**
     * abnormalType is free text here, with no fixed set of values enforced.
     */
    private String abnormalType;
    private String abnormalPlace;
    /**
     * abnormalPhoto is a single string field; the bean does not split or check it.
     */
    private String abnormalPhoto;
    private String abnormalRemark;
    /**
     * insertTime and sendCarConfirmTime are raw text; parse them before ordering records by time.
     */
    private String insertTime;
    private String sendCarConfirmTime;
    private String transportRoutes;
    private String carNumber;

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

    public String getAbnormalType() {
        return abnormalType;
    }

    public void setAbnormalType(String abnormalType) {
        this.abnormalType = abnormalType;
    }

    public String getAbnormalPlace() {
        return abnormalPlace;
    }

    public void setAbnormalPlace(String abnormalPlace) {
        this.abnormalPlace = abnormalPlace;
    }

    public String getAbnormalPhoto() {
        return abnormalPhoto;
    }

    public void setAbnormalPhoto(String abnormalPhoto) {
        this.abnormalPhoto = abnormalPhoto;
    }

    public String getAbnormalRemark() {
        return abnormalRemark;
    }

    public void setAbnormalRemark(String abnormalRemark) {
        this.abnormalRemark = abnormalRemark;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getSendCarConfirmTime() {
        return sendCarConfirmTime;
    }

    public void setSendCarConfirmTime(String sendCarConfirmTime) {
        this.sendCarConfirmTime = sendCarConfirmTime;
    }

    public String getTransportRoutes() {
        return transportRoutes;
    }

    public void setTransportRoutes(String transportRoutes) {
        this.transportRoutes = transportRoutes;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }
}

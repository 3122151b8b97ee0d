/*
 * Holds one waybill entry: identifiers, destination and arrival timing, several state flags kept
 * as strings, and the commercial entries attached to it. It implements java.io.Serializable rather
 * than Parcelable, so it is copied through Java serialization when put in an Intent or Bundle.
 * Every field is a plain value with a matching getter and setter, and no method holds any logic.
 */
package com.mitatia.otm.driver.data.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field then makes previously serialized instances fail to deserialize with
 * InvalidClassException.
 */
public class ListWaybillBean implements Serializable {

    /**
     * The only field with an initializer. Its accessors are isLeaved() and setLeaved(), so under
     * JavaBeans naming the property is leaved, not isLeaved.
     */
    private boolean isLeaved = false;

    private String id;
    private String taskNo;
    private String waybillNo;
    private String destination;
    private String planArriveTime;
    private String waybillCarryState;
    private String arriveState;
    private String actualArriveTime;
    private String backOrderState;
    private String isCarryState;
    private String isReport;
    private String arrivePlace;
    private String virtualNo;
    private String isPressure;
    private String waybillPath;
    /**
     * Kept separately from listCommercialRes, and nothing here keeps it equal to that list's size,
     * so setting one leaves the other unchanged.
     */
    private int commercialCount;
    private String currentTaskType;
    /**
     * This list is serialized along with the waybill, so every ListCommercialResBean in a
     * non-empty list must itself be Serializable, or writing throws NotSerializableException.
     */
    private List<ListCommercialResBean> listCommercialRes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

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

    public String getPlanArriveTime() {
        return planArriveTime;
    }

    public void setPlanArriveTime(String planArriveTime) {
        this.planArriveTime = planArriveTime;
    }

    public String getWaybillCarryState() {
        return waybillCarryState;
    }

    public void setWaybillCarryState(String waybillCarryState) {
        this.waybillCarryState = waybillCarryState;
    }

    public String getArriveState() {
        return arriveState;
    }

    public void setArriveState(String arriveState) {
        this.arriveState = arriveState;
    }

    public String getActualArriveTime() {
        return actualArriveTime;
    }

    public void setActualArriveTime(String actualArriveTime) {
        this.actualArriveTime = actualArriveTime;
    }

    public String getBackOrderState() {
        return backOrderState;
    }

    public void setBackOrderState(String backOrderState) {
        this.backOrderState = backOrderState;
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

    public String getWaybillPath() {
        return waybillPath;
    }

    public void setWaybillPath(String waybillPath) {
        this.waybillPath = waybillPath;
    }

    public int getCommercialCount() {
        return commercialCount;
    }

    public void setCommercialCount(int commercialCount) {
        this.commercialCount = commercialCount;
    }

    public String getCurrentTaskType() {
        return currentTaskType;
    }

    public void setCurrentTaskType(String currentTaskType) {
        this.currentTaskType = currentTaskType;
    }

    public String getIsCarryState() {
        return isCarryState;
    }

    public void setIsCarryState(String isCarryState) {
        this.isCarryState = isCarryState;
    }

    public String getArrivePlace() {
        return arrivePlace;
    }

    public void setArrivePlace(String arrivePlace) {
        this.arrivePlace = arrivePlace;
    }

    public String getVirtualNo() {
        return virtualNo;
    }

    public void setVirtualNo(String virtualNo) {
        this.virtualNo = virtualNo;
    }

    /**
     * Returns the stored list itself, which is null if it was never set.
     */
    public List<ListCommercialResBean> getListCommercialRes() {
        return listCommercialRes;
    }

    public void setListCommercialRes(List<ListCommercialResBean> listCommercialRes) {
        this.listCommercialRes = listCommercialRes;
    }

    public boolean isLeaved() {
        return isLeaved;
    }

    public void setLeaved(boolean leaved) {
        isLeaved = leaved;
    }
}

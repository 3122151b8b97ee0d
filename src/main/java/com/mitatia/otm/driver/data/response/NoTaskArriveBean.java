/*
 * Holds one vehicle-arrival record as a plain mutable bean. Flat task fields sit at the top level,
 * and two nested beans carry the related waybill list and a task-order record with its commercial
 * entries. Data enters only through the setters and leaves through the getters, with no checks or
 * conversion in between, so every field stays null until set. The top level and the nested
 * task-order record both have id, carNumber, taskNo, orderType and orderState, and nothing keeps
 * the two copies in step.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

/**
 * 到达车辆无任务的运输任务数据
 */

public class NoTaskArriveBean {

    private String id;
    private String carNumber;
    private String taskNo;
    private String oldTaskNo;
    private String transportRoutes;
    private String orderType;
    private String sendCarConfirmTime;
    /**
     * Typed as Object, so it keeps whatever value is assigned and readers must check its runtime
     * type before use. The neighbouring transport beans hold this field as a String.
     */
    private Object orderState;
    /**
     * A String rather than a boolean, so callers compare its text. Null means it was never set.
     */
    private String haveArrive;
    /**
     * Nested holder whose only content is the waybill list. It is null until set, so check it is
     * present before calling getListWaybill on it.
     */
    private AppNoPlanHaveArriveResBean appNoPlanHaveArriveRes;
    /**
     * A second copy of the task header plus its commercial list, kept independently of the
     * top-level fields above.
     */
    private AppNoPlanTaskOrderResBean appNoPlanTaskOrderRes;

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

    public Object getOrderState() {
        return orderState;
    }

    public void setOrderState(Object orderState) {
        this.orderState = orderState;
    }

    public String getHaveArrive() {
        return haveArrive;
    }

    public void setHaveArrive(String haveArrive) {
        this.haveArrive = haveArrive;
    }

    public AppNoPlanHaveArriveResBean getAppNoPlanHaveArriveRes() {
        return appNoPlanHaveArriveRes;
    }

    public void setAppNoPlanHaveArriveRes(AppNoPlanHaveArriveResBean appNoPlanHaveArriveRes) {
        this.appNoPlanHaveArriveRes = appNoPlanHaveArriveRes;
    }

    public AppNoPlanTaskOrderResBean getAppNoPlanTaskOrderRes() {
        return appNoPlanTaskOrderRes;
    }

    public void setAppNoPlanTaskOrderRes(AppNoPlanTaskOrderResBean appNoPlanTaskOrderRes) {
        this.appNoPlanTaskOrderRes = appNoPlanTaskOrderRes;
    }

    /**
     * Wraps a single list. The setter stores the caller's list reference as is, so later changes
     * to that list show through the getter.
     */
    public static class AppNoPlanHaveArriveResBean {
        private List<ListWaybillBean> listWaybill;

        public List<ListWaybillBean> getListWaybill() {
            return listWaybill;
        }

        public void setListWaybill(List<ListWaybillBean> listWaybill) {
            this.listWaybill = listWaybill;
        }
    }

    /**
     * Mirrors the outer task fields, but transportRoutes and sendCarConfirmTime are Object here
     * while the outer class keeps them as String. Values copied between the two therefore need a
     * cast or conversion.
     */
    public static class AppNoPlanTaskOrderResBean {

        private String id;
        private String carNumber;
        private String taskNo;
        private Object transportRoutes;
        private String orderType;
        private Object sendCarConfirmTime;
        private Object orderState;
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

        public String getTaskNo() {
            return taskNo;
        }

        public void setTaskNo(String taskNo) {
            this.taskNo = taskNo;
        }

        public Object getTransportRoutes() {
            return transportRoutes;
        }

        public void setTransportRoutes(Object transportRoutes) {
            this.transportRoutes = transportRoutes;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public Object getSendCarConfirmTime() {
            return sendCarConfirmTime;
        }

        public void setSendCarConfirmTime(Object sendCarConfirmTime) {
            this.sendCarConfirmTime = sendCarConfirmTime;
        }

        public Object getOrderState() {
            return orderState;
        }

        public void setOrderState(Object orderState) {
            this.orderState = orderState;
        }

        public List<ListCommercialResBean> getListCommercialRes() {
            return listCommercialRes;
        }

        public void setListCommercialRes(List<ListCommercialResBean> listCommercialRes) {
            this.listCommercialRes = listCommercialRes;
        }

    }
}

/*
 * Holds a delivery-abnormality detail: a pressure flag and a creation time as strings, one nested
 * task-order record and a list of ListCommercialResBean items. Accessors only store and return
 * references, so fields stay null until they are set. Returned lists are shared with the caller.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class DeliverAbnormalDetailBean {
    /**
     * A String, not a boolean, so its meaning comes from whatever text the setter receives.
     */
    private String isPressure;
    private String insertTime;
    private AppTaskOrderPartResBean appTaskOrderPartRes;
    /**
     * Its element type is the same as in AccidentReportBean's list, so the same items can go into
     * either.
     */
    private List<ListCommercialResBean> appCommercialList;

    //        "isPressure"  //是否附加费报案
//        "insertTime"  //创建时间
//        "appTaskOrderPartRes"  //运单信息
//        "appCommercialList" //商业险信息
    public AppTaskOrderPartResBean getAppTaskOrderPartRes() {
        return appTaskOrderPartRes;
    }

    public void setAppTaskOrderPartRes(AppTaskOrderPartResBean appTaskOrderPartRes) {
        this.appTaskOrderPartRes = appTaskOrderPartRes;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getIsPressure() {
        return isPressure;
    }

    public void setIsPressure(String isPressure) {
        this.isPressure = isPressure;
    }


    public List<ListCommercialResBean> getAppCommercialList() {
        return appCommercialList;
    }

    public void setAppCommercialList(List<ListCommercialResBean> appCommercialList) {
        this.appCommercialList = appCommercialList;
    }

    /**
     * A nested type of its own, distinct from AccidentReportBean.AppTaskOrderPartResBean despite
     * identical fields, so an instance of one cannot be stored in the other's appTaskOrderPartRes
     * field.
     */
    public static class AppTaskOrderPartResBean {
        //              "carNumber"    //车牌号
//                "oldTaskNo"    //老单号
//                "taskNo"    //运单号
//                "transportRoutes"    //运输路径
        private String id;
        private String taskNo;
        private String oldTaskNo;
        private String transportRoutes;
        /**
         * A time kept as text with no parsing here; like the other fields, it defaults to null.
         */
        private String sendCarConfirmTime;
        private String carNumber;

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSendCarConfirmTime() {
            return sendCarConfirmTime;
        }

        public void setSendCarConfirmTime(String sendCarConfirmTime) {
            this.sendCarConfirmTime = sendCarConfirmTime;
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
    }

}

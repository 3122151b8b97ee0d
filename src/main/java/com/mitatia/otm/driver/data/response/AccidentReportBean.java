/*
 * Holds one accident report as plain fields: accident details as strings, a single nested
 * task-order record and a list of ListCommercialResBean items. Each getter returns the stored
 * reference and each setter overwrites it without checks, so any field reads null until it is set.
 * A list handed out by a getter is the bean's own list, so changes made through it show up here.
 * The nested record type is separate from the like-named one in DeliverAbnormalDetailBean.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

//      "accidentType"    //事故类型
//      "accidentPlace"    //事故地点
//      "accidentPhoto"    //事故照片
//      "accidentRemark"    //备注
//      "insertTime"  //创建时间
//      "appCommercialList" //商业险列表
public class AccidentReportBean {
    private String accidentType;
    private String accidentPlace;
    private String accidentPhoto;
    private String accidentRemark;
    /**
     * Kept as text; nothing here parses or validates it, so its format is whatever the setter was
     * given.
     */
    private String insertTime;
    /**
     * A single nested record, not a list; it stays null until setAppTaskOrderPartRes is called.
     */
    private AppTaskOrderPartResBean appTaskOrderPartRes;
    /**
     * May be null or empty, so code that loops over getAppCommercialList() must check for null
     * first.
     */
    private List<ListCommercialResBean> appCommercialList;

    public String getAccidentType() {
        return accidentType;
    }

    public void setAccidentType(String accidentType) {
        this.accidentType = accidentType;
    }

    public String getAccidentPlace() {
        return accidentPlace;
    }

    public void setAccidentPlace(String accidentPlace) {
        this.accidentPlace = accidentPlace;
    }

    public String getAccidentPhoto() {
        return accidentPhoto;
    }

    public void setAccidentPhoto(String accidentPhoto) {
        this.accidentPhoto = accidentPhoto;
    }

    public String getAccidentRemark() {
        return accidentRemark;
    }

    public void setAccidentRemark(String accidentRemark) {
        this.accidentRemark = accidentRemark;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public AppTaskOrderPartResBean getAppTaskOrderPartRes() {
        return appTaskOrderPartRes;
    }

    public void setAppTaskOrderPartRes(AppTaskOrderPartResBean appTaskOrderPartRes) {
        this.appTaskOrderPartRes = appTaskOrderPartRes;
    }

    public List<ListCommercialResBean> getAppCommercialList() {
        return appCommercialList;
    }

    public void setAppCommercialList(List<ListCommercialResBean> appCommercialList) {
        this.appCommercialList = appCommercialList;
    }

    //                "carNumber"    //车牌号
//                "oldTaskNo"    //老单号
//                "taskNo"    //运单号
//                "transportRoutes"    //运输路径
    public static class AppTaskOrderPartResBean {
        /**
         * The nested type is static, so it can be built without an outer AccidentReportBean. Its
         * six string fields match the nested type in DeliverAbnormalDetailBean, but the two types
         * are unrelated, and an instance of one cannot be stored in the other's field.
         */
        private String id;
        private String taskNo;
        private String oldTaskNo;
        private String transportRoutes;
        /**
         * Like insertTime, a plain string that nothing here parses.
         */
        private String sendCarConfirmTime;
        private String carNumber;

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

        public String getSendCarConfirmTime() {
            return sendCarConfirmTime;
        }

        public void setSendCarConfirmTime(String sendCarConfirmTime) {
            this.sendCarConfirmTime = sendCarConfirmTime;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }
    }

}

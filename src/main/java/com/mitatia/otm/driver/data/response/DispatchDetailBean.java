/*
 * Mutable holder for the full detail of one dispatch: source and destination names, times, status,
 * remarks, the waybill orders with their goods code entries, and three separate picture lists.
 * Every member is a pass-through getter or setter, and the bean does no parsing, counting or
 * cross-checking. As a result, count is not derived from the waybill list, and the lists stay null
 * until set. The nested AppWaybillOrderResListBean groups one waybill number with its own count
 * and goods codes.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class DispatchDetailBean {
    private String sourceLocationName;
    private String destLocationName;
    /**
     * A string, not a number, and independent of the size of appWaybillOrderResList; nothing here
     * keeps the two in step.
     */
    private String count;
    /**
     * Both times are plain text. There is no format check and no check that delivery comes before
     * arrival.
     */
    private String deliveryTime;
    private String arrivalTime;
    private String dispatchStatusCode;
    private List<AppWaybillOrderResListBean> appWaybillOrderResList;
    /**
     * fieldResourcesResList and vehicleResourcesResList share the PictureBean element type but are
     * separate lists, so setting one never affects the other.
     */
    private List<PictureBean> fieldResourcesResList;
    private String arrivedAddress;
    private List<PictureBean> vehicleResourcesResList;
    private String remark;
    /**
     * Holds NewPictureBean elements rather than PictureBean, so it cannot be assigned from either
     * of the other two picture lists.
     */
    private List<NewPictureBean> waybillOrderResourceResList;
    /**
     * Kept apart from remark. Each remark has its own setter, and neither falls back on the other
     * when null.
     */
    private String backOrderRemark;
    private String dispatchId;

    public String getSourceLocationName() {
        return sourceLocationName;
    }

    public void setSourceLocationName(String sourceLocationName) {
        this.sourceLocationName = sourceLocationName;
    }

    public String getDestLocationName() {
        return destLocationName;
    }

    public void setDestLocationName(String destLocationName) {
        this.destLocationName = destLocationName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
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

    public String getDispatchStatusCode() {
        return dispatchStatusCode;
    }

    public void setDispatchStatusCode(String dispatchStatusCode) {
        this.dispatchStatusCode = dispatchStatusCode;
    }

    public List<AppWaybillOrderResListBean> getAppWaybillOrderResList() {
        return appWaybillOrderResList;
    }

    public void setAppWaybillOrderResList(List<AppWaybillOrderResListBean> appWaybillOrderResList) {
        this.appWaybillOrderResList = appWaybillOrderResList;
    }

    public List<PictureBean> getFieldResourcesResList() {
        return fieldResourcesResList;
    }

    public void setFieldResourcesResList(List<PictureBean> fieldResourcesResList) {
        this.fieldResourcesResList = fieldResourcesResList;
    }

    public String getArrivedAddress() {
        return arrivedAddress;
    }

    public void setArrivedAddress(String arrivedAddress) {
        this.arrivedAddress = arrivedAddress;
    }

    public List<PictureBean> getVehicleResourcesResList() {
        return vehicleResourcesResList;
    }

    public void setVehicleResourcesResList(List<PictureBean> vehicleResourcesResList) {
        this.vehicleResourcesResList = vehicleResourcesResList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<NewPictureBean> getWaybillOrderResourceResList() {
        return waybillOrderResourceResList;
    }

    public void setWaybillOrderResourceResList(List<NewPictureBean> waybillOrderResourceResList) {
        this.waybillOrderResourceResList = waybillOrderResourceResList;
    }

    public String getBackOrderRemark() {
        return backOrderRemark;
    }

    public void setBackOrderRemark(String backOrderRemark) {
        this.backOrderRemark = backOrderRemark;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    /**
     * Static nested, so each waybill entry stands alone. Its count is a per-waybill string,
     * separate from the dispatch-level count above.
     */
    public static class AppWaybillOrderResListBean {
        private String waybillNo;
        private String count;
        /**
         * Stored and returned by reference; null until set.
         */
        private List<AppGoodsCodeResBean> appGoodsCodeResList;

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<AppGoodsCodeResBean> getAppGoodsCodeResList() {
            return appGoodsCodeResList;
        }

        public void setAppGoodsCodeResList(List<AppGoodsCodeResBean> appGoodsCodeResList) {
            this.appGoodsCodeResList = appGoodsCodeResList;
        }
    }
}

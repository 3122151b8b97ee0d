/*
 * Wraps a page of task rows: an int total beside a list of nested ListBean rows. total and list
 * are set on their own, so total is not worked out from list.size() and may differ from it; for
 * example, a total of 40 can come with a list of 10 rows. Until they are set, total reads 0 and
 * list reads null.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class EmptyTaskListBean {

    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the list; it carries the same first eight field names as EmptyTaskDetailBean but
     * none of its arrival time or address fields.
     */
    public static class ListBean {

        private String carNumber;
        private String taskNo;
        private String transportRoutes;
        private String orderType;
        private String sendCarConfirmTime;
        private String orderState;
        private String destLocationName;
        /**
         * deliveryTime is typed Object, not String, so a caller must check its runtime type before
         * casting it, or call toString only on a non-null value.
         */
        private Object deliveryTime;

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

        public Object getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(Object deliveryTime) {
            this.deliveryTime = deliveryTime;
        }
    }
}

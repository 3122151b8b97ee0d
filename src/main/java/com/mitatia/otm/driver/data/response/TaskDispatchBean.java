/*
 * Describes one dispatch entry: its id, line name, creation time, dispatch status code and order
 * state. All are strings, with no parsing or validation. TaskListBean collects these entries in
 * its list.
 */
package com.mitatia.otm.driver.data.response;

public class TaskDispatchBean {
    private String dispatchId;
    private String lineName;
    /**
     * Kept as the string it was given; no date parsing happens here.
     */
    private String createdTime;
    /**
     * The status code and the order state are separate fields; nothing here keeps one consistent
     * with the other.
     */
    private String dispatchStatusCode;
    private String orderState;

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getDispatchStatusCode() {
        return dispatchStatusCode;
    }

    public void setDispatchStatusCode(String dispatchStatusCode) {
        this.dispatchStatusCode = dispatchStatusCode;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }
}

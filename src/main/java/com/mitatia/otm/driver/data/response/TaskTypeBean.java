/*
 * Holds the type of one task with its task number, order type and two counts, as filled in through
 * the setters.
 */
package com.mitatia.otm.driver.data.response;

/**
 * 任务类型数据
 */
public class TaskTypeBean {

    /**
     * identify : 运输任务
     * taskNo : 6165062605
     * orderType : N
     * commercialCount : 0
     * listCommercialCount : 0
     */

    private String identify;
    private String taskNo;
    /**
     * Kept as text; the sample in the comment above shows a one-letter value.
     */
    private String orderType;
    /**
     * Both counts are int, so a count never set reads 0. That is the same as a real count of zero,
     * as in the sample above.
     */
    private int commercialCount;
    private int listCommercialCount;

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getCommercialCount() {
        return commercialCount;
    }

    public void setCommercialCount(int commercialCount) {
        this.commercialCount = commercialCount;
    }

    public int getListCommercialCount() {
        return listCommercialCount;
    }

    public void setListCommercialCount(int listCommercialCount) {
        this.listCommercialCount = listCommercialCount;
    }
}

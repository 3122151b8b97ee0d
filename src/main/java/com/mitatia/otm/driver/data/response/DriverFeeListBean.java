/*
 * Paged list of driver fee declarations: a total count and a list of nested DataBean entries. Each
 * entry describes one task with amount, approval and settlement values and several status strings.
 * All members are plain getters and setters, with no aggregation or status logic.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class DriverFeeListBean {
    /**
     * Primitive int defaulting to 0. It is not derived from the size of data, so the two can
     * differ.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested entry type. All its fields are strings except emptyNoneStatus.
     */
    public static class DataBean {
        private String id;
        private String taskType;
        private String taskNo;
        /**
         * Amounts are strings, so summing or comparing them needs an explicit parse outside this
         * class.
         */
        private String amountTime;
        private String amountDeclared;
        /**
         * Status fields are free strings; the bean imposes no set of allowed values.
         */
        private String approverStatus;
        private String approvalDeclared;
        private String settlementDeclared;
        /**
         * Primitive boolean, so an unset value reads as false rather than null. Its getter uses
         * the is prefix instead of get.
         */
        private boolean emptyNoneStatus;
        private String instructions;
        /**
         * highStandardState, provincialServiceStatus and serviceStatus are independent fields with
         * no link among them in this class.
         */
        private String highStandardState;
        private String provincialServiceStatus;
        private String serviceStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTaskType() {
            return taskType;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public String getTaskNo() {
            return taskNo;
        }

        public void setTaskNo(String taskNo) {
            this.taskNo = taskNo;
        }

        public String getAmountTime() {
            return amountTime;
        }

        public void setAmountTime(String amountTime) {
            this.amountTime = amountTime;
        }

        public String getAmountDeclared() {
            return amountDeclared;
        }

        public void setAmountDeclared(String amountDeclared) {
            this.amountDeclared = amountDeclared;
        }

        public String getApproverStatus() {
            return approverStatus;
        }

        public void setApproverStatus(String approverStatus) {
            this.approverStatus = approverStatus;
        }

        public String getApprovalDeclared() {
            return approvalDeclared;
        }

        public void setApprovalDeclared(String approvalDeclared) {
            this.approvalDeclared = approvalDeclared;
        }

        public String getSettlementDeclared() {
            return settlementDeclared;
        }

        public void setSettlementDeclared(String settlementDeclared) {
            this.settlementDeclared = settlementDeclared;
        }

        public boolean isEmptyNoneStatus() {
            return emptyNoneStatus;
        }

        public void setEmptyNoneStatus(boolean emptyNoneStatus) {
            this.emptyNoneStatus = emptyNoneStatus;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getHighStandardState() {
            return highStandardState;
        }

        public void setHighStandardState(String highStandardState) {
            this.highStandardState = highStandardState;
        }

        public String getProvincialServiceStatus() {
            return provincialServiceStatus;
        }

        public void setProvincialServiceStatus(String provincialServiceStatus) {
            this.provincialServiceStatus = provincialServiceStatus;
        }

        public String getServiceStatus() {
            return serviceStatus;
        }

        public void setServiceStatus(String serviceStatus) {
            this.serviceStatus = serviceStatus;
        }
    }
}

/*
 * Holds one income settlement record with its breakdown. The top level keeps task, driver and
 * money fields. masterList holds MasterListBean groups, and each group has a type, a money string
 * and a slaveList of SlaveListBean name and content pairs, giving three levels read from the
 * outside in. No value is summed or cross-checked: the group money strings are not added up
 * against totalAount or predictPayment. Each field changes only through its setter, and the lists
 * read null until set.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class IncomeDetailBean {

    private String id;
    private String carNumber;
    private String businessCenter;
    /**
     * settlementNo and taskNo are separate fields with no link enforced between them.
     */
    private String settlementNo;
    private String taskNo;
    private String route;
    /**
     * loadQuantity is a primitive int, so an unset value reads 0 and cannot be told apart from a
     * real zero load.
     */
    private int loadQuantity;
    /**
     * departTime, arriveTime, accountTime, rentCutTime and settleApplicationTime are raw strings
     * with no parsing here.
     */
    private String departTime;
    private String arriveTime;
    private String driverName;
    private String phoneNumber;
    /**
     * mileage is a primitive double with the same rule: it reads 0.0 until set.
     */
    private double mileage;
    /**
     * predictPayment, totalAount and predictCut are strings, so any arithmetic needs parsing
     * first. Parsing into double brings rounding: 0.1 + 0.2 as doubles gives 0.30000000000000004,
     * while BigDecimal keeps 0.3.
     */
    private String predictPayment;
    private String totalAount;
    private String predictCut;
    private String paymentRemark;
    private String accountTime;
    private String rentCutTime;
    private String cutRemark;
    private String orderType;
    /**
     * isPayment is text rather than a boolean, so callers compare its content; it reads null until
     * set.
     */
    private String isPayment;
    private String settleApplicationTime;
    private List<MasterListBean> masterList;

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

    public String getBusinessCenter() {
        return businessCenter;
    }

    public void setBusinessCenter(String businessCenter) {
        this.businessCenter = businessCenter;
    }

    public String getSettlementNo() {
        return settlementNo;
    }

    public void setSettlementNo(String settlementNo) {
        this.settlementNo = settlementNo;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public int getLoadQuantity() {
        return loadQuantity;
    }

    public void setLoadQuantity(int loadQuantity) {
        this.loadQuantity = loadQuantity;
    }

    public String getDepartTime() {
        return departTime;
    }

    public void setDepartTime(String departTime) {
        this.departTime = departTime;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public String getPredictPayment() {
        return predictPayment;
    }

    public void setPredictPayment(String predictPayment) {
        this.predictPayment = predictPayment;
    }

    public String getTotalAount() {
        return totalAount;
    }

    public void setTotalAount(String totalAount) {
        this.totalAount = totalAount;
    }

    public String getPredictCut() {
        return predictCut;
    }

    public void setPredictCut(String predictCut) {
        this.predictCut = predictCut;
    }

    public String getPaymentRemark() {
        return paymentRemark;
    }

    public void setPaymentRemark(String paymentRemark) {
        this.paymentRemark = paymentRemark;
    }

    public String getAccountTime() {
        return accountTime;
    }

    public void setAccountTime(String accountTime) {
        this.accountTime = accountTime;
    }

    public String getRentCutTime() {
        return rentCutTime;
    }

    public void setRentCutTime(String rentCutTime) {
        this.rentCutTime = rentCutTime;
    }

    public String getCutRemark() {
        return cutRemark;
    }

    public void setCutRemark(String cutRemark) {
        this.cutRemark = cutRemark;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getIsPayment() {
        return isPayment;
    }

    public void setIsPayment(String isPayment) {
        this.isPayment = isPayment;
    }

    public String getSettleApplicationTime() {
        return settleApplicationTime;
    }

    public void setSettleApplicationTime(String settleApplicationTime) {
        this.settleApplicationTime = settleApplicationTime;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this bean's
     * list.
     */
    public List<MasterListBean> getMasterList() {
        return masterList;
    }

    public void setMasterList(List<MasterListBean> masterList) {
        this.masterList = masterList;
    }

    /**
     * One cost group: masterType names the group, money is its amount as text, and slaveList holds
     * the detail lines.
     */
    public static class MasterListBean {

        private String masterType;
        private String money;
        /**
         * slaveList may be null; iterate it only after a null check.
         */
        private List<SlaveListBean> slaveList;

        public String getMasterType() {
            return masterType;
        }

        public void setMasterType(String masterType) {
            this.masterType = masterType;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public List<SlaveListBean> getSlaveList() {
            return slaveList;
        }

        public void setSlaveList(List<SlaveListBean> slaveList) {
            this.slaveList = slaveList;
        }

        /**
         * A single detail line held as a name and its content, both stored as given.
         */
        public static class SlaveListBean {

            private String name;
            private String content;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}

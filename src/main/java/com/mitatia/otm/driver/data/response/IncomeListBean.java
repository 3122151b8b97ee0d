/*
 * Holds income figures: an int total, four summary values kept as Strings, and a list of
 * per-record entries. Nothing here adds up the records or checks them against the summary strings.
 * Callers that need numbers must parse the strings themselves and handle null or text that is not
 * a number.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class IncomeListBean {
    /**
     * An int, unlike the other totals. It is not derived from profitList, so it may not equal that
     * list's size.
     */
    private int total;
    /**
     * Stored as text, so no rounding or parsing happens here; null until set.
     */
    private String totalProfit;
    private String totalCount;
    private String totalReMileage;
    private String totalEmMileage;
    /**
     * Null until set; the getter hands back this same list, not a copy.
     */
    private List<ProfitListBean> profitList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalReMileage() {
        return totalReMileage;
    }

    public void setTotalReMileage(String totalReMileage) {
        this.totalReMileage = totalReMileage;
    }

    public String getTotalEmMileage() {
        return totalEmMileage;
    }

    public void setTotalEmMileage(String totalEmMileage) {
        this.totalEmMileage = totalEmMileage;
    }

    public List<ProfitListBean> getProfitList() {
        return profitList;
    }

    public void setProfitList(List<ProfitListBean> profitList) {
        this.profitList = profitList;
    }

    /**
     * One income record, with every value held as a String. The money and mileage values are not
     * converted, so a caller must parse them before doing any sum.
     */
    public static class ProfitListBean {
        private String messageSource;
        private String id;
        private String cityToCity;
        private String settlementNo;
        private String taskNo;
        private String accountTime;
        /**
         * A String, not a boolean, so callers have to compare it by value. A null here means the
         * value was never set.
         */
        private String isPayment;
        /**
         * Kept as text exactly as stored. For example, summing 12.5 and 7 means parsing both
         * strings first to get 19.5.
         */
        private String money;
        private String mileage;

        public String getMessageSource() {
            return messageSource;
        }

        public void setMessageSource(String messageSource) {
            this.messageSource = messageSource;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCityToCity() {
            return cityToCity;
        }

        public void setCityToCity(String cityToCity) {
            this.cityToCity = cityToCity;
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

        public String getAccountTime() {
            return accountTime;
        }

        public void setAccountTime(String accountTime) {
            this.accountTime = accountTime;
        }

        public String getIsPayment() {
            return isPayment;
        }

        public void setIsPayment(String isPayment) {
            this.isPayment = isPayment;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }
    }
}

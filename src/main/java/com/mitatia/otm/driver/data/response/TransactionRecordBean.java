/*
 * Holds transaction records in two levels: an outer total and a list of DataBean groups. Each
 * group has a trade time, income and pay strings, and its own list of TradeResVoListBean entries.
 * The classes only store and return values. No sums are computed, so income and pay are taken as
 * given rather than derived from the nested amounts.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class TransactionRecordBean {
    /**
     * An int that defaults to 0 and is set apart from data, so it need not match data's size.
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

    public static class DataBean {
        /**
         * Group-level time; each nested entry also carries its own tradeTime.
         */
        private String tradeTime;
        private List<TradeResVoListBean> tradeResVoList;
        private String income;
        private String pay;

        public String getTradeTime() {
            return tradeTime;
        }

        public void setTradeTime(String tradeTime) {
            this.tradeTime = tradeTime;
        }

        public List<TradeResVoListBean> getTradeResVoList() {
            return tradeResVoList;
        }

        public void setTradeResVoList(List<TradeResVoListBean> tradeResVoList) {
            this.tradeResVoList = tradeResVoList;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public static class TradeResVoListBean {
            private String tradeType;
            private String tradeOrg;
            private String tradeTime;
            /**
             * An int code, unlike the String fields around it; it reads 0 when never set.
             */
            private int type;
            /**
             * Kept as a String, so a caller must parse it before doing any arithmetic or sign
             * check.
             */
            private String tradeAmount;

            public String getTradeType() {
                return tradeType;
            }

            public void setTradeType(String tradeType) {
                this.tradeType = tradeType;
            }

            public String getTradeOrg() {
                return tradeOrg;
            }

            public void setTradeOrg(String tradeOrg) {
                this.tradeOrg = tradeOrg;
            }

            public String getTradeTime() {
                return tradeTime;
            }

            public void setTradeTime(String tradeTime) {
                this.tradeTime = tradeTime;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTradeAmount() {
                return tradeAmount;
            }

            public void setTradeAmount(String tradeAmount) {
                this.tradeAmount = tradeAmount;
            }
        }
    }
}

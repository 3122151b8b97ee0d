/*
 * Pairs a total with a flat list of mailing records. Each record holds a mailing waybill code,
 * dispatch id, ids, receive address, creation time and package state code as Strings.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class ReceiptMailRecordListBean {
    /**
     * A double, unlike the int totals in the other list beans, so a count of 3 is held as 3.0 and
     * callers that need an int must convert it.
     */
    private double total;
    private List<ListBean> list;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String mailingWaybillCode;
        private String dispatchId;
        /**
         * A single String, not a list. If it holds several ids, the reader must split them.
         */
        private String ids;
        private String receiveAddress;
        private String createdTime;
        /**
         * A code held as text, and nothing here maps it to a state.
         */
        private String packageStateCode;

        public String getMailingWaybillCode() {
            return mailingWaybillCode;
        }

        public void setMailingWaybillCode(String mailingWaybillCode) {
            this.mailingWaybillCode = mailingWaybillCode;
        }

        public String getDispatchId() {
            return dispatchId;
        }

        public void setDispatchId(String dispatchId) {
            this.dispatchId = dispatchId;
        }

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getPackageStateCode() {
            return packageStateCode;
        }

        public void setPackageStateCode(String packageStateCode) {
            this.packageStateCode = packageStateCode;
        }
    }
}

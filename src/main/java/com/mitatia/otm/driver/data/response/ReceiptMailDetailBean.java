/*
 * Holds the details of one receipt mailing, split into three nested parts. The parts are a record
 * of the mailed package with sender, receiver and fee fields, a block of sharing text and link
 * fields, and a list of per-dispatch destination entries. All three are plain mutable beans filled
 * through setters and read through getters with no checks, so any part or field not set stays
 * null. The destination entries reuse a nested type declared under ReceiptMailListBean, so this
 * class compiles only alongside that type, and changes to that type reach here too.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

/**
 * 回单邮寄详情
 */

public class ReceiptMailDetailBean {


    /**
     * Each of the three parts is independent: setting one never touches the others. Readers must
     * null-check each part before use.
     */
    private ReceiptObjBean receiptObj;
    private ReceiptShareBean receiptShare;
    /**
     * The setter stores the list reference itself, so later changes to the caller's list are
     * visible through getReceiptList.
     */
    private List<ReceiptListBean> receiptList;

    public ReceiptObjBean getReceiptObj() {
        return receiptObj;
    }

    public ReceiptShareBean getReceiptShare() {
        return receiptShare;
    }

    public void setReceiptShare(ReceiptShareBean receiptShare) {
        this.receiptShare = receiptShare;
    }

    public void setReceiptObj(ReceiptObjBean receiptObj) {
        this.receiptObj = receiptObj;
    }

    public List<ReceiptListBean> getReceiptList() {
        return receiptList;
    }

    public void setReceiptList(List<ReceiptListBean> receiptList) {
        this.receiptList = receiptList;
    }

    /**
     * A flat record of one mailed package in which every field is a String, including the fees.
     * Callers parse standardFee and driverRebateFee before any arithmetic and treat null as not
     * set.
     */
    public static class ReceiptObjBean {

        /**
         * attribute07 :
         * attribute09 :
         * attribute10 :
         * attribute11 :
         * attribute12 :
         * dispatchId :
         * packageStateCode :
         * mailingWaybillCode :
         * sentName :
         * sentPhone :
         * province :
         * city :
         * county :
         * sentAddress :
         * receiveName :
         * receivePhone :
         * receiveAddress :
         * attribute01 :
         * standardFee :
         * driverRebateFee :
         */

        private String attribute07;
        /**
         * The numbered attribute fields are handled exactly like the named ones. Nothing here
         * gives them any meaning, so readers cannot rely on this class to say what each holds.
         */
        private String attribute09;
        private String attribute10;
        private String attribute11;
        private String attribute12;
        /**
         * Ties this package record to a dispatch. ReceiptListBean has a field of the same name,
         * but nothing here links the two values.
         */
        private String dispatchId;
        private String packageStateCode;
        private String mailingWaybillCode;
        private String sentName;
        private String sentPhone;
        /**
         * Province, city and county are kept apart from sentAddress and nothing here joins them,
         * so a caller wanting a full address must build it.
         */
        private String province;
        private String city;
        private String county;
        private String sentAddress;
        /**
         * Receiver details mirror the sender fields above and are set one by one, so a partly
         * filled record is possible.
         */
        private String receiveName;
        private String receivePhone;
        private String receiveAddress;
        private String attribute01;
        /**
         * Both fees stay as text. Adding them, for example, needs each one parsed to a number
         * first, and a null fee must be handled before parsing.
         */
        private String standardFee;
        private String driverRebateFee;

        public String getAttribute07() {
            return attribute07;
        }

        public void setAttribute07(String attribute07) {
            this.attribute07 = attribute07;
        }

        public String getAttribute09() {
            return attribute09;
        }

        public void setAttribute09(String attribute09) {
            this.attribute09 = attribute09;
        }

        public String getAttribute10() {
            return attribute10;
        }

        public void setAttribute10(String attribute10) {
            this.attribute10 = attribute10;
        }

        public String getAttribute11() {
            return attribute11;
        }

        public void setAttribute11(String attribute11) {
            this.attribute11 = attribute11;
        }

        public String getAttribute12() {
            return attribute12;
        }

        public void setAttribute12(String attribute12) {
            this.attribute12 = attribute12;
        }

        public String getDispatchId() {
            return dispatchId;
        }

        public void setDispatchId(String dispatchId) {
            this.dispatchId = dispatchId;
        }

        public String getPackageStateCode() {
            return packageStateCode;
        }

        public void setPackageStateCode(String packageStateCode) {
            this.packageStateCode = packageStateCode;
        }

        public String getMailingWaybillCode() {
            return mailingWaybillCode;
        }

        public void setMailingWaybillCode(String mailingWaybillCode) {
            this.mailingWaybillCode = mailingWaybillCode;
        }

        public String getSentName() {
            return sentName;
        }

        public void setSentName(String sentName) {
            this.sentName = sentName;
        }

        public String getSentPhone() {
            return sentPhone;
        }

        public void setSentPhone(String sentPhone) {
            this.sentPhone = sentPhone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getSentAddress() {
            return sentAddress;
        }

        public void setSentAddress(String sentAddress) {
            this.sentAddress = sentAddress;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public void setReceivePhone(String receivePhone) {
            this.receivePhone = receivePhone;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public String getAttribute01() {
            return attribute01;
        }

        public void setAttribute01(String attribute01) {
            this.attribute01 = attribute01;
        }

        public String getStandardFee() {
            return standardFee;
        }

        public void setStandardFee(String standardFee) {
            this.standardFee = standardFee;
        }

        public String getDriverRebateFee() {
            return driverRebateFee;
        }

        public void setDriverRebateFee(String driverRebateFee) {
            this.driverRebateFee = driverRebateFee;
        }
    }

    /**
     * Holds the text and link used for sharing, all Strings, plus one boolean flag that is not
     * among the keys listed in its own comment.
     */
    public static class ReceiptShareBean {
        /**
         * h5RandomCode :
         * sentPhone :
         * msg :
         * wxTitile :
         * wxContent :
         * wxLink :
         */

        private String h5RandomCode;
        /**
         * Kept separately from the sentPhone in ReceiptObjBean, and the two are not synchronised.
         */
        private String sentPhone;
        private String msg;
        /**
         * Title, content and link are three separate strings. A caller building a share needs all
         * three, and any of them may be null.
         */
        private String wxTitile;
        private String wxContent;
        private String wxLink;

        /**
         * Primitive, so it reads false until setUndeterminedType(true) is called, even when every
         * String field is null.
         */
        private boolean undeterminedType;

        public boolean isUndeterminedType() {
            return undeterminedType;
        }

        public void setUndeterminedType(boolean undeterminedType) {
            this.undeterminedType = undeterminedType;
        }

        public String getH5RandomCode() {
            return h5RandomCode;
        }

        public void setH5RandomCode(String h5RandomCode) {
            this.h5RandomCode = h5RandomCode;
        }

        public String getSentPhone() {
            return sentPhone;
        }

        public void setSentPhone(String sentPhone) {
            this.sentPhone = sentPhone;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getWxTitile() {
            return wxTitile;
        }

        public void setWxTitile(String wxTitile) {
            this.wxTitile = wxTitile;
        }

        public String getWxContent() {
            return wxContent;
        }

        public void setWxContent(String wxContent) {
            this.wxContent = wxContent;
        }

        public String getWxLink() {
            return wxLink;
        }

        public void setWxLink(String wxLink) {
            this.wxLink = wxLink;
        }
    }

    /**
     * One destination group per dispatch: an id, an address, and a list of destination entries
     * typed by ReceiptMailListBean's nested DestinationListBean.
     */
    public static class ReceiptListBean {
        /**
         * dispatchId :
         * receiveAddress :
         * destinationList : []
         */

        private String dispatchId;
        private String receiveAddress;
        /**
         * The setter keeps the caller's list reference, so the list may be empty or null, and
         * later edits to that list show through the getter.
         */
        private List<ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean> destinationList;

        public String getDispatchId() {
            return dispatchId;
        }

        public void setDispatchId(String dispatchId) {
            this.dispatchId = dispatchId;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public List<ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean> getDestinationList() {
            return destinationList;
        }

        public void setDestinationList(List<ReceiptMailListBean.ListBean.ReceiveAddressListBean.DestinationListBean> destinationList) {
            this.destinationList = destinationList;
        }
    }
}

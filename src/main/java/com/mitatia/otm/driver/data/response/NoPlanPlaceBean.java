/*
 * Holds dealer details and a minimum loading number as plain fields with accessors and no logic.
 */
package com.mitatia.otm.driver.data.response;

public class NoPlanPlaceBean {
    /**
     * A primitive int, so it cannot be null and reads 0 when never set, which looks the same as a
     * real zero.
     */
    private int minLoadingNum;
    private String dealerName;
    private String dealerCode;
    /**
     * Kept as a String, and nothing here parses it.
     */
    private String checkOrder;

    public int getMinLoadingNum() {
        return minLoadingNum;
    }

    public void setMinLoadingNum(int minLoadingNum) {
        this.minLoadingNum = minLoadingNum;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getCheckOrder() {
        return checkOrder;
    }

    public void setCheckOrder(String checkOrder) {
        this.checkOrder = checkOrder;
    }
}

/*
 * Holds one total-profit figure as text, so callers parse it before arithmetic.
 */
package com.mitatia.otm.driver.data.response;

public class TotalIncomeBean {


    /**
     * totalProfit : 0
     */

    private String totalProfit;

    public String getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }
}

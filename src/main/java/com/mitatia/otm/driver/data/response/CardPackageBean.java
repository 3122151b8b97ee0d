/*
 * Holds a card number, the organization it belongs to and its balance.
 */
package com.mitatia.otm.driver.data.response;

public class CardPackageBean {
    private String belongOrg;
    private String cardNo;
    /**
     * The balance is kept as text, so no arithmetic or rounding happens here; callers show or
     * parse it as given.
     */
    private String balanceStr;

    public String getBelongOrg() {
        return belongOrg;
    }

    public void setBelongOrg(String belongOrg) {
        this.belongOrg = belongOrg;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBalanceStr() {
        return balanceStr;
    }

    public void setBalanceStr(String balanceStr) {
        this.balanceStr = balanceStr;
    }
}

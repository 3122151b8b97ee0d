/*
 * Pairs an oil name and card number with a checked flag that starts false and changes only through
 * setChecked.
 */
package com.mitatia.otm.driver.data.response;

public class AllotOilModeBean {
    private String oilName;
    private String oilCardNo;
    /**
     * The setter and getter drop the is prefix.
     */
    private boolean isChecked;

    public String getOilName() {
        return oilName;
    }

    public void setOilName(String oilName) {
        this.oilName = oilName;
    }

    public String getOilCardNo() {
        return oilCardNo;
    }

    public void setOilCardNo(String oilCardNo) {
        this.oilCardNo = oilCardNo;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}

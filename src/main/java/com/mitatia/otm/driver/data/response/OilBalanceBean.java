/*
 * Holds the balance details of one oil card together with the holder's identity and vehicle, as a
 * plain mutable bean. Every amount is kept as a String exactly as assigned, so any sum or
 * comparison needs parsing first. An unset amount reads as null rather than zero.
 */
package com.mitatia.otm.driver.data.response;

public class OilBalanceBean {

    /**
     * Card number, driver name, ID number, phone and vehicle number describe who holds the card.
     * None of them is checked or formatted here.
     */
    private String oilCardNo;
    private String driverName;
    private String idNumber;
    private String mobilePhone;
    private String vehicleNumber;
    /**
     * Balance and the two oil amounts below are separate values. Nothing here derives one from the
     * others, so a change to one leaves the rest as they were.
     */
    private String balance;
    private String oilAmount;
    private String huiOilAmount;
    /**
     * Five numbered slots with identical handling. There is no indexed access, so a caller reading
     * them all must call each of the five getters.
     */
    private String virtualOilAmount1;
    private String virtualOilAmount2;
    private String virtualOilAmount3;
    private String virtualOilAmount4;
    private String virtualOilAmount5;
    /**
     * Status kept as text and compared as a string by readers.
     */
    private String cardStatus;
    /**
     * The only primitive field, so it reads false until setShow(true) is called, unlike the String
     * fields, which read null.
     */
    private boolean show;

    public String getOilCardNo() {
        return oilCardNo;
    }

    public void setOilCardNo(String oilCardNo) {
        this.oilCardNo = oilCardNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getOilAmount() {
        return oilAmount;
    }

    public void setOilAmount(String oilAmount) {
        this.oilAmount = oilAmount;
    }

    public String getHuiOilAmount() {
        return huiOilAmount;
    }

    public void setHuiOilAmount(String huiOilAmount) {
        this.huiOilAmount = huiOilAmount;
    }

    public String getVirtualOilAmount1() {
        return virtualOilAmount1;
    }

    public void setVirtualOilAmount1(String virtualOilAmount1) {
        this.virtualOilAmount1 = virtualOilAmount1;
    }

    public String getVirtualOilAmount2() {
        return virtualOilAmount2;
    }

    public void setVirtualOilAmount2(String virtualOilAmount2) {
        this.virtualOilAmount2 = virtualOilAmount2;
    }

    public String getVirtualOilAmount3() {
        return virtualOilAmount3;
    }

    public void setVirtualOilAmount3(String virtualOilAmount3) {
        this.virtualOilAmount3 = virtualOilAmount3;
    }

    public String getVirtualOilAmount4() {
        return virtualOilAmount4;
    }

    public void setVirtualOilAmount4(String virtualOilAmount4) {
        this.virtualOilAmount4 = virtualOilAmount4;
    }

    public String getVirtualOilAmount5() {
        return virtualOilAmount5;
    }

    public void setVirtualOilAmount5(String virtualOilAmount5) {
        this.virtualOilAmount5 = virtualOilAmount5;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}

/*
 * Mutable holder of driver identity and vehicle fields: code, name, phone, car number, carrier
 * name and a mark. It has plain getters and setters and no format checks, so a phone or car number
 * is kept exactly as set.
 */
package com.mitatia.otm.driver.data.response;

public class DriverInfoBean {
    private String driverCode;
    private String driverName;
    private String driverPhone;
    private String carNumber;
    private String carriersName;
    /**
     * A free text string; this class gives it no meaning or format.
     */
    private String mark;

    public String getDriverCode() {
        return driverCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarriersName() {
        return carriersName;
    }

    public void setCarriersName(String carriersName) {
        this.carriersName = carriersName;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}

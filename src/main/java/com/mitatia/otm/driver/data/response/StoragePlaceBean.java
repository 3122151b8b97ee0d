/*
 * Holds one car-return site as a plain mutable bean. It carries the site's name, business code and
 * business name, its position, radius and distance, and two status flags.
 */
package com.mitatia.otm.driver.data.response;

/**
 * 还车站点返回数据
 */
public class StoragePlaceBean {

    private String name;
    private String businessCode;
    private String businessName;
    /**
     * Longitude and latitude are doubles, so an unset coordinate reads 0.0 rather than null.
     * Readers cannot tell an unset position from a real point at zero.
     */
    private double bdLongitude;
    private double bdLatitude;
    /**
     * Radius and kilometre are kept as text, so comparing a distance with the radius needs both
     * parsed to numbers first.
     */
    private String radius;
    private String kilometre;
    /**
     * Both flags read false until set to true.
     */
    private boolean overtimeFlag;
    private boolean leaveFlag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public double getBdLongitude() {
        return bdLongitude;
    }

    public void setBdLongitude(double bdLongitude) {
        this.bdLongitude = bdLongitude;
    }

    public double getBdLatitude() {
        return bdLatitude;
    }

    public void setBdLatitude(double bdLatitude) {
        this.bdLatitude = bdLatitude;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getKilometre() {
        return kilometre;
    }

    public void setKilometre(String kilometre) {
        this.kilometre = kilometre;
    }

    public boolean isOvertimeFlag() {
        return overtimeFlag;
    }

    public void setOvertimeFlag(boolean overtimeFlag) {
        this.overtimeFlag = overtimeFlag;
    }

    public boolean isLeaveFlag() {
        return leaveFlag;
    }

    public void setLeaveFlag(boolean leaveFlag) {
        this.leaveFlag = leaveFlag;
    }
}

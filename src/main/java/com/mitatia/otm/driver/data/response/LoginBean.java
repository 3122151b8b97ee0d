/*
 * Holds the result of a login: driver, carrier, department and role details, two token strings, a
 * password status and three public fields. The private fields go through getters and setters.
 * centerCode, centerName and mark have no accessors, so callers read and write them directly. No
 * value is checked or derived here.
 */
package com.mitatia.otm.driver.data.response;

public class LoginBean {
    private String driverCode;
    private String driverName;
    private String phone;
    private String vehicleNo;
    private String carrierCode;
    private String carrierName;
    /**
     * token and archToken are separate fields with their own accessors; setting one never changes
     * the other.
     */
    private String token;
    private String archToken;
    private String accountSource;
    private String departmentId;
    private String departmentName;
    private String roleId;
    /**
     * An int that stays 0 until set, so a bean that never received a value reads as 0.
     */
    private int modifyPasswordStatus;
    /**
     * Public and without accessors, unlike the fields above, so code that uses getters alone will
     * not see this value or the two below it.
     */
    public String centerCode;
    public String centerName;
    public String mark;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getArchToken() {
        return archToken;
    }

    public void setArchToken(String archToken) {
        this.archToken = archToken;
    }

    public String getAccountSource() {
        return accountSource;
    }

    public void setAccountSource(String accountSource) {
        this.accountSource = accountSource;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public int getModifyPasswordStatus() {
        return modifyPasswordStatus;
    }

    public void setModifyPasswordStatus(int modifyPasswordStatus) {
        this.modifyPasswordStatus = modifyPasswordStatus;
    }
}

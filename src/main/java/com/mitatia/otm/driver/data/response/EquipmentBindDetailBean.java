/*
 * Holds the full record of one device and its binding as twenty-seven string fields, each with a
 * plain getter and setter. Most states come as a code field and a name field side by side
 * (binding, claim, device). The person and department fields likewise pair an id or code with a
 * name. Nothing here links a pair, validates a value or converts a number or time, so each getter
 * returns exactly what was last set, or null if nothing was.
 */
package com.mitatia.otm.driver.data.response;

public class EquipmentBindDetailBean {

    /**
     * Setting a code does not update its matching name; when changing one of the pair, set both so
     * they stay in step.
     */
    private String bindingStatusCode;//绑定状态编号
    private String bindingStatusName;//绑定状态名称
    private String claimBy;//领取人编码
    private String claimByName;//领取人名称
    /**
     * Both claim status fields carry the same note, but the first takes the code and the second
     * the display name, as with the binding pair above.
     */
    private String claimStatusCode;//领用状态
    private String claimStatusName;//领用状态
    private String createdBy;//创建人
    private String createdByName;//创建人姓名
    /**
     * createdTime, gasTime and updatedTime are raw strings; no date parsing happens here, so
     * format checks belong to the caller.
     */
    private String createdTime;//创建日期
    private String currentAddress;//定位地址
    /**
     * currentStatus is a single string with no matching code or name field, unlike the status
     * pairs around it.
     */
    private String currentStatus;
    private String departmentId;//部门id
    private String departmentName;//部门名称
    /**
     * The top department fields are set apart from departmentId and departmentName; nothing here
     * derives one from the other.
     */
    private String departmentTopId;//顶级部门id
    private String departmentTopName;//顶级部门名称
    private String deviceStatusCode;//设备状态编号
    private String deviceStatusName;//设备状态名称
    /**
     * electricityQuantity is text, so a caller needing a number must parse it and handle text that
     * is null or not a number.
     */
    private String electricityQuantity;//电量
    private String gasTime;//产气日期
    private String id;//主键id
    /**
     * The remark is stored as given; an absent remark reads null.
     */
    private String importFailRemark;//导入失败记录
    /**
     * iotNo, simNo and vin are independent identifiers; setting one does not check or change the
     * others.
     */
    private String iotNo;//iot设备号
    private String simNo;//sim卡号
    private String updatedBy;//修改人
    private String updatedByName;//修改人姓名
    private String updatedTime;//修改时间
    private String vin;//VIN码

    public String getBindingStatusCode() {
        return bindingStatusCode;
    }

    public void setBindingStatusCode(String bindingStatusCode) {
        this.bindingStatusCode = bindingStatusCode;
    }

    public String getBindingStatusName() {
        return bindingStatusName;
    }

    public void setBindingStatusName(String bindingStatusName) {
        this.bindingStatusName = bindingStatusName;
    }

    public String getClaimBy() {
        return claimBy;
    }

    public void setClaimBy(String claimBy) {
        this.claimBy = claimBy;
    }

    public String getClaimByName() {
        return claimByName;
    }

    public void setClaimByName(String claimByName) {
        this.claimByName = claimByName;
    }

    public String getClaimStatusCode() {
        return claimStatusCode;
    }

    public void setClaimStatusCode(String claimStatusCode) {
        this.claimStatusCode = claimStatusCode;
    }

    public String getClaimStatusName() {
        return claimStatusName;
    }

    public void setClaimStatusName(String claimStatusName) {
        this.claimStatusName = claimStatusName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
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

    public String getDepartmentTopId() {
        return departmentTopId;
    }

    public void setDepartmentTopId(String departmentTopId) {
        this.departmentTopId = departmentTopId;
    }

    public String getDepartmentTopName() {
        return departmentTopName;
    }

    public void setDepartmentTopName(String departmentTopName) {
        this.departmentTopName = departmentTopName;
    }

    public String getDeviceStatusCode() {
        return deviceStatusCode;
    }

    public void setDeviceStatusCode(String deviceStatusCode) {
        this.deviceStatusCode = deviceStatusCode;
    }

    public String getDeviceStatusName() {
        return deviceStatusName;
    }

    public void setDeviceStatusName(String deviceStatusName) {
        this.deviceStatusName = deviceStatusName;
    }

    public String getElectricityQuantity() {
        return electricityQuantity;
    }

    public void setElectricityQuantity(String electricityQuantity) {
        this.electricityQuantity = electricityQuantity;
    }

    public String getGasTime() {
        return gasTime;
    }

    public void setGasTime(String gasTime) {
        this.gasTime = gasTime;
    }

    /**
     * Returns the stored key as text, so ids are compared with equals rather than ==.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImportFailRemark() {
        return importFailRemark;
    }

    public void setImportFailRemark(String importFailRemark) {
        this.importFailRemark = importFailRemark;
    }

    public String getIotNo() {
        return iotNo;
    }

    public void setIotNo(String iotNo) {
        this.iotNo = iotNo;
    }

    public String getSimNo() {
        return simNo;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedByName() {
        return updatedByName;
    }

    public void setUpdatedByName(String updatedByName) {
        this.updatedByName = updatedByName;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}

/*
 * Plain mutable holder of five string fields for an app version update. Each field has a getter
 * and setter that store and return the value unchanged, and any field never set reads back as
 * null.
 */
package com.mitatia.otm.driver.data.response;

public class VersionUpdateBean {
    private String version;
    /**
     * Held as a string rather than a boolean, so callers have to compare its text, and null means
     * the value was never set.
     */
    private String forceStatus;
    private String apkDownloadUrl;
    private String remark;
    private String equipmentType;

    public String getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getForceStatus() {
        return forceStatus;
    }

    public void setForceStatus(String forceStatus) {
        this.forceStatus = forceStatus;
    }

    public String getApkDownloadUrl() {
        return apkDownloadUrl;
    }

    public void setApkDownloadUrl(String apkDownloadUrl) {
        this.apkDownloadUrl = apkDownloadUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

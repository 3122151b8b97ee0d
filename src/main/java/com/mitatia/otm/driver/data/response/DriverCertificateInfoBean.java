/*
 * Holds a driver's licence details as strings plus a list of PictureBean items; every value is
 * stored and returned as given.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class DriverCertificateInfoBean {
    private String driverssLicense;//	准驾车型
    /**
     * Points are kept as a String, so any arithmetic on them needs parsing first.
     */
    private String drivingLicenseIntegral;//	驾驶证积分
    /**
     * Both dates are text; nothing here checks that either parses or that the start comes before
     * the deadline.
     */
    private String validityStarttime;//	驾驶证起始日期
    private String validityDeadline;//	驾驶证截止日期
    private String issueDate;//	初次领证日期
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it show
     * up in this bean.
     */
    private List<PictureBean> baseResourcesResList;//	图片


    public String getDriverssLicense() {
        return driverssLicense;
    }

    public void setDriverssLicense(String driverssLicense) {
        this.driverssLicense = driverssLicense;
    }

    public String getDrivingLicenseIntegral() {
        return drivingLicenseIntegral;
    }

    public void setDrivingLicenseIntegral(String drivingLicenseIntegral) {
        this.drivingLicenseIntegral = drivingLicenseIntegral;
    }

    public String getValidityStarttime() {
        return validityStarttime;
    }

    public void setValidityStarttime(String validityStarttime) {
        this.validityStarttime = validityStarttime;
    }

    public String getValidityDeadline() {
        return validityDeadline;
    }

    public void setValidityDeadline(String validityDeadline) {
        this.validityDeadline = validityDeadline;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public List<PictureBean> getBaseResourcesResList() {
        return baseResourcesResList;
    }

    public void setBaseResourcesResList(List<PictureBean> baseResourcesResList) {
        this.baseResourcesResList = baseResourcesResList;
    }
}

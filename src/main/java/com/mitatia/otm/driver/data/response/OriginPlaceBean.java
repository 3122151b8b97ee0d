/*
 * Holds one source location's id, name and address, plus a user's name, login name and phone. All
 * are Strings with plain accessors and no logic.
 */
package com.mitatia.otm.driver.data.response;

public class OriginPlaceBean {
    private String sourceLocationName;
    /**
     * This field and id are both Strings that are never parsed, so ids keep whatever text form
     * they arrive in.
     */
    private String sourceLocationId;
    private String sourceLocationAddress;
    private String userName;
    /**
     * Stored apart from userName, and the bean does not derive one from the other.
     */
    private String loginName;
    /**
     * A String, so leading zeros, spaces and symbols in the number are kept exactly as given.
     */
    private String phone;
    private String id;

    public String getSourceLocationName() {
        return sourceLocationName;
    }

    public void setSourceLocationName(String sourceLocationName) {
        this.sourceLocationName = sourceLocationName;
    }

    public String getSourceLocationId() {
        return sourceLocationId;
    }

    public void setSourceLocationId(String sourceLocationId) {
        this.sourceLocationId = sourceLocationId;
    }

    public String getSourceLocationAddress() {
        return sourceLocationAddress;
    }

    public void setSourceLocationAddress(String sourceLocationAddress) {
        this.sourceLocationAddress = sourceLocationAddress;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

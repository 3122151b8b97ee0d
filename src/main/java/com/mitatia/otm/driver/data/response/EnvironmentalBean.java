/*
 * Carries one picture reference and a flag about adding it, both as plain strings with no checks.
 */
package com.mitatia.otm.driver.data.response;

public class EnvironmentalBean {

    private String environmentalPictureUrl;
    /**
     * The flag is a String, not a boolean, so callers compare its text rather than test it
     * directly; it reads null until set.
     */
    private String isAddEnvironmentalPicture;

    public String getEnvironmentalPictureUrl() {
        return environmentalPictureUrl;
    }

    public void setEnvironmentalPictureUrl(String environmentalPictureUrl) {
        this.environmentalPictureUrl = environmentalPictureUrl;
    }

    public String getIsAddEnvironmentalPicture() {
        return isAddEnvironmentalPicture;
    }

    public void setIsAddEnvironmentalPicture(String isAddEnvironmentalPicture) {
        this.isAddEnvironmentalPicture = isAddEnvironmentalPicture;
    }
}

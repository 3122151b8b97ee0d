/*
 * Carries a code, a name, an int image id and a checked flag. Every value is set through the
 * setters, so until then the strings are null, checked is false and imageId is 0.
 */
package com.mitatia.otm.driver.data.response;

public class FittingBean {
    private String code;
    private boolean checked;
    private String name;
    private int imageId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}

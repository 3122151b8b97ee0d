/*
 * Pairs a warning's title with its detail text; both are strings that stay null until set.
 */
package com.mitatia.otm.driver.data.response;

public class WarnInfoBean {
    private String detail;
    private String title;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Carries one read flag, held as a String rather than a boolean.
 */
package com.mitatia.otm.driver.data.response;

public class SingleNoticeBean {
    private String isRead;

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}

/*
 * Wraps one ids string. Nothing here splits, counts or validates the ids.
 */
package com.mitatia.otm.driver.data.response;

public class MailOrderBean {
    private String ids;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}

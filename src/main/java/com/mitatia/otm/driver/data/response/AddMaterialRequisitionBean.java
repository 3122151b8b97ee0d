/*
 * Carries one string id, null until setId is called.
 */
package com.mitatia.otm.driver.data.response;

public class AddMaterialRequisitionBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

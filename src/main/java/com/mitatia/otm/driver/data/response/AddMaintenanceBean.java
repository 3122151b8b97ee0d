/*
 * Carries one repair order id as a string, null until setRepairOrderId is called.
 */
package com.mitatia.otm.driver.data.response;

public class AddMaintenanceBean {
    private String repairOrderId;

    public String getRepairOrderId() {
        return repairOrderId;
    }

    public void setRepairOrderId(String repairOrderId) {
        this.repairOrderId = repairOrderId;
    }
}

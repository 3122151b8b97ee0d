/*
 * Holds a repair order's id, department name, examine type and order type. It also holds three id
 * strings for maintain, safety and repair types, and a list of nested detail entries that each
 * carry only a repair item id.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class RepairFormBean {
    private String repairOrderId;
    private String repairDepartmentName;
    private String examineType;
    private String orderType;
    /**
     * Each of these three type id fields is one String, not a list, and nothing here handles any
     * separator inside it.
     */
    private String maintainTypeIds;
    private String safetyTypeIds;
    private String repairTypeIds;
    /**
     * Uses RepairFormBean.RepairOrderDetailResListDTO, which is a different type from the
     * same-named nested class in ReplenishMaintenanceListBean.ListDTO. A list of one cannot be
     * assigned to a field of the other.
     */
    private List<RepairOrderDetailResListDTO> repairOrderDetailResList;

    public String getRepairOrderId() {
        return repairOrderId;
    }

    public void setRepairOrderId(String repairOrderId) {
        this.repairOrderId = repairOrderId;
    }

    public String getRepairDepartmentName() {
        return repairDepartmentName;
    }

    public void setRepairDepartmentName(String repairDepartmentName) {
        this.repairDepartmentName = repairDepartmentName;
    }

    public String getExamineType() {
        return examineType;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getMaintainTypeIds() {
        return maintainTypeIds;
    }

    public void setMaintainTypeIds(String maintainTypeIds) {
        this.maintainTypeIds = maintainTypeIds;
    }

    public String getSafetyTypeIds() {
        return safetyTypeIds;
    }

    public void setSafetyTypeIds(String safetyTypeIds) {
        this.safetyTypeIds = safetyTypeIds;
    }

    public String getRepairTypeIds() {
        return repairTypeIds;
    }

    public void setRepairTypeIds(String repairTypeIds) {
        this.repairTypeIds = repairTypeIds;
    }

    public List<RepairOrderDetailResListDTO> getRepairOrderDetailResList() {
        return repairOrderDetailResList;
    }

    public void setRepairOrderDetailResList(List<RepairOrderDetailResListDTO> repairOrderDetailResList) {
        this.repairOrderDetailResList = repairOrderDetailResList;
    }

    /**
     * Static nested entry with a single repairItemId String, null until set.
     */
    public static class RepairOrderDetailResListDTO {
        private String repairItemId;

        public String getRepairItemId() {
            return repairItemId;
        }

        public void setRepairItemId(String repairItemId) {
            this.repairItemId = repairItemId;
        }
    }
}

/*
 * Holds an int total and a list of repair order entries. Each entry carries driver details, an
 * order id, an int category, four separate lists of RepairItemListBean, an int deleted marker and
 * several type and reason strings. The four item lists are stored on their own, so none is built
 * from another, and the total is not computed from the list.
 */
package com.mitatia.otm.driver.data.response;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceBean {
    /**
     * Not derived from list, so it may not equal list.size().
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One repair order. Three of its item lists are declared as ArrayList and one as List, so
     * their setters accept different types.
     */
    public static class ListBean {
        private String driverName;
        private String driverTel;
        private String repairOrderId;
        /**
         * An int that stays 0 until set; its values are not checked here.
         */
        private int repairCategory;
        /**
         * Declared as ArrayList, so setSubRpItemList accepts only an ArrayList, not any List.
         */
        private ArrayList<RepairItemListBean> subRpItemList;
        private ArrayList<RepairItemListBean> subMtItemList;
        private ArrayList<RepairItemListBean> safeTyItemList;
        /**
         * Declared as List, unlike the three lists above, so any List implementation can be set
         * here.
         */
        private List<RepairItemListBean> repairItemList;
        /**
         * An int rather than a boolean, so callers compare it by number; it is 0 until set.
         */
        private int deleted;
        private String repairDepartmentName;
        private String auditBackReason;
        /**
         * examineType, overType and orderType are plain Strings, and nothing here limits them to a
         * fixed set of values.
         */
        private String examineType;
        private String overType;
        private String orderType;

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverTel() {
            return driverTel;
        }

        public void setDriverTel(String driverTel) {
            this.driverTel = driverTel;
        }

        public String getRepairOrderId() {
            return repairOrderId;
        }

        public void setRepairOrderId(String repairOrderId) {
            this.repairOrderId = repairOrderId;
        }

        public int getRepairCategory() {
            return repairCategory;
        }

        public void setRepairCategory(int repairCategory) {
            this.repairCategory = repairCategory;
        }

        /**
         * Returns the stored list itself, which may be null; changes made through it affect this
         * order.
         */
        public ArrayList<RepairItemListBean> getSubRpItemList() {
            return subRpItemList;
        }

        public void setSubRpItemList(ArrayList<RepairItemListBean> subRpItemList) {
            this.subRpItemList = subRpItemList;
        }

        public ArrayList<RepairItemListBean> getSubMtItemList() {
            return subMtItemList;
        }

        public void setSubMtItemList(ArrayList<RepairItemListBean> subMtItemList) {
            this.subMtItemList = subMtItemList;
        }

        public ArrayList<RepairItemListBean> getSafeTyItemList() {
            return safeTyItemList;
        }

        public void setSafeTyItemList(ArrayList<RepairItemListBean> safeTyItemList) {
            this.safeTyItemList = safeTyItemList;
        }

        public List<RepairItemListBean> getRepairItemList() {
            return repairItemList;
        }

        public void setRepairItemList(List<RepairItemListBean> repairItemList) {
            this.repairItemList = repairItemList;
        }

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public String getRepairDepartmentName() {
            return repairDepartmentName;
        }

        public void setRepairDepartmentName(String repairDepartmentName) {
            this.repairDepartmentName = repairDepartmentName;
        }

        public String getAuditBackReason() {
            return auditBackReason;
        }

        public void setAuditBackReason(String auditBackReason) {
            this.auditBackReason = auditBackReason;
        }

        public String getExamineType() {
            return examineType;
        }

        public void setExamineType(String examineType) {
            this.examineType = examineType;
        }

        public String getOverType() {
            return overType;
        }

        public void setOverType(String overType) {
            this.overType = overType;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }
    }
}

/*
 * Holds a count and a list of material requisition records. Each record has an id, its detail
 * lines as MaterialItemBean objects, and several status and reason strings. The int total is
 * stored separately from the list, and nothing here keeps it equal to list.size(). Code that needs
 * the number of records actually held should use the list, which is null until setList is called.
 */
package com.mitatia.otm.driver.data.response;

import java.util.ArrayList;
import java.util.List;

public class MaterialRequisitionBean {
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
     * One requisition record. Its code fields are opaque strings here, and tmAuditReason and
     * auditReason are stored side by side with no rule linking them.
     */
    public static class ListBean {
        private String id;
        /**
         * Declared as an ArrayList of a Parcelable type, which is the form
         * Bundle.putParcelableArrayList accepts.
         */
        private ArrayList<MaterialItemBean> applicationDetailList;
        private String allopatricCode;
        private String auditStatusCode;
        private String stateCode;
        private String tmAuditReason;
        private String auditReason;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ArrayList<MaterialItemBean> getApplicationDetailList() {
            return applicationDetailList;
        }

        public void setApplicationDetailList(ArrayList<MaterialItemBean> applicationDetailList) {
            this.applicationDetailList = applicationDetailList;
        }

        public String getAllopatricCode() {
            return allopatricCode;
        }

        public void setAllopatricCode(String allopatricCode) {
            this.allopatricCode = allopatricCode;
        }

        public String getAuditStatusCode() {
            return auditStatusCode;
        }

        public void setAuditStatusCode(String auditStatusCode) {
            this.auditStatusCode = auditStatusCode;
        }

        public String getStateCode() {
            return stateCode;
        }

        public void setStateCode(String stateCode) {
            this.stateCode = stateCode;
        }

        public String getTmAuditReason() {
            return tmAuditReason;
        }

        public void setTmAuditReason(String tmAuditReason) {
            this.tmAuditReason = tmAuditReason;
        }

        public String getAuditReason() {
            return auditReason;
        }

        public void setAuditReason(String auditReason) {
            this.auditReason = auditReason;
        }
    }
}

/*
 * Holds a total and a list of record entries. Unlike the similar wrappers, total is a double here,
 * so a count of 3 reads back as 3.0 and needs a cast to be used as an index.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class InspectionRecordBean {
    /**
     * Not derived from list, so it can differ from list.size().
     */
    private double total;
    private List<ListBean> list;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record, holding dispatch id, creation time, status and id. All four are Strings, so
     * status is compared as text, not as an enum or a number.
     */
    public static class ListBean {
        private String dispatchId;
        private String createdTime;
        private String status;
        private String id;

        public String getDispatchId() {
            return dispatchId;
        }

        public void setDispatchId(String dispatchId) {
            this.dispatchId = dispatchId;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}

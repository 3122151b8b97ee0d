/*
 * Pairs a status and a batch id with a list of VinBean entries. Each entry holds a combine String,
 * its own batch id and a vin.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class SDLeaveArriveBean {
    private List<VinBean> list;
    private String status;
    /**
     * Separate from each VinBean's batchId. Nothing here keeps the outer batch id and the
     * per-entry batch ids equal.
     */
    private String batchId;

    public List<VinBean> getList() {
        return list;
    }

    public void setList(List<VinBean> list) {
        this.list = list;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    /**
     * Static nested entry whose three fields are Strings that stay null until set.
     */
    public static class VinBean {
        private String combine;
        private String batchId;
        private String vin;

        public String getCombine() {
            return combine;
        }

        public void setCombine(String combine) {
            this.combine = combine;
        }

        public String getBatchId() {
            return batchId;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}

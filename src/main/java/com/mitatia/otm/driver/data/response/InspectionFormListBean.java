/*
 * Holds an int total and a list of entries that each carry an upload time and a check URL, all as
 * Strings. The total is kept apart from the list and is not computed from it.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class InspectionFormListBean {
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
     * Each entry only stores its two strings; the URL is not parsed or checked here.
     */
    public static class ListBean {
        private String uploadTime;
        private String checkUrl;

        public String getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }

        public String getCheckUrl() {
            return checkUrl;
        }

        public void setCheckUrl(String checkUrl) {
            this.checkUrl = checkUrl;
        }
    }
}

/*
 * Paged list of inspection summaries: a total count plus the current entries. Each entry is a
 * nested ListBean holding plate, code, date, address and id strings.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class DayInspectRecordBean {
    /**
     * Primitive int, so it reads 0 rather than null when never set. It is stored independently of
     * list and is not kept equal to the list's size.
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
     * Static nested, so entries can be created without an outer instance. All its fields are
     * strings that start null.
     */
    public static class ListBean {
        private String plateNo;
        private String checkCode;
        private String checkDate;
        private String checkAddress;
        private String id;

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getCheckCode() {
            return checkCode;
        }

        public void setCheckCode(String checkCode) {
            this.checkCode = checkCode;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public String getCheckAddress() {
            return checkAddress;
        }

        public void setCheckAddress(String checkAddress) {
            this.checkAddress = checkAddress;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}

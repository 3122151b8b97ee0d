/*
 * Holds a count and a list of accident report summaries, each with a number, an address, a report
 * time and an id, all as strings. The total is a separate int that is neither derived from nor
 * checked against list.size(), so the two can differ. Code that loops over reports should use the
 * list, which stays null until setList is called.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class MyAccidentReportBean {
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

    public static class ListBean {
        private String accidentNo;
        private String accidentAddress;
        private String reportTime;
        private String id;

        public String getAccidentNo() {
            return accidentNo;
        }

        public void setAccidentNo(String accidentNo) {
            this.accidentNo = accidentNo;
        }

        public String getAccidentAddress() {
            return accidentAddress;
        }

        public void setAccidentAddress(String accidentAddress) {
            this.accidentAddress = accidentAddress;
        }

        public String getReportTime() {
            return reportTime;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}

/*
 * Pairs an int count with a list of MyReportDetailBean rows. Nothing ties total to the list size,
 * and the two stay 0 and null until set.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class MyReportBean {
    private int total;
    private List<MyReportDetailBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MyReportDetailBean> getList() {
        return list;
    }

    public void setList(List<MyReportDetailBean> list) {
        this.list = list;
    }
}

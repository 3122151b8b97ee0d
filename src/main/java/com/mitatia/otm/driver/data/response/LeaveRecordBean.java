/*
 * Pairs a double total with a list of LeaveDetailBean. The total is not computed from the list, so
 * the two can differ.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class LeaveRecordBean {
    private double total;
    private List<LeaveDetailBean> list;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public List<LeaveDetailBean> getList() {
        return list;
    }

    public void setList(List<LeaveDetailBean> list) {
        this.list = list;
    }
}

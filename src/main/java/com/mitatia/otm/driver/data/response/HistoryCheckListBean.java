package com.mitatia.otm.driver.data.response;

import java.util.List;

/**
 * Pairs an int total with a list of LoadCheckDetailBean. Nothing ties total to the list's size, so
 * the two can differ.
 */
public class HistoryCheckListBean {
    private int total;
    private List<LoadCheckDetailBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<LoadCheckDetailBean> getList() {
        return list;
    }

    public void setList(List<LoadCheckDetailBean> list) {
        this.list = list;
    }
}

/*
 * Pairs a total count with a list of arrival details. total is stored on its own, so it need not
 * equal list.size(), and it reads 0 until set.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class ArriveRecordBean {
    private int total;
    private List<ArriveDetailBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ArriveDetailBean> getList() {
        return list;
    }

    public void setList(List<ArriveDetailBean> list) {
        this.list = list;
    }
}

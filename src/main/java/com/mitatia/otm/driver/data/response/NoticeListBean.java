/*
 * Pairs an int total with a list of NoticeBean records. Nothing keeps total equal to the list
 * size, and the two default to 0 and null.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class NoticeListBean {
    private int total;
    private List<NoticeBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<NoticeBean> getList() {
        return list;
    }

    public void setList(List<NoticeBean> list) {
        this.list = list;
    }
}

/*
 * Wraps a list of TaskDispatchBean entries with a total count. The total is set separately and
 * need not equal the list's size.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class TaskListBean {
    private int total;
    private List<TaskDispatchBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<TaskDispatchBean> getList() {
        return list;
    }

    public void setList(List<TaskDispatchBean> list) {
        this.list = list;
    }
}

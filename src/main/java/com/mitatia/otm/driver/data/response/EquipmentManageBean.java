/*
 * Paged list of equipment binding details. The total count starts at 0 and the list starts null,
 * and nothing links the two.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class EquipmentManageBean {
    private int total;
    private List<EquipmentBindDetailBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<EquipmentBindDetailBean> getList() {
        return list;
    }

    public void setList(List<EquipmentBindDetailBean> list) {
        this.list = list;
    }
}

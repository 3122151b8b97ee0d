/*
 * Wraps a list of OriginPlaceBean entries with no count field. The list is null until set.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class OriginPlaceListBean {
    private List<OriginPlaceBean> list;

    public List<OriginPlaceBean> getList() {
        return list;
    }

    public void setList(List<OriginPlaceBean> list) {
        this.list = list;
    }
}

/*
 * Wraps a list of entries that each hold one dates string. Only the nested entry class is
 * Serializable, so an entry can go through Java serialization while the wrapper cannot.
 */
package com.mitatia.otm.driver.data.response;

import java.io.Serializable;
import java.util.List;

public class GetDateByPhoneBean {
    /**
     * Null until set; the getter returns this same list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String dates;

        public String getDates() {
            return dates;
        }

        public void setDates(String dates) {
            this.dates = dates;
        }
    }
}

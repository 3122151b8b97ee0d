/*
 * Stores two lists of code-and-name entries, one for sources and one for destinations. Each entry
 * carries a checked flag that callers can toggle. The class only stores and returns what it is
 * given, so either list stays null until it is set.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class SDStartEndBean {
    private List<ListBean> sourceList;
    private List<ListBean> destList;

    public List<ListBean> getSourceList() {
        return sourceList;
    }

    public void setSourceList(List<ListBean> sourceList) {
        this.sourceList = sourceList;
    }

    public List<ListBean> getDestList() {
        return destList;
    }

    public void setDestList(List<ListBean> destList) {
        this.destList = destList;
    }

    public static class ListBean {
        private String code;
        private String name;
        /**
         * A plain boolean, so an entry reads as unchecked until setChecked(true) is called.
         */
        private boolean checked;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}

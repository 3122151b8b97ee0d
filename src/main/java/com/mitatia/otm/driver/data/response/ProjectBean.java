/*
 * Pairs an int total with a list of nested ListBean entries, each holding a classification code, a
 * name and an icon url.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class ProjectBean {
    private int total;
    /**
     * Refers to ProjectBean.ListBean. Other beans in this package have their own nested ListBean,
     * and these types are not interchangeable.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so entries can be built without a ProjectBean instance. Its three fields are plain
     * Strings with no checks.
     */
    public static class ListBean {
        private String classificationCode;
        private String classificationName;
        private String iconUrl;

        public String getClassificationCode() {
            return classificationCode;
        }

        public void setClassificationCode(String classificationCode) {
            this.classificationCode = classificationCode;
        }

        public String getClassificationName() {
            return classificationName;
        }

        public void setClassificationName(String classificationName) {
            this.classificationName = classificationName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }
}

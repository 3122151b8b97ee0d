/*
 * Holds a list of items, each with a code, a name and a selected flag that defaults to false. The
 * flag lives only in this object, and nothing here limits how many items are selected at once, so
 * any single-choice behaviour is up to the caller.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class MaterialRequisitionUseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String itemCode;
        private String itemName;
        private boolean selected;

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}

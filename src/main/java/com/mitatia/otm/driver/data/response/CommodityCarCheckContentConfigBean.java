/*
 * Holds a check-content configuration as two lists: required items of
 * CommodityCarCheckContentBean, and a tree of ChildListDTO nodes in which each node holds its own
 * child list. ChildListDTO implements Android's Parcelable so a whole subtree can be passed as a
 * Parcel. Its constructor reads the fields back in exactly the order writeToParcel writes them,
 * and it recurses into children through CREATOR.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommodityCarCheckContentConfigBean {
    private List<CommodityCarCheckContentBean> requiredList;
    private List<ChildListDTO> treeResList;

    public List<CommodityCarCheckContentBean> getRequiredList() {
        return requiredList;
    }

    public void setRequiredList(List<CommodityCarCheckContentBean> requiredList) {
        this.requiredList = requiredList;
    }

    public List<ChildListDTO> getTreeResList() {
        return treeResList;
    }

    public void setTreeResList(List<ChildListDTO> treeResList) {
        this.treeResList = treeResList;
    }

    public static class ChildListDTO implements Parcelable {

        // "childList" (list<...DTO>): 树结构配置项
        private List<ChildListDTO> childList;
        // "itemCode" (string): 配置项编码
        private String itemCode;
        // "itemName" (string): 配置项名称
        private String itemName;
        //        "selected"                   #是否默认选中
        private Boolean selected;

        /**
         * Separate from selected and primitive, so it starts false, is never null, and is parceled
         * as one byte, 1 or 0.
         */
        private boolean clickSelected;

        public static final Creator<ChildListDTO> CREATOR = new Creator<ChildListDTO>() {
            @Override
            public ChildListDTO createFromParcel(Parcel in) {
                return new ChildListDTO(in);
            }

            @Override
            public ChildListDTO[] newArray(int size) {
                return new ChildListDTO[size];
            }
        };

        protected ChildListDTO(Parcel in) {
            // Must stay in step with writeToParcel: childList, itemCode, itemName, then the two
            // flag bytes. Reordering either side shifts every later read. A null childList is
            // written as -1 by writeTypedList and comes back as null here.
            childList = in.createTypedArrayList(CREATOR);
            itemCode = in.readString();
            itemName = in.readString();
            byte tmpSelected = in.readByte();
            // Decodes the three-state flag: byte 0 gives null, 1 gives true, and any other value,
            // such as the 2 written for false, gives false.
            selected = tmpSelected == 0 ? null : tmpSelected == 1;
            clickSelected = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(childList);
            dest.writeString(itemCode);
            dest.writeString(itemName);
            // Packs selected into one byte so that null survives the round trip: null becomes 0,
            // true becomes 1 and false becomes 2. For example, Boolean.FALSE writes 2, which the
            // constructor turns back into false.
            dest.writeByte((byte) (selected == null ? 0 : selected ? 1 : 2));
            dest.writeByte((byte) (clickSelected ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public List<ChildListDTO> getChildList() {
            return childList;
        }

        public void setChildList(List<ChildListDTO> childList) {
            this.childList = childList;
        }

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

        /**
         * Returns a Boolean that can be null; unboxing it in a condition without a null check
         * throws NullPointerException.
         */
        public Boolean isSelected() {
            return selected;
        }

        public void setSelected(Boolean selected) {
            this.selected = selected;
        }

        public boolean isClickSelected() {
            return clickSelected;
        }

        public void setClickSelected(boolean clickSelected) {
            this.clickSelected = clickSelected;
        }
    }
}

/*
 * Holds a repair item's id, name, url and a list of ItemListBean children, and can cross an
 * Android Parcel. writeToParcel writes the three Strings and then the typed list, and the Parcel
 * constructor reads them back in that same order.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RepairItemListBean implements Parcelable {
    private String itemId;
    private String itemName;
    private String itemUrl;
    private List<ItemListBean> itemList;

    public RepairItemListBean() {
    }

    protected RepairItemListBean(Parcel in) {
        itemId = in.readString();
        itemName = in.readString();
        itemUrl = in.readString();
        // Needs ItemListBean's CREATOR to rebuild each child. A null list written by
        // writeTypedList comes back as null.
        itemList = in.createTypedArrayList(ItemListBean.CREATOR);
    }

    public static final Creator<RepairItemListBean> CREATOR = new Creator<RepairItemListBean>() {
        @Override
        public RepairItemListBean createFromParcel(Parcel in) {
            return new RepairItemListBean(in);
        }

        @Override
        public RepairItemListBean[] newArray(int size) {
            return new RepairItemListBean[size];
        }
    };

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemId);
        dest.writeString(itemName);
        dest.writeString(itemUrl);
        // Must stay after the three Strings to match the Parcel constructor. Reordering either
        // side would misalign the reads.
        dest.writeTypedList(itemList);
    }
}

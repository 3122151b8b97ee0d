/*
 * Holds an item's type text, name, price and an int type. It is Parcelable, with writeToParcel and
 * the Parcel constructor handling the four fields in the same order. Only the constructor sets
 * itemType and type; name and price come from setters or a Parcel.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemListBean implements Parcelable {
    private String itemType;
    private String itemName;
    private String price;
    private int type;

    /**
     * Leaves itemName and price null until their setters are called.
     */
    public ItemListBean(String itemType, int type) {
        this.itemType = itemType;
        this.type = type;
    }

    /**
     * The read order must match writeToParcel: three strings, then one int. Reading the int
     * earlier would shift every later value.
     */
    protected ItemListBean(Parcel in) {
        itemType = in.readString();
        itemName = in.readString();
        price = in.readString();
        type = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels the class.
     */
    public static final Creator<ItemListBean> CREATOR = new Creator<ItemListBean>() {
        @Override
        public ItemListBean createFromParcel(Parcel in) {
            return new ItemListBean(in);
        }

        @Override
        public ItemListBean[] newArray(int size) {
            return new ItemListBean[size];
        }
    };

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings first and the int last, matching the order of the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemType);
        dest.writeString(itemName);
        dest.writeString(price);
        dest.writeInt(type);
    }
}

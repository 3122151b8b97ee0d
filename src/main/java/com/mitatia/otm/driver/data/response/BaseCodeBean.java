/*
 * Forms a tree of name-and-code nodes, each with a selected flag and a list of child nodes of the
 * same type, and sends the whole tree through an Android Parcel. writeTypedList writes each child
 * with this same writeToParcel, and createTypedArrayList rebuilds each child with this class's
 * CREATOR. The tree's depth is therefore handled by recursion on both sides. The only constructor
 * takes a Parcel.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BaseCodeBean implements Parcelable {
    private List<BaseCodeBean> children;
    private String name;
    private String code;
    private boolean selected;

    protected BaseCodeBean(Parcel in) {
        // Must stay first, matching writeToParcel. A null children list is written as a -1 count
        // and read back as null, while an empty list comes back as an empty list.
        children = in.createTypedArrayList(CREATOR);
        name = in.readString();
        code = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        selected = in.readByte() != 0;
    }

    public static final Creator<BaseCodeBean> CREATOR = new Creator<BaseCodeBean>() {
        @Override
        public BaseCodeBean createFromParcel(Parcel in) {
            return new BaseCodeBean(in);
        }

        @Override
        public BaseCodeBean[] newArray(int size) {
            return new BaseCodeBean[size];
        }
    };

    public List<BaseCodeBean> getChildren() {
        return children;
    }

    public void setChildren(List<BaseCodeBean> children) {
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Children are written before this node's own fields, so a reader must rebuild the subtree
        // before name and code.
        dest.writeTypedList(children);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}

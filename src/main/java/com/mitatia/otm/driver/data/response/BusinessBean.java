/*
 * Holds a selectable entry with a name and code and sends it through an Android Parcel. The only
 * constructor takes a Parcel, so instances come from that constructor and CREATOR.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessBean implements Parcelable {
    private boolean selected;
    private String omsName;
    private String omsCode;

    protected BusinessBean(Parcel in) {
        // The order here is selected, name, code, the same order writeToParcel uses. Unlike
        // BaseCodeBean, the flag comes first, so each class's reader must match its own writer and
        // not the other's.
        selected = in.readByte() != 0;
        omsName = in.readString();
        omsCode = in.readString();
    }

    public static final Creator<BusinessBean> CREATOR = new Creator<BusinessBean>() {
        @Override
        public BusinessBean createFromParcel(Parcel in) {
            return new BusinessBean(in);
        }

        @Override
        public BusinessBean[] newArray(int size) {
            return new BusinessBean[size];
        }
    };

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getOmsName() {
        return omsName;
    }

    public void setOmsName(String omsName) {
        this.omsName = omsName;
    }

    public String getOmsCode() {
        return omsCode;
    }

    public void setOmsCode(String omsCode) {
        this.omsCode = omsCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as byte 1 or 0 because the constructor reads it back with a
        // non-zero test.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(omsName);
        dest.writeString(omsCode);
    }
}

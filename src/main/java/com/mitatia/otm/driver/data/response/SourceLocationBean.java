/*
 * Holds a location entry's name, code and selection flag, and can be written into an Android
 * Parcel and rebuilt from one through CREATOR. The only constructor is the protected Parcel one,
 * so instances come from CREATOR or from subclasses. writeToParcel and that constructor must keep
 * the same order: selected as one byte, then the name, then the code. Reordering one side alone
 * would read values into the wrong fields.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class SourceLocationBean implements Parcelable {
    private boolean selected;
    private String omsName;
    private String omsCode;

    protected SourceLocationBean(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        selected = in.readByte() != 0;
        omsName = in.readString();
        omsCode = in.readString();
    }

    public static final Creator<SourceLocationBean> CREATOR = new Creator<SourceLocationBean>() {
        @Override
        public SourceLocationBean createFromParcel(Parcel in) {
            return new SourceLocationBean(in);
        }

        @Override
        public SourceLocationBean[] newArray(int size) {
            return new SourceLocationBean[size];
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
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(omsName);
        dest.writeString(omsCode);
    }
}

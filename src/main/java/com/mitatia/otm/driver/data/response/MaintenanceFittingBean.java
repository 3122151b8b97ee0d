/*
 * Carries one selectable fitting, made up of material code, name, stock-out id and a selection
 * flag, and lets Android pass it between components through a Parcel. writeToParcel writes the
 * four fields, and CREATOR rebuilds an object through the Parcel constructor, which must read them
 * back in the same order.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MaintenanceFittingBean implements Parcelable {

    /**
     * materialCode : 1111111
     * materialName : 机油
     */

    private String materialCode;
    private String materialName;
    private String outStockId;//出库单id
    /**
     * Sent through a Parcel as one byte, 1 for true and 0 for false; reading treats any nonzero
     * byte as true.
     */
    private boolean isCheck;//是否选中

    public MaintenanceFittingBean() {
    }

    public String getOutStockId() {
        return outStockId;
    }

    public void setOutStockId(String outStockId) {
        this.outStockId = outStockId;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public static final Creator<MaintenanceFittingBean> CREATOR = new Creator<MaintenanceFittingBean>() {
        @Override
        public MaintenanceFittingBean createFromParcel(Parcel in) {
            return new MaintenanceFittingBean(in);
        }

        @Override
        public MaintenanceFittingBean[] newArray(int size) {
            return new MaintenanceFittingBean[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side shifts the fields,
     * for example materialCode would land in outStockId.
     */
    protected MaintenanceFittingBean(Parcel in) {
        this.outStockId = in.readString();
        this.materialCode = in.readString();
        this.materialName = in.readString();
        this.isCheck = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.outStockId);
        parcel.writeString(this.materialCode);
        parcel.writeString(this.materialName);
        parcel.writeByte((byte) (this.isCheck ? 1 : 0));
    }
}

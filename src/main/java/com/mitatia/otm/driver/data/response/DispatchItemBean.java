/*
 * Parcelable holder for one route stop of a dispatch, so it can be carried through an Android
 * Parcel, for example as an Intent extra. writeToParcel writes the eight strings in a fixed order,
 * and the Parcel constructor reads them back in that same order. CREATOR is the hook the platform
 * calls to rebuild instances from a Parcel.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class DispatchItemBean implements Parcelable {
    private String dispatchId;
    private String sourceLocationId;
    private String destLocationId;
    private String destLocationName;
    private String sourceLocationName;
    private String count;
    private String dispatchStatusCode;
    private String waybillNo;

    /**
     * The only declared constructor, so no no-argument constructor exists. It must read fields in
     * exactly the order writeToParcel writes them. A Parcel carries no field names, so a swap
     * would silently put one value into another field.
     */
    protected DispatchItemBean(Parcel in) {
        dispatchId = in.readString();
        sourceLocationId = in.readString();
        destLocationId = in.readString();
        destLocationName = in.readString();
        sourceLocationName = in.readString();
        count = in.readString();
        dispatchStatusCode = in.readString();
        waybillNo = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling. newArray lets the
     * platform allocate typed arrays of this bean.
     */
    public static final Creator<DispatchItemBean> CREATOR = new Creator<DispatchItemBean>() {
        @Override
        public DispatchItemBean createFromParcel(Parcel in) {
            return new DispatchItemBean(in);
        }

        @Override
        public DispatchItemBean[] newArray(int size) {
            return new DispatchItemBean[size];
        }
    };

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getSourceLocationId() {
        return sourceLocationId;
    }

    public void setSourceLocationId(String sourceLocationId) {
        this.sourceLocationId = sourceLocationId;
    }

    public String getDestLocationId() {
        return destLocationId;
    }

    public void setDestLocationId(String destLocationId) {
        this.destLocationId = destLocationId;
    }

    public String getDestLocationName() {
        return destLocationName;
    }

    public void setDestLocationName(String destLocationName) {
        this.destLocationName = destLocationName;
    }

    public String getSourceLocationName() {
        return sourceLocationName;
    }

    public void setSourceLocationName(String sourceLocationName) {
        this.sourceLocationName = sourceLocationName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDispatchStatusCode() {
        return dispatchStatusCode;
    }

    public void setDispatchStatusCode(String dispatchStatusCode) {
        this.dispatchStatusCode = dispatchStatusCode;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. Adding a field means appending a write here and a
        // matching read at the same position in the constructor. writeString accepts null, so
        // unset fields round-trip as null.
        dest.writeString(dispatchId);
        dest.writeString(sourceLocationId);
        dest.writeString(destLocationId);
        dest.writeString(destLocationName);
        dest.writeString(sourceLocationName);
        dest.writeString(count);
        dest.writeString(dispatchStatusCode);
        dest.writeString(waybillNo);
    }
}

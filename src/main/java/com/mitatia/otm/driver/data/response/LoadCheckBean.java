/*
 * Carries a loading inspection record for one vehicle between components: vehicle and driver
 * details, shipper and route names, a position and address captured before and after, a hand-code
 * flag, the overall status code, and the checklist items. writeToParcel flattens it field by
 * field, and the protected constructor, reached through CREATOR, reads it back in the same order.
 * The checklist items are nested with writeTypedList and restored through
 * InspectCheckContentBean.CREATOR, so each item's images, videos and resources travel inside this
 * same parcel.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Like InspectCheckContentBean, it declares only the Parcel constructor, so no default constructor
 * exists.
 */
public class LoadCheckBean implements Parcelable {

    private String id;
    private String plateNo;  //车牌号
    private String changeCode;  //是否换车
    private String driverName;  //司机姓名
    private String driverPhone;  //司机电话
    private String businessName;  //货主
    private String sourceLocationName;  //出发地
    private String destLocationName;  //目的地
    /**
     * Longitude and latitude are primitive doubles, so a position never set reads as 0.0 rather
     * than null and cannot be told apart from a real zero coordinate.
     */
    private double beforeLongitude;
    private double beforeLatitude;
    private String beforeAddress;
    private double afterLongitude;
    private double afterLatitude;
    private String afterAddress;
    private String isHandCode;
    private String inspectStatusCode;  //检查结果
    /**
     * Each element is parcelled with all of its own fields and media lists, so the size of this
     * parcel grows with the media every item holds.
     */
    private List<InspectCheckContentBean> appInspectProjectResList;


    /**
     * Read order must match writeToParcel exactly. The doubles sit between strings, so reading
     * beforeLatitude before beforeLongitude, for example, would silently swap the two values
     * rather than fail.
     */
    protected LoadCheckBean(Parcel in) {
        id = in.readString();
        plateNo = in.readString();
        changeCode = in.readString();
        driverName = in.readString();
        driverPhone = in.readString();
        businessName = in.readString();
        sourceLocationName = in.readString();
        destLocationName = in.readString();
        beforeLongitude = in.readDouble();
        beforeLatitude = in.readDouble();
        beforeAddress = in.readString();
        afterLongitude = in.readDouble();
        afterLatitude = in.readDouble();
        afterAddress = in.readString();
        isHandCode = in.readString();
        inspectStatusCode = in.readString();
        // A null list on the writing side comes back as null, and an empty list comes back empty.
        appInspectProjectResList = in.createTypedArrayList(InspectCheckContentBean.CREATOR);
    }

    /**
     * The Android Parcelable contract requires this field under this exact name to rebuild
     * instances.
     */
    public static final Creator<LoadCheckBean> CREATOR = new Creator<LoadCheckBean>() {
        @Override
        public LoadCheckBean createFromParcel(Parcel in) {
            return new LoadCheckBean(in);
        }

        @Override
        public LoadCheckBean[] newArray(int size) {
            return new LoadCheckBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getChangeCode() {
        return changeCode;
    }

    public void setChangeCode(String changeCode) {
        this.changeCode = changeCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getSourceLocationName() {
        return sourceLocationName;
    }

    public void setSourceLocationName(String sourceLocationName) {
        this.sourceLocationName = sourceLocationName;
    }

    public String getDestLocationName() {
        return destLocationName;
    }

    public void setDestLocationName(String destLocationName) {
        this.destLocationName = destLocationName;
    }

    public double getBeforeLongitude() {
        return beforeLongitude;
    }

    public void setBeforeLongitude(double beforeLongitude) {
        this.beforeLongitude = beforeLongitude;
    }

    public double getBeforeLatitude() {
        return beforeLatitude;
    }

    public void setBeforeLatitude(double beforeLatitude) {
        this.beforeLatitude = beforeLatitude;
    }

    public String getBeforeAddress() {
        return beforeAddress;
    }

    public void setBeforeAddress(String beforeAddress) {
        this.beforeAddress = beforeAddress;
    }

    public double getAfterLongitude() {
        return afterLongitude;
    }

    public void setAfterLongitude(double afterLongitude) {
        this.afterLongitude = afterLongitude;
    }

    public double getAfterLatitude() {
        return afterLatitude;
    }

    public void setAfterLatitude(double afterLatitude) {
        this.afterLatitude = afterLatitude;
    }

    public String getAfterAddress() {
        return afterAddress;
    }

    public void setAfterAddress(String afterAddress) {
        this.afterAddress = afterAddress;
    }

    public String getIsHandCode() {
        return isHandCode;
    }

    public void setIsHandCode(String isHandCode) {
        this.isHandCode = isHandCode;
    }

    public String getInspectStatusCode() {
        return inspectStatusCode;
    }

    public void setInspectStatusCode(String inspectStatusCode) {
        this.inspectStatusCode = inspectStatusCode;
    }

    /**
     * Returns the stored list itself, so edits to the returned list change this record.
     */
    public List<InspectCheckContentBean> getAppInspectProjectResList() {
        return appInspectProjectResList;
    }

    public void setAppInspectProjectResList(List<InspectCheckContentBean> appInspectProjectResList) {
        this.appInspectProjectResList = appInspectProjectResList;
    }

    @Override
    public int describeContents() {
        // 0 means there are no file descriptors in the flattened data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(plateNo);
        dest.writeString(changeCode);
        dest.writeString(driverName);
        dest.writeString(driverPhone);
        dest.writeString(businessName);
        dest.writeString(sourceLocationName);
        dest.writeString(destLocationName);
        dest.writeDouble(beforeLongitude);
        dest.writeDouble(beforeLatitude);
        dest.writeString(beforeAddress);
        dest.writeDouble(afterLongitude);
        dest.writeDouble(afterLatitude);
        dest.writeString(afterAddress);
        dest.writeString(isHandCode);
        dest.writeString(inspectStatusCode);
        // Each element's writeToParcel runs here, so the parcel also includes every item's
        // resource, image and video lists.
        dest.writeTypedList(appInspectProjectResList);
    }
}

/*
 * Holds a name and a resource URL for one picture or video, and can travel between Android
 * components as a Parcelable.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频照片数据
 */
public class PictureBean implements Parcelable {

    private String name;
    private String resourcesUrl;

    public PictureBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResourcesUrl() {
        return resourcesUrl;
    }

    public void setResourcesUrl(String resourcesUrl) {
        this.resourcesUrl = resourcesUrl;
    }

    /**
     * Reads name and then resourcesUrl, the same order writeToParcel writes them. Changing one
     * order without the other would swap the two values.
     */
    protected PictureBean(Parcel in) {
        name = in.readString();
        resourcesUrl = in.readString();
    }

    public static final Creator<PictureBean> CREATOR = new Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel in) {
            return new PictureBean(in);
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, as the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(resourcesUrl);
    }
}

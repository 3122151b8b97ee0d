/*
 * Carries a picture's name and url across an Android Parcel. writeToParcel writes name then url,
 * and CREATOR rebuilds the bean by reading them back in that order.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class NewPictureBean implements Parcelable {
    private String name;
    private String url;

    public NewPictureBean() {
    }

    /**
     * Reads must follow writeToParcel's order exactly. Swapping them would put the url into name.
     */
    protected NewPictureBean(Parcel in) {
        name = in.readString();
        url = in.readString();
    }

    public static final Creator<NewPictureBean> CREATOR = new Creator<NewPictureBean>() {
        @Override
        public NewPictureBean createFromParcel(Parcel in) {
            return new NewPictureBean(in);
        }

        @Override
        public NewPictureBean[] newArray(int size) {
            return new NewPictureBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
    }
}

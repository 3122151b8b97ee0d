// Stand-in for com.lzy.imagepicker.bean.ImageItem (fork): one picked or uploaded image, with the
// fork's extra display fields.
package com.lzy.imagepicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ImageItem implements Serializable, Parcelable {

    public String name;
    public String path;
    public String dateTime;
    public String fileFormat;
    public int count;
    public boolean isShowMore;
    public boolean isShowAdd;
    public int type;

    public ImageItem() {
    }

    protected ImageItem(Parcel in) {
        name = in.readString();
        path = in.readString();
        dateTime = in.readString();
        fileFormat = in.readString();
        count = in.readInt();
        isShowMore = in.readByte() != 0;
        isShowAdd = in.readByte() != 0;
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(dateTime);
        dest.writeString(fileFormat);
        dest.writeInt(count);
        dest.writeByte((byte) (isShowMore ? 1 : 0));
        dest.writeByte((byte) (isShowAdd ? 1 : 0));
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ImageItem> CREATOR = new Parcelable.Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel source) {
            return new ImageItem(source);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}

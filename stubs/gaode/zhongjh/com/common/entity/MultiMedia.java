// Stand-in for gaode.zhongjh.com.common.entity.MultiMedia (album/camera library): one picture,
// video or recording by its URL or path; type 1 is a video.
package gaode.zhongjh.com.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MultiMedia implements Parcelable {

    public int type;
    private String url;
    private String mimeType;

    public MultiMedia() {
    }

    protected MultiMedia(Parcel in) {
        type = in.readInt();
        url = in.readString();
        mimeType = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeString(mimeType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MultiMedia> CREATOR = new Parcelable.Creator<MultiMedia>() {
        @Override
        public MultiMedia createFromParcel(Parcel source) {
            return new MultiMedia(source);
        }

        @Override
        public MultiMedia[] newArray(int size) {
            return new MultiMedia[size];
        }
    };
}

/*
 * Models one inspection checklist item for passing between Android components. It carries the
 * fields describing the item, the inspector's answers, reference resources, and locally picked
 * images and videos. writeToParcel writes every field in a fixed order, and the protected
 * constructor, reached through CREATOR, reads them back in that same order. The nested
 * ResourcesResListBean follows the same pattern for each name and URL pair and is written as a
 * typed list inside its parent. LoadCheckBean and LoadCheckDetailBean both hold lists of these
 * items.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lzy.imagepicker.bean.ImageItem;

import gaode.zhongjh.com.common.entity.MultiMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Declaring the Parcel constructor suppresses Java's implicit default constructor, so in the shown
 * code an instance can only be built from a Parcel.
 */
public class InspectCheckContentBean implements Parcelable {
    private String id;
    private String title;
    private String content;
    private String isQualified;  //是否合格
    private String isPicture;  //是否需要拍照
    private String isDescription;  //是否需要填写说明
    /**
     * Stored as an int, unlike the string flags around it, so it is written with writeInt and
     * reads as 0 when never set.
     */
    private int pictureCount;
    private String pictureCountDescribe;
    private String type;
    private String sort;
    private String qualifiedCode;  //合格code
    private String reason;  //原因
    private String description;  //说明
    private String unablePhotos;  //无法拍照原因
    private String passCode;  //合格码
    private List<ResourcesResListBean> resourcesResList;
    /**
     * Images picked locally travel with the item through the Parcel, and each ImageItem is
     * flattened and rebuilt by its own writeToParcel and CREATOR.
     */
    private ArrayList<ImageItem> selImageList;
    /**
     * Picked video entries are restored through MultiMedia.CREATOR, so a large selection enlarges
     * every parcel this item is part of, including a parent LoadCheckBean.
     */
    private ArrayList<MultiMedia> selVideoList;

    /**
     * Reads fields in exactly the order writeToParcel writes them, because Parcel data carries no
     * field names. Inserting, removing or reordering a field on one side shifts later values into
     * the wrong fields; swapping the reads of reason and description, for example, would put each
     * string in the other's place without any error.
     */
    protected InspectCheckContentBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
        isQualified = in.readString();
        isPicture = in.readString();
        isDescription = in.readString();
        // This readInt sits between two string reads and must line up with the writeInt in
        // writeToParcel, or every string after it is misread.
        pictureCount = in.readInt();
        pictureCountDescribe = in.readString();
        type = in.readString();
        sort = in.readString();
        qualifiedCode = in.readString();
        reason = in.readString();
        description = in.readString();
        unablePhotos = in.readString();
        passCode = in.readString();
        // A list written as null by writeTypedList comes back as null here, while an empty list
        // comes back as an empty ArrayList, so callers must handle both cases.
        resourcesResList = in.createTypedArrayList(ResourcesResListBean.CREATOR);
        selImageList = in.createTypedArrayList(ImageItem.CREATOR);
        selVideoList = in.createTypedArrayList(MultiMedia.CREATOR);
    }

    /**
     * Android looks up this static field by its exact name to rebuild instances and arrays, and
     * LoadCheckBean passes it directly to createTypedArrayList.
     */
    public static final Creator<InspectCheckContentBean> CREATOR = new Creator<InspectCheckContentBean>() {
        @Override
        public InspectCheckContentBean createFromParcel(Parcel in) {
            return new InspectCheckContentBean(in);
        }

        @Override
        public InspectCheckContentBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new InspectCheckContentBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsQualified() {
        return isQualified;
    }

    public void setIsQualified(String isQualified) {
        this.isQualified = isQualified;
    }

    public String getIsPicture() {
        return isPicture;
    }

    public void setIsPicture(String isPicture) {
        this.isPicture = isPicture;
    }

    public String getIsDescription() {
        return isDescription;
    }

    public void setIsDescription(String isDescription) {
        this.isDescription = isDescription;
    }

    public int getPictureCount() {
        return pictureCount;
    }

    public void setPictureCount(int pictureCount) {
        this.pictureCount = pictureCount;
    }

    public String getPictureCountDescribe() {
        return pictureCountDescribe;
    }

    public void setPictureCountDescribe(String pictureCountDescribe) {
        this.pictureCountDescribe = pictureCountDescribe;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getQualifiedCode() {
        return qualifiedCode;
    }

    public void setQualifiedCode(String qualifiedCode) {
        this.qualifiedCode = qualifiedCode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUnablePhotos() {
        return unablePhotos;
    }

    public void setUnablePhotos(String unablePhotos) {
        this.unablePhotos = unablePhotos;
    }

    public String getPassCode() {
        return passCode;
    }

    public void setPassCode(String passCode) {
        this.passCode = passCode;
    }

    public List<ResourcesResListBean> getResourcesResList() {
        return resourcesResList;
    }

    public void setResourcesResList(List<ResourcesResListBean> resourcesResList) {
        this.resourcesResList = resourcesResList;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds images changes this
     * item directly.
     */
    public ArrayList<ImageItem> getSelImageList() {
        return selImageList;
    }

    public void setSelImageList(ArrayList<ImageItem> selImageList) {
        this.selImageList = selImageList;
    }

    public ArrayList<MultiMedia> getSelVideoList() {
        return selVideoList;
    }

    public void setSelVideoList(ArrayList<MultiMedia> selVideoList) {
        this.selVideoList = selVideoList;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(isQualified);
        dest.writeString(isPicture);
        dest.writeString(isDescription);
        dest.writeInt(pictureCount);
        dest.writeString(pictureCountDescribe);
        dest.writeString(type);
        dest.writeString(sort);
        dest.writeString(qualifiedCode);
        dest.writeString(reason);
        dest.writeString(description);
        dest.writeString(unablePhotos);
        dest.writeString(passCode);
        dest.writeTypedList(resourcesResList);
        dest.writeTypedList(selImageList);
        dest.writeTypedList(selVideoList);
    }


    /**
     * One reference resource, a display name plus a URL, attached to an inspection item and
     * parcelled as an element of resourcesResList.
     */
    public static class ResourcesResListBean implements Parcelable {
        private String name;
        private String resourcesUrl;

        /**
         * Reads name, then resourcesUrl, which is the same order writeToParcel uses below.
         */
        protected ResourcesResListBean(Parcel in) {
            name = in.readString();
            resourcesUrl = in.readString();
        }

        public static final Creator<ResourcesResListBean> CREATOR = new Creator<ResourcesResListBean>() {
            @Override
            public ResourcesResListBean createFromParcel(Parcel in) {
                return new ResourcesResListBean(in);
            }

            @Override
            public ResourcesResListBean[] newArray(int size) {
                return new ResourcesResListBean[size];
            }
        };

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(resourcesUrl);
        }
    }
}

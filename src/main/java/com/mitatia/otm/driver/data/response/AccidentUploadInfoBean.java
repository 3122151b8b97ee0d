/*
 * Holds a titled list of upload groups. Each group pairs attachments already stored as
 * type-and-url records with images and videos picked on the device, and carries a per-group limit.
 * Only the innermost attachment type implements Parcelable, so only it can pass through a Parcel.
 * The group and the outer holder are plain getter-setter objects: their setters store the given
 * list itself, so the list a getter returns is the same object a caller passed in.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lzy.imagepicker.bean.ImageItem;

import gaode.zhongjh.com.common.entity.MultiMedia;

import java.util.ArrayList;
import java.util.List;

public class AccidentUploadInfoBean {
    private String title;
    private List<ListDTO> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One upload group. attachment holds stored records, while selImageList and selVideoList hold
     * picker items of two different library types. Nothing here links the three lists or keeps
     * them the same length.
     */
    public static class ListDTO {
        private Integer manner;
        private ArrayList<AttachmentBean> attachment;
        /**
         * Images and videos use separate element types, ImageItem and MultiMedia, so they cannot
         * share one list.
         */
        private ArrayList<ImageItem> selImageList;
        private ArrayList<MultiMedia> selVideoList;
        private String name;
        /**
         * Primitive int, so it reads 0 until set, and no method in this class compares it with any
         * list size.
         */
        private int maxCount;

        public Integer getManner() {
            return manner;
        }

        public void setManner(Integer manner) {
            this.manner = manner;
        }

        public ArrayList<AttachmentBean> getAttachment() {
            return attachment;
        }

        public void setAttachment(ArrayList<AttachmentBean> attachment) {
            this.attachment = attachment;
        }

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        /**
         * Parceled field by field: filetype as an int, then url as a string.
         */
        public static class AttachmentBean implements Parcelable {
            private int filetype;
            private String url;

            /**
             * Lets code build a record and fill it through setters, besides the Parcel path below.
             */
            public AttachmentBean() {
            }

            /**
             * Reads in exactly the order writeToParcel writes, int then string. Swapping either
             * side would make the int and string reads fall on each other's bytes.
             */
            protected AttachmentBean(Parcel in) {
                filetype = in.readInt();
                url = in.readString();
            }

            public static final Creator<AttachmentBean> CREATOR = new Creator<AttachmentBean>() {
                @Override
                public AttachmentBean createFromParcel(Parcel in) {
                    return new AttachmentBean(in);
                }

                @Override
                public AttachmentBean[] newArray(int size) {
                    return new AttachmentBean[size];
                }
            };

            /**
             * Returns the int boxed as Integer, so the result is never null and is 0 for a record
             * whose type was never set.
             */
            public Integer getFiletype() {
                return filetype;
            }

            public void setFiletype(int filetype) {
                this.filetype = filetype;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public int describeContents() {
                // No file descriptors are written, so no content flags are reported.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(filetype);
                dest.writeString(url);
            }
        }
    }
}

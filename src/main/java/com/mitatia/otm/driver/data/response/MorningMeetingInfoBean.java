/*
 * Carries a list of titled items for one record, plus an id, a mainTinId, a learn status code and
 * a PDF link, as a three-level Parcelable tree. The outer bean holds ListBean items, and each item
 * holds OptionListBean options. At each level, writeToParcel writes the child list with
 * writeTypedList, and the matching Parcel constructor reads it with createTypedArrayList and the
 * child's CREATOR, so one call flattens or rebuilds the whole tree. Every level must read its
 * fields in exactly the order it writes them, because a Parcel stores values without names.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MorningMeetingInfoBean implements Parcelable {
    private List<ListBean> list;
    private String id;
    private String mainTinId;
    private String learnStatusCode;
    private String pdfUrl;

    /**
     * Reads the list first because writeToParcel writes it first. createTypedArrayList builds each
     * element through ListBean.CREATOR and returns null when a null list was written.
     */
    protected MorningMeetingInfoBean(Parcel in) {
        list = in.createTypedArrayList(ListBean.CREATOR);
        id = in.readString();
        mainTinId = in.readString();
        learnStatusCode = in.readString();
        pdfUrl = in.readString();
    }

    public static final Creator<MorningMeetingInfoBean> CREATOR = new Creator<MorningMeetingInfoBean>() {
        @Override
        public MorningMeetingInfoBean createFromParcel(Parcel in) {
            return new MorningMeetingInfoBean(in);
        }

        @Override
        public MorningMeetingInfoBean[] newArray(int size) {
            return new MorningMeetingInfoBean[size];
        }
    };

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainTinId() {
        return mainTinId;
    }

    public void setMainTinId(String mainTinId) {
        this.mainTinId = mainTinId;
    }

    public String getLearnStatusCode() {
        return learnStatusCode;
    }

    public void setLearnStatusCode(String learnStatusCode) {
        this.learnStatusCode = learnStatusCode;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList calls each ListBean's own writeToParcel, so every item's options are
        // written inside that item's slot before id and the later strings follow.
        dest.writeTypedList(list);
        dest.writeString(id);
        dest.writeString(mainTinId);
        dest.writeString(learnStatusCode);
        dest.writeString(pdfUrl);
    }

    /**
     * One titled item with its option list. operateCorrect and msg are stored as strings and are
     * not compared with the options anywhere in this class.
     */
    public static class ListBean implements Parcelable {
        private String id;
        private String operateCorrect;
        private String titleName;
        private List<OptionListBean> list;
        private String msg;

        /**
         * The option list is read fourth, between titleName and msg, matching the order in this
         * class's writeToParcel.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            operateCorrect = in.readString();
            titleName = in.readString();
            list = in.createTypedArrayList(OptionListBean.CREATOR);
            msg = in.readString();
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOperateCorrect() {
            return operateCorrect;
        }

        public void setOperateCorrect(String operateCorrect) {
            this.operateCorrect = operateCorrect;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public List<OptionListBean> getList() {
            return list;
        }

        public void setList(List<OptionListBean> list) {
            this.list = list;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(operateCorrect);
            dest.writeString(titleName);
            dest.writeTypedList(list);
            dest.writeString(msg);
        }

        /**
         * One option with three boolean flags. Nothing here sets one flag from another, so checked
         * and optionCorrectSelect can hold different values.
         */
        public static class OptionListBean implements Parcelable {
            private boolean checked;
            private String seqName;
            private String option;
            private boolean operateCorrectSelect;
            private boolean optionCorrectSelect;

            protected OptionListBean(Parcel in) {
                // Each flag travels as a single byte. writeToParcel writes 1 for true and 0 for
                // false, and any non-zero byte reads back as true. For example, checked = true is
                // written as 1 and read as 1 != 0, which is true.
                checked = in.readByte() != 0;
                seqName = in.readString();
                option = in.readString();
                operateCorrectSelect = in.readByte() != 0;
                optionCorrectSelect = in.readByte() != 0;
            }

            public static final Creator<OptionListBean> CREATOR = new Creator<OptionListBean>() {
                @Override
                public OptionListBean createFromParcel(Parcel in) {
                    return new OptionListBean(in);
                }

                @Override
                public OptionListBean[] newArray(int size) {
                    return new OptionListBean[size];
                }
            };

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getSeqName() {
                return seqName;
            }

            public void setSeqName(String seqName) {
                this.seqName = seqName;
            }

            public String getOption() {
                return option;
            }

            public void setOption(String option) {
                this.option = option;
            }

            public boolean isOperateCorrectSelect() {
                return operateCorrectSelect;
            }

            public void setOperateCorrectSelect(boolean operateCorrectSelect) {
                this.operateCorrectSelect = operateCorrectSelect;
            }

            public boolean isOptionCorrectSelect() {
                return optionCorrectSelect;
            }

            public void setOptionCorrectSelect(boolean optionCorrectSelect) {
                this.optionCorrectSelect = optionCorrectSelect;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The three flag bytes sit first, fourth and fifth, around the two strings, and
                // the constructor reads them at the same positions.
                dest.writeByte((byte) (checked ? 1 : 0));
                dest.writeString(seqName);
                dest.writeString(option);
                dest.writeByte((byte) (operateCorrectSelect ? 1 : 0));
                dest.writeByte((byte) (optionCorrectSelect ? 1 : 0));
            }
        }
    }
}

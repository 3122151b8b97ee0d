/*
 * Holds the detail of one accident report in two parts. AccidentDTO has summary strings such as
 * number, address, description and confirmation status, and AccidentDetailDTO has a list of titled
 * sections. Each section holds named entries, and each entry keeps three lists side by side:
 * AttachmentDTO values with a file type and url, ImageItem objects from the com.lzy.imagepicker
 * library, and MultiMedia objects. No code here links the three lists, so filling one leaves the
 * others as they were, null by default.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lzy.imagepicker.bean.ImageItem;

import gaode.zhongjh.com.common.entity.MultiMedia;

import java.util.ArrayList;
import java.util.List;

public class MyAccidentReportDetailBean {
    private AccidentDTO accident;
    private AccidentDetailDTO accidentDetail;

    public AccidentDTO getAccident() {
        return accident;
    }

    public void setAccident(AccidentDTO accident) {
        this.accident = accident;
    }

    public AccidentDetailDTO getAccidentDetail() {
        return accidentDetail;
    }

    public void setAccidentDetail(AccidentDetailDTO accidentDetail) {
        this.accidentDetail = accidentDetail;
    }

    /**
     * The summary part. confirmStatus and confirmStatusName are set separately, so nothing keeps
     * the name in step with the code.
     */
    public static class AccidentDTO {
        private String accidentNo;
        private String accidentAddress;
        private String reportTime;
        private String accidentDescription;
        private String confirmStatusName;
        private String confirmStatus;
        private String confirmTime;
        /**
         * reason is a free string, and this class gives it no link to confirmStatus.
         */
        private String reason;

        public String getAccidentNo() {
            return accidentNo;
        }

        public void setAccidentNo(String accidentNo) {
            this.accidentNo = accidentNo;
        }

        public String getAccidentAddress() {
            return accidentAddress;
        }

        public void setAccidentAddress(String accidentAddress) {
            this.accidentAddress = accidentAddress;
        }

        public String getReportTime() {
            return reportTime;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }

        public String getAccidentDescription() {
            return accidentDescription;
        }

        public void setAccidentDescription(String accidentDescription) {
            this.accidentDescription = accidentDescription;
        }

        public String getConfirmStatusName() {
            return confirmStatusName;
        }

        public void setConfirmStatusName(String confirmStatusName) {
            this.confirmStatusName = confirmStatusName;
        }

        public String getConfirmStatus() {
            return confirmStatus;
        }

        public void setConfirmStatus(String confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    /**
     * Wraps only the section list. getReportDescriptionList returns null when the list was never
     * set, so callers walking the sections must check it.
     */
    public static class AccidentDetailDTO {
        private List<ReportDescriptionListDTO> reportDescriptionList;

        public List<ReportDescriptionListDTO> getReportDescriptionList() {
            return reportDescriptionList;
        }

        public void setReportDescriptionList(List<ReportDescriptionListDTO> reportDescriptionList) {
            this.reportDescriptionList = reportDescriptionList;
        }

        /**
         * A titled section whose list holds the named entries below. The title is not checked
         * against the entry names.
         */
        public static class ReportDescriptionListDTO {
            private List<ListDTO> list;
            private String title;

            public List<ListDTO> getList() {
                return list;
            }

            public void setList(List<ListDTO> list) {
                this.list = list;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * One named entry. Unlike AttachmentDTO, this class is not Parcelable, so an entry
             * cannot be written to a Parcel as a whole. Its attachment list can be, because
             * AttachmentDTO is Parcelable.
             */
            public static class ListDTO {
                private ArrayList<AttachmentDTO> attachment;
                /**
                 * The setters store the reference they are given, so later changes a caller makes
                 * to that list show up through the getter.
                 */
                private ArrayList<ImageItem> selImageList;
                private ArrayList<MultiMedia> selVideoList;
                private String name;

                public ArrayList<AttachmentDTO> getAttachment() {
                    return attachment;
                }

                public void setAttachment(ArrayList<AttachmentDTO> attachment) {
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

                /**
                 * A Parcelable with two strings. filetype is read first and url second, matching
                 * writeToParcel, and either can be null.
                 */
                public static class AttachmentDTO implements Parcelable {
                    private String filetype;
                    private String url;

                    protected AttachmentDTO(Parcel in) {
                        filetype = in.readString();
                        url = in.readString();
                    }

                    /**
                     * Android rebuilds AttachmentDTO values through this public static final
                     * CREATOR, for example when a whole ArrayList of them is read from a Parcel or
                     * Bundle.
                     */
                    public static final Creator<AttachmentDTO> CREATOR = new Creator<AttachmentDTO>() {
                        @Override
                        public AttachmentDTO createFromParcel(Parcel in) {
                            return new AttachmentDTO(in);
                        }

                        @Override
                        public AttachmentDTO[] newArray(int size) {
                            return new AttachmentDTO[size];
                        }
                    };

                    public String getFiletype() {
                        return filetype;
                    }

                    public void setFiletype(String filetype) {
                        this.filetype = filetype;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    /**
                     * Returning 0 marks that no file descriptors are written.
                     */
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(filetype);
                        dest.writeString(url);
                    }
                }
            }
        }
    }
}

/*
 * Carries a nested declaration record between Android components by implementing Parcelable at
 * every level. The top-level object holds 26 strings, two flags and two lists: detail items and
 * status entries. Each detail item holds 17 strings plus its own lists of URL entries, wash fee
 * entries and picked images. writeToParcel writes fields in a fixed order and hands each list to
 * writeTypedList, which calls each element's own writeToParcel; reading goes through
 * CREATOR.createFromParcel into the protected Parcel constructor, which rebuilds lists through the
 * nested CREATORs. In every class the read order must equal the write order, and all amounts,
 * times and statuses stay strings that are never parsed or checked.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class DriverFeeDetailBean implements Parcelable {

    /**
     * The order of these declarations has no effect on the parcel. The wire order is set by the
     * Parcel constructor and writeToParcel, which start with id and differ from the order here.
     */
    private String currentStatus;
    /**
     * The two flags are the only primitives in this class; they default to false and cross the
     * parcel as single bytes.
     */
    private boolean emptyNoneStatus;
    private boolean freezeCarWashFeeState;
    private String serviceStatus;
    /**
     * Amounts are kept as strings and never parsed in this class, so a value such as "12.50"
     * round-trips character for character and any numeric handling belongs to the caller.
     */
    private String amountDeclared;
    private String amountTime;
    private String approverStatus;
    private String approverTime;
    private String businessCenter;
    private String id;
    private String carNum;
    private String notifier;
    private String phone;
    private String remark;
    private String taskType;
    private String taskNo;
    /**
     * Status entries are written after the detail items, so they are the last data in this
     * object's parcel.
     */
    private List<StatusListBean> statusList;
    /**
     * Each item in this list carries its own nested lists, so parcelling the top-level object
     * walks the whole tree.
     */
    private List<AppSubsidiesDetailsListBean> appSubsidiesDetailsList;
    private String approver;
    private String settlementDeclared;
    private String type;
    private String updateTime;
    private String updateUser;
    private String oaWorkNumber;
    private String instructions;
    private String signature;
    private String signatureMsg;
    private String highStandardState;
    private String provincialServiceStatus;
    private String approvalDeclared;


    /**
     * Rebuilds the object by reading 26 strings, then two bytes for the flags, then the two lists,
     * in exactly the order writeToParcel writes them. Parcel data carries no field names, so one
     * skipped or swapped read shifts every later value. Dropping the carNum read would put the car
     * number into notifier and the notifier into phone, and so on down the list, and the flag
     * bytes would then be taken from string data.
     */
    protected DriverFeeDetailBean(Parcel in) {
        id = in.readString();
        taskNo = in.readString();
        carNum = in.readString();
        notifier = in.readString();
        phone = in.readString();
        businessCenter = in.readString();
        amountDeclared = in.readString();
        approvalDeclared = in.readString();
        settlementDeclared = in.readString();
        approver = in.readString();
        approverStatus = in.readString();
        approverTime = in.readString();
        remark = in.readString();
        type = in.readString();
        amountTime = in.readString();
        updateUser = in.readString();
        updateTime = in.readString();
        oaWorkNumber = in.readString();
        instructions = in.readString();
        currentStatus = in.readString();
        signature = in.readString();
        signatureMsg = in.readString();
        taskType = in.readString();
        highStandardState = in.readString();
        provincialServiceStatus = in.readString();
        serviceStatus = in.readString();
        // Any nonzero byte reads as true. writeToParcel only emits 1 or 0, so true goes out as 1
        // and comes back as true.
        emptyNoneStatus = in.readByte() != 0;
        freezeCarWashFeeState = in.readByte() != 0;
        // createTypedArrayList returns null when writeTypedList was given a null list and an empty
        // list for an empty one, so null and empty stay distinct after the round trip. Each
        // element is built through the item class's CREATOR.
        appSubsidiesDetailsList = in.createTypedArrayList(AppSubsidiesDetailsListBean.CREATOR);
        // This list is read second because writeToParcel writes appSubsidiesDetailsList before
        // statusList; swapping these two reads would hand status data to the item CREATOR.
        statusList = in.createTypedArrayList(StatusListBean.CREATOR);
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels the type, for
     * example from a Bundle or Intent extra; renaming it or making it non-static breaks that
     * lookup.
     */
    public static final Creator<DriverFeeDetailBean> CREATOR = new Creator<DriverFeeDetailBean>() {
        @Override
        public DriverFeeDetailBean createFromParcel(Parcel in) {
            return new DriverFeeDetailBean(in);
        }

        @Override
        public DriverFeeDetailBean[] newArray(int size) {
            return new DriverFeeDetailBean[size];
        }
    };

    /**
     * Plain accessors follow. Setters store the given value with no checks, so null or empty
     * strings are accepted and will be parcelled as they are.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getNotifier() {
        return notifier;
    }

    public void setNotifier(String notifier) {
        this.notifier = notifier;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBusinessCenter() {
        return businessCenter;
    }

    public void setBusinessCenter(String businessCenter) {
        this.businessCenter = businessCenter;
    }

    public String getAmountDeclared() {
        return amountDeclared;
    }

    public void setAmountDeclared(String amountDeclared) {
        this.amountDeclared = amountDeclared;
    }

    public String getApprovalDeclared() {
        return approvalDeclared;
    }

    public void setApprovalDeclared(String approvalDeclared) {
        this.approvalDeclared = approvalDeclared;
    }

    public String getSettlementDeclared() {
        return settlementDeclared;
    }

    public void setSettlementDeclared(String settlementDeclared) {
        this.settlementDeclared = settlementDeclared;
    }

    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public String getApproverStatus() {
        return approverStatus;
    }

    public void setApproverStatus(String approverStatus) {
        this.approverStatus = approverStatus;
    }

    public String getApproverTime() {
        return approverTime;
    }

    public void setApproverTime(String approverTime) {
        this.approverTime = approverTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmountTime() {
        return amountTime;
    }

    public void setAmountTime(String amountTime) {
        this.amountTime = amountTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getOaWorkNumber() {
        return oaWorkNumber;
    }

    public void setOaWorkNumber(String oaWorkNumber) {
        this.oaWorkNumber = oaWorkNumber;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignatureMsg() {
        return signatureMsg;
    }

    public void setSignatureMsg(String signatureMsg) {
        this.signatureMsg = signatureMsg;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getHighStandardState() {
        return highStandardState;
    }

    public void setHighStandardState(String highStandardState) {
        this.highStandardState = highStandardState;
    }

    public String getProvincialServiceStatus() {
        return provincialServiceStatus;
    }

    public void setProvincialServiceStatus(String provincialServiceStatus) {
        this.provincialServiceStatus = provincialServiceStatus;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public boolean isEmptyNoneStatus() {
        return emptyNoneStatus;
    }

    public void setEmptyNoneStatus(boolean emptyNoneStatus) {
        this.emptyNoneStatus = emptyNoneStatus;
    }

    public boolean isFreezeCarWashFeeState() {
        return freezeCarWashFeeState;
    }

    public void setFreezeCarWashFeeState(boolean freezeCarWashFeeState) {
        this.freezeCarWashFeeState = freezeCarWashFeeState;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing items through it changes
     * what writeToParcel will later write.
     */
    public List<AppSubsidiesDetailsListBean> getAppSubsidiesDetailsList() {
        return appSubsidiesDetailsList;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * in this object. Null is accepted and round-trips as null.
     */
    public void setAppSubsidiesDetailsList(List<AppSubsidiesDetailsListBean> appSubsidiesDetailsList) {
        this.appSubsidiesDetailsList = appSubsidiesDetailsList;
    }

    public List<StatusListBean> getStatusList() {
        return statusList;
    }

    /**
     * The list is kept by reference, not copied, the same as in the item list setter.
     */
    public void setStatusList(List<StatusListBean> statusList) {
        this.statusList = statusList;
    }


    /**
     * One detail item of the declaration. Besides its 17 strings it owns three lists, two of which
     * use classes nested inside it, and it is read and written through Parcel in one fixed order,
     * like the other classes.
     */
    public static class AppSubsidiesDetailsListBean implements Parcelable {

        private String id;
        private String appId;
        private String taskNo;
        private String scatteredNum;
        private String payShopNum;
        private String typeCode;
        private String type;
        private String amountDeclared;
        private String approvalDeclared;
        private String settlementDeclared;
        private String amountTime;
        private String remark;
        private String url;
        private String stairClassify;
        private String maxScatteredNum;
        private String sourceTypeCode;
        private String sourceTypeName;
        /**
         * The empty-list initializer runs before the Parcel constructor body, which then replaces
         * it with whatever createTypedArrayList returns. After unparcelling, this field can
         * therefore be null if a null list was written.
         */
        private ArrayList<ImageItem> selImageList = new ArrayList<>();
        /**
         * Uses the URL entry class nested inside this class, so code outside names it through both
         * enclosing classes.
         */
        private List<AppSubsidiesDetailsUrlListBean> appSubsidiesDetailsUrlList;
        private List<AppSubsidiesDetailsWashFeeDetailsListBean> appSubsidiesDetailsWashFeeDetailsList;


        /**
         * Seventeen strings, then the URL list and the wash fee list, then the image list. The
         * order must match writeToParcel in this class one for one.
         */
        protected AppSubsidiesDetailsListBean(Parcel in) {
            id = in.readString();
            appId = in.readString();
            taskNo = in.readString();
            scatteredNum = in.readString();
            payShopNum = in.readString();
            typeCode = in.readString();
            type = in.readString();
            amountDeclared = in.readString();
            approvalDeclared = in.readString();
            settlementDeclared = in.readString();
            amountTime = in.readString();
            remark = in.readString();
            url = in.readString();
            stairClassify = in.readString();
            maxScatteredNum = in.readString();
            sourceTypeCode = in.readString();
            sourceTypeName = in.readString();
            // The three lists come after all the strings, in the order URL entries, wash fee
            // entries, images; writeToParcel writes them in that same order.
            appSubsidiesDetailsUrlList = in.createTypedArrayList(AppSubsidiesDetailsUrlListBean.CREATOR);
            appSubsidiesDetailsWashFeeDetailsList = in.createTypedArrayList(AppSubsidiesDetailsWashFeeDetailsListBean.CREATOR);
            // ImageItem comes from the image picker library and is rebuilt by that library's own
            // CREATOR, so its field layout is not defined in this class.
            selImageList = in.createTypedArrayList(ImageItem.CREATOR);
        }

        public static final Creator<AppSubsidiesDetailsListBean> CREATOR = new Creator<AppSubsidiesDetailsListBean>() {
            @Override
            public AppSubsidiesDetailsListBean createFromParcel(Parcel in) {
                return new AppSubsidiesDetailsListBean(in);
            }

            @Override
            public AppSubsidiesDetailsListBean[] newArray(int size) {
                return new AppSubsidiesDetailsListBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getTaskNo() {
            return taskNo;
        }

        public void setTaskNo(String taskNo) {
            this.taskNo = taskNo;
        }

        public String getScatteredNum() {
            return scatteredNum;
        }

        public void setScatteredNum(String scatteredNum) {
            this.scatteredNum = scatteredNum;
        }

        public String getPayShopNum() {
            return payShopNum;
        }

        public void setPayShopNum(String payShopNum) {
            this.payShopNum = payShopNum;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAmountDeclared() {
            return amountDeclared;
        }

        public void setAmountDeclared(String amountDeclared) {
            this.amountDeclared = amountDeclared;
        }

        public String getApprovalDeclared() {
            return approvalDeclared;
        }

        public void setApprovalDeclared(String approvalDeclared) {
            this.approvalDeclared = approvalDeclared;
        }

        public String getSettlementDeclared() {
            return settlementDeclared;
        }

        public void setSettlementDeclared(String settlementDeclared) {
            this.settlementDeclared = settlementDeclared;
        }

        public String getAmountTime() {
            return amountTime;
        }

        public void setAmountTime(String amountTime) {
            this.amountTime = amountTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getStairClassify() {
            return stairClassify;
        }

        public void setStairClassify(String stairClassify) {
            this.stairClassify = stairClassify;
        }

        public String getMaxScatteredNum() {
            return maxScatteredNum;
        }

        public void setMaxScatteredNum(String maxScatteredNum) {
            this.maxScatteredNum = maxScatteredNum;
        }

        public String getSourceTypeCode() {
            return sourceTypeCode;
        }

        public void setSourceTypeCode(String sourceTypeCode) {
            this.sourceTypeCode = sourceTypeCode;
        }

        public String getSourceTypeName() {
            return sourceTypeName;
        }

        public void setSourceTypeName(String sourceTypeName) {
            this.sourceTypeName = sourceTypeName;
        }

        /**
         * Returns the live ArrayList; callers that add picked images through it change what gets
         * parcelled.
         */
        public ArrayList<ImageItem> getSelImageList() {
            return selImageList;
        }

        /**
         * Takes an ArrayList rather than a List, unlike the other list setters, because the field
         * is declared as ArrayList.
         */
        public void setSelImageList(ArrayList<ImageItem> selImageList) {
            this.selImageList = selImageList;
        }

        public List<AppSubsidiesDetailsUrlListBean> getAppSubsidiesDetailsUrlList() {
            return appSubsidiesDetailsUrlList;
        }

        public void setAppSubsidiesDetailsUrlList(List<AppSubsidiesDetailsUrlListBean> appSubsidiesDetailsUrlList) {
            this.appSubsidiesDetailsUrlList = appSubsidiesDetailsUrlList;
        }

        public List<AppSubsidiesDetailsWashFeeDetailsListBean> getAppSubsidiesDetailsWashFeeDetailsList() {
            return appSubsidiesDetailsWashFeeDetailsList;
        }

        public void setAppSubsidiesDetailsWashFeeDetailsList(List<AppSubsidiesDetailsWashFeeDetailsListBean> appSubsidiesDetailsWashFeeDetailsList) {
            this.appSubsidiesDetailsWashFeeDetailsList = appSubsidiesDetailsWashFeeDetailsList;
        }

        /**
         * Returns 0 because none of the fields here holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 17 strings and then the three lists. The flags argument is not used, and each
         * list element is written by its own writeToParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(appId);
            dest.writeString(taskNo);
            dest.writeString(scatteredNum);
            dest.writeString(payShopNum);
            dest.writeString(typeCode);
            dest.writeString(type);
            dest.writeString(amountDeclared);
            dest.writeString(approvalDeclared);
            dest.writeString(settlementDeclared);
            dest.writeString(amountTime);
            dest.writeString(remark);
            dest.writeString(url);
            dest.writeString(stairClassify);
            dest.writeString(maxScatteredNum);
            dest.writeString(sourceTypeCode);
            dest.writeString(sourceTypeName);
            // writeTypedList records a length before the elements, -1 for a null list, which lets
            // the reader return null rather than an empty list.
            dest.writeTypedList(appSubsidiesDetailsUrlList);
            dest.writeTypedList(appSubsidiesDetailsWashFeeDetailsList);
            dest.writeTypedList(selImageList);
        }

        /**
         * A single URL entry attached to a detail item, made of four strings that are parcelled in
         * declaration order.
         */
        public static class AppSubsidiesDetailsUrlListBean implements Parcelable {

            private String id;
            private String appDetailsId;
            private String url;
            private String insertTime;

            /**
             * Reads id, appDetailsId, url and insertTime in that order, the same order
             * writeToParcel below uses.
             */
            protected AppSubsidiesDetailsUrlListBean(Parcel in) {
                id = in.readString();
                appDetailsId = in.readString();
                url = in.readString();
                insertTime = in.readString();
            }

            /**
             * The enclosing item's constructor passes this to createTypedArrayList to rebuild each
             * URL entry.
             */
            public static final Creator<AppSubsidiesDetailsUrlListBean> CREATOR = new Creator<AppSubsidiesDetailsUrlListBean>() {
                @Override
                public AppSubsidiesDetailsUrlListBean createFromParcel(Parcel in) {
                    return new AppSubsidiesDetailsUrlListBean(in);
                }

                @Override
                public AppSubsidiesDetailsUrlListBean[] newArray(int size) {
                    return new AppSubsidiesDetailsUrlListBean[size];
                }
            };

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAppDetailsId() {
                return appDetailsId;
            }

            public void setAppDetailsId(String appDetailsId) {
                this.appDetailsId = appDetailsId;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getInsertTime() {
                return insertTime;
            }

            public void setInsertTime(String insertTime) {
                this.insertTime = insertTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Mirrors the constructor above; a field added to one method must be added at the same
             * position in the other.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(appDetailsId);
                dest.writeString(url);
                dest.writeString(insertTime);
            }
        }

        /**
         * One wash fee line of a detail item, made of twelve strings. num, amountDeclared,
         * approvalDeclared and washAmount are kept as text and are not parsed or checked against
         * each other here.
         */
        public static class AppSubsidiesDetailsWashFeeDetailsListBean implements Parcelable {

            private String id;
            private String appDetailsId;
            private String code;
            private String name;
            private String brandCode;
            private String brandName;
            private String num;
            private String amountDeclared;
            private String approvalDeclared;
            private String insertTime;
            private String seq;
            private String washAmount;

            /**
             * Reads the twelve strings in declaration order. writeToParcel writes the same
             * sequence, so a value such as num stays paired with its own line.
             */
            protected AppSubsidiesDetailsWashFeeDetailsListBean(Parcel in) {
                id = in.readString();
                appDetailsId = in.readString();
                code = in.readString();
                name = in.readString();
                brandCode = in.readString();
                brandName = in.readString();
                num = in.readString();
                amountDeclared = in.readString();
                approvalDeclared = in.readString();
                insertTime = in.readString();
                seq = in.readString();
                washAmount = in.readString();
            }

            /**
             * The enclosing item passes this to createTypedArrayList when it reads its wash fee
             * list, which comes before the image list in that parcel.
             */
            public static final Creator<AppSubsidiesDetailsWashFeeDetailsListBean> CREATOR = new Creator<AppSubsidiesDetailsWashFeeDetailsListBean>() {
                @Override
                public AppSubsidiesDetailsWashFeeDetailsListBean createFromParcel(Parcel in) {
                    return new AppSubsidiesDetailsWashFeeDetailsListBean(in);
                }

                @Override
                public AppSubsidiesDetailsWashFeeDetailsListBean[] newArray(int size) {
                    return new AppSubsidiesDetailsWashFeeDetailsListBean[size];
                }
            };

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAppDetailsId() {
                return appDetailsId;
            }

            public void setAppDetailsId(String appDetailsId) {
                this.appDetailsId = appDetailsId;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBrandCode() {
                return brandCode;
            }

            public void setBrandCode(String brandCode) {
                this.brandCode = brandCode;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getAmountDeclared() {
                return amountDeclared;
            }

            public void setAmountDeclared(String amountDeclared) {
                this.amountDeclared = amountDeclared;
            }

            public String getApprovalDeclared() {
                return approvalDeclared;
            }

            public void setApprovalDeclared(String approvalDeclared) {
                this.approvalDeclared = approvalDeclared;
            }

            public String getInsertTime() {
                return insertTime;
            }

            public void setInsertTime(String insertTime) {
                this.insertTime = insertTime;
            }

            public String getSeq() {
                return seq;
            }

            public void setSeq(String seq) {
                this.seq = seq;
            }

            public String getWashAmount() {
                return washAmount;
            }

            public void setWashAmount(String washAmount) {
                this.washAmount = washAmount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the twelve strings in the same order the constructor reads them. No byte,
             * number or list appears in this class, so its layout is twelve strings only.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(appDetailsId);
                dest.writeString(code);
                dest.writeString(name);
                dest.writeString(brandCode);
                dest.writeString(brandName);
                dest.writeString(num);
                dest.writeString(amountDeclared);
                dest.writeString(approvalDeclared);
                dest.writeString(insertTime);
                dest.writeString(seq);
                dest.writeString(washAmount);
            }
        }

    }

    /**
     * One entry of the top-level status list, holding five strings. List order is kept through the
     * parcel, so entries come back in the order they were written.
     */
    public static class StatusListBean implements Parcelable {

        private String name;
        private String status;
        private String remark;
        private String user;
        private String time;

        /**
         * Reads name, status, remark, user and time in that order, matching writeToParcel below.
         */
        protected StatusListBean(Parcel in) {
            name = in.readString();
            status = in.readString();
            remark = in.readString();
            user = in.readString();
            time = in.readString();
        }

        /**
         * Handed to createTypedArrayList as the last read in the top-level constructor.
         */
        public static final Creator<StatusListBean> CREATOR = new Creator<StatusListBean>() {
            @Override
            public StatusListBean createFromParcel(Parcel in) {
                return new StatusListBean(in);
            }

            @Override
            public StatusListBean[] newArray(int size) {
                return new StatusListBean[size];
            }
        };

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the constructor; the five strings must keep this order for each value to land in
         * its own field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(status);
            dest.writeString(remark);
            dest.writeString(user);
            dest.writeString(time);
        }
    }

    /**
     * Returns 0 because no field of this class holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the exact sequence the Parcel constructor reads: 26 strings, two flag bytes, the item
     * list, then the status list. A new field needs a matching write and read at the same position
     * in both methods. Adding it to only one side would misalign every later value, as in the
     * constructor example.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(taskNo);
        dest.writeString(carNum);
        dest.writeString(notifier);
        dest.writeString(phone);
        dest.writeString(businessCenter);
        dest.writeString(amountDeclared);
        dest.writeString(approvalDeclared);
        dest.writeString(settlementDeclared);
        dest.writeString(approver);
        dest.writeString(approverStatus);
        dest.writeString(approverTime);
        dest.writeString(remark);
        dest.writeString(type);
        dest.writeString(amountTime);
        dest.writeString(updateUser);
        dest.writeString(updateTime);
        dest.writeString(oaWorkNumber);
        dest.writeString(instructions);
        dest.writeString(currentStatus);
        dest.writeString(signature);
        dest.writeString(signatureMsg);
        dest.writeString(taskType);
        dest.writeString(highStandardState);
        dest.writeString(provincialServiceStatus);
        dest.writeString(serviceStatus);
        // Each flag is written as one byte, 1 for true and 0 for false, which the constructor
        // turns back into a boolean with a nonzero test.
        dest.writeByte((byte) (emptyNoneStatus ? 1 : 0));
        dest.writeByte((byte) (freezeCarWashFeeState ? 1 : 0));
        // Each list gets a length marker followed by its elements; for detail items this recurses
        // into their URL, wash fee and image lists.
        dest.writeTypedList(appSubsidiesDetailsList);
        dest.writeTypedList(statusList);
    }
}

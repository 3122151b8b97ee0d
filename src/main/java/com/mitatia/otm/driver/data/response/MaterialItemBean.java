/*
 * Describes one line of a material request: a material number, a requested count held as a double,
 * unit and category names and a category code, an image link, actual and audit counts, and two
 * remarks. It is Parcelable, so a line, or an ArrayList of lines, can be passed between Android
 * components. The public no-argument constructor lets code build an empty line and fill it through
 * setters. The Parcel layout is fixed: one string, the double, then eight strings.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MaterialItemBean implements Parcelable {
    private String materialNo;
    /**
     * The requested count is a double, while actualCount and auditCount are strings. Comparing
     * them needs a parse first, and no conversion happens in this class.
     */
    private double applicantCount;
    private String unitName;
    private String materialCategoryName;
    private String materialCategoryCode;
    private String imageUrl;
    private String actualCount;
    private String auditCount;
    private String remark;
    private String illegalRemark;

    public MaterialItemBean() {
    }

    /**
     * Must read in the same order writeToParcel writes. The double sits in second place, so moving
     * it in only one of the two methods would shift every later string.
     */
    protected MaterialItemBean(Parcel in) {
        materialNo = in.readString();
        applicantCount = in.readDouble();
        unitName = in.readString();
        materialCategoryName = in.readString();
        materialCategoryCode = in.readString();
        imageUrl = in.readString();
        actualCount = in.readString();
        auditCount = in.readString();
        remark = in.readString();
        illegalRemark = in.readString();
    }

    public static final Creator<MaterialItemBean> CREATOR = new Creator<MaterialItemBean>() {
        @Override
        public MaterialItemBean createFromParcel(Parcel in) {
            return new MaterialItemBean(in);
        }

        @Override
        public MaterialItemBean[] newArray(int size) {
            return new MaterialItemBean[size];
        }
    };

    public String getMaterialNo() {
        return materialNo;
    }

    public void setMaterialNo(String materialNo) {
        this.materialNo = materialNo;
    }

    public double getApplicantCount() {
        return applicantCount;
    }

    public void setApplicantCount(double applicantCount) {
        this.applicantCount = applicantCount;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getMaterialCategoryName() {
        return materialCategoryName;
    }

    public void setMaterialCategoryName(String materialCategoryName) {
        this.materialCategoryName = materialCategoryName;
    }

    public String getMaterialCategoryCode() {
        return materialCategoryCode;
    }

    public void setMaterialCategoryCode(String materialCategoryCode) {
        this.materialCategoryCode = materialCategoryCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getActualCount() {
        return actualCount;
    }

    public void setActualCount(String actualCount) {
        this.actualCount = actualCount;
    }

    public String getAuditCount() {
        return auditCount;
    }

    public void setAuditCount(String auditCount) {
        this.auditCount = auditCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIllegalRemark() {
        return illegalRemark;
    }

    public void setIllegalRemark(String illegalRemark) {
        this.illegalRemark = illegalRemark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString accepts null and readString returns it, so a line with unset fields still
     * round-trips with those fields null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(materialNo);
        dest.writeDouble(applicantCount);
        dest.writeString(unitName);
        dest.writeString(materialCategoryName);
        dest.writeString(materialCategoryCode);
        dest.writeString(imageUrl);
        dest.writeString(actualCount);
        dest.writeString(auditCount);
        dest.writeString(remark);
        dest.writeString(illegalRemark);
    }
}

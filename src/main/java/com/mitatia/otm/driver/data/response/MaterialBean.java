/*
 * Carries one material entry, a double count plus seven strings, and lets it pass between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order. The two sequences
 * must stay in step because Parcel values carry no field names. The getters and setters neither
 * check nor convert anything.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MaterialBean implements Parcelable {
    private double applicantCount;
    private String iconUrl;
    private String classificationCode;
    private String classificationName;
    private String unitCode;
    private String unitName;
    private String firstClassificationName;
    /**
     * isDecimal is kept as a string, and nothing in this class parses it.
     */
    private String isDecimal;

    /**
     * Reads the double first and then the seven strings, mirroring writeToParcel. A new field must
     * go in at the same position in both methods, or every later field is read from the wrong
     * bytes.
     */
    protected MaterialBean(Parcel in) {
        applicantCount = in.readDouble();
        iconUrl = in.readString();
        classificationCode = in.readString();
        classificationName = in.readString();
        unitCode = in.readString();
        unitName = in.readString();
        firstClassificationName = in.readString();
        isDecimal = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds instances from a Parcel, so it
     * must stay public, static and final.
     */
    public static final Creator<MaterialBean> CREATOR = new Creator<MaterialBean>() {
        @Override
        public MaterialBean createFromParcel(Parcel in) {
            return new MaterialBean(in);
        }

        @Override
        public MaterialBean[] newArray(int size) {
            return new MaterialBean[size];
        }
    };

    public double getApplicantCount() {
        return applicantCount;
    }

    public void setApplicantCount(double applicantCount) {
        this.applicantCount = applicantCount;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getClassificationCode() {
        return classificationCode;
    }

    public void setClassificationCode(String classificationCode) {
        this.classificationCode = classificationCode;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getFirstClassificationName() {
        return firstClassificationName;
    }

    public void setFirstClassificationName(String firstClassificationName) {
        this.firstClassificationName = firstClassificationName;
    }

    public String getIsDecimal() {
        return isDecimal;
    }

    public void setIsDecimal(String isDecimal) {
        this.isDecimal = isDecimal;
    }

    /**
     * Returning 0 marks that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(applicantCount);
        dest.writeString(iconUrl);
        dest.writeString(classificationCode);
        dest.writeString(classificationName);
        dest.writeString(unitCode);
        dest.writeString(unitName);
        dest.writeString(firstClassificationName);
        dest.writeString(isDecimal);
    }
}

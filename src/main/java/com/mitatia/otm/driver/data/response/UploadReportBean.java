/*
 * Holds seven string fields of an accident report. Each field is read and written through a
 * matching getter and setter that simply store and return the value, with no validation and no
 * derived state.
 */
package com.mitatia.otm.driver.data.response;

public class UploadReportBean {
    //事故id
    private String id;
    /**
     * Kept separate from accidentType, and nothing here links the two values or checks that they
     * agree.
     */
    private String type;
    private String accidentType;
    private String phone;
    private String accidentPlace;
    //图片
    private String accidentPhoto;
    //备注
    private String accidentRemark;

    public String getId() {
        return id;
    }

    /**
     * Setters store the value exactly as given, with no trimming, format check or null check, and
     * a field that was never set reads back as null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccidentType() {
        return accidentType;
    }

    public void setAccidentType(String accidentType) {
        this.accidentType = accidentType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAccidentPlace() {
        return accidentPlace;
    }

    public void setAccidentPlace(String accidentPlace) {
        this.accidentPlace = accidentPlace;
    }

    public String getAccidentPhoto() {
        return accidentPhoto;
    }

    public void setAccidentPhoto(String accidentPhoto) {
        this.accidentPhoto = accidentPhoto;
    }

    public String getAccidentRemark() {
        return accidentRemark;
    }

    public void setAccidentRemark(String accidentRemark) {
        this.accidentRemark = accidentRemark;
    }
}

/*
 * Mutable data holder for one check item: it stores text results, a nullable pass flag, two lists
 * of check entries and the images picked for the item. Each field has a matching getter and setter
 * with no validation or derived values. Nothing is initialized, so every field starts null until
 * set.
 */
package com.mitatia.otm.driver.data.response;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class CommodityCarCheckContentBean {
    private String checkResult;
    private String vehicleGoodName;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when never set. Unboxing it
     * into a boolean while it is null throws NullPointerException.
     */
    private Boolean qualified;
    private String remark;
    private String fileUrl;
    /**
     * Both lists hold CheckItemInfoBean elements but are separate fields. The getters return the
     * stored list itself, not a copy, so changes made through a returned list are seen by this
     * bean.
     */
    private List<CheckItemInfoBean> checkResultList;
    private List<CheckItemInfoBean> checkItemInfoList;
    private String itemCode;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances of
     * the image picker library's ImageItem type.
     */
    private ArrayList<ImageItem> selImageList;
    private String vehicleBodyPart;
    private String itemName;
    /**
     * Kept as a String, not a Boolean, so callers compare its text rather than test a flag.
     */
    private String fileRequired;

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public String getVehicleGoodName() {
        return vehicleGoodName;
    }

    public void setVehicleGoodName(String vehicleGoodName) {
        this.vehicleGoodName = vehicleGoodName;
    }

    public Boolean getQualified() {
        return qualified;
    }

    public void setQualified(Boolean qualified) {
        this.qualified = qualified;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public List<CheckItemInfoBean> getCheckResultList() {
        return checkResultList;
    }

    public void setCheckResultList(List<CheckItemInfoBean> checkResultList) {
        this.checkResultList = checkResultList;
    }

    public List<CheckItemInfoBean> getCheckItemInfoList() {
        return checkItemInfoList;
    }

    public void setCheckItemInfoList(List<CheckItemInfoBean> checkItemInfoList) {
        this.checkItemInfoList = checkItemInfoList;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public ArrayList<ImageItem> getSelImageList() {
        return selImageList;
    }

    public void setSelImageList(ArrayList<ImageItem> selImageList) {
        this.selImageList = selImageList;
    }

    public String getVehicleBodyPart() {
        return vehicleBodyPart;
    }

    public void setVehicleBodyPart(String vehicleBodyPart) {
        this.vehicleBodyPart = vehicleBodyPart;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getFileRequired() {
        return fileRequired;
    }

    public void setFileRequired(String fileRequired) {
        this.fileRequired = fileRequired;
    }
}

/*
 * Holds the full view of one material requisition: its id, purpose code and name, kilometers, a
 * signature link, status codes, audit reasons, a set of time strings and three lists. The list
 * field carries the requested lines as MaterialItemBean objects, and resourcesResList pairs names
 * with resource links. Each outStockBackDetailResList entry holds a category name, a backCount, a
 * unit and an image link. Every value, including counts and times, is kept as text, and no getter
 * parses, formats or checks it, so null or empty values pass straight through to the caller.
 */
package com.mitatia.otm.driver.data.response;

import java.util.ArrayList;
import java.util.List;

public class MaterialRequisitionDetailBean {
    /**
     * Kilometers is text rather than a number. Code that does arithmetic on it has to parse it and
     * handle null or non-numeric values itself.
     */
    private String kilometers;
    private List<ResourcesResListBean> resourcesResList;
    private String purposeCode;
    private String id;
    private String purposeName;
    /**
     * An ArrayList of the Parcelable MaterialItemBean, which is the type
     * Bundle.putParcelableArrayList accepts.
     */
    private ArrayList<MaterialItemBean> list;
    private String signUrl;
    private String auditStatusCode;
    /**
     * applicantTime, auditTime, outStockTime, receiveTime and tmAuditTime are plain strings in
     * whatever format they were set with. This class does not order, compare or validate them.
     */
    private String applicantTime;
    private String stateCode;
    private String auditTime;
    private String outStockTime;
    private String receiveTime;
    private List<OutStockBackDetailResListBean> outStockBackDetailResList;
    /**
     * Two audit reasons are kept, tmAuditReason and auditReason, each with its own getter and
     * setter. This class never chooses between them or fills one from the other.
     */
    private String tmAuditReason;
    private String tmAuditTime;
    private String auditReason;

    public String getKilometers() {
        return kilometers;
    }

    public void setKilometers(String kilometers) {
        this.kilometers = kilometers;
    }

    public List<ResourcesResListBean> getResourcesResList() {
        return resourcesResList;
    }

    public void setResourcesResList(List<ResourcesResListBean> resourcesResList) {
        this.resourcesResList = resourcesResList;
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPurposeName() {
        return purposeName;
    }

    public void setPurposeName(String purposeName) {
        this.purposeName = purposeName;
    }

    public ArrayList<MaterialItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<MaterialItemBean> list) {
        this.list = list;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public String getAuditStatusCode() {
        return auditStatusCode;
    }

    public void setAuditStatusCode(String auditStatusCode) {
        this.auditStatusCode = auditStatusCode;
    }

    public String getApplicantTime() {
        return applicantTime;
    }

    public void setApplicantTime(String applicantTime) {
        this.applicantTime = applicantTime;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getOutStockTime() {
        return outStockTime;
    }

    public void setOutStockTime(String outStockTime) {
        this.outStockTime = outStockTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public List<OutStockBackDetailResListBean> getOutStockBackDetailResList() {
        return outStockBackDetailResList;
    }

    public void setOutStockBackDetailResList(List<OutStockBackDetailResListBean> outStockBackDetailResList) {
        this.outStockBackDetailResList = outStockBackDetailResList;
    }

    public String getTmAuditReason() {
        return tmAuditReason;
    }

    public void setTmAuditReason(String tmAuditReason) {
        this.tmAuditReason = tmAuditReason;
    }

    public String getTmAuditTime() {
        return tmAuditTime;
    }

    public void setTmAuditTime(String tmAuditTime) {
        this.tmAuditTime = tmAuditTime;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    /**
     * One entry of the out-stock-back list. backCount is a string like the other counts, and
     * imageUrl is an unchecked link string.
     */
    public static class OutStockBackDetailResListBean {
        private String materialCategoryName;
        private String backCount;
        private String unitName;
        private String imageUrl;

        public String getMaterialCategoryName() {
            return materialCategoryName;
        }

        public void setMaterialCategoryName(String materialCategoryName) {
            this.materialCategoryName = materialCategoryName;
        }

        public String getBackCount() {
            return backCount;
        }

        public void setBackCount(String backCount) {
            this.backCount = backCount;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * A named resource link. name and resourcesUrl are set independently, so either can be null
     * while the other is set.
     */
    public static class ResourcesResListBean {
        private String name;
        private String resourcesUrl;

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
    }
}

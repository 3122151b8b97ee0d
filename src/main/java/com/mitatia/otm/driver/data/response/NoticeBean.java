/*
 * Holds one notice record as Strings with plain accessors and no logic. The record covers its
 * text, template name, creation time, read state, the dispatch it relates to, and skip data and
 * tag.
 */
package com.mitatia.otm.driver.data.response;

public class NoticeBean {
    /**
     * skipData and skipTag are free Strings that this class does not interpret, so their meaning
     * lives in the code that reads them.
     */
    private String skipData;
    private String dispatchId;
    /**
     * The status code is kept as a String next to dispatchId. Nothing here checks that the two
     * agree.
     */
    private String dispatchStatusCode;
    private String dataId;
    private String url;
    /**
     * A String, not a boolean, so the read state is whatever text the data carries. It is null
     * until set.
     */
    private String hasRead;
    private String id;
    private String skipTag;
    /**
     * Stored as text, with no parsing or time zone handling here.
     */
    private String createdTime;
    private String templateName;
    private String notice;

    public String getSkipData() {
        return skipData;
    }

    public void setSkipData(String skipData) {
        this.skipData = skipData;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getDispatchStatusCode() {
        return dispatchStatusCode;
    }

    public void setDispatchStatusCode(String dispatchStatusCode) {
        this.dispatchStatusCode = dispatchStatusCode;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHasRead() {
        return hasRead;
    }

    public void setHasRead(String hasRead) {
        this.hasRead = hasRead;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkipTag() {
        return skipTag;
    }

    public void setSkipTag(String skipTag) {
        this.skipTag = skipTag;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}

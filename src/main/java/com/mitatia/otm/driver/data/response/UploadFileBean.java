/*
 * Describes a file after upload: its name, URL, creation time and content type, all strings stored
 * and returned as given.
 */
package com.mitatia.otm.driver.data.response;

public class UploadFileBean {
    private String name;
    private String url;
    private String createTime;
    /**
     * Stored as text; nothing here checks it against the name or URL.
     */
    private String contentType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}

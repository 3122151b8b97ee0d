/*
 * Holds a file name and a file url as Strings. Unlike NewPictureBean, it is not Parcelable and
 * cannot be written to a Parcel.
 */
package com.mitatia.otm.driver.data.response;

public class PictureListBean {
    private String fileName;
    private String fileUrl;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}

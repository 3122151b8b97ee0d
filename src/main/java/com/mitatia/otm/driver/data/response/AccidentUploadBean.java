/*
 * Carries one accident upload record: an id, a task number, a reported flag and a list of
 * ListCommercialResBean items, all stored and returned as given.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class AccidentUploadBean {
    private String id;
    /**
     * A String rather than a boolean, so callers compare its text; it reads null until set.
     */
    private String isAccidentReported;
    private String taskNo;
    private List<ListCommercialResBean> appCommerciaReslList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsAccidentReported() {
        return isAccidentReported;
    }

    public void setIsAccidentReported(String isAccidentReported) {
        this.isAccidentReported = isAccidentReported;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public List<ListCommercialResBean> getAppCommerciaReslList() {
        return appCommerciaReslList;
    }

    public void setAppCommerciaReslList(List<ListCommercialResBean> appCommerciaReslList) {
        this.appCommerciaReslList = appCommerciaReslList;
    }

}

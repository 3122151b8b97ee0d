/*
 * Carries one string flag about reporting an intranet abnormal task, exposed through a plain
 * getter and setter.
 */
package com.mitatia.otm.driver.data.response;

public class IntranetTaskBean {
    private String isIntranetAbnormalTaskReported;  //是否上报内网异常任务

    public String getIsIntranetAbnormalTaskReported() {
        return isIntranetAbnormalTaskReported;
    }

    public void setIsIntranetAbnormalTaskReported(String isIntranetAbnormalTaskReported) {
        this.isIntranetAbnormalTaskReported = isIntranetAbnormalTaskReported;
    }
}

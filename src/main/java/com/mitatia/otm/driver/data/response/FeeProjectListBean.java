/*
 * Carries a fee item list together with a signature message and an emptyStatus flag.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class FeeProjectListBean {

    private List<FeeProjectBean> appSubsidiesTypeList;//费用项目列表
    private String signatureMsg;//费用确认签字
    /**
     * emptyStatus is a primitive boolean, so it reads false until set and cannot be null; it is
     * read through isEmptyStatus.
     */
    private boolean emptyStatus;

    public List<FeeProjectBean> getAppSubsidiesTypeList() {
        return appSubsidiesTypeList;
    }

    public void setAppSubsidiesTypeList(List<FeeProjectBean> appSubsidiesTypeList) {
        this.appSubsidiesTypeList = appSubsidiesTypeList;
    }

    public String getSignatureMsg() {
        return signatureMsg;
    }

    public void setSignatureMsg(String signatureMsg) {
        this.signatureMsg = signatureMsg;
    }

    public boolean isEmptyStatus() {
        return emptyStatus;
    }

    public void setEmptyStatus(boolean emptyStatus) {
        this.emptyStatus = emptyStatus;
    }
}

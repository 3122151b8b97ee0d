/*
 * Holds a dispatch id and whether a receipt certificate is needed for it.
 */
package com.mitatia.otm.driver.data.response;

public class ArriveConfirmBean {
    /**
     * A boxed Boolean, so it has three states: true, false, or null when never set. Unboxing a
     * null value into a boolean throws.
     */
    private Boolean needReceiptCertificate;
    private String dispatchId;

    public Boolean getNeedReceiptCertificate() {
        return needReceiptCertificate;
    }

    public void setNeedReceiptCertificate(Boolean needReceiptCertificate) {
        this.needReceiptCertificate = needReceiptCertificate;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }
}

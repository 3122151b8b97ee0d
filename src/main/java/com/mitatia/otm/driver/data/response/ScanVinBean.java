/*
 * Pairs a URL string with a VIN string; both stay null until their setters are called.
 */
package com.mitatia.otm.driver.data.response;

public class ScanVinBean {
    private String url;
    private String vin;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}

/*
 * Holds a source and a destination location name together with a total mileage and an advance
 * total, all four as strings. Neither total is computed from the locations or parsed here, so
 * callers that add or compare them must convert the text and cope with null.
 */
package com.mitatia.otm.driver.data.response;

public class MileageFeeBean {
    private String sourceLocationName;
    private String destLocationName;
    private String totalMileage;
    private String advanceTotal;

    public String getSourceLocationName() {
        return sourceLocationName;
    }

    public void setSourceLocationName(String sourceLocationName) {
        this.sourceLocationName = sourceLocationName;
    }

    public String getDestLocationName() {
        return destLocationName;
    }

    public void setDestLocationName(String destLocationName) {
        this.destLocationName = destLocationName;
    }

    public String getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(String totalMileage) {
        this.totalMileage = totalMileage;
    }

    public String getAdvanceTotal() {
        return advanceTotal;
    }

    public void setAdvanceTotal(String advanceTotal) {
        this.advanceTotal = advanceTotal;
    }
}

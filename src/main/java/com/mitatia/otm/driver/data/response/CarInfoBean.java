/*
 * Holds one vehicle's vin and brand, a normal flag and a list of check ids.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class CarInfoBean {
    private String vin;
    private String brand;
    /**
     * A string, not a boolean, so any text is kept as is and callers decide which values count as
     * normal.
     */
    private String isNormal;
    /**
     * A list of string ids kept by reference; null until set.
     */
    private List<String> listCheckCarIds;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getIsNormal() {
        return isNormal;
    }

    public void setIsNormal(String isNormal) {
        this.isNormal = isNormal;
    }

    public List<String> getListCheckCarIds() {
        return listCheckCarIds;
    }

    public void setListCheckCarIds(List<String> listCheckCarIds) {
        this.listCheckCarIds = listCheckCarIds;
    }
}

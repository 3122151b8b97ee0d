/*
 * Describes one vehicle row with its vin, brand, two status values held as Strings, a list of id
 * strings and a checked flag. It is Serializable, so it can be passed whole through Java
 * serialization.
 */
package com.mitatia.otm.driver.data.response;

import java.io.Serializable;
import java.util.List;

public class ListCommercialResBean implements Serializable {
    /**
     * A String rather than a boolean, so callers check it by value.
     */
    private String isDeliverReported;
    private String isNormal;
    private String vin;
    /**
     * Serialization writes the list object this field holds, so that object must itself be
     * serializable; ArrayList is.
     */
    private List<String> listCheckCarIds;
    private String brand;
    /**
     * Defaults to false and is changed only through setChecked.
     */
    private boolean checked;

    public String getIsDeliverReported() {
        return isDeliverReported;
    }

    public void setIsDeliverReported(String isDeliverReported) {
        this.isDeliverReported = isDeliverReported;
    }

    public String getIsNormal() {
        return isNormal;
    }

    public void setIsNormal(String isNormal) {
        this.isNormal = isNormal;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public List<String> getListCheckCarIds() {
        return listCheckCarIds;
    }

    public void setListCheckCarIds(List<String> listCheckCarIds) {
        this.listCheckCarIds = listCheckCarIds;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

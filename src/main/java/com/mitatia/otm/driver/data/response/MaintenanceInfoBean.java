/*
 * Holds five string values for one vehicle record: plate number, car id, brand id, brand and
 * model, each read and written through a plain getter and setter pair. No field is checked,
 * defaulted or derived, so each getter returns null until its setter is called.
 */
package com.mitatia.otm.driver.data.response;

public class MaintenanceInfoBean {
    private String plateNo;
    private String carId;
    private String brandId;
    private String carBrand;
    private String carModel;

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }
}

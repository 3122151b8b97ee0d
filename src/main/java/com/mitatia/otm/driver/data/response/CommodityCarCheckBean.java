/*
 * Holds a list of per-vehicle load check records and lets each record pass through an Android
 * Parcel. Each record keeps vehicle, driver, brand, business, customer, goods mode, order and
 * dispatch details, plus check status, result, remark and signature, all as strings. Parceling
 * works by position only: the protected constructor reads the 25 strings in the same sequence
 * writeToParcel writes them, so the two must be edited together. The outer holder is not
 * Parcelable, so only single records, or arrays and lists of them through CREATOR, go into a
 * Parcel.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommodityCarCheckBean {
    private List<CarProLoadCheckResListDTO> carProLoadCheckResList;

    public List<CarProLoadCheckResListDTO> getCarProLoadCheckResList() {
        return carProLoadCheckResList;
    }

    public void setCarProLoadCheckResList(List<CarProLoadCheckResListDTO> carProLoadCheckResList) {
        this.carProLoadCheckResList = carProLoadCheckResList;
    }

    /**
     * Every field is a String, so each one is read and written with readString and writeString,
     * and a null survives the round trip as null.
     */
    public static class CarProLoadCheckResListDTO implements Parcelable {
        private String vin;
        private String checkCarType;
        private String carrierTypeCode;
        private String driverName;
        private String driverPhone;
        /**
         * Codes and names come in pairs, such as brandCode with brandName or customerCode with
         * customerName; the class stores both and never derives one from the other.
         */
        private String brandCode;
        private String brandName;
        private String businessCode;
        private String businessName;
        /**
         * checkResult and checkStatus accept any text; the class defines no set of allowed values.
         */
        private String checkResult;
        private String checkStatus;
        private String customerCode;
        private String customerName;
        private String dispatchId;
        private String driverIdNumber;
        /**
         * The external dispatch and order ids sit beside dispatchId and orderId, and nothing here
         * ties an external id to its internal one.
         */
        private String externalDispatchId;
        private String externalOrderId;
        private String goodsModeCode;
        private String goodsModeName;
        /**
         * The record's own id, separate from orderId and dispatchId.
         */
        private String id;
        private String orderId;
        private String remark;
        /**
         * Stored as a plain string, with no check of its content or format here.
         */
        private String signature;
        private String truckNumber;
        private String waybillNo;

        /**
         * Reads the fields in a fixed order, vin first and waybillNo last. Adding a field means
         * adding a read here and a write in writeToParcel at the same position. For example, a new
         * string written right after vin but not read here would land in checkCarType,
         * checkCarType's value would land in carrierTypeCode, and every later field would shift
         * one place.
         */
        protected CarProLoadCheckResListDTO(Parcel in) {
            vin = in.readString();
            checkCarType = in.readString();
            carrierTypeCode = in.readString();
            driverName = in.readString();
            driverPhone = in.readString();
            brandCode = in.readString();
            brandName = in.readString();
            businessCode = in.readString();
            businessName = in.readString();
            checkResult = in.readString();
            checkStatus = in.readString();
            customerCode = in.readString();
            customerName = in.readString();
            dispatchId = in.readString();
            driverIdNumber = in.readString();
            externalDispatchId = in.readString();
            externalOrderId = in.readString();
            goodsModeCode = in.readString();
            goodsModeName = in.readString();
            id = in.readString();
            orderId = in.readString();
            remark = in.readString();
            signature = in.readString();
            truckNumber = in.readString();
            waybillNo = in.readString();
        }

        /**
         * Android looks up this public static CREATOR to rebuild records from a Parcel; newArray
         * supplies correctly typed arrays when a whole array is read back.
         */
        public static final Creator<CarProLoadCheckResListDTO> CREATOR = new Creator<CarProLoadCheckResListDTO>() {
            @Override
            public CarProLoadCheckResListDTO createFromParcel(Parcel in) {
                return new CarProLoadCheckResListDTO(in);
            }

            @Override
            public CarProLoadCheckResListDTO[] newArray(int size) {
                return new CarProLoadCheckResListDTO[size];
            }
        };

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getCheckCarType() {
            return checkCarType;
        }

        public void setCheckCarType(String checkCarType) {
            this.checkCarType = checkCarType;
        }

        public String getCarrierTypeCode() {
            return carrierTypeCode;
        }

        public void setCarrierTypeCode(String carrierTypeCode) {
            this.carrierTypeCode = carrierTypeCode;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBusinessCode() {
            return businessCode;
        }

        public void setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getCheckResult() {
            return checkResult;
        }

        public void setCheckResult(String checkResult) {
            this.checkResult = checkResult;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getCustomerCode() {
            return customerCode;
        }

        public void setCustomerCode(String customerCode) {
            this.customerCode = customerCode;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getDispatchId() {
            return dispatchId;
        }

        public void setDispatchId(String dispatchId) {
            this.dispatchId = dispatchId;
        }

        public String getDriverIdNumber() {
            return driverIdNumber;
        }

        public void setDriverIdNumber(String driverIdNumber) {
            this.driverIdNumber = driverIdNumber;
        }

        public String getExternalDispatchId() {
            return externalDispatchId;
        }

        public void setExternalDispatchId(String externalDispatchId) {
            this.externalDispatchId = externalDispatchId;
        }

        public String getExternalOrderId() {
            return externalOrderId;
        }

        public void setExternalOrderId(String externalOrderId) {
            this.externalOrderId = externalOrderId;
        }

        public String getGoodsModeCode() {
            return goodsModeCode;
        }

        public void setGoodsModeCode(String goodsModeCode) {
            this.goodsModeCode = goodsModeCode;
        }

        /**
         * Within this class only the Parcel constructor assigns goodsModeName, since no setter
         * follows this getter.
         */
        public String getGoodsModeName() {
            return goodsModeName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getTruckNumber() {
            return truckNumber;
        }

        public void setTruckNumber(String truckNumber) {
            this.truckNumber = truckNumber;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are returned.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes start with vin, matching the first read in the Parcel constructor.
            dest.writeString(vin);
            dest.writeString(checkCarType);
            dest.writeString(carrierTypeCode);
            dest.writeString(driverName);
            dest.writeString(driverPhone);
            dest.writeString(brandCode);
            dest.writeString(brandName);
            dest.writeString(businessCode);
            dest.writeString(businessName);
            dest.writeString(checkResult);
            dest.writeString(checkStatus);
            dest.writeString(customerCode);
            dest.writeString(customerName);
            dest.writeString(dispatchId);
            dest.writeString(driverIdNumber);
            dest.writeString(externalDispatchId);
            dest.writeString(externalOrderId);
            dest.writeString(goodsModeCode);
            // Written like the others, so a record keeps across a Parcel whatever goodsModeName it
            // was read with.
            dest.writeString(goodsModeName);
            dest.writeString(id);
            dest.writeString(orderId);
            dest.writeString(remark);
            dest.writeString(signature);
            dest.writeString(truckNumber);
            // waybillNo is last on both sides, so a field appended after it on both sides leaves
            // every earlier position unchanged.
            dest.writeString(waybillNo);
        }
    }
}

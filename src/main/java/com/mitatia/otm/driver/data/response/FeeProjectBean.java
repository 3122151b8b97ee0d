/*
 * Describes one fee item with its classification codes, declared and actual amounts, a list of
 * locations, a list of selected images and a checked flag. Both this class and the nested
 * LocationBean implement Android Parcelable, so they can be passed between components.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. Every field
 * except checked is a String or a list, so no amount is parsed or computed here.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class FeeProjectBean implements Parcelable {
    private String description;
    private String declareNum;
    private String sourceTypeCode;
    private String secondaryClassifyCode;
    /**
     * Starts as an empty list for objects built with the no-arg constructor, so getLocationList
     * does not return null for them. An object rebuilt from a Parcel takes whatever list was
     * written instead, and Parcel rebuilds a null list as null.
     */
    private List<LocationBean> locationList = new ArrayList<>();
    private String secondaryClassify;
    private String declarePrice;
    private String sourceTypeName;
    private String stairClassify;
    private String num;
    /**
     * Has no default, unlike locationList, so it is null until set or read from a Parcel.
     */
    private ArrayList<ImageItem> selImageList;
    private String price;
    /**
     * Goes through the Parcel as one byte, because this code writes booleans with writeByte.
     */
    private boolean checked;
    private String state;
    private String model;

    public FeeProjectBean() {
    }

    /**
     * The reads must follow the exact order of writeToParcel. Most fields are Strings, so swapping
     * two reads does not fail; it silently puts one value in the other field. For example,
     * swapping the reads at declareNum and sourceTypeCode would hand each field the other's text.
     */
    protected FeeProjectBean(Parcel in) {
        description = in.readString();
        declareNum = in.readString();
        sourceTypeCode = in.readString();
        secondaryClassifyCode = in.readString();
        // Relies on LocationBean writing and reading its six strings in a matching order, since
        // each element is rebuilt through LocationBean.CREATOR.
        locationList = in.createTypedArrayList(LocationBean.CREATOR);
        secondaryClassify = in.readString();
        declarePrice = in.readString();
        sourceTypeName = in.readString();
        stairClassify = in.readString();
        num = in.readString();
        // ImageItem is rebuilt through its own CREATOR, so this works only while that class stays
        // Parcelable.
        selImageList = in.createTypedArrayList(ImageItem.CREATOR);
        price = in.readString();
        // Any nonzero byte becomes true. writeToParcel only ever writes 1 or 0, so the value comes
        // back unchanged.
        checked = in.readByte() != 0;
        state = in.readString();
        model = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when it unparcels the class, so the
     * field must stay public, static and named exactly this.
     */
    public static final Creator<FeeProjectBean> CREATOR = new Creator<FeeProjectBean>() {
        @Override
        public FeeProjectBean createFromParcel(Parcel in) {
            return new FeeProjectBean(in);
        }

        @Override
        public FeeProjectBean[] newArray(int size) {
            return new FeeProjectBean[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDeclareNum() {
        return declareNum;
    }

    public void setDeclareNum(String declareNum) {
        this.declareNum = declareNum;
    }

    public String getSourceTypeCode() {
        return sourceTypeCode;
    }

    public void setSourceTypeCode(String sourceTypeCode) {
        this.sourceTypeCode = sourceTypeCode;
    }

    public String getSecondaryClassifyCode() {
        return secondaryClassifyCode;
    }

    public void setSecondaryClassifyCode(String secondaryClassifyCode) {
        this.secondaryClassifyCode = secondaryClassifyCode;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes
     * locations changes this bean.
     */
    public List<LocationBean> getLocationList() {
        return locationList;
    }

    public void setLocationList(List<LocationBean> locationList) {
        this.locationList = locationList;
    }

    public String getSecondaryClassify() {
        return secondaryClassify;
    }

    public void setSecondaryClassify(String secondaryClassify) {
        this.secondaryClassify = secondaryClassify;
    }

    public String getDeclarePrice() {
        return declarePrice;
    }

    public void setDeclarePrice(String declarePrice) {
        this.declarePrice = declarePrice;
    }

    public String getSourceTypeName() {
        return sourceTypeName;
    }

    public void setSourceTypeName(String sourceTypeName) {
        this.sourceTypeName = sourceTypeName;
    }

    public String getStairClassify() {
        return stairClassify;
    }

    public void setStairClassify(String stairClassify) {
        this.stairClassify = stairClassify;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Returns the stored list itself, which may be null; changes made through it affect this bean.
     */
    public ArrayList<ImageItem> getSelImageList() {
        return selImageList;
    }

    public void setSelImageList(ArrayList<ImageItem> selImageList) {
        this.selImageList = selImageList;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them. A new field must be
     * added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(declareNum);
        dest.writeString(sourceTypeCode);
        dest.writeString(secondaryClassifyCode);
        dest.writeTypedList(locationList);
        dest.writeString(secondaryClassify);
        dest.writeString(declarePrice);
        dest.writeString(sourceTypeName);
        dest.writeString(stairClassify);
        dest.writeString(num);
        dest.writeTypedList(selImageList);
        dest.writeString(price);
        // Encodes true as 1 and false as 0, which the constructor turns back into a boolean with a
        // nonzero test.
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(state);
        dest.writeString(model);
    }

    /**
     * One location entry of a fee item, holding six strings: name, code, brand code and name, a
     * count and a declared amount. It is Parcelable so that the outer list can use writeTypedList
     * and createTypedArrayList.
     */
    public static class LocationBean implements Parcelable {
        private String name;
        private String code;
        private String brandCode;
        private String brandName;
        private String num;
        private String amountDeclared;

        public LocationBean() {
        }

        /**
         * Reads the six strings in the same order that writeToParcel below writes them.
         */
        protected LocationBean(Parcel in) {
            name = in.readString();
            code = in.readString();
            brandCode = in.readString();
            brandName = in.readString();
            num = in.readString();
            amountDeclared = in.readString();
        }

        public static final Creator<LocationBean> CREATOR = new Creator<LocationBean>() {
            @Override
            public LocationBean createFromParcel(Parcel in) {
                return new LocationBean(in);
            }

            @Override
            public LocationBean[] newArray(int size) {
                return new LocationBean[size];
            }
        };

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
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

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getAmountDeclared() {
            return amountDeclared;
        }

        public void setAmountDeclared(String amountDeclared) {
            this.amountDeclared = amountDeclared;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here must match the LocationBean Parcel constructor, or the strings land
         * in the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(code);
            dest.writeString(brandCode);
            dest.writeString(brandName);
            dest.writeString(num);
            dest.writeString(amountDeclared);
        }
    }
}

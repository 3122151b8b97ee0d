/*
 * Groups fee items into transport, commodity and other lists of FeeProjectBean, all given at once
 * through the constructor.
 */
package com.mitatia.otm.driver.data.response;

import java.util.ArrayList;

public class EventFeeProjectBean {
    private ArrayList<FeeProjectBean> transportFeeList;
    private ArrayList<FeeProjectBean> commodityFeeList;//商品费用列表
    private ArrayList<FeeProjectBean> otherList;//其他费用列表


    /**
     * The only constructor needs all three lists in this order. Because they share one type,
     * swapping two arguments still compiles. Each list is kept by reference, so later changes the
     * caller makes to it show through the getters.
     */
    public EventFeeProjectBean(ArrayList<FeeProjectBean> transportFeeList, ArrayList<FeeProjectBean> commodityFeeList, ArrayList<FeeProjectBean> otherList) {
        this.transportFeeList = transportFeeList;
        this.commodityFeeList = commodityFeeList;
        this.otherList = otherList;
    }

    public ArrayList<FeeProjectBean> getTransportFeeList() {
        return transportFeeList;
    }

    public void setTransportFeeList(ArrayList<FeeProjectBean> transportFeeList) {
        this.transportFeeList = transportFeeList;
    }

    public ArrayList<FeeProjectBean> getCommodityFeeList() {
        return commodityFeeList;
    }

    public void setCommodityFeeList(ArrayList<FeeProjectBean> commodityFeeList) {
        this.commodityFeeList = commodityFeeList;
    }

    public ArrayList<FeeProjectBean> getOtherList() {
        return otherList;
    }

    public void setOtherList(ArrayList<FeeProjectBean> otherList) {
        this.otherList = otherList;
    }
}

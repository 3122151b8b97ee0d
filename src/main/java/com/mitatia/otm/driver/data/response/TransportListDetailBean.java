/*
 * Describes one waybill detail: its number, a count and a remark as strings, plus a list of
 * NewPictureBean entries. The count is a String and is not checked against the picture list's
 * size. The list is null until it is set.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class TransportListDetailBean {
    private String waybillNo;
    private String count;
    private String remark;
    private List<NewPictureBean> waybillOrderResourceRes;

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<NewPictureBean> getWaybillOrderResourceRes() {
        return waybillOrderResourceRes;
    }

    public void setWaybillOrderResourceRes(List<NewPictureBean> waybillOrderResourceRes) {
        this.waybillOrderResourceRes = waybillOrderResourceRes;
    }
}

/*
 * Holds a goods code with its status, count and id, all as strings with plain accessors.
 */
package com.mitatia.otm.driver.data.response;

public class AppGoodsCodeResBean {
    private String goodsCode;
    private String status;
    /**
     * count is text, not a number, so callers must parse it and handle null or non-numeric values
     * themselves.
     */
    private String count;
    private String id;

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

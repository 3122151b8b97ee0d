package com.mitatia.otm.driver.data.response;

/**
 * The server's envelope: code "00000" is success, msg the server's message, data the payload,
 * total the record count of a paged list.
 */
public class Response<T> {
    private String code;
    private String msg;
    private T data;
    private int total;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

/*
 * Checked exception that carries a server response code along with its message, so catch sites can
 * choose their handling by calling getCode().
 */
package com.mitatia.otm.driver.domin.exception;

/**
 * @description 自定义接口返回异常类
 * 利用rsp_code判断哪种异常，按需求处理对应的异常
 *
 */
public class ApiException extends Exception {

    /**
     * Stays null if the server sent no code; setCode can replace it after construction.
     */
    private String rsp_code;

    public ApiException(String rsp_code, String message) {
        super(message);
        this.rsp_code = rsp_code;
    }

    public String getCode() {
        return rsp_code;
    }

    public void setCode(String rsp_code) {
        this.rsp_code = rsp_code;
    }

}

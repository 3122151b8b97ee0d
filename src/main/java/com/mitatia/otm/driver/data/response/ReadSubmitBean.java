package com.mitatia.otm.driver.data.response;

/**
 * 提交已读信息数据
 */
public class ReadSubmitBean {
}

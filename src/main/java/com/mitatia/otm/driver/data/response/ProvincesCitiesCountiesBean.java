package com.mitatia.otm.driver.data.response;

/**
 * 省市区数据
 */
public class ProvincesCitiesCountiesBean {
}

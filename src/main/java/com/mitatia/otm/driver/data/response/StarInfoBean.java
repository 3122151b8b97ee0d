/*
 * Pairs a level code with a hint description, both strings that the class stores and returns
 * unchanged.
 */
package com.mitatia.otm.driver.data.response;

public class StarInfoBean {
    private String levelCode;
    private String hintDescribe;

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public String getHintDescribe() {
        return hintDescribe;
    }

    public void setHintDescribe(String hintDescribe) {
        this.hintDescribe = hintDescribe;
    }
}

/*
 * Pairs a left title with several right-hand lines; its getters give back empty values in place of
 * null.
 */
package com.mitatia.otm.driver.data.response;

import java.util.ArrayList;
import java.util.List;

public class Entity {
    private String leftTitle;
    private List<String> rightDatas;//多条内容
    public boolean iszhankai;//是否展开

    public String getLeftTitle() {
        return leftTitle == null ? "" : leftTitle;
    }


    /**
     * The empty list is new on each call, so items added to it are not kept; store a list with
     * setRightDatas.
     */
    public List<String> getRightDatas() {
        return rightDatas == null ? new ArrayList<>() : rightDatas;
    }


    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }


    public void setRightDatas(List<String> rightDatas) {
        this.rightDatas = rightDatas;
    }
}

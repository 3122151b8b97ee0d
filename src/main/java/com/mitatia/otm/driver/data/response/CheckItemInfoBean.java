/*
 * Holds a code and name with a select flag that starts false and, being private, changes only
 * through setSelect.
 */
package com.mitatia.otm.driver.data.response;

public class CheckItemInfoBean {
    private String code;
    private String name;
    private boolean select;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

/*
 * Holds one destination string with two flags, select and isCanDelete, both false until set.
 */
package com.mitatia.otm.driver.data.response;

public class DestinationBean {
    private String destination;
    private boolean isCanDelete;
    /**
     * The explicit false only repeats the primitive default.
     */
    private boolean select = false;

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }

    /**
     * Writes isCanDelete; the setter name drops the field's is prefix.
     */
    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }
}

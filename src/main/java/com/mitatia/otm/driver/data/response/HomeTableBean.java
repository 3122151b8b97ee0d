/*
 * Pairs a name string with an int image value. Both are set only through setters and default to
 * null and 0.
 */
package com.mitatia.otm.driver.data.response;

public class HomeTableBean {
    private String tableName;
    private int tableImg;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public int getTableImg() {
        return tableImg;
    }

    public void setTableImg(int tableImg) {
        this.tableImg = tableImg;
    }
}

/*
 * Names the bundled city database files and the cities table with its four columns. DBManager
 * opens DB_NAME_V2 directly, not LATEST_DB_NAME, so changing only LATEST_DB_NAME does not change
 * which file is copied or queried.
 */
package com.mitatia.otm.driver.data.db;

public class DBConfig {
    /**
     * 城市数据库-旧版
     */
    public static final String DB_NAME_V1 = "china_cities.db";
    /**
     * 城市数据库-最新版本
     */
    public static final String DB_NAME_V2 = "china_cities_v2.db";
    /**
     * 最新的数据库
     */
    public static final String LATEST_DB_NAME = DB_NAME_V2;

    /**
     * DBManager concatenates these names straight into SQL text, so they must match the schema
     * inside the v2 asset file exactly.
     */
    public static final String TABLE_NAME = "cities";
    public static final String COLUMN_C_NAME = "c_name";
    public static final String COLUMN_C_PINYIN = "c_pinyin";
    public static final String COLUMN_C_PROVINCE = "c_province";
    public static final String COLUMN_C_CODE = "c_code";
}

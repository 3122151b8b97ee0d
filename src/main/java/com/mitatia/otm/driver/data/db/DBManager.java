/*
 * Provides the city and province lookups for the app from a SQLite file that ships as an asset.
 * The constructor works out the app's databases directory, removes the old v1 file and copies the
 * v2 asset there once; every query method then opens that file, reads its rows into City objects,
 * and closes it again. Province results use the province name as both name and province, with
 * empty pinyin and code. City results are ordered by the first letter of their pinyin.
 * Construction must finish before any query, because each query opens the copied file by path.
 */
package com.mitatia.otm.driver.data.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.mitatia.otm.driver.data.response.City;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DBManager {

    /**
     * Chunk size for copying the asset: a 1024-byte buffer moves a 3000-byte asset in three reads
     * of 1024, 1024 and 952 bytes.
     */
    private static final int BUFFER_SIZE = 1024;
    private Context mContext;
    /**
     * Directory holding the database files. It always ends with a separator, so file names are
     * appended directly.
     */
    private String DB_PATH;

    public DBManager(Context context) {
        this.mContext = context;
        // Joins a leading /data, the system data directory, the package name and databases. For
        // example, with a data directory of /data and package p, the result is
        // /data/data/p/databases/.
        DB_PATH = File.separator + "data"
                + Environment.getDataDirectory().getAbsolutePath() + File.separator
                + context.getPackageName() + File.separator + "databases" + File.separator;
        // Runs on each construction, so every new DBManager repeats the directory check and the v1
        // delete. It does the copy only when the v2 file is missing.
        copyDBFile();
    }


    /**
     * 导入数据库文件至项目目录下
     */
    private void copyDBFile() {

        File mkdir = new File(DB_PATH);

        if (!mkdir.exists()) {
            mkdir.mkdirs();
        }
        // The v1 file is removed whenever it is found, so only the v2 file stays on disk.
        File oldDbFile = new File(DB_PATH + DBConfig.DB_NAME_V1);
        if (oldDbFile.exists()) {
            oldDbFile.delete();
        }

        File dbFile = new File(DB_PATH + DBConfig.DB_NAME_V2);

        // An existing v2 file is never overwritten, so a newer asset with the same name does not
        // replace a copy made earlier.
        if (!dbFile.exists()) {
            try {
                InputStream inputStream = mContext.getResources().getAssets().open(DBConfig.DB_NAME_V2);
                OutputStream outputStream = new FileOutputStream(dbFile);
                //缓冲数组
                byte[] bufer = new byte[BUFFER_SIZE];
                int length = 0;
                // read returns -1 at the end of the stream, which ends the loop; only the bytes
                // actually read are written on each pass.
                while ((length = inputStream.read(bufer, 0, bufer.length)) > 0) {
                    outputStream.write(bufer, 0, length);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();
            } catch (IOException e) {
                // A copy failure is only printed; the constructor still returns normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * 获得所有的省份
     */
    public List<City> getAllProvinces() {
        // Each call opens and closes its own connection, so no database handle outlives the
        // method. openOrCreateDatabase creates a file if none exists, so this relies on copyDBFile
        // having placed the v2 file.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DBConfig.DB_NAME_V2, null);
        // Returns one row per distinct province. These results are not sorted, unlike the other
        // query methods.
        Cursor cursor = db.rawQuery("select distinct " + DBConfig.COLUMN_C_PROVINCE + " from " + DBConfig.TABLE_NAME, null);
        List<City> list = new ArrayList<City>();
        while (cursor.moveToNext()) {
            String province = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_PROVINCE));
            City mCity = new City(province, province, "", "");
            list.add(mCity);
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * 获得所有的城市
     */
    public List<City> getAllCities() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DBConfig.DB_NAME_V2, null);
        Cursor cursor = db.rawQuery("select * from " + DBConfig.TABLE_NAME, null);
        List<City> list = new ArrayList<City>();
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_NAME));
            String province = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_PROVINCE));
            String pinyin = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_PINYIN));
            String code = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_CODE));
            City mCity = new City(name, province, pinyin, code);
            list.add(mCity);
        }
        cursor.close();
        db.close();
        Collections.sort(list, new CityComparator());
        return list;
    }

    /**
     * 搜索城市列表
     */
    public List<City> searchCity(String content) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DBConfig.DB_NAME_V2, null);
        // The first argument matches a name containing the text anywhere, and the second matches
        // pinyin starting with it. For example, "bei" finds names containing "bei" and pinyin
        // beginning "bei". The text is bound as an argument, but % and _ inside it still act as
        // wildcards. A null content becomes "%null%".
        Cursor cursor = db.rawQuery("select * from " + DBConfig.TABLE_NAME + " where " + DBConfig.COLUMN_C_NAME + " like ? or " + DBConfig.COLUMN_C_PINYIN + " like ? ", new String[]{"%" + content + "%", content + "%"});
        List<City> list = new ArrayList<City>();
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_NAME));
            String province = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_PROVINCE));
            String pinyin = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_PINYIN));
            String code = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_CODE));
            City mCity = new City(name, province, pinyin, code);
            list.add(mCity);
        }
        cursor.close();
        db.close();
        Collections.sort(list, new CityComparator());
        return list;
    }

    /**
     * 搜索省份列表
     */
    public List<City> searchProvince(String content) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DBConfig.DB_NAME_V2, null);
        Cursor cursor = db.rawQuery("select distinct " + DBConfig.COLUMN_C_PROVINCE + " from " + DBConfig.TABLE_NAME + " where " + DBConfig.COLUMN_C_PROVINCE + " like ? ", new String[]{"%" + content + "%"});
        List<City> list = new ArrayList<City>();
        while (cursor.moveToNext()) {
            String province = cursor.getString(cursor.getColumnIndex(DBConfig.COLUMN_C_PROVINCE));
            City mCity = new City(province, province, "", "");
            list.add(mCity);
        }
        cursor.close();
        db.close();
        // Every province entry has an empty pinyin, so the comparator finds all of them equal and
        // the stable sort keeps the query order.
        Collections.sort(list, new CityComparator());
        return list;
    }

    /**
     * 搜索城市列表和省份列表
     */
    public List<City> searchCityAndProvince(String content) {
        List<City> list = new ArrayList<City>();
        // Provinces come first, then cities. Each part was sorted on its own, so the combined list
        // is not sorted as a whole.
        list.addAll(searchProvince(content));
        list.addAll(searchCity(content));
        return list;
    }

    /**
     * Every City compared needs a non-null pinyin; an empty pinyin sorts before any letter. Entries
     * with the same first letter keep their query order, because Collections.sort is stable.
     */
    private class CityComparator implements Comparator<City> {
        @Override
        public int compare(City o1, City o2) {
            // Compares only the first character. For example, "beijing" against "anhui" compares
            // "b" with "a" and returns a positive value.
            return o1.getPinyin().substring(0, Math.min(1, o1.getPinyin().length()))
                    .compareTo(o2.getPinyin().substring(0, Math.min(1, o2.getPinyin().length())));
        }
    }

}

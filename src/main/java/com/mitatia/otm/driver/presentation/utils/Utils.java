package com.mitatia.otm.driver.presentation.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.mitatia.otm.driver.presentation.application.MyApplication;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Utils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private Utils() {
    }

    /**
     * The JSON text (a Gson-serialised map of the request fields) as an application/json body.
     */
    public static RequestBody convertToRequestBody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * An image file as a multipart file part under the given form field name.
     */
    public static MultipartBody.Part imageToMultipartBodyPart(File file, String name) {
        return filePart(file, name, "image/jpeg");
    }

    public static List<MultipartBody.Part> imagesToMultipartBodyParts(List<File> files, String name) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            parts.add(imageToMultipartBodyPart(file, name));
        }
        return parts;
    }

    public static MultipartBody.Part videoToMultipartBodyPart(File file, String name) {
        return filePart(file, name, "video/mp4");
    }

    public static MultipartBody.Part voiceToMultipartBodyPart(File file, String name) {
        return filePart(file, name, "audio/wav");
    }

    private static MultipartBody.Part filePart(File file, String name, String type) {
        RequestBody body = RequestBody.create(MediaType.parse(type), file);
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }

    /**
     * The app's resources, for callers that hold no Context.
     */
    public static Resources getResource() {
        return MyApplication.instance.getResources();
    }

    public static String getString(int resId) {
        return MyApplication.instance.getString(resId);
    }

    /**
     * The installed versionName, e.g. "1.2.3"; "" if it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares dotted versions part by part as numbers: -1 if version1 is older than version2, 1 if
     * newer, 0 if equal ("1.2" equals "1.2.0"; "1.10" is newer than "1.9").
     */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            long v1 = i < parts1.length ? versionPart(parts1[i]) : 0;
            long v2 = i < parts2.length ? versionPart(parts2[i]) : 0;
            if (v1 != v2) {
                return v1 < v2 ? -1 : 1;
            }
        }
        return 0;
    }

    private static long versionPart(String part) {
        String digits = part.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Two decimals, rounded half up: 25 gives "25.00", 1.005 gives "1.01".
     */
    public static String formatDouble(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * For a number the server sends as text; the same as formatString.
     */
    public static String formatDouble(String value) {
        return formatString(value);
    }

    /**
     * A numeric string with two decimals, e.g. "100" gives "100.00"; null or blank gives "0.00".
     */
    public static String formatString(String value) {
        if (value == null || value.trim().isEmpty()) {
            return "0.00";
        }
        return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** yyyy-MM-dd, e.g. 2024-03-05. */
    public static String getDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /** yyyy-MM-dd HH:mm, for pickers without seconds. */
    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    /** yyyy-MM-dd HH:mm:ss. */
    public static String getTime1(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /** yyyy-MM, the month sent as a filter. */
    public static String getTime2(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    /** yyyy.MM, the month shown on the filter label. */
    public static String getTime3(Date date) {
        return new SimpleDateFormat("yyyy.MM").format(date);
    }

    /**
     * A server timestamp in milliseconds, as text, shown as yyyy-MM-dd HH:mm. Text that is not a
     * number is shown as it is; null or empty gives "".
     */
    public static String strToTime(String time) {
        return formatMillis(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * Like strToTime, shown as yyyy-MM-dd HH:mm:ss.
     */
    public static String strToTime1(String time) {
        return formatMillis(time, "yyyy-MM-dd HH:mm:ss");
    }

    private static String formatMillis(String time, String pattern) {
        if (time == null || time.isEmpty()) {
            return "";
        }
        try {
            return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(time.trim())));
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /**
     * Whole days between the date and now, either way: 9 days 23 hours gives 9.
     */
    public static int getDaysFromNow(Date date) {
        return (int) (Math.abs(System.currentTimeMillis() - date.getTime()) / DAY_MILLIS);
    }

    /**
     * Calendar days from start to end, ignoring the time of day: the 5th to the 8th gives 3.
     */
    public static int getDifferenceDays(Calendar start, Calendar end) {
        return (int) ((dayStart(end) - dayStart(start)) / DAY_MILLIS);
    }

    private static long dayStart(Calendar calendar) {
        Calendar day = Calendar.getInstance(calendar.getTimeZone());
        day.clear();
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Shifted by the zone offset so days across a daylight-saving change still divide evenly.
        return day.getTimeInMillis() + day.getTimeZone().getOffset(day.getTimeInMillis());
    }

    /**
     * Great-circle distance in metres between two points given as longitude and latitude in
     * degrees.
     */
    public static double getDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        double earthRadius = 6378137.0;
        double lat1 = Math.toRadians(latitude1);
        double lat2 = Math.toRadians(latitude2);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(longitude2 - longitude1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * earthRadius * Math.asin(Math.sqrt(h));
    }
}

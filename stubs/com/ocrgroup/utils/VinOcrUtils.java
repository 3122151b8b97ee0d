// Stand-in for the VIN OCR SDK (com.ocrgroup): licence and click helpers for the scan screens.
package com.ocrgroup.utils;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

import com.ocrgroup.vin.VINAPI;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class VinOcrUtils {

    private static final long FAST_CLICK_MS = 500;
    private static long lastClickTime = -1;

    /** Logs the core's state and tells the user when a started core's licence has run out. */
    public static void getOcrInfo(Activity activity, VINAPI vinApi) {
        int code = vinApi.getInitCode();
        Log.i("VinOcrUtils", "init code " + code + ": " + VinConfig.getErrorInfo(code));
        if (code == 0 && vinApi.VinGetEndTime() < System.currentTimeMillis()) {
            ToastUtil.show(activity, "识别授权已过期");
        }
    }

    /** The licence's last day, with the days left when fewer than warnDays remain. */
    public static String getLicStopDate(long endTime, int warnDays) {
        String text = "授权截止日期：" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(endTime));
        long daysLeft = TimeUnit.MILLISECONDS.toDays(endTime - System.currentTimeMillis());
        if (daysLeft < warnDays) {
            text += "（剩余" + Math.max(daysLeft, 0) + "天）";
        }
        return text;
    }

    /** True for a click within 500 ms of the previous one; the first click never is. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime >= 0 && now - lastClickTime < FAST_CLICK_MS;
        lastClickTime = now;
        return fast;
    }
}

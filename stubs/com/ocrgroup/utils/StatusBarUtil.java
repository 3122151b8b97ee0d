// Stand-in for the VIN OCR SDK (com.ocrgroup): the status bar's height.
package com.ocrgroup.utils;

import android.app.Activity;

public class StatusBarUtil {

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}

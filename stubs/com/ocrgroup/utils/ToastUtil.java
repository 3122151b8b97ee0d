// Stand-in for the VIN OCR SDK (com.ocrgroup): shows a short toast.
package com.ocrgroup.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

package com.elrazo.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 避免Toast重复显示
 *
 */
public class ToastUtils {
    /**
     * One shared Toast, so repeated calls update the shown text instead of queuing new toasts; it
     * holds the application context of the first context passed.
     */
    static Toast toast;

    private ToastUtils() {
        // Thrown even when called through reflection.
        throw new AssertionError();
    }

    public static void show(Context context, int resId) {
        show(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId, int duration) {
        show(context, context.getResources().getText(resId), duration);
    }


    public static void show(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);

    }

    public static void show(Context context, CharSequence text, int duration) {
        if (toast != null) {
            toast.setText(text);
            toast.setDuration(duration);
            toast.show();
        } else {
            toast = Toast.makeText(context.getApplicationContext(), text, duration);
            toast.show();
        }
    }

    /**
     * The instance is kept, so the next show reuses it.
     */
    public static void toastCancle() {
        if (toast != null) {
            toast.cancel();
        }
    }


}

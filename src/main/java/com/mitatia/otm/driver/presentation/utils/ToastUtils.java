package com.mitatia.otm.driver.presentation.utils;

import android.content.Context;

import com.mitatia.otm.driver.presentation.application.MyApplication;

/**
 * Short toasts through the one shared Toast of com.elrazo.util.ToastUtils, so repeated messages
 * replace each other instead of queuing.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        com.elrazo.util.ToastUtils.show(MyApplication.instance, text);
    }

    public static void show(Context context, CharSequence text) {
        com.elrazo.util.ToastUtils.show(context, text);
    }
}

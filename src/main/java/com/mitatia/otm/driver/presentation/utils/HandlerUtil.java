package com.mitatia.otm.driver.presentation.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtil {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private HandlerUtil() {
    }

    /**
     * Posts the runnable to the main thread's queue.
     */
    public static void runOnUiThread(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }
}

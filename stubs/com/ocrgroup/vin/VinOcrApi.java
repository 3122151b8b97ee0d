// Stand-in for the VIN OCR SDK (com.ocrgroup): starts and stops the recognition core. There is no
// licensed core here: the key check always refuses, so the screens' manual VIN entry is the path.
package com.ocrgroup.vin;

import android.content.Context;
import android.util.Log;

public class VinOcrApi {

    /** The core has not been started, or was released. */
    public static final int CODE_NOT_INITIALISED = -1;
    /** The key was refused, so the core did not start. */
    public static final int CODE_KEY_REFUSED = -2;

    /** Checks the key and starts the core; returns 0 on success, else an error code. */
    public static int initVinKernal(Context context, String key) {
        Log.w("VinOcrApi", "no licensed VIN recognition core; key refused");
        VINAPI.getVinInstance().initCode = CODE_KEY_REFUSED;
        return CODE_KEY_REFUSED;
    }

    public static void releaseVinKernal() {
        VINAPI.getVinInstance().initCode = CODE_NOT_INITIALISED;
    }
}

// Stand-in for the Umeng share SDK (com.umeng.socialize): an image from the app's resources.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}

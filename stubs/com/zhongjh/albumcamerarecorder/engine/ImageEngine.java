// Stand-in for com.zhongjh.albumcamerarecorder.engine.ImageEngine: how the chooser draws media
// thumbnails; the app hands in its own Glide engine.
package com.zhongjh.albumcamerarecorder.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}

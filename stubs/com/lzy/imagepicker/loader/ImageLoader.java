// Stand-in for com.lzy.imagepicker.loader.ImageLoader: how the picker's screens draw an image
// path (a file or a URL) into a view; the app hands in its own Glide loader.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);
}

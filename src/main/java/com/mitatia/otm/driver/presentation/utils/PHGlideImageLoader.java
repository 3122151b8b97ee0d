/*
 * The image picker's ImageLoader, backed by Glide and tied to the activity's lifecycle. Grid
 * thumbnails are cropped to the requested size, while previews show the whole picture. Both
 * methods keep original and transformed images in the disk cache.
 */
package com.mitatia.otm.driver.presentation.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;

/**
 * The image picker's loader: draws a file path or a URL into the picker's views with Glide.
 */
public class PHGlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // centerCrop with override decodes and crops to exactly width x height.
        Glide.with(activity)
                .load(path)
                .apply(new RequestOptions().centerCrop().override(width, height)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // width and height are ignored here; fitCenter shows the whole image within the view.
        Glide.with(activity)
                .load(path)
                .apply(new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }
}

/*
 * Adapts the album library's ImageEngine to Glide: each method starts a Glide request for the
 * given context and loads the result into the ImageView.
 */
package com.mitatia.otm.driver.presentation.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import gaode.zhongjh.com.common.engine.ImageEngine;

/**
 * The album/camera library's image engine: draws media thumbnails, previews and remote pictures
 * (or a video's first frame) with Glide.
 */
public class Glide4Engine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Decoded as a bitmap and centre-cropped to a square, so resize 200 gives a 200 by 200
        // thumbnail; the placeholder shows until the load finishes.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // fitCenter keeps the whole picture within resizeX by resizeY, scaling without cropping.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY).fitCenter())
                .into(imageView);
    }

    @Override
    public void loadUrlImage(Context context, ImageView imageView, String url) {
        // With no size override, the picture is centre-cropped to the ImageView's own size.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
    }
}

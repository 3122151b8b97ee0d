/*
 * A Glide bitmap transformation that centre-crops to the requested output size and then rounds the
 * corners by the stored radius. Glide tells transformations apart by equals, hashCode and the
 * disk-cache key, so all three depend only on the radius.
 */
package com.mitatia.otm.driver.presentation.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the image to the target's size from its centre, then rounds its corners by a radius in
 * pixels.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.mitatia.otm.driver.presentation.utils.GlideRoundTransform";

    private final int radius;

    /**
     * The context is not kept; only the radius in pixels is stored.
     */
    public GlideRoundTransform(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // For radius 8 this gives ID.hashCode() * 31 + 8, so two instances with different radii
        // always hash differently.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the id followed by the radius, for example ending in "8" for radius 8, so
        // cached results made with another radius are not reused.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}

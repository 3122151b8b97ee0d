/*
 * Decodes an image file at a reduced size, shrinks it to fit a box, optionally draws text on it,
 * and writes the result to a file. The work runs in one pass: a bounds-only decode, a power-of-two
 * sample size, a full decode, an exact scale onto a new ARGB_8888 bitmap, the text drawing, then
 * compression to the destination. Each intermediate bitmap is recycled once it has been replaced
 * or written.
 */
package com.mitatia.otm.driver.presentation.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales a picture down and re-encodes it, optionally stamping a text (the location address)
 * onto it.
 */
public class ImgUtils {

    private ImgUtils() {
    }

    /**
     * Passes a null watermark, so the text-drawing step is skipped.
     */
    public static File compressImage(File imageFile, int reqWidth, int reqHeight,
                                     Bitmap.CompressFormat compressFormat, int quality,
                                     String destinationPath) throws IOException {
        return compressImage(imageFile, reqWidth, reqHeight, compressFormat, quality, destinationPath, null);
    }

    /**
     * Decodes the picture so that it fits within reqWidth x reqHeight (keeping its proportions, never
     * enlarging it), draws the watermark text in its lower left corner when one is given, and
     * writes it to destinationPath in the given format and quality.
     */
    public static File compressImage(File imageFile, int reqWidth, int reqHeight,
                                     Bitmap.CompressFormat compressFormat, int quality,
                                     String destinationPath, String watermark) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // A non-positive size means the decoder could not read the file.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not a readable image: " + imageFile);
        }
        int sampleSize = 1;
        // The sample size doubles only while both halved sides still reach the requested size. For
        // 4000x3000 into 1000x1000, the size becomes 2 (2000x1500); 4 would give a height of 750.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // Asks for a mutable bitmap so text can be drawn on it directly when no scaling is needed.
        options.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Not a readable image: " + imageFile);
        }

        // The smaller of the two ratios, capped at 1. For example, 2000x1500 into 1000x1000 gives
        // 0.5, so the result is 1000x750.
        float scale = Math.min(1f, Math.min((float) reqWidth / bitmap.getWidth(), (float) reqHeight / bitmap.getHeight()));
        // A new bitmap is also made when the decoder returned an immutable one, because Canvas
        // needs a mutable bitmap; Math.max keeps each side at least 1 pixel.
        if (scale < 1f || !bitmap.isMutable()) {
            Bitmap scaled = Bitmap.createBitmap(Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(scaled);
            canvas.scale(scale, scale);
            canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
            bitmap.recycle();
            bitmap = scaled;
        }

        if (watermark != null && !watermark.isEmpty()) {
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            // The text size is 1/32 of the width, at least 12px; a 1000px width gives 31.25.
            paint.setTextSize(Math.max(12f, bitmap.getWidth() / 32f));
            paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
            float margin = paint.getTextSize() / 2;
            // The baseline sits half a text height above the bottom edge, and the text starts the
            // same distance from the left.
            canvas.drawText(watermark, margin, bitmap.getHeight() - margin, paint);
        }

        File destination = new File(destinationPath);
        File parent = destination.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(destination)) {
            bitmap.compress(compressFormat, quality, out);
        } finally {
            // Recycled even when compress or the stream throws.
            bitmap.recycle();
        }
        return destination;
    }
}

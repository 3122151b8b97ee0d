// Stand-in for the VIN OCR SDK (com.ocrgroup): saves scan pictures as JPEG files.
package com.ocrgroup.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StreamUtil {

    /** Saves the picture as dir/name_time.jpg; returns its path, or null when it cannot be written. */
    public String saveBitmapFile(Bitmap bitmap, String dir, String name) {
        File file = new File(dir, name + "_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA).format(new Date()) + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Like saveBitmapFile, for a picture cut from a vertical scan: it is turned upright first. */
    public String saveBitmapFile2(Bitmap bitmap, String dir, String name) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return saveBitmapFile(upright, dir, name);
    }
}

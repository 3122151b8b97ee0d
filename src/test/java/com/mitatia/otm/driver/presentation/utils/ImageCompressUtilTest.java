/*
 * Checks that ImageCompressUtil.compress turns a large PNG in the app's files directory into a
 * JPEG in the cache directory that is at most 200 KB and whose longer side is 1280 pixels. The
 * test runs under Robolectric with native graphics.
 */
package com.mitatia.otm.driver.presentation.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCompressUtilTest {

    @Test
    public void compressWritesASmallerJpegInTheCacheDir() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap photo = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        // Random colours on every fourth pixel of every fourth row give the image detail that does
        // not compress away, so the 200 KB limit is really tested. The seed of 1 keeps every run
        // identical.
        for (int y = 0; y < 2000; y += 4) {
            for (int x = 0; x < 3000; x += 4) {
                photo.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
        }
        File original = new File(context.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(original)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        File compressed = ImageCompressUtil.compress(context, original.getAbsolutePath());

        assertEquals(context.getCacheDir(), compressed.getParentFile());
        assertTrue(compressed.length() <= 200 * 1024);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reading only the bounds gives the MIME type and the dimensions without decoding the
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(compressed.getAbsolutePath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        // The 3000 by 2000 source must come out with its longer side, the width, scaled to 1280.
        assertEquals(1280, Math.max(options.outWidth, options.outHeight));
    }
}

/*
 * Drives a SignaturePopupWindow inside a Robolectric activity. Confirming before any stroke must
 * show a toast and report no path. Confirming after a drawn stroke must report a file whose
 * decoded bitmap matches the pad's size, is black on the stroke and white away from it. Clicks and
 * touch events go straight to views found in the content of the latest popup window. The main
 * looper is idled after each step so that posted work runs before the asserts.
 */
package com.mitatia.otm.driver.presentation.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.mitatia.otm.driver.R;

import java.io.FileInputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignaturePopupWindowTest {

    @Test
    public void confirmSavesTheDrawnSignatureOnlyAfterDrawing() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous listener record the path, because a captured
        // local variable must be effectively final.
        String[] saved = new String[1];
        SignaturePopupWindow popup = new SignaturePopupWindow(activity, 600, 800, "签名", "取消", "确定", "");
        popup.setClickListener(new SignaturePopupWindow.ClickListener() {
            @Override
            public void left() {
            }

            @Override
            public void right(String path) {
                saved[0] = path;
            }

            @Override
            public void haveSignatureRight(String signature) {
            }
        });
        // Idling lets anything the popup posted to the main looper run before its content view is
        // looked up.
        shadowOf(getMainLooper()).idle();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SignatureView pad = content.findViewById(R.id.view_signature);
        View confirm = content.findViewById(R.id.tv_right);

        confirm.performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(saved[0]);
        assertEquals("请进行签名", ShadowToast.getTextOfLatestToast());

        // Down, move and up events that share one down time form a single stroke from (20, 20)
        // through (100, 60) to (200, 110), in pad coordinates.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 110, 0));
        confirm.performClick();
        shadowOf(getMainLooper()).idle();

        assertNotNull(saved[0]);
        Bitmap bitmap;
        try (FileInputStream in = new FileInputStream(saved[0])) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        assertEquals(pad.getWidth(), bitmap.getWidth());
        assertEquals(pad.getHeight(), bitmap.getHeight());
        // (160, 90) lies on the stroke's straight part from (60, 40) to (200, 110).
        assertEquals(Color.BLACK, bitmap.getPixel(160, 90));
        // A point near the bottom-left corner, far from the stroke, must stay white.
        assertEquals(Color.WHITE, bitmap.getPixel(5, pad.getHeight() - 5));
    }
}

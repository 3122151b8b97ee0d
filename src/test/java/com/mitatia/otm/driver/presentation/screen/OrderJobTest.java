package com.mitatia.otm.driver.presentation.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the repair, material and trip-fee job tests: a signed-in driver with the start's sample
 * records, and the screens' ways to the jobs.
 */
public abstract class OrderJobTest extends ServerTest {

    @Before
    public void signIn() throws IOException {
        server.load(new File("stubs/server-data"));
        signedInDriver().putString("mark", "1").commit();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next activity started by activity, checked to be of class c. */
    protected static Intent next(Activity activity, Class<?> c) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(c.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens MainActivity's 我的 tab and taps the row with this id; returns what it starts. */
    protected Intent fromMine(int id, Class<?> c) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_mine);
        click(main, id);
        return next(main, c);
    }

    /** Taps cell position of the home grid; returns what it starts. */
    protected Intent fromHome(int position, Class<?> c) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((GridView) main.findViewById(R.id.grid_view)).performItemClick(null, position, position);
        return next(main, c);
    }

    /** Draws a stroke on the signature pad of the popup shown last and taps its confirm button. */
    protected void sign() {
        View content = popup().getContentView();
        View pad = content.findViewById(R.id.view_signature);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 110, 0));
        content.findViewById(R.id.tv_right).performClick();
        shadowOf(getMainLooper()).idle();
    }
}

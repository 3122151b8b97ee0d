package com.mitatia.otm.driver.presentation.screen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the repair, material and trip-fee job tests: a signed-in driver, the server stand-in, and
 * tapping what the screens show.
 */
public abstract class OrderJobTest {
    protected static FakeServer server;
    protected Application app;

    @BeforeClass
    public static void startServer() throws IOException {
        server = FakeServer.shared();
        System.setProperty("otm.server", server.baseUrl());
    }

    @Before
    public void signIn() {
        server.reset();
        try {
            server.load(new File("stubs/server-data"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("otm_driver_SP", Context.MODE_PRIVATE).edit()
                .putString("token", "tk1")
                .putString("mark", "1")
                .putString("car_number", "沪A12345")
                .putString("user_name", "张三")
                .putString("phone_number", "13800000000")
                .commit();
    }

    protected static void put(String path, String dataJson) {
        server.put("otm-driver/" + path, FakeServer.envelope("00000", "成功", dataJson, 0));
    }

    /** Idles the main looper until cond holds (10 s at most). */
    protected static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The JSON body of the latest request to otm-driver/path, after waiting for it. */
    protected static JsonObject sent(String path) throws InterruptedException {
        waitFor(() -> server.lastRequest("otm-driver/" + path) != null);
        FakeServer.Request r = server.lastRequest("otm-driver/" + path);
        return JsonParser.parseString(r.bodyString()).getAsJsonObject();
    }

    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown view with this text under root and lets the main looper run. */
    protected static void click(View root, String text) {
        TextView view = findText(root, text);
        assertNotNull("nothing shows " + text, view);
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lays out a list and returns row i. */
    protected static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.getLayoutManager().findViewByPosition(i);
        assertNotNull("no row " + i, row);
        return row;
    }

    /** Taps the view with this id in row i of a list. */
    protected static void tapInRow(RecyclerView list, int i, int id) {
        row(list, i).findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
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

    /** A small PNG on disk, as the image picker returns it. */
    protected File photo(String name) throws IOException {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the picker that activity started last with one photo. */
    protected void pickPhoto(Activity activity) throws IOException {
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no picker started", request);
        ImageItem item = new ImageItem();
        item.path = photo("p" + System.nanoTime() + ".png").getPath();
        item.name = "p.png";
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(activity).receiveResult(request, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }
}

package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Parcel;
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
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the inspection and abnormality screen tests: a signed-in driver, the server stand-in, and
 * finding and tapping what the screens show by its text.
 */
public abstract class JobTest {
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
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("otm_driver_SP", Context.MODE_PRIVATE).edit()
                .putString("token", "tk1")
                .putString("car_number", "沪A12345")
                .putString("user_name", "张三")
                .putString("phone_number", "13800000000")
                .commit();
    }

    protected static void put(String path, String dataJson) {
        server.put(path, FakeServer.envelope("00000", "成功", dataJson, 0));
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

    /** The JSON body of the latest request to path, after waiting for it. */
    protected static JsonObject sent(String path) throws InterruptedException {
        FakeServer.Request r = server.awaitRequest(path, 10000);
        assertNotNull("no request to " + path, r);
        return new JsonParser().parse(r.bodyString()).getAsJsonObject();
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

    protected PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    /** Taps "确定" in the confirm popup shown last. */
    protected void confirm() {
        click(popup().getContentView(), "确定");
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Grants location and gives the device a GPS fix. */
    protected void locate() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    /** Taps the view with this id in row i of a list. */
    protected static void tapInRow(RecyclerView list, int i, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.getLayoutManager().findViewByPosition(i).findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Adds a photo through the photo grid: its add cell, "从相册选择", and the picker answering one picture. */
    protected void addPhoto(Activity activity, RecyclerView photos) throws IOException {
        tapInRow(photos, 0, com.mitatia.otm.driver.R.id.image);
        click(popup().getContentView(), "从相册选择");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File photo = new File(activity.getCacheDir(), "p" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        item.name = photo.getName();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(activity).receiveResult(picker.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    /** The intent as the other side receives it: written to a parcel and read back, as Android hands it over. */
    protected static Intent parceled(Intent in) {
        Parcel p = Parcel.obtain();
        in.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent out = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return out;
    }

    /** Taps cell i of the home tab's grid, with the start's sample records, and returns the intent it starts. */
    protected static Intent fromHomeCell(int i) throws IOException {
        server.load(new File("stubs/server-data"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        GridView grid = main.findViewById(com.mitatia.otm.driver.R.id.grid_view);
        grid.performItemClick(null, i, i);
        return shadowOf(main).getNextStartedActivity();
    }
}

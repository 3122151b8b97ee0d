package com.mitatia.otm.driver.presentation.screen;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: points the app at the server stand-in and waits for the app's answers,
 * which RxJava hands back on the main looper; signs the driver in, locates the device, and finds,
 * taps and fills in what the screens show.
 */
public abstract class ServerTest {
    protected static FakeServer server;

    /** The address the Pudong fix shows, without the country the screens cut off. */
    protected static final String ADDRESS = "上海市浦东新区世纪大道";

    protected Application app;

    @BeforeClass
    public static void startServer() throws IOException {
        server = FakeServer.shared();
        System.setProperty("otm.server", server.baseUrl());
    }

    @Before
    public void resetServer() {
        server.reset();
        app = RuntimeEnvironment.getApplication();
    }

    /** Runs what a click left queued (ButterKnife re-enables clicks there), even after a failure. */
    @After
    public void idleMainLooper() {
        shadowOf(getMainLooper()).idle();
    }

    protected static void put(String path, String dataJson) {
        server.put(path, FakeServer.envelope("00000", "成功", dataJson, 0));
    }

    /** Runs the main looper until cond holds (10 s at most). */
    protected static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // a few frames' time, so layouts requested by the answer are done
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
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

    /** Runs the main looper for a moment, for answers that show nothing to wait on. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The JSON body of the latest request to path, after running the main looper until it came. */
    protected static JsonObject sent(String path) throws InterruptedException {
        waitFor(() -> server.lastRequest(path) != null);
        return new JsonParser().parse(server.lastRequest(path).bodyString()).getAsJsonObject();
    }

    /** The stored login (token and phone number), for the caller to add to and commit. */
    protected static SharedPreferences.Editor storedLogin() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("otm_driver_SP", Context.MODE_PRIVATE).edit()
                .putString("token", "tk1")
                .putString("phone_number", "13800000000");
    }

    /** The stored login of driver 张三 with car 沪A12345, for the caller to add to and commit. */
    protected static SharedPreferences.Editor signedInDriver() {
        return storedLogin()
                .putString("car_number", "沪A12345")
                .putString("user_name", "张三");
    }

    /** Stores a login whose password has (1) or has not (0) been changed since, as the main screen checks. */
    protected static void loggedInWithPasswordStatus(int modifyPasswordStatus) {
        storedLogin().putInt("modify_password_status", modifyPasswordStatus).commit();
    }

    /** Grants location, turns GPS on and gives the device a fix in Pudong that geocodes to ADDRESS. */
    protected static void locate() {
        locate(31.23, 121.47);
    }

    /** Grants location, turns GPS on and gives the device a fix at this place. */
    protected static void locate(double latitude, double longitude) {
        grantLocation();
        giveFix(latitude, longitude);
    }

    /** Grants the app the location permissions. */
    protected static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Turns GPS on and gives the device a fix at this place. */
    protected static void giveFix(double latitude, double longitude) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    /**
     * Geocodes a fix in Anting (west of 121.3° east) to one address there and any other fix to
     * ADDRESS in Pudong (the tests' classes name it in their @Config).
     */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected void getFromLocation(double latitude, double longitude, int max, Geocoder.GeocodeListener listener) {
            Address address;
            if (longitude < 121.3) {
                address = new Address(Locale.CHINA);
                address.setCountryName("中国");
                address.setAdminArea("上海市");
                address.setLocality("上海市");
                address.setSubLocality("嘉定区");
                address.setThoroughfare("安亭镇墨玉路");
            } else {
                address = new Address(Locale.SIMPLIFIED_CHINESE);
                address.setCountryName("中国");
                address.setAdminArea("上海市");
                address.setSubLocality("浦东新区");
                address.setThoroughfare("世纪大道");
            }
            listener.onGeocode(Collections.singletonList(address));
        }
    }

    /** The shown text view showing this text under root, or null. */
    protected static TextView findText(View root, String text) {
        return textView(root, text, true);
    }

    /** The text view showing this text under root, shown or not, or null. */
    protected static TextView withText(View root, String text) {
        return textView(root, text, false);
    }

    private static TextView textView(View root, String text, boolean shownOnly) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
                && (!shownOnly || root.isShown())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i), text, shownOnly);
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

    /** Taps the view with this id; ButterKnife takes clicks again once the main looper idles. */
    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Drops what the activity has started so far (the start's permission requests). */
    protected static void dropStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
    }

    /** The popup shown last. */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Row i of a list, laid out with the lists nested in it. */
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

    /** A small JPEG in the cache, as the album holds it. */
    protected static File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Answers an image picker's request with one photo, as the album would. */
    protected static void answerPicker(Activity activity, Intent pickerRequest, File photo) {
        ImageItem item = new ImageItem();
        item.name = photo.getName();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(activity).receiveResult(pickerRequest, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    /** Answers the image picker the activity started last with one photo of this name. */
    protected static void pickPhoto(Activity activity, String name) throws IOException {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker started", picker);
        answerPicker(activity, picker.intent, photo(name));
    }
}

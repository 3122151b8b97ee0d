package com.mitatia.otm.driver.presentation.screen.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.mitatia.otm.driver.R;
import com.ocrgroup.utils.VinOcrUtils;
import com.mitatia.otm.driver.presentation.screen.ServerTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the departure and arrival screen tests: a signed-in driver, a GPS fix with an address,
 * and finding what the screens show by its text.
 */
public abstract class DriverTest extends ServerTest {

    protected Application app;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("otm_driver_SP", Context.MODE_PRIVATE).edit()
                .putString("token", "tk1")
                .putString("car_number", "沪A12345")
                .putString("user_name", "张三")
                .putString("phone_number", "13800000000")
                .putString("carrier_name", "承运商甲")
                .commit();
    }

    /** Grants location, turns GPS on and gives the device a fix that geocodes to an address. */
    protected void locate() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    /** Geocodes every fix to one address (the tests' classes name it in their @Config). */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected void getFromLocation(double latitude, double longitude, int max, Geocoder.GeocodeListener listener) {
            Address address = new Address(Locale.SIMPLIFIED_CHINESE);
            address.setCountryName("中国");
            address.setAdminArea("上海市");
            address.setSubLocality("浦东新区");
            address.setThoroughfare("世纪大道");
            listener.onGeocode(Collections.singletonList(address));
        }
    }

    /** The address the fix above shows, without the country the screens cut off. */
    protected static final String ADDRESS = "上海市浦东新区世纪大道";

    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
                && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown view with this text (or the row holding it) and lets the main looper run. */
    protected static void click(View root, String text) {
        View view = findText(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners() && view != root && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(text + " cannot be tapped", view.isEnabled());
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    /**
     * Taps a scan screen's button. Those screens drop a tap that follows the last one within half
     * a second; the last one may be from an earlier test, whose clock ran on, so that is forgotten
     * first.
     */
    protected static void tapScanScreen(Activity scanScreen, String text) throws Exception {
        Field last = VinOcrUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1);
        click(scanScreen.getWindow().getDecorView(), text);
    }

    /** Types a VIN into a scan screen's manual entry and confirms it. */
    protected void typeVin(Activity scanScreen, String vin) throws Exception {
        tapScanScreen(scanScreen, "手动输入");
        ((EditText) popup().getContentView().findViewById(R.id.et_vin)).setText(vin);
        click(popup().getContentView(), "确定");
    }

    /** Types a VIN into the scan screen the host just started for a result and hands its answer back. */
    protected ShadowActivity.IntentForResult scanByHand(Activity host, String vin) throws Exception {
        ShadowActivity.IntentForResult scan = shadowOf(host).getNextStartedActivityForResult();
        Class<? extends Activity> screen = Class.forName(scan.intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity s = Robolectric.buildActivity(screen, scan.intent).setup().get();
        typeVin(s, vin);
        shadowOf(host).receiveResult(scan.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        return scan;
    }

    /** Answers the image picker the host just started with one small photo, as the album would. */
    protected void pickPhoto(Activity host, String name) throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        File photo = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageItem item = new ImageItem();
        item.name = name;
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(host).receiveResult(pick.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        assertNotNull(server.awaitRequest("file/upload-file", 10000));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

package com.mitatia.otm.driver.presentation.screen;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the report, meeting and OBD screen tests: a signed-in driver, a GPS fix with an address,
 * and finding what the screens show by id or text.
 */
public abstract class ReportTest extends ServerTest {

    /** The address the fix below shows, without the country the screens cut off. */
    protected static final String ADDRESS = "上海市浦东新区世纪大道";

    protected Application app;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("otm_driver_SP", Context.MODE_PRIVATE).edit()
                .putString("token", "tk1")
                .putString("car_number", "沪A12345")
                .putString("user_name", "张三")
                .putString("phone_number", "13800000000")
                .putString("carrier_code", "C01")
                .putString("carrier_name", "承运商甲")
                .putString("driver_Code", "DR01")
                .putInt("modify_password_status", 1)
                .commit();
    }

    /** What a tap on the home tab's grid cell starts, from the program's main screen. */
    protected static Intent fromHome(int cell) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        GridView grid = main.findViewById(R.id.grid_view);
        grid.performItemClick(grid.getChildAt(cell), cell, cell);
        return shadowOf(main).getNextStartedActivity();
    }

    /** What a tap on the mine tab's row starts, from the program's main screen. */
    protected static Intent fromMine(int rowId) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.ll_mine);
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        click(main, rowId);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Grants location, turns GPS on and gives the device a fix that geocodes to ADDRESS. */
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

    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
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

    /** Clicks the shown view with this text under root and lets the main looper run. */
    protected static void click(View root, String text) {
        TextView view = findText(root, text);
        assertNotNull("nothing shows " + text, view);
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks the row (the ancestor with rowId) that shows this text, and lets the main looper run. */
    protected static void clickRow(View root, String text, int rowId) {
        View view = findText(root, text);
        assertNotNull("nothing shows " + text, view);
        while (view.getId() != rowId) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks the view with this id and lets the main looper run. */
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
}

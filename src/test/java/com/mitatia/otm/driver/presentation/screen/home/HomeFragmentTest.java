/*
 * Tests the home tab of MainActivity against the test server. It covers the news list, unread dot
 * and driver info loaded on start, and the phone-model header on requests. It also checks what the
 * grid cells and today's-task row start, the refusal for an outsourced driver, the login screen
 * for a user with no stored login, the version update offer, and the store pages opened for
 * partner apps that are not installed. Most tests store a login with modify_password_status 1
 * before the activity starts; the mark chooses between an own and an outsourced vehicle.
 */
package com.mitatia.otm.driver.presentation.screen.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.application.MyApplication;
import com.mitatia.otm.driver.presentation.screen.Html5Activity;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.TransportListActivity;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.presentation.screen.task.PublicTaskListActivity;
import com.mitatia.otm.driver.presentation.view.VersionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends ServerTest {

    /**
     * A new Preferences over the application, used to read back what the screen stored from an
     * answer.
     */
    private static Preferences prefs() {
        return new Preferences((MyApplication) RuntimeEnvironment.getApplication());
    }

    /**
     * Mark "1" shows the today's-task row and allows cell 0. Mark "0" hides that row, and cell 0
     * then only toasts the outsourced message.
     */
    private static void loggedIn(String mark) {
        storedLogin().putInt("modify_password_status", 1).putString("mark", mark).commit();
    }

    /**
     * Idles first so the click's queued start happens. Then it names what started: the class, or
     * the action when the intent has no component, or null when nothing started.
     */
    private static String started(MainActivity a) {
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    private static void clickCell(MainActivity a, int position) {
        // Without this drop, started() would return what MainActivity launched on start rather
        // than what this click starts.
        dropStarted(a);
        GridView grid = a.findViewById(R.id.grid_view);
        // GridView cells react through performItemClick, not through a click on the child, so the
        // index is passed as both position and id.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    @Test
    public void theDashboardShowsNewsUnreadDotAndDriverInfo() throws Exception {
        put("otm-driver/getBannerNews", "{\"listBanner\":[{\"title\":\"安全驾驶\",\"photo\":\"\",\"page\":\"https://news.example/b1\"}],"
                + "\"listNews\":[{\"title\":\"春节运输安排\",\"page\":\"https://news.example/n1\"}]}");
        put("otm-driver/getUnReadCount", "{\"count\":2}");
        put("otm-driver/getDriverInfo", "{\"driverName\":\"张三\",\"carNumber\":\"沪A12345\",\"mark\":\"1\"}");
        loggedIn("1");
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        assertEquals("13800000000", sent("otm-driver/getUnReadCount").get("phone").getAsString());
        RecyclerView news = a.findViewById(R.id.recycler_view);
        // Waits for three answers together: the single news row, the dot from an unread count of
        // 2, and the car number that the driver-info answer writes into preferences.
        waitFor(() -> news.getChildCount() == 1 && a.findViewById(R.id.view_red_dot).getVisibility() == View.VISIBLE
                && "沪A12345".equals(prefs().getStringSharedPreferencesData("car_number")));
        assertEquals("春节运输安排", ((TextView) news.getChildAt(0).findViewById(R.id.tv)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_today_task).getVisibility());

        // The row's rl view carries the click, which starts Html5Activity with the item's page and
        // title as extras.
        news.getChildAt(0).findViewById(R.id.rl).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://news.example/n1", web.getStringExtra("html_url"));
        assertEquals("春节运输安排", web.getStringExtra("html_title"));
    }

    @Test
    public void requestsCarryThePhoneModel() throws Exception {
        loggedIn("1");
        Robolectric.setupActivity(MainActivity.class);
        sent("otm-driver/getUnReadCount");
        // The model header is read from the same request the previous line waited for, so no
        // second wait is needed.
        assertEquals(Build.MODEL, server.lastRequest("otm-driver/getUnReadCount").header("model-info"));
    }

    @Test
    public void gridCellsOpenTheirScreens() {
        loggedIn("1");
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        // Cell 8 starts TransportListActivity for a logged-in driver; with no login the same cell
        // starts the login screen, as the test below shows.
        clickCell(a, 8);
        assertEquals(TransportListActivity.class.getName(), started(a));
        a.findViewById(R.id.rl_today_task).performClick();
        assertEquals(PublicTaskListActivity.class.getName(), started(a));
    }

    @Test
    public void outsourcedDriversGetNoOilCardSplit() {
        loggedIn("0");
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.rl_today_task).getVisibility());
        clickCell(a, 0);
        assertNull(started(a));
        assertEquals("您的车辆属性为外协车辆，请联系总部车管部修改车辆属性，再进行卡包分油操作。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutALoginACellOpensTheLogin() {
        // No login is stored, and Robolectric gives each test fresh preferences, so MainActivity
        // finds no token.
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        clickCell(a, 8);
        assertEquals(LoginPasswordActivity.class.getName(), started(a));
    }

    @Test
    public void aNewerVersionOffersTheUpdate() throws Exception {
        put("otm-driver/getVersionUpdate", "{\"version\":\"4.1.0\",\"remark\":\"修复问题&#优化体验\",\"forceStatus\":\"0\","
                + "\"apkDownloadUrl\":\"https://apk.example/d.apk\"}");
        loggedIn("1");
        grantLocation(); // no location request pending: the platform answers one request at a time
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        // The version request is identified by its equipmentType. The dialog then has to show on
        // its own once the answer comes back.
        assertEquals("android-driver", sent("otm-driver/getVersionUpdate").get("equipmentType").getAsString());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Without the storage permission 立即更新 asks for it; once granted, the download starts.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_update).performClick();
        // The shadow grant does not call the activity back, so the test grants exactly what was
        // asked and delivers a granted result by hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        shadowOf(a).grantPermissions(asked.requestedPermissions);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // A ProgressDialog becoming the latest dialog, replacing VersionDialog, marks the download
        // as started.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void partnerAppsThatAreNotInstalledOpenTheirStorePage() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        // Robolectric's package manager holds neither partner app, so each tap falls back to an
        // ACTION_VIEW of a store page instead of launching the app.
        a.findViewById(R.id.tv_lianlianyun).performClick();
        shadowOf(getMainLooper()).idle();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("http://app.mi.com/details?id=com.zkwl.yljy"), store.getData());
        a.findViewById(R.id.tv_chewangoil).performClick();
        shadowOf(getMainLooper()).idle();
        // The second button's store page is checked by its URI alone.
        assertEquals(Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.tencent.mm"), shadowOf(a).getNextStartedActivity().getData());
    }
}

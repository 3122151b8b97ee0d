/*
 * Drives the profile tab of MainActivity the way a driver reaches it: set up the main screen, tap
 * the mine tab, then tap rows and read the started intents, the drawn text and the toasts. The
 * static prefs and loggedIn helpers seed a session and are shared with the other test classes in
 * this package. The mark passed to loggedIn decides what appears: with 1, the income row, star
 * icon and their requests appear; with 0, they do not. Views are looked up inside MineFragment's
 * own view because the other tabs reuse the same ids.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.application.MyApplication;
import com.mitatia.otm.driver.presentation.screen.Html5Activity;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.home.check.HistoryCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectRecordActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormActivity;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.presentation.screen.mine.card.MyCardPackageActivity;
import com.mitatia.otm.driver.presentation.screen.mine.evaluate.EvaluateResultActivity;
import com.mitatia.otm.driver.presentation.screen.mine.fee.DriverFeeDeclareActivity;
import com.mitatia.otm.driver.presentation.screen.mine.income.MyIncomeActivity;
import com.mitatia.otm.driver.presentation.screen.mine.info.MyInformationActivity;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailRecordActivity;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.MaintenanceActivity;
import com.mitatia.otm.driver.presentation.screen.mine.material.MaterialRequisitionActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportActivity;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends ServerTest {

    /**
     * Public so that sibling test classes can seed and read the same preferences. Each call wraps
     * the test application in a new Preferences.
     */
    public static Preferences prefs() {
        return new Preferences((MyApplication) RuntimeEnvironment.getApplication());
    }

    /**
     * Seeds both tokens, the phone, the name, a password status of 1 and the given mark. The phone
     * set here is the value later expected in request bodies and in the masked closure hint.
     */
    public static void loggedIn(String mark) {
        prefs().setSharedPreferencesData("token", "tk1");
        prefs().setSharedPreferencesData("arch_token", "at1");
        prefs().setSharedPreferencesData("phone_number", "13800001234");
        prefs().setSharedPreferencesData("user_name", "张三");
        prefs().setSharedPreferencesData("modify_password_status", 1);
        prefs().setSharedPreferencesData("mark", mark);
    }

    /** The app from its main screen to the profile tab, as a driver taps it. */
    private static MainActivity mineTab() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        shadowOf(getMainLooper()).idle();
        a.findViewById(R.id.ll_mine).performClick();
        shadowOf(getMainLooper()).idle();
        // Intents started on the way to the tab are dropped here, so the next started intent a
        // test reads comes from its own row click.
        dropStarted(a);
        return a;
    }

    /** A view of the profile tab (the other tabs hold views with the same ids). */
    private static View view(MainActivity a, int id) {
        // Only works after the mine tab has been opened, because the fragment is found by its
        // class-name tag.
        return a.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView().findViewById(id);
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    /**
     * Idles the looper after the click so that posted work runs. It returns the next started
     * intent, which is null when the click opened nothing, as the environmental test relies on.
     */
    private static Intent click(MainActivity a, int id) {
        view(a, id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void theProfileTabShowsIncomeBalanceAndStarLevel() throws Exception {
        // The total is shown with a yen sign exactly as sent, so 12800.5 keeps its single decimal.
        // The balance 350 is formatted to two decimals, giving ¥350.00.
        put("otm-driver/getTotalIncome", "{\"totalProfit\":\"12800.5\"}");
        put("otm-driver/getOilBalance", "{\"balance\":\"350\",\"oilCardNo\":\"9100001\"}");
        // With levelCode 0 the description is expected to be drawn in the red_ec colour.
        put("otm-driver/getStarInfo", "{\"levelCode\":\"0\",\"hintDescribe\":\"本季度评价为零星，请注意安全驾驶\"}");
        loggedIn("1");
        MainActivity a = mineTab();
        // The oil balance request carries the stored phone under the key mobilePhone.
        assertEquals("13800001234", sent("otm-driver/getOilBalance").get("mobilePhone").getAsString());
        // The three values come from separate replies that can arrive in any order, so the test
        // waits until all of them have been drawn.
        waitFor(() -> text(a, R.id.tv_my_income).equals("¥12800.5") && text(a, R.id.tv_my_balance).equals("¥350.00")
                && text(a, R.id.tv_star_description).length() > 0);
        assertEquals("张三", text(a, R.id.tv_name));
        assertEquals("本季度评价为零星，请注意安全驾驶", text(a, R.id.tv_star_description));
        assertEquals(a.getResources().getColor(R.color.red_ec), ((TextView) view(a, R.id.tv_star_description)).getCurrentTextColor());
        // With mark 1 the card row is visible.
        assertEquals(View.VISIBLE, view(a, R.id.rl_my_card).getVisibility());
        // The tab also requests the environmental list; the wait for that request is capped at ten
        // seconds.
        assertNotNull(server.awaitRequest("otm-driver/getEnvironmental", 10000));
    }

    @Test
    public void anOutsourcedDriverSeesNoDriverRowsAndNoStarRequests() throws Exception {
        // Mark 0 hides the income row and the star icon, and no income or star request is sent.
        loggedIn("0");
        MainActivity a = mineTab();
        // Waiting for the environmental request and then idling gives the tab's requests a chance
        // to go out before their absence is checked.
        assertNotNull(server.awaitRequest("otm-driver/getEnvironmental", 10000));
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, view(a, R.id.rl_my_income).getVisibility());
        assertEquals(View.GONE, view(a, R.id.iv_star).getVisibility());
        assertNull(server.lastRequest("otm-driver/getTotalIncome"));
        assertNull(server.lastRequest("otm-driver/getStarInfo"));
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        loggedIn("1");
        MainActivity a = mineTab();
        // rows and screens are parallel arrays: the row at each index must open the activity at
        // the same index, so the two arrays have to change together.
        int[] rows = {R.id.rl_my_information, R.id.rl_my_income, R.id.rl_my_card, R.id.tv_star_detail, R.id.rl_receipt_mail,
                R.id.ll_driver_fee_declare, R.id.ll_maintenance, R.id.ll_material_requisition, R.id.rl_inspection_form,
                R.id.rl_my_report, R.id.rl_my_accident_report, R.id.rl_day_inspect_record, R.id.rl_history_check,
                R.id.rl_logout};
        Class<?>[] screens = {MyInformationActivity.class, MyIncomeActivity.class, MyCardPackageActivity.class,
                EvaluateResultActivity.class, ReceiptMailRecordActivity.class, DriverFeeDeclareActivity.class,
                MaintenanceActivity.class, MaterialRequisitionActivity.class, InspectionFormActivity.class,
                MyReportActivity.class, MyAccidentReportActivity.class, DayInspectRecordActivity.class,
                HistoryCheckActivity.class, LogoutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), click(a, rows[i]).getComponent().getClassName());
        }
        Intent about = click(a, R.id.rl_about);
        assertEquals(Html5Activity.class.getName(), about.getComponent().getClassName());
        assertEquals("关于我们", about.getStringExtra("html_title"));
        // Only the end of html_url is checked, so the rest of the address can differ.
        assertTrue(about.getStringExtra("html_url").endsWith("id=4"));
        // The privacy row opens the same Html5Activity but with its own title.
        assertEquals("隐私协议", click(a, R.id.rl_privacy).getStringExtra("html_title"));
    }

    @Test
    public void theEnvironmentalListOpensOnlyWhenTheServerHasOne() throws Exception {
        // An empty object means there is no picture, so the row shows a toast and starts nothing.
        put("otm-driver/getEnvironmental", "{}");
        loggedIn("0");
        MainActivity a = mineTab();
        assertNotNull(server.awaitRequest("otm-driver/getEnvironmental", 10000));
        shadowOf(getMainLooper()).idle();
        assertNull(click(a, R.id.rl_vehicle_environmental));
        assertEquals("暂无环保清单可查看", ShadowToast.getTextOfLatestToast());

        // The server is reset before a reply that does hold a picture address is set.
        server.reset();
        put("otm-driver/getEnvironmental", "{\"environmentalPictureUrl\":\"https://files.example/env.jpg\"}");
        // Leaving for the home tab and returning makes the mine tab request the list again; the
        // test then waits for that new request.
        a.findViewById(R.id.ll_home).performClick();
        shadowOf(getMainLooper()).idle();
        a.findViewById(R.id.ll_mine).performClick();
        shadowOf(getMainLooper()).idle();
        assertNotNull(server.awaitRequest("otm-driver/getEnvironmental", 10000));
        dropStarted(a);
        Intent[] started = new Intent[1];
        // The reply can be handled after the request is seen, so the row is clicked repeatedly
        // until a click starts an activity. The one-element array lets the lambda pass that intent
        // out.
        waitFor(() -> (started[0] = click(a, R.id.rl_vehicle_environmental)) != null);
        Intent next = started[0];
        assertEquals(VehicleEnvironmentalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://files.example/env.jpg", next.getStringExtra("url"));
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolder() throws Exception {
        put("otm-driver/getEnvironmental", "{}");
        loggedIn("0");
        MainActivity a = mineTab();
        // A 4096-byte file in the cache folder serves as content the clear must delete.
        File junk = new File(a.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        view(a, R.id.rl_clear_cache).performClick();
        // The test waits for the success toast before checking that the file is gone.
        waitFor(() -> "清除缓存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(junk.exists());
    }

    @Test
    public void signingOutForgetsTheTokenAndOpensTheLogin() {
        loggedIn("1");
        MainActivity a = mineTab();
        // Signing out asks for confirmation first; tv_right on the popup is the confirming button.
        view(a, R.id.tv_login_out).performClick();
        PopupWindow pop = popup();
        assertEquals("确认退出登录吗？", ((TextView) pop.getContentView().findViewById(R.id.tv_title)).getText().toString());
        pop.getContentView().findViewById(R.id.tv_right).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(pop.isShowing());
        assertEquals(LoginPasswordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Both the token and the phone are cleared, and the main activity finishes after starting
        // the login screen.
        assertEquals("", prefs().getStringSharedPreferencesData("token"));
        assertEquals("", prefs().getStringSharedPreferencesData("phone_number"));
        assertTrue(a.isFinishing());
    }
}

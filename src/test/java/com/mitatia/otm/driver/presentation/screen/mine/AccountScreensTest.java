/*
 * Covers three account screens: changing the password, closing the account, and the full-size view
 * of the vehicle's environmental list picture. Session state is seeded with MineFragmentTest's
 * loggedIn and prefs helpers, and server replies are set per path. Each test asserts the posted
 * body and the effects that follow: toast text, stored preferences, the next started activity and
 * whether the screen finished. The password screen is reached through MyInformationActivity's row,
 * so it is built from the intent the app itself creates.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.mine.info.MyInformationActivity;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static com.mitatia.otm.driver.presentation.screen.mine.MineFragmentTest.loggedIn;
import static com.mitatia.otm.driver.presentation.screen.mine.MineFragmentTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change password, close the account, the vehicle's environmental list. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends ServerTest {

    /**
     * Builds the password screen from the intent MyInformationActivity started when its row was
     * clicked, so any extras match real navigation.
     */
    private static ModifyPasswordActivity modifyPasswordFromMyInformation() {
        MyInformationActivity info = Robolectric.setupActivity(MyInformationActivity.class);
        click(info, R.id.rl_modify_password);
        return Robolectric.buildActivity(ModifyPasswordActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
    }

    /**
     * Writes the old, new and confirm fields in that order, replacing any earlier text. This lets
     * the validation test try several cases on one screen.
     */
    private static void type(ModifyPasswordActivity a, String old, String fresh, String confirm) {
        ((EditText) a.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) a.findViewById(R.id.et_new_password)).setText(fresh);
        ((EditText) a.findViewById(R.id.et_confirm_new_password)).setText(confirm);
    }

    @Test
    public void aDriverChangesThePassword() throws Exception {
        // The reply's data is JSON null, and the screen must still treat the change as a success.
        put("otm-driver/modifyPassword", "null");
        loggedIn("1");
        // Status is set to 0 here, so reading 1 at the end proves the change screen wrote it.
        prefs().setSharedPreferencesData("modify_password_status", 0);
        ModifyPasswordActivity a = modifyPasswordFromMyInformation();
        // Submit starts disabled while the fields are empty and becomes enabled once all three are
        // filled.
        assertFalse(a.findViewById(R.id.tv_submit).isEnabled());
        type(a, "abc123", "newpass8", "newpass8");
        assertTrue(a.findViewById(R.id.tv_submit).isEnabled());
        click(a, R.id.tv_submit);
        JsonObject body = sent("otm-driver/modifyPassword");
        // The phone is not typed on this screen. It comes from the phone_number preference that
        // loggedIn seeds.
        assertEquals("13800001234", body.get("phone").getAsString());
        assertEquals("abc123", body.get("oldPassword").getAsString());
        assertEquals("newpass8", body.get("newPassword").getAsString());
        waitFor(a::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // After a successful change the stored status is 1.
        assertEquals(1, prefs().getIntSharedPreferencesData("modify_password_status"));
    }

    @Test
    public void aNewPasswordMustBeLongDifferentAndConfirmed() {
        loggedIn("1");
        ModifyPasswordActivity a = modifyPasswordFromMyInformation();
        // Each row holds the old, new and confirm values and the expected toast. The cases are a
        // five-character new password (too short), a new password equal to the old one, and a
        // confirmation that does not match.
        String[][] cases = {{"abc123", "12345", "12345", "密码设置至少六位"},
                {"abc123", "abc123", "abc123", "新密码设置不能与旧密码一致，请重新设置"},
                {"abc123", "newpass8", "newpass9", "密码输入不一致，请重新输入"}};
        // All cases run on one activity, so each later case only passes if the earlier refusals
        // left the screen open.
        for (String[] c : cases) {
            type(a, c[0], c[1], c[2]);
            click(a, R.id.tv_submit);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // No request was sent across all three cases, so every check runs on the device before
        // anything is posted.
        assertNull(server.lastRequest("otm-driver/modifyPassword"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void aRefusedChangeShowsTheServersMessageAndStays() throws Exception {
        // A refusal envelope whose message the screen must show as the toast, word for word.
        server.put("otm-driver/modifyPassword", FakeServer.envelope("10002", "原密码错误", "null", 0));
        loggedIn("1");
        ModifyPasswordActivity a = modifyPasswordFromMyInformation();
        type(a, "wrong1", "newpass8", "newpass8");
        click(a, R.id.tv_submit);
        sent("otm-driver/modifyPassword");
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    /**
     * Taps sure on the closure screen and checks the confirmation popup's title. It then confirms
     * with the popup's right-hand button and idles the looper so the work posted by that click
     * runs.
     */
    private static PopupWindow confirmLogout(LogoutActivity a) {
        click(a, R.id.tv_sure);
        PopupWindow pop = popup();
        assertEquals("确认注销？", ((TextView) pop.getContentView().findViewById(R.id.tv_title)).getText().toString());
        pop.getContentView().findViewById(R.id.tv_right).performClick();
        shadowOf(getMainLooper()).idle();
        return pop;
    }

    @Test
    public void aDriverClosesTheAccount() throws Exception {
        put("otm-driver/logout", "null");
        loggedIn("1");
        LogoutActivity a = Robolectric.setupActivity(LogoutActivity.class);
        // The hint masks the stored phone number, keeping its first three and last four digits:
        // 13800001234 is shown as 138****1234.
        assertEquals("将138****1234所绑定的账号注销后", ((TextView) a.findViewById(R.id.tv_hint)).getText().toString());
        confirmLogout(a);
        // The closure request carries the stored phone number.
        assertEquals("13800001234", sent("otm-driver/logout").get("phone").getAsString());
        waitFor(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginPasswordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // After a successful closure both the token and the phone read back empty, and the screen
        // finishes once login has been started.
        assertEquals("", prefs().getStringSharedPreferencesData("token"));
        assertEquals("", prefs().getStringSharedPreferencesData("phone_number"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRefusedClosureKeepsTheDriverSignedIn() throws Exception {
        server.put("otm-driver/logout", FakeServer.envelope("10003", "存在未完成的运输任务，无法注销", "null", 0));
        loggedIn("1");
        LogoutActivity a = Robolectric.setupActivity(LogoutActivity.class);
        confirmLogout(a);
        sent("otm-driver/logout");
        waitFor(() -> "存在未完成的运输任务，无法注销".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the token that loggedIn seeded is still stored, and no other screen is
        // started.
        assertEquals("tk1", prefs().getStringSharedPreferencesData("token"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theEnvironmentalListShowsItsPictureFullSize() {
        loggedIn("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleEnvironmentalActivity.class);
        // The picture address travels in the url extra. The screen hands the same string on to the
        // image previewer.
        intent.putExtra("url", "https://files.example/env.jpg");
        VehicleEnvironmentalActivity a = Robolectric.buildActivity(VehicleEnvironmentalActivity.class, intent).setup().get();
        assertEquals("车辆环保清单", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        click(a, R.id.image);
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(ImagePreviewDelActivity.class.getName(), preview.getComponent().getClassName());
        // The previewer receives its items as a serialized ArrayList of ImageItem, hence the
        // unchecked cast. The first item's path must equal the url extra.
        ArrayList<ImageItem> items = (ArrayList<ImageItem>) preview.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        assertEquals("https://files.example/env.jpg", items.get(0).path);
    }
}

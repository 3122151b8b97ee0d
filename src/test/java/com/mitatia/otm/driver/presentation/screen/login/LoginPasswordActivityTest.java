/*
 * Drives the password login screen under Robolectric against the server that ServerTest replies
 * from, checking the posted body, what ends up in preferences, the next screen and the toasts. The
 * fill helper types a phone and password and ticks the agreement box, because the login button
 * stays disabled until the box is ticked. Each test then clicks login and reads back what the
 * screen posted, or confirms that nothing was posted.
 */
package com.mitatia.otm.driver.presentation.screen.login;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginPasswordActivityTest extends ServerTest {

    /**
     * Ticks the box with performClick rather than setChecked, so it toggles from the unticked
     * state a freshly set up screen starts in. Calling it on an activity whose box is already
     * ticked would untick it.
     */
    private LoginPasswordActivity fill(String phone, String password) {
        LoginPasswordActivity a = Robolectric.setupActivity(LoginPasswordActivity.class);
        ((EditText) a.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) a.findViewById(R.id.et_password)).setText(password);
        a.findViewById(R.id.check_box).performClick();
        return a;
    }

    @Test
    public void passwordLoginStoresTheAccountAndOpensMain() throws Exception {
        // The reply names its fields token and vehicleNo, but the test later reads them under the
        // preference keys token and car_number. The screen therefore maps reply fields to its own
        // key names.
        put("otm-driver/login", "{\"token\":\"tk1\",\"archToken\":\"at1\",\"phone\":\"13800000000\","
                + "\"driverName\":\"张三\",\"vehicleNo\":\"沪A12345\",\"mark\":\"1\",\"modifyPasswordStatus\":1}");
        LoginPasswordActivity a = fill("13800000000", "secret1");
        a.findViewById(R.id.tv_login).performClick();

        JsonObject body = sent("otm-driver/login");
        // getAsString accepts a JSON number or a string, so this passes whether loginType is
        // posted as 2 or "2".
        assertEquals("2", body.get("loginType").getAsString());
        assertEquals("13800000000", body.get("phone").getAsString());
        assertEquals("secret1", body.get("password").getAsString());
        // Saving the account and starting MainActivity happen only after the reply is handled. The
        // test therefore waits for the activity to finish before it reads the started intent and
        // the preferences.
        waitFor(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tk1", a.preferences.getStringSharedPreferencesData("token"));
        assertEquals("沪A12345", a.preferences.getStringSharedPreferencesData("car_number"));
    }

    @Test
    public void loginStaysDisabledUntilTheAgreementIsChecked() {
        LoginPasswordActivity a = Robolectric.setupActivity(LoginPasswordActivity.class);
        ((EditText) a.findViewById(R.id.et_phone_number)).setText("13800000000");
        ((EditText) a.findViewById(R.id.et_password)).setText("secret1");
        TextView login = a.findViewById(R.id.tv_login);
        // Both fields are filled but the box is unticked, so field content alone does not enable
        // the button.
        assertFalse(login.isEnabled());
        ((CheckBox) a.findViewById(R.id.check_box)).setChecked(true);
        assertTrue(login.isEnabled());
    }

    @Test
    public void aShortPhoneNumberIsRefusedWithoutARequest() throws Exception {
        // Seven digits, against the eleven used in the other tests, must be refused by a local
        // check.
        LoginPasswordActivity a = fill("1380000", "secret1");
        a.findViewById(R.id.tv_login).performClick();
        // Idling the main looper lets the toast be posted before it is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // A null from awaitRequest within 300 ms is taken to mean the login request was never
        // sent.
        assertNull(server.awaitRequest("otm-driver/login", 300));
    }

    @Test
    public void aRefusedLoginShowsTheServersMessageAndStays() throws Exception {
        // Unlike put, which is given only the data object, this stores a whole envelope with a
        // refusal code and the message the screen must show.
        server.put("otm-driver/login", FakeServer.envelope("10001", "密码错误", null, 0));
        LoginPasswordActivity a = fill("13800000000", "wrong");
        a.findViewById(R.id.tv_login).performClick();
        sent("otm-driver/login");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The token reads back as empty, showing that nothing from the refused login was stored.
        assertEquals("", a.preferences.getStringSharedPreferencesData("token"));
    }
}

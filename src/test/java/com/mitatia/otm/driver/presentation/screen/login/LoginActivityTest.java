/*
 * Tests SMS-code login opened from the password login's switch link. The main test requests a
 * code, checks that the button turns into a disabled countdown, ticks the check box, logs in, and
 * expects the main screen plus the token from the answer saved in preferences. The second test
 * types a too-short phone number and expects a format toast, no code request, and an enabled code
 * button.
 */
package com.mitatia.otm.driver.presentation.screen.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;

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
public class LoginActivityTest extends ServerTest {

    /** Opens the code login the way the user does: from the password login's switch link. */
    private LoginActivity open() {
        LoginPasswordActivity passwordLogin = Robolectric.setupActivity(LoginPasswordActivity.class);
        passwordLogin.findViewById(R.id.tv_switch_verification).performClick();
        Intent intent = shadowOf(passwordLogin).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void codeLoginSendsTheCodeAndOpensMain() throws Exception {
        // Both answers are queued first because the code request and the login each go to the
        // server during the test.
        put("otm-driver/getVerificationCode", null);
        put("otm-driver/login", "{\"token\":\"tk2\",\"phone\":\"13900000000\",\"driverName\":\"李四\"}");
        LoginActivity a = open();
        ((EditText) a.findViewById(R.id.et_phone_number)).setText("13900000000");
        TextView code = a.findViewById(R.id.tv_verification_code);
        code.performClick();
        // The main looper is idled so the code request and the countdown text are in place before
        // they are checked.
        shadowOf(getMainLooper()).idle();
        assertEquals("13900000000", sent("otm-driver/getVerificationCode").get("phone").getAsString());
        // After a successful request the code button shows a countdown label and is disabled,
        // which blocks repeat requests.
        assertTrue(code.getText().toString().startsWith("重新获取("));
        assertFalse(code.isEnabled());

        ((EditText) a.findViewById(R.id.et_verification_code)).setText("246810");
        // The check box is ticked before login; the test always sets it before tapping the login
        // button.
        a.findViewById(R.id.check_box).performClick();
        a.findViewById(R.id.tv_login).performClick();
        JsonObject body = sent("otm-driver/login");
        assertEquals("13900000000", body.get("phone").getAsString());
        assertEquals("246810", body.get("randomCode").getAsString());
        waitFor(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The token "tk2" from the login answer must be kept in preferences under the key "token".
        assertEquals("tk2", a.preferences.getStringSharedPreferencesData("token"));
    }

    @Test
    public void noCodeIsAskedForABadPhoneNumber() throws Exception {
        LoginActivity a = open();
        ((EditText) a.findViewById(R.id.et_phone_number)).setText("139");
        a.findViewById(R.id.tv_verification_code).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(server.awaitRequest("otm-driver/getVerificationCode", 300));
        assertTrue(a.findViewById(R.id.tv_verification_code).isEnabled());
    }
}

/*
 * Tests the forgotten-password screen, reached the way a user reaches it: from the forget link on
 * the password login. `fill` enters a phone number, requests an SMS code, types the code and a new
 * password, then submits. The tests check the bodies sent to the code and reset endpoints, or that
 * a five-character password is refused locally and the screen stays open.
 */
package com.mitatia.otm.driver.presentation.screen.login;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest extends ServerTest {

    /**
     * The link target is asserted so that the test fails if the link opens another screen, before
     * the form is built from that intent.
     */
    private ForgetPasswordActivity open() {
        LoginPasswordActivity login = Robolectric.setupActivity(LoginPasswordActivity.class);
        login.findViewById(R.id.tv_forget_password).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
    }

    private void fill(ForgetPasswordActivity a, String password) {
        ((EditText) a.findViewById(R.id.et_phone_number)).setText("13700000000");
        a.findViewById(R.id.tv_verification_code).performClick();
        // Idling after the code tap and again after submit runs the queued main-thread work, so
        // requests and toasts exist before the test reads them.
        shadowOf(getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.et_verification_code)).setText("135790");
        ((EditText) a.findViewById(R.id.et_new_password)).setText(password);
        a.findViewById(R.id.tv_submit).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void aNewPasswordIsSetWithTheSmsCode() throws Exception {
        put("otm-driver/getVerificationCode", null);
        put("otm-driver/forgetPassword", null);
        ForgetPasswordActivity a = open();
        fill(a, "newpass1");
        assertEquals("13700000000", sent("otm-driver/getVerificationCode").get("phone").getAsString());
        JsonObject body = sent("otm-driver/forgetPassword");
        assertEquals("13700000000", body.get("phone").getAsString());
        assertEquals("135790", body.get("randomCode").getAsString());
        assertEquals("newpass1", body.get("password").getAsString());
        waitFor(a::isFinishing);
        assertEquals("新密码设置成功，请使用新密码重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPasswordShorterThanSixIsRefused() throws Exception {
        put("otm-driver/getVerificationCode", null);
        ForgetPasswordActivity a = open();
        // Five characters is one short of the six-character minimum, so no reset request is sent
        // and the activity does not finish.
        fill(a, "abc12");
        assertEquals("密码设置至少六位", ShadowToast.getTextOfLatestToast());
        assertNull(server.awaitRequest("otm-driver/forgetPassword", 300));
        assertFalse(a.isFinishing());
    }
}

/*
 * Checks the environment-switch screen under Robolectric. It opens with the official radio button
 * checked and environment 2 stored. A tap on the UAT button stores environment 1, changes the
 * application's static car-service base URL and shows a confirmation dialog. Both tests close that
 * dialog with its negative button, and the second shows that doing so puts the stored environment,
 * the URL and the checked button back as they were.
 */
package com.mitatia.otm.driver.presentation.screen;

import android.content.DialogInterface;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screens hide the switch that opens this screen, so the host starts it by intent. Its
 * confirm button ends the process (System.exit) to restart into WelcomeActivity, so the test
 * stops at the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SetEnvActivityTest extends ServerTest {

    @Test
    public void pickingAnEnvironmentStoresItAndAsksToRestart() {
        SetEnvActivity a = Robolectric.setupActivity(SetEnvActivity.class);
        assertEquals("环境切换", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((RadioButton) a.findViewById(R.id.rb_official)).isChecked());
        // The stored value 2 goes with the official button being checked, as the 1 asserted after
        // the tap goes with UAT.
        assertEquals(2, a.preferences.getCurrentEnv());

        a.findViewById(R.id.rb_uat).performClick();
        // The tap's work is queued on the main looper, so the stored value and the dialog are read
        // only after idling.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, a.preferences.getCurrentEnv());
        // The base URL is a static field of the application, so the switch is seen by every later
        // use in the process, not just by this screen.
        assertEquals("https://uat.sample-app.example/api/", MyApplication.carServiceBaseUrl);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确定切换为UAT环境？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancellingTheSwitchKeepsTheStoredEnvironment() {
        SetEnvActivity a = Robolectric.setupActivity(SetEnvActivity.class);
        // Saved before the tap because the tap itself rewrites this static field, and the cancel
        // must restore exactly this value.
        String carServiceBaseUrl = MyApplication.carServiceBaseUrl;
        a.findViewById(R.id.rb_uat).performClick();
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, a.preferences.getCurrentEnv());
        assertEquals(carServiceBaseUrl, MyApplication.carServiceBaseUrl);
        assertTrue(((RadioButton) a.findViewById(R.id.rb_official)).isChecked());
    }
}

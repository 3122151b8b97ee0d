/*
 * Exercises the main screen under Robolectric: the launcher's handoff to it, tab switching behind
 * a login gate, the first-login password prompt, location upload and the back-press warning. Tabs
 * are found in the fragment manager under their class name as tag. Login state and password status
 * are seeded in preferences before the activity is built, because the screen acts on them as soon
 * as it is set up.
 */
package com.mitatia.otm.driver.presentation.screen.main;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.application.MyApplication;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.WelcomeActivity;
import com.mitatia.otm.driver.presentation.screen.home.HomeFragment;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.mine.ModifyPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.task.TaskFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {

    /**
     * Builds a new Preferences over the test application on each call. Tests use it to read and
     * write state without going through an activity.
     */
    private static Preferences prefs() {
        return new Preferences((MyApplication) RuntimeEnvironment.getApplication());
    }

    /**
     * A tab that has never been shown returns null, which is how the login-gate test proves
     * TaskFragment was never added.
     */
    private static Fragment tab(MainActivity a, Class<?> type) {
        return a.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    @Test
    public void theLauncherOpensTheHomeTabAndOtherTabsAskForALogin() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        // Advancing the main looper by one second runs the delayed step that moves the welcome
        // screen on to the main screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // Replays the intent the welcome screen started, so the main screen gets the same extras
        // as on a real launch.
        MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(tab(a, HomeFragment.class).isVisible());
        // No login was seeded, so tapping the task tab starts the login screen instead of adding
        // TaskFragment.
        a.findViewById(R.id.ll_task).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(LoginPasswordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, tab(a, TaskFragment.class));
    }

    @Test
    public void aLoggedInDriverSwitchesToTheTaskTab() throws Exception {
        // Seeds a login so that the tab switch is not redirected to the login screen.
        loggedInWithPasswordStatus(1);
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        a.findViewById(R.id.ll_task).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(tab(a, TaskFragment.class).isVisible());
        assertFalse(tab(a, HomeFragment.class).isVisible());
        // The selected tab's label is drawn in the blue colour resource.
        assertEquals(a.getResources().getColor(R.color.blue), ((TextView) a.findViewById(R.id.tv_task)).getCurrentTextColor());
        sent("otm-driver/getTaskList");
    }

    @Test
    public void theFirstLoginPromptsForANewPassword() {
        // Status 0 marks a login whose password has not yet been changed, and this is what
        // triggers the popup.
        loggedInWithPasswordStatus(0);
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        shadowOf(getMainLooper()).idle();
        PopupWindow pop = popup();
        assertNotNull(pop);
        assertTrue(pop.isShowing());
        // The stored status already reads 1 while the popup is showing. The screen therefore
        // updates it when the prompt appears, before any choice is made in it.
        assertEquals(1, prefs().getIntSharedPreferencesData("modify_password_status"));
        // tv_right is the confirming button: it closes the popup and opens the password change
        // screen.
        pop.getContentView().findViewById(R.id.tv_right).performClick();
        assertFalse(pop.isShowing());
        assertEquals(ModifyPasswordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void locationFixesAreUploadedWhileLoggedIn() throws Exception {
        loggedInWithPasswordStatus(1);
        prefs().setSharedPreferencesData("car_number", "沪A12345");
        // Permission is granted before the activity is set up, because location updates start with
        // the screen.
        grantLocation();
        Robolectric.setupActivity(MainActivity.class);
        shadowOf(getMainLooper()).idle();
        // giveFix takes latitude, then longitude. The upload must carry both, to within 1e-6,
        // together with the plate number stored under car_number.
        giveFix(31.23, 121.47);
        shadowOf(getMainLooper()).idle();
        JsonObject body = sent("otm-driver/uploadGps");
        assertEquals(31.23, body.get("latitude").getAsDouble(), 1e-6);
        assertEquals(121.47, body.get("longitude").getAsDouble(), 1e-6);
        assertEquals("沪A12345", body.get("plateNo").getAsString());
    }

    @Test
    public void aFailedFixIsNotUploaded() {
        loggedInWithPasswordStatus(1);
        grantLocation();
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With both the GPS and network providers disabled, no fix can arrive, so there is nothing
        // to upload.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Robolectric.setupActivity(MainActivity.class);
        settle();
        assertNull(server.lastRequest("otm-driver/uploadGps"));
    }

    @Test
    public void oneBackPressOnlyWarns() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        // A single press only shows the warning toast and leaves the activity running.
        a.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}

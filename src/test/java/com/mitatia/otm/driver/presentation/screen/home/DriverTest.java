package com.mitatia.otm.driver.presentation.screen.home;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.ocrgroup.utils.VinOcrUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the departure and arrival screen tests: a signed-in driver of a carrier, tapping what the
 * screens show by its text, and the VIN scan screens.
 */
public abstract class DriverTest extends ServerTest {

    @Before
    public void signIn() {
        signedInDriver().putString("carrier_name", "承运商甲").commit();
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

    /** Answers the image picker the host just started with one photo and waits for its upload. */
    protected static void pickUploadedPhoto(Activity host, String name) throws Exception {
        pickPhoto(host, name);
        assertNotNull(server.awaitRequest("file/upload-file", 10000));
    }
}

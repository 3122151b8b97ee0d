/*
 * Robolectric tests drive the check-creation screen against the stub server that `ServerTest`
 * provides. Before each test, `signedInAndLocated` stores the driver's details in preferences and
 * fixes the device position. `open` then has the screen fetch its location, and `pickFirst` runs a
 * picker activity the screen started and hands that picker's result back. One test fills in
 * business, origin and destination and checks the request body that creates the check. The other
 * checks that a missing business stops the submission with a toast.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.application.MyApplication;
import com.mitatia.otm.driver.presentation.screen.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServerTest.FixedGeocoder.class)
public class CreateCheckActivityTest extends ServerTest {

    /**
     * Runs before each test. Stores the plate, driver name and phone under the keys the screen
     * reads, so the plate field comes up prefilled (asserted as 沪A12345). Then it fixes the
     * position that `FixedGeocoder` resolves.
     */
    @Before
    public void signedInAndLocated() {
        Application app = RuntimeEnvironment.getApplication();
        Preferences preferences = new Preferences((MyApplication) app);
        preferences.setSharedPreferencesData("car_number", "沪A12345");
        preferences.setSharedPreferencesData("user_name", "张三");
        preferences.setSharedPreferencesData("phone_number", "13800000000");
        locate(31.29, 121.16);
    }

    /**
     * Returns only once the location text is non-empty. Callers therefore always start from a
     * located screen before they pick or submit anything.
     */
    private CreateCheckActivity open() {
        CreateCheckActivity a = Robolectric.setupActivity(CreateCheckActivity.class);
        a.findViewById(R.id.tv_get_location).performClick();
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_location)).getText().length() > 0);
        return a;
    }

    /** Opens the picker the screen started, taps its first row, confirms, and hands the result back. */
    private static void pickFirst(Activity a, Class<? extends Activity> picker) {
        // The `peek` call in the wait leaves the started request in place.
        // `getNextStartedActivityForResult` then consumes it, so a later `pickFirst` sees only the
        // next picker the screen starts.
        ShadowActivity shadow = shadowOf(a);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        // Builds the picker from the very intent the screen sent, so any extras the screen put on
        // it reach the picker.
        Activity p = Robolectric.buildActivity(picker, started.intent).setup().get();
        RecyclerView list = p.findViewById(R.id.recycler_view);
        // A RecyclerView creates no row views until it is measured and laid out. The 1080x1920
        // bounds leave room for row 0, so `getChildAt(0)` is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.rl).performClick();
        // Idles the main looper so the row click's posted work runs before the confirm button is
        // pressed. It idles again after confirming, so the result is set before it is read.
        shadowOf(getMainLooper()).idle();
        p.findViewById(R.id.tv_sure).performClick();
        shadowOf(getMainLooper()).idle();
        // Passes the picker's result code and intent to the screen as its activity result, which
        // fires its `onActivityResult` as a real picker return would.
        shadowOf(a).receiveResult(started.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    @Test
    public void aCheckIsCreatedWithTheChosenBusinessOriginAndDestination() throws Exception {
        // Sets the server's replies for the calls this flow makes. A null body on `createCheck`
        // means the call succeeds with no data.
        put("otm-driver/getBusinessList", "[{\"omsName\":\"上海业务点\",\"omsCode\":\"B1\"}]");
        put("otm-driver/getSourceLocationList", "[{\"omsName\":\"安亭工厂\",\"omsCode\":\"S1\"}]");
        put("otm-driver/createCheck", null);
        CreateCheckActivity a = open();
        assertEquals("沪A12345", ((EditText) a.findViewById(R.id.et_car_number)).getText().toString());

        a.findViewById(R.id.cl_business).performClick();
        pickFirst(a, SelectBusinessActivity.class);
        assertEquals("上海业务点", ((TextView) a.findViewById(R.id.tv_business_value)).getText().toString());

        a.findViewById(R.id.cl_origin_factory).performClick();
        // Tapping the origin row requests nearby source locations. The city in that request comes
        // from the fixed position, resolved to 上海市.
        JsonObject near = sent("otm-driver/getSourceLocationList");
        assertEquals("上海市", near.get("city").getAsString());
        pickFirst(a, SelectSourceLocationActivity.class);
        assertEquals("安亭工厂", ((TextView) a.findViewById(R.id.tv_origin_factory_value)).getText().toString());

        // The destination list on the main screen also needs a layout before its first row's input
        // field can be reached.
        RecyclerView destinations = a.findViewById(R.id.recycler_view);
        destinations.measure(0, 0);
        destinations.layout(0, 0, 1080, 1920);
        ((EditText) destinations.getChildAt(0).findViewById(R.id.et_content)).setText("南京");
        a.findViewById(R.id.tv_sure).performClick();

        // The body maps each choice onto a field. The first business row's `omsCode` B1 becomes
        // `businessCode`, the origin's S1 becomes `sourceLocationId`, and the typed 南京 becomes
        // `destLocationName`.
        JsonObject body = sent("otm-driver/createCheck");
        assertEquals("B1", body.get("businessCode").getAsString());
        assertEquals("S1", body.get("sourceLocationId").getAsString());
        assertEquals("南京", body.get("destLocationName").getAsString());
        assertEquals("沪A12345", body.get("plateNo").getAsString());
        // A successful create closes the screen.
        waitFor(a::isFinishing);
    }

    @Test
    public void withoutABusinessNothingIsSent() throws Exception {
        CreateCheckActivity a = open();
        // No business has been chosen, so submitting shows the 请选择所属业务点 toast. `awaitRequest` then
        // returns null after its 300 wait because no create request ever arrives, and the screen
        // stays open.
        a.findViewById(R.id.tv_sure).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("请选择所属业务点", ShadowToast.getTextOfLatestToast());
        assertNull(server.awaitRequest("otm-driver/createCheck", 300));
        assertTrue(!a.isFinishing());
    }
}

/*
 * Drives CaptureActivity, the manual VIN entry screen, under Robolectric using the server helpers
 * inherited from DriverTest. open sets the task-type reply, starts the activity, waits until that
 * request has been seen and then types a VIN into the entry field. Each test then taps the confirm
 * button. One test checks that a full VIN is sent to the by-VIN lookup and that the reply leads to
 * InspectionActivity with type "1". The other checks that a short entry is refused with a toast
 * and never reaches the lookup.
 */
package com.mitatia.otm.driver.presentation.screen.scanning;

import android.content.Intent;
import android.widget.EditText;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.home.DriverTest;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest extends DriverTest {

    private static final String TASK_TYPE = "otm-driver/appInitialIdentification/listIdentification";
    private static final String BY_VIN = "otm-driver/appDriverCheckCar/listCheckVinDetailsByVin";

    /**
     * The task-type reply must be set before setupActivity, because the request is read with sent
     * right after start. The VIN is typed only after that exchange.
     */
    private CaptureActivity open(String vin) throws Exception {
        put(TASK_TYPE, "{\"identify\":\"0\",\"orderType\":\"1\",\"taskNo\":\"T1\"}");
        CaptureActivity a = Robolectric.setupActivity(CaptureActivity.class);
        sent(TASK_TYPE);
        waitFor(() -> true);
        ((EditText) a.findViewById(R.id.et_vin)).setText(vin);
        return a;
    }

    @Test
    public void aTypedVinOpensTheCarsInspection() throws Exception {
        CaptureActivity a = open("LSVAM4187C2184847");
        put(BY_VIN, "{\"vin\":\"LSVAM4187C2184847\",\"brand\":\"大众\",\"isNormal\":\"1\"}");
        click(a.getWindow().getDecorView(), "确定");
        // The lookup body carries the full 17-character VIN as typed. The test waits for finishing
        // before it reads the started intent, because the navigation follows the lookup reply.
        assertEquals("LSVAM4187C2184847", sent(BY_VIN).get("vin").getAsString());
        waitFor(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(InspectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("type"));
    }

    @Test
    public void fewerThanSevenCharactersAreRefused() throws Exception {
        CaptureActivity a = open("184847");
        click(a.getWindow().getDecorView(), "确定");
        assertEquals("至少输入vin的后7位", ShadowToast.getTextOfLatestToast());
        // A null from awaitRequest within 300 ms is how the test shows the lookup was never issued
        // for the 6-character entry.
        assertNull(server.awaitRequest(BY_VIN, 300));
    }
}

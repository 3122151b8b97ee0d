/*
 * Exercises the camera VIN scan screens by tapping the manual-entry entry point on each scan
 * screen. open replies to the task-type request with a chosen identify value and waits until the
 * camera frame layout has a child, so taps happen only after the screen has reacted to the task
 * type. The tests cover the hand-off to InspectionNoVinActivity with the task number and type, and
 * a finish with a toast when identify is "3". They also check that a task-type request that keeps
 * failing adds no second camera view, and that the mass-loss variant returns result code 1 with no
 * vin extra.
 */
package com.mitatia.otm.driver.presentation.screen.scanning;

import android.content.Intent;
import android.view.ViewGroup;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.home.DriverTest;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionNoVinActivity;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewScanVinActivityTest extends DriverTest {

    private static final String TASK_TYPE = "otm-driver/appInitialIdentification/listIdentification";

    private NewScanVinActivity open(String identify) throws Exception {
        // identify is the only field varied between tests. In the manual-entry test, orderType "1"
        // surfaces as the int taskType extra 1 and taskNo "T1" as the taskNo extra.
        put(TASK_TYPE, "{\"identify\":\"" + identify + "\",\"orderType\":\"1\",\"taskNo\":\"T1\","
                + "\"commercialCount\":8,\"listCommercialCount\":2}");
        NewScanVinActivity a = Robolectric.setupActivity(NewScanVinActivity.class);
        sent(TASK_TYPE);
        // The camera frames start once the task type is known.
        waitFor(() -> ((ViewGroup) a.findViewById(R.id.aevs_vin_frame_layout)).getChildCount() > 0);
        return a;
    }

    @Test
    public void manualEntryOpensTheNoVinInspectionOfTheTask() throws Exception {
        NewScanVinActivity a = open("1");
        // The no-plan lookup is answered with an empty vin, and that still leads to the no-VIN
        // inspection. sent confirms the request went out before the finish is awaited.
        put("otm-driver/appDriverCheckCar/listCheckVinNoPlanByVin", "{\"vin\":\"\",\"brand\":\"大众\",\"isNormal\":\"1\"}");
        tapScanScreen(a, "手动输入");
        sent("otm-driver/appDriverCheckCar/listCheckVinNoPlanByVin");
        waitFor(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(InspectionNoVinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("taskType", 0));
        assertEquals("T1", next.getStringExtra("taskNo"));
    }

    @Test
    public void withoutATaskThereIsNothingToInspect() throws Exception {
        NewScanVinActivity a = open("3");
        tapScanScreen(a, "手动输入");
        assertEquals("暂未收到任务，无法验车", ShadowToast.getTextOfLatestToast());
        assertEquals(true, a.isFinishing());
    }

    @Test
    public void aTaskTypeFailingAgainOnRetryKeepsOneCamera() throws Exception {
        // The envelope carries an error code and no data, so the task-type request fails when the
        // screen starts and again when manual entry is tapped.
        server.put(TASK_TYPE, FakeServer.envelope("50000", "服务繁忙", null, 0));
        NewScanVinActivity a = Robolectric.setupActivity(NewScanVinActivity.class);
        ViewGroup frame = a.findViewById(R.id.aevs_vin_frame_layout);
        waitFor(() -> frame.getChildCount() > 0);
        tapScanScreen(a, "手动输入");
        // Two toasts mark both failures. A single child in the frame afterwards shows the second
        // attempt did not stack another camera view.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(1, frame.getChildCount());
    }

    @Test
    public void theMassLossScanHandsBackToItsCaller() throws Exception {
        NewMassLossScanVinActivity a = Robolectric.setupActivity(NewMassLossScanVinActivity.class);
        tapScanScreen(a, "手动输入");
        // This screen gets no task-type reply here and answers its caller with a result instead of
        // starting another activity.
        assertEquals(1, shadowOf(a).getResultCode());
        assertFalse(shadowOf(a).getResultIntent().hasExtra("vin"));
    }
}

/*
 * A Robolectric test of the delivery upload screen reached from the home tab. The confirm button
 * follows the pressure switch in both directions. Reporting with the switch on sends the pressure
 * flag, the report type and the delivery node, with an empty detail list.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.home.inspection.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeliverAbnormalUploadActivityTest extends JobTest {

    @Test
    public void aHeldDeliveryIsReported() throws Exception {
        put("otm-driver/abnormalReport", null);
        // fromHomeCell(11) gives the intent the home tab starts; its target is checked before the
        // screen is built.
        Intent next = fromHomeCell(11);
        assertEquals(DeliverAbnormalUploadActivity.class.getName(), next.getComponent().getClassName());
        DeliverAbnormalUploadActivity a = Robolectric.buildActivity(DeliverAbnormalUploadActivity.class, next).setup().get();
        View root = a.getWindow().getDecorView();
        View sure = root.findViewById(R.id.tv_sure);
        // The button starts disabled; the toggles below show it follows the switch each time it
        // changes, not only the first time.
        assertFalse(sure.isEnabled());
        Switch pressure = root.findViewById(R.id.switch_button);
        pressure.setChecked(true);
        assertTrue(sure.isEnabled());
        pressure.setChecked(false);
        assertFalse(sure.isEnabled());
        // The switch is turned back on so that the report can be sent.
        pressure.setChecked(true);

        click(root, "确认上报");
        confirm();
        JsonObject body = sent("otm-driver/abnormalReport");
        assertEquals("1", body.get("isPressure").getAsString());
        assertEquals("5", body.get("reportTypeCode").getAsString());
        assertEquals("交付", body.get("accidentOccurrenceNodeName").getAsString());
        // No photos were added, so the detail list is sent empty rather than left out.
        assertEquals(0, body.getAsJsonArray("abnormalReportDetailReqList").size());
        waitFor(a::isFinishing);
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Opens a car's inspection list by VIN and status, then opens a row's detail. The list reply
 * reuses CAR. The detail reply is CAR with auditorStatus changed from "2" to "1", and with it the
 * detail hides the audit block and shows the no-photo placeholder.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.content.Intent;
import android.view.View;

import com.mitatia.otm.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InspectionListActivityTest extends JobTest {

    @Test
    public void aCarsInspectionsOpenTheirResult() throws Exception {
        put("otm-driver/getInspectionList", "[" + InspectionRecordActivityTest.CAR + "]");
        put("otm-driver/getInspectionDetail", InspectionRecordActivityTest.CAR.replace("\"auditorStatus\":\"2\"", "\"auditorStatus\":\"1\""));
        InspectionListActivity a = Robolectric.buildActivity(InspectionListActivity.class,
                new Intent().putExtra("vin", "LVIN0000000000001").putExtra("status", "1")).setup().get();
        View root = a.getWindow().getDecorView();
        // The header status comes from the "status" extra ("1" shows "异常") and is set before any
        // reply arrives.
        assertEquals("异常", text(root, R.id.tv_status));
        assertEquals("LVIN0000000000001", sent("otm-driver/getInspectionList").get("vin").getAsString());
        // The waybill rows load asynchronously, so the test waits for the damage text before
        // checking the inspection type.
        waitFor(() -> findText(root, "有质损") != null);
        assertNotNull(findText(root, "质损验车"));
        tapInRow(a.findViewById(R.id.recycler_view), 0, R.id.cl);

        InspectionDetailActivity d = Robolectric.buildActivity(InspectionDetailActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        View dRoot = d.getWindow().getDecorView();
        waitFor(() -> "LVIN0000000000001".equals(text(dRoot, R.id.tv_vin_value)));
        assertEquals(View.GONE, dRoot.findViewById(R.id.cl_audit_info).getVisibility());
        assertEquals(View.VISIBLE, dRoot.findViewById(R.id.ll_photo_no_data).getVisibility());
    }
}

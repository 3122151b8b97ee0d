/*
 * Robolectric tests of the delivery abnormal report for one transport task. open builds a
 * TransportListBean from JSON with one waybill and one car, takes that car's isDeliverReported
 * flag from its parameter, and launches the screen with the task in the intent. With Y, the test
 * checks the header, the waybill row and the row action that starts the upload screen, and
 * reporting sends the task number. With N, reporting is refused by a toast and no request is
 * recorded.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.TransportListBean;
import com.mitatia.otm.driver.presentation.screen.home.inspection.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeliverAbnormalActivityTest extends JobTest {

    private static DeliverAbnormalActivity open(String reported) {
        // The car's flag is the only value that differs between the two tests; everything else in
        // the task is fixed.
        TransportListBean task = new Gson().fromJson("{\"taskNo\":\"T100\",\"transportRoutes\":\"上海-南京\","
                + "\"listWaybill\":[{\"taskNo\":\"T100\",\"waybillNo\":\"W1\",\"destination\":\"南京库\",\"commercialCount\":1,"
                + "\"arriveState\":\"Y\",\"isReport\":\"N\"}],"
                + "\"listAppCommercial\":[{\"vin\":\"LSVAM4187C2184847\",\"isDeliverReported\":\"" + reported + "\"}]}",
                TransportListBean.class);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), DeliverAbnormalActivity.class);
        in.putExtra("transportListBean", task);
        // The intent goes through parceled before launch, so the bean is read back from the intent
        // extras rather than used as the same object.
        return Robolectric.buildActivity(DeliverAbnormalActivity.class, parceled(in)).setup().get();
    }

    @Test
    public void aTaskWithADeliveryInspectionIsReported() throws Exception {
        put("otm-driver/abnormalReport", null);
        DeliverAbnormalActivity a = open("Y");
        assertEquals("T100", text(a, R.id.tv_head_left));
        assertEquals("上海-南京", text(a, R.id.tv_path));
        // The row shows waybill W1 with commercialCount 1 as 1台.
        assertEquals("运单号：W1（1台）", text(row(a.mRecyclerView, 0), R.id.tv_transport_list_number));

        // The row's bottom-right action starts the upload screen and does not send a report.
        tapInRow(a.mRecyclerView, 0, R.id.tv_bottom_right);
        Intent upload = shadowOf(a).getNextStartedActivity();
        assertEquals(DeliverAbnormalUploadActivity.class.getName(), upload.getComponent().getClassName());

        View root = a.getWindow().getDecorView();
        click(root, "交付异常上报");
        // confirm answers the confirmation dialog that the report button opens.
        confirm();
        assertEquals("T100", sent("otm-driver/abnormalReport").get("taskNo").getAsString());
        waitFor(a::isFinishing);
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutADeliveryInspectionNothingIsSent() {
        DeliverAbnormalActivity a = open("N");
        click(a.getWindow().getDecorView(), "交付异常上报");
        assertEquals("没有交付验车无法上报", ShadowToast.getTextOfLatestToast());
        // settle lets pending work run first, so the null from lastRequest is not read too early.
        settle();
        assertNull(server.lastRequest("otm-driver/abnormalReport"));
    }
}

/*
 * Drives the inspection-record screens under Robolectric against a test server whose answers are
 * registered per route with put before each activity is built. The first test walks from the
 * inspection screen's 验车记录 entry through the record list, one dispatch's detail and one car's
 * inspection. It builds each next activity from the intent the previous one started, so every step
 * depends on the tap before it. The second test checks that typing a search sends the dispatch
 * number and that a failing answer brings up the no-network view.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InspectionRecordActivityTest extends JobTest {

    /**
     * One abnormal-report car, used both inside the report detail's abnormalReportDetailList and
     * as the whole inspection-detail answer, so the row tapped on the detail screen and the final
     * screen describe the same car.
     */
    static final String CAR = "{\"id\":\"C1\",\"vin\":\"LVIN0000000000001\",\"status\":\"1\",\"reportTypeCode\":\"1\","
            + "\"createdTime\":\"2026-12-16 10:00:00\",\"lossPartCode\":\"2\",\"qualityLossPartName\":\"左前门\","
            + "\"otherQualityLossDesc\":\"左前门划痕\",\"auditorStatus\":\"2\",\"whetherShipName\":\"不可发运\","
            + "\"auditRemark\":\"需维修\",\"auditTime\":\"2026-12-16 12:00:00\"}";

    @Test
    public void recordsLeadToTheCarsInspection() throws Exception {
        put("otm-driver/getInspectionRecord", "{\"total\":1,\"list\":[{\"id\":\"R1\",\"dispatchId\":\"D100\","
                + "\"createdTime\":\"2026-12-16 10:00:00\"}]}");
        put("otm-driver/getMyReportDetail", "{\"dispatchId\":\"D100\",\"plateNo\":\"沪A12345\",\"driverName\":\"张三\","
                + "\"accidentOccurrenceNodeName\":\"装车现场\",\"sourceLocationName\":\"上海库\","
                + "\"createdTime\":\"2026-12-16 10:00:00\",\"abnormalReportDetailList\":[" + CAR + "]}");
        put("otm-driver/getInspectionDetail", CAR);
        // This activity is built only to reach the record list through its 验车记录 entry; the intent
        // it starts is handed on unchanged.
        MassLossInspectionActivity m = Robolectric.buildActivity(MassLossInspectionActivity.class).setup().get();
        click(m.getWindow().getDecorView(), "验车记录");
        Intent next = shadowOf(m).getNextStartedActivity();

        InspectionRecordActivity a = Robolectric.buildActivity(InspectionRecordActivity.class, next).setup().get();
        View root = a.getWindow().getDecorView();
        // Loading is asynchronous, so the test waits until the row's dispatch line appears before
        // reading the request or tapping the row.
        waitFor(() -> findText(root, "运输单号：D100") != null);
        // The list request must carry driverPhone 13800000000, the phone the signed-in driver from
        // the base class's setup is expected to have.
        assertEquals("13800000000", sent("otm-driver/getInspectionRecord").get("driverPhone").getAsString());
        tapInRow(a.findViewById(R.id.recycler_view), 0, R.id.cl);

        InspectionRecordDetailActivity d = Robolectric.buildActivity(InspectionRecordDetailActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        View dRoot = d.getWindow().getDecorView();
        // The count in 车辆信息（1台） follows the single car in abnormalReportDetailList.
        waitFor(() -> "车辆信息（1台）".equals(text(dRoot, R.id.tv_car_info)));
        assertEquals("始发地：上海库", text(dRoot, R.id.tv_origin_place));
        tapInRow(d.findViewById(R.id.recycler_view), 0, R.id.rl);

        InspectionDetailActivity i = Robolectric.buildActivity(InspectionDetailActivity.class,
                shadowOf(d).getNextStartedActivity()).setup().get();
        View iRoot = i.getWindow().getDecorView();
        waitFor(() -> "LVIN0000000000001".equals(text(iRoot, R.id.tv_vin_value)));
        // These checks pin how CAR's fields are shown: status "1" as 异常, otherQualityLossDesc as
        // the description, qualityLossPartName as a visible part label and whetherShipName inside
        // the 审核意见 line.
        assertEquals("异常", text(iRoot, R.id.tv_status));
        assertEquals("左前门划痕", text(iRoot, R.id.tv_text_description));
        assertEquals(View.VISIBLE, findText(iRoot, "左前门").getVisibility());
        assertEquals("审核意见：不可发运", text(iRoot, R.id.tv_audit_opinion));
    }

    @Test
    public void searchingSendsTheDispatchNumberAndAFailureShowsTheRetry() throws Exception {
        put("otm-driver/getInspectionRecord", "{\"total\":0,\"list\":[]}");
        InspectionRecordActivity a = Robolectric.buildActivity(InspectionRecordActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // An answer with total 0 and an empty list must show the no-data view.
        waitFor(() -> root.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);

        // The reset drops earlier routes and requests, so sent below sees only the search's
        // request, and the 50000 error envelope replaces the empty-list answer.
        server.reset();
        server.put("otm-driver/getInspectionRecord", FakeServer.envelope("50000", "查询失败", null, 0));
        ((EditText) root.findViewById(R.id.et_search)).setText("D200");
        // Only the text is set and no search button is tapped, so editing the field alone has to
        // send dispatchId.
        assertEquals("D200", sent("otm-driver/getInspectionRecord").get("dispatchId").getAsString());
        waitFor(() -> root.findViewById(R.id.rl_no_network).getVisibility() == View.VISIBLE);
    }
}

/*
 * Tests the my-report list and the two detail screens it routes to. LIST holds two rows, type code
 * 3 shown as 类型：商品车事故 and type code 2 shown as 类型：在途异常, and the tests find rows by that text. Code
 * 3 opens MyDeliverAbnormalActivity, whose car rows open the inspection detail, and code 2 opens
 * MyInTransitAbnormalActivity with my_report_type 2. Another test makes the server refuse the list
 * and checks the toast and retry view. The last pulls to refresh with a code 1 row to check that a
 * reused row view keeps no label or icon from its earlier type.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ReportTest;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionDetailActivity;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyReportActivityTest extends ReportTest {

    /**
     * R1 has type code 3 and R2 type code 2; the rows are shown in this order.
     */
    private static final String LIST = "{\"total\":2,\"list\":["
            + "{\"id\":\"R1\",\"reportTypeCode\":\"3\",\"createdTime\":\"2026-12-15 08:00\"},"
            + "{\"id\":\"R2\",\"reportTypeCode\":\"2\",\"createdTime\":\"2026-12-16 09:00\"}]}";

    @Test
    public void opensACommodityCarAccidentAndItsCar() throws Exception {
        put("otm-driver/getMyReport", LIST);
        MyReportActivity a = Robolectric.buildActivity(MyReportActivity.class, fromMine(R.id.rl_my_report)).setup().get();
        waitFor(() -> findText(a.mRecyclerView, "类型：商品车事故") != null);
        // The list request is made per user, identified by a phone field.
        assertEquals("13800000000", sent("otm-driver/getMyReport").get("phone").getAsString());
        // The second child is R2, so the server order is kept, and its time is shown with the
        // 上报时间： prefix.
        assertEquals("上报时间：2026-12-16 09:00", text(a.mRecyclerView.getChildAt(1), R.id.tv_time));

        clickRow(a.mRecyclerView, "类型：商品车事故", R.id.rl);
        Intent next = shadowOf(a).getNextStartedActivity();
        // Routing is by report type: the code 3 row opens the commodity-car accident screen.
        assertEquals(MyDeliverAbnormalActivity.class.getName(), next.getComponent().getClassName());

        // The detail holds one car with status "1", which its row shows as 异常, the text waited for
        // below.
        put("otm-driver/getMyReportDetail", "{\"dispatchId\":\"D100\",\"lineName\":\"上海-南京\",\"accidentTypeName\":\"刮蹭\","
                + "\"accidentAddress\":\"南京库\",\"createdTime\":\"2026-12-15 08:00\","
                + "\"abnormalReportDetailList\":[{\"id\":\"V1\",\"vin\":\"LSVAM4187C2184847\",\"status\":\"1\"}]}");
        MyDeliverAbnormalActivity d = Robolectric.buildActivity(MyDeliverAbnormalActivity.class, next).setup().get();
        // The dispatch number is shown with the 运输单号： prefix and the address with 地点：.
        waitFor(() -> "运输单号：D100".equals(text(d, R.id.tv_number)));
        assertEquals("刮蹭", text(d, R.id.tv_type_value));
        assertEquals("地点：南京库", text(d, R.id.tv_place));
        waitFor(() -> findText(d.mRecyclerView, "异常") != null);
        // Tapping the car row opens the inspection detail with the car's own id V1, not the report
        // id.
        clickRow(d.mRecyclerView, "LSVAM4187C2184847", R.id.rl);
        Intent car = shadowOf(d).getNextStartedActivity();
        assertEquals(InspectionDetailActivity.class.getName(), car.getComponent().getClassName());
        assertEquals("V1", car.getStringExtra("id"));
    }

    @Test
    public void opensAnInTransitAbnormality() throws Exception {
        put("otm-driver/getMyReport", LIST);
        MyReportActivity a = Robolectric.buildActivity(MyReportActivity.class).setup().get();
        waitFor(() -> findText(a.mRecyclerView, "类型：在途异常") != null);
        clickRow(a.mRecyclerView, "类型：在途异常", R.id.rl);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("my_report_type", 0));

        // The reply has no accidentDescription, so the description falls back to 暂无, and its
        // single attachment gives one picture row.
        put("otm-driver/getMyReportDetail", "{\"abnormalTypeName\":\"交通拥堵\",\"accidentAddress\":\"G2高速\","
                + "\"createdTime\":\"2026-12-16 09:00\",\"attachmentList\":[{\"url\":\"http://127.0.0.1:1/a.jpg\"}]}");
        MyInTransitAbnormalActivity t = Robolectric.buildActivity(MyInTransitAbnormalActivity.class, next).setup().get();
        waitFor(() -> "交通拥堵".equals(text(t, R.id.tv_type_value)));
        assertEquals("在途异常", text(t, R.id.tv_title));
        assertEquals("暂无", text(t, R.id.tv_description));
        waitFor(() -> t.mRecyclerView.getChildCount() == 1);
    }

    @Test
    public void aRefusedListShowsTheRetry() throws Exception {
        // server.put with an envelope sends a failing business code with a message; the screen
        // toasts that message and shows the no-network view instead of the list.
        server.put("otm-driver/getMyReport", FakeServer.envelope("50001", "查询失败", null, 0));
        MyReportActivity a = Robolectric.buildActivity(MyReportActivity.class).setup().get();
        waitFor(() -> a.findViewById(R.id.rl_no_network).getVisibility() == View.VISIBLE);
        assertEquals("查询失败", ShadowToast.getTextOfLatestToast());

        put("otm-driver/getMyReport", LIST);
        // The retry button fetches again and now gets LIST, registered just before.
        click(a, R.id.tv_refresh);
        waitFor(() -> findText(a.mRecyclerView, "类型：在途异常") != null);
    }

    @Test
    public void aRefreshedTypeOneRowKeepsNoOldType() throws Exception {
        put("otm-driver/getMyReport", LIST);
        MyReportActivity a = Robolectric.buildActivity(MyReportActivity.class).setup().get();
        waitFor(() -> findText(a.mRecyclerView, "类型：商品车事故") != null);

        // A single row of type code 1, a type that gets neither label nor icon.
        put("otm-driver/getMyReport", "{\"total\":1,\"list\":["
                + "{\"id\":\"R3\",\"reportTypeCode\":\"1\",\"createdTime\":\"2026-12-17 10:00\"}]}");
        // The pull is built from down, two moves and up on the refresh layout mSmart with rising
        // event times; the long drag from y 20 to 800 is what starts the refresh.
        long t = SystemClock.uptimeMillis();
        a.mSmart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        a.mSmart.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 20, 200, 0));
        a.mSmart.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 20, 800, 0));
        a.mSmart.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 20, 800, 0));
        waitFor(() -> "上报时间：2026-12-17 10:00".equals(text(a.mRecyclerView.getChildAt(0), R.id.tv_time)));
        View row = a.mRecyclerView.getChildAt(0);
        // The reused first row must have its type text emptied and its icon cleared, not still
        // showing what the earlier first row had.
        assertEquals("", text(row, R.id.tv_type));
        assertNull(((ImageView) row.findViewById(R.id.iv_report_type)).getDrawable());
    }
}

/*
 * Covers the driver's own accident reports: the list screen, its search box, and the detail screen
 * with its grouped pictures and videos. The first test follows list, search with no hits, clearing
 * the search, tapping a row, the detail, and the full picture/video page, handing each started
 * Intent to the next Robolectric activity. The other two start the detail screen directly with an
 * id extra. One checks that a description group without items does not drop another group's
 * attachments, the other that an unconfirmed report hides its reason and picture list.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ReportTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyAccidentReportActivityTest extends ReportTest {

    @Test
    public void listsSearchesAndOpensAReportWithItsPictures() throws Exception {
        put("otm-driver/getMyAccidentReport", "{\"total\":1,\"list\":[{\"accidentNo\":\"SG2026001\","
                + "\"accidentAddress\":\"上海市浦东新区\",\"reportTime\":\"2026-12-16 10:00\",\"id\":\"A100\"}]}");
        MyAccidentReportActivity a = Robolectric.buildActivity(MyAccidentReportActivity.class,
                fromMine(R.id.rl_my_accident_report)).setup().get();
        waitFor(() -> findText(a.mRecyclerView, "SG2026001") != null);
        // The first load asks for page 1.
        assertEquals(1, sent("otm-driver/getMyAccidentReport").get("pageNum").getAsInt());

        server.reset();
        put("otm-driver/getMyAccidentReport", "{\"total\":0,\"list\":[]}");
        ((EditText) a.findViewById(R.id.et_search)).setText("SG999");
        assertEquals("SG999", sent("otm-driver/getMyAccidentReport").get("accidentNo").getAsString());
        // A reply with total 0 and an empty list switches the screen to its no-data view.
        waitFor(() -> a.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        // Registered before the clear tap so that the reload triggered by clearing the search gets
        // the row back.
        put("otm-driver/getMyAccidentReport", "{\"total\":1,\"list\":[{\"accidentNo\":\"SG2026001\",\"id\":\"A100\"}]}");
        click(a, R.id.iv_clear);
        waitFor(() -> findText(a.mRecyclerView, "SG2026001") != null);
        clickRow(a.mRecyclerView, "SG2026001", R.id.cl_item);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("A100", next.getStringExtra("id"));

        // One description group holding one item whose attachments are an image (filetype 1) and a
        // video (filetype 2).
        put("otm-driver/getMyAccidentReportDetail", "{\"accident\":{\"accidentNo\":\"SG2026001\",\"accidentAddress\":\"上海市浦东新区\","
                + "\"reportTime\":\"2026-12-16 10:00\",\"accidentDescription\":\"倒车刮蹭\",\"confirmStatusName\":\"已确认\","
                + "\"confirmStatus\":\"1\",\"confirmTime\":\"2026-12-16 12:00\",\"reason\":\"责任明确\"},"
                + "\"accidentDetail\":{\"reportDescriptionList\":[{\"title\":\"现场照片\",\"list\":[{\"name\":\"车损部位\","
                + "\"attachment\":[{\"filetype\":\"1\",\"url\":\"http://127.0.0.1:1/a.jpg\"},{\"filetype\":\"2\",\"url\":\"http://127.0.0.1:1/b.mp4\"}]}]}]}}");
        MyAccidentReportDetailActivity d = Robolectric.buildActivity(MyAccidentReportDetailActivity.class, next).setup().get();
        waitFor(() -> "倒车刮蹭".equals(text(d, R.id.tv_description)));
        assertEquals("已确认", text(d, R.id.tv_confirm_value));
        assertEquals("责任明确", text(d, R.id.tv_reason_value));
        // The item's name is shown with its attachment count appended in full-width brackets: two
        // attachments give 车损部位（2）.
        waitFor(() -> findText(d.mRecyclerView, "车损部位（2）") != null);

        // Tapping the item's image opens the picture/video page, which keeps the same counted
        // title and lays out one child per attachment, two here.
        d.mRecyclerView.findViewById(R.id.image).performClick();
        Intent all = shadowOf(d).getNextStartedActivity();
        PictureVideoDetailActivity p = Robolectric.buildActivity(PictureVideoDetailActivity.class, all).setup().get();
        assertEquals("车损部位（2）", text(p, R.id.tv_upload));
        waitFor(() -> p.mRecyclerView.getChildCount() == 2);
    }

    @Test
    public void aDescriptionWithoutItemsLeavesTheOthersWithTheirPictures() throws Exception {
        // The first group 补充说明 has no list at all; the second group must still render with both
        // attachments.
        put("otm-driver/getMyAccidentReportDetail", "{\"accident\":{\"accidentNo\":\"SG2026003\",\"confirmStatus\":\"0\"},"
                + "\"accidentDetail\":{\"reportDescriptionList\":[{\"title\":\"补充说明\"},{\"title\":\"现场照片\",\"list\":[{\"name\":\"车损部位\","
                + "\"attachment\":[{\"filetype\":\"1\",\"url\":\"http://127.0.0.1:1/a.jpg\"},{\"filetype\":\"2\",\"url\":\"http://127.0.0.1:1/b.mp4\"}]}]}]}}");
        MyAccidentReportDetailActivity d = Robolectric.buildActivity(MyAccidentReportDetailActivity.class,
                new Intent().putExtra("id", "A102")).setup().get();
        waitFor(() -> findText(d.mRecyclerView, "车损部位（2）") != null);

        d.mRecyclerView.findViewById(R.id.image).performClick();
        Intent all = shadowOf(d).getNextStartedActivity();
        // The attachments are split by filetype into the extras: the one image goes to
        // selImageList and the one video to selVideoList.
        assertEquals(1, ((List<?>) all.getExtras().get("selImageList")).size());
        assertEquals(1, ((List<?>) all.getExtras().get("selVideoList")).size());
    }

    @Test
    public void unconfirmedReportHidesConfirmation() throws Exception {
        // confirmStatus "0" with no accidentDetail section in the reply.
        put("otm-driver/getMyAccidentReportDetail", "{\"accident\":{\"accidentNo\":\"SG2026002\",\"confirmStatus\":\"0\","
                + "\"confirmStatusName\":\"待确认\"}}");
        MyAccidentReportDetailActivity d = Robolectric.buildActivity(MyAccidentReportDetailActivity.class,
                new Intent().putExtra("id", "A101")).setup().get();
        waitFor(() -> "待确认".equals(text(d, R.id.tv_confirm_value)));
        // For an unconfirmed report both the reason value and the attachment list are GONE, while
        // the status name is still shown.
        assertEquals(View.GONE, d.findViewById(R.id.tv_reason_value).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.recycler_view).getVisibility());
    }
}

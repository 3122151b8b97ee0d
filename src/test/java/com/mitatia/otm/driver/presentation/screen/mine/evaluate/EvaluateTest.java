/*
 * Drives the driver's evaluation screens against the fake server from ServerTest. Replies are
 * registered with put before the activity starts, because the first request goes out during setup,
 * and sent then checks the body the screen posted. The first test follows one result from the
 * paged list into its detail screen and that screen's nested score list. The second checks that
 * loading more asks for page 2 and appends the new row. The third checks the no-network view, its
 * retry, and the empty view.
 */
package com.mitatia.otm.driver.presentation.screen.mine.evaluate;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.mitatia.otm.driver.presentation.screen.mine.MineFragmentTest.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The driver's evaluation results and the scores behind one. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest extends ServerTest {

    /**
     * Builds one result as JSON; only the id and period vary, and the fixed attribute values feed
     * the score labels asserted later.
     */
    private static String result(String id, String quarter) {
        return "{\"id\":\"" + id + "\",\"year\":\"2026\",\"quarterlyOrOnthly\":\"" + quarter + "\",\"level\":\"三星\",\"levelCode\":\"3\","
                + "\"attribute01\":\"95\",\"attribute02\":\"5\",\"attribute03\":\"10\"}";
    }

    @Test
    public void aDriverReadsTheResultsAndOneResultsScores() throws Exception {
        // A total of 1 with one entry, so the list should settle at exactly one row.
        put("otm-driver/getEvaluateResult", "{\"total\":1,\"list\":[" + result("e1", "第四季度") + "]}");
        put("otm-driver/getEvaluateDetail", "[{\"title\":\"安全驾驶\",\"scoreResList\":[{\"assessName\":\"无事故\",\"assessScore\":\"40\"}]}]");
        // Logs in before the activity starts, so the first request already carries the driver's
        // phone that is asserted below.
        loggedIn("1");
        EvaluateResultActivity a = Robolectric.setupActivity(EvaluateResultActivity.class);
        JsonObject body = sent("otm-driver/getEvaluateResult");
        assertEquals("13800001234", body.get("phone").getAsString());
        assertEquals(1, body.get("pageNum").getAsInt());
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Rows arrive asynchronously, so the test polls until the adapter holds the one result.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View first = row(list, 0);
        // The cycle label joins the year with the period text, and the score labels append 分 to
        // attribute01 and attribute03, so 95 becomes 95分 and 10 becomes 10分.
        assertEquals("评价周期：2026年第四季度", text(first, R.id.tv_assessment_cycle));
        assertEquals("95分", text(first, R.id.tv_assessment_score));
        assertEquals("10分", text(first, R.id.tv_subtract_score));
        assertEquals("★ 三星", text(first, R.id.tv_star));

        // Tapping the row container must start the detail screen with an intent that carries the
        // result's id and period.
        tapInRow(list, 0, R.id.cl);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EvaluateDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is built from the captured intent, so it sees the same extras the list
        // put in.
        EvaluateDetailActivity d = Robolectric.buildActivity(EvaluateDetailActivity.class, next).setup().get();
        assertEquals("2026年第四季度", text(d.getWindow().getDecorView(), R.id.tv_assessment_cycle_value));
        // The detail request is keyed by the result's id, e1 here.
        assertEquals("e1", sent("otm-driver/getEvaluateDetail").get("assessResultId").getAsString());
        RecyclerView items = d.findViewById(R.id.recycler_view);
        waitFor(() -> items.getAdapter().getItemCount() == 1);
        View item = row(items, 0);
        assertEquals("安全驾驶", text(item, R.id.tv_assessment_item));
        // Each detail item holds its own nested list of scored lines, read through the item's
        // inner RecyclerView.
        View score = row(item.findViewById(R.id.recycler_view), 0);
        assertEquals("无事故", text(score, R.id.tv_content));
        assertEquals("40分", text(score, R.id.tv_result));
    }

    @Test
    public void theNextPageIsAddedBelowTheFirst() throws Exception {
        // Ten rows with a total of 11 make a full first page that still leaves one result for a
        // second page.
        StringBuilder page = new StringBuilder("{\"total\":11,\"list\":[");
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "" : ",").append(result("e" + i, "第" + i + "月"));
        }
        put("otm-driver/getEvaluateResult", page.append("]}").toString());
        loggedIn("1");
        EvaluateResultActivity a = Robolectric.setupActivity(EvaluateResultActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Clears the recorded requests so the later sent check sees only the load-more call.
        server.reset();
        put("otm-driver/getEvaluateResult", "{\"total\":11,\"list\":[" + result("e10", "第十一月") + "]}");
        // Calls the load-more callback directly with the refresh layout instead of scrolling the
        // list.
        a.onLoadMore(a.findViewById(R.id.smart));
        // After one page of ten the screen asks for page 2, and its single row is appended, giving
        // 11 in all.
        assertEquals(2, sent("otm-driver/getEvaluateResult").get("pageNum").getAsInt());
        waitFor(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void aFailedLoadOffersARetryAndAnEmptyOneSaysSo() throws Exception {
        // An error envelope with a non-success code makes the load fail, which should bring up the
        // no-network view.
        server.put("otm-driver/getEvaluateResult", FakeServer.envelope("10001", "服务异常", "null", 0));
        loggedIn("1");
        EvaluateResultActivity a = Robolectric.setupActivity(EvaluateResultActivity.class);
        sent("otm-driver/getEvaluateResult");
        waitFor(() -> a.findViewById(R.id.rl_no_network).getVisibility() == View.VISIBLE);
        server.reset();
        put("otm-driver/getEvaluateResult", "{\"total\":0,\"list\":[]}");
        // The refresh button retries; the empty list it gets must show the no-data view and hide
        // the failure view.
        click(a, R.id.tv_refresh);
        sent("otm-driver/getEvaluateResult");
        waitFor(() -> a.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.rl_no_network).getVisibility());
    }
}

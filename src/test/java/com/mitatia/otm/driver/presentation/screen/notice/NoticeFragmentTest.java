/*
 * Exercises the notice list inside MainActivity, reached through openNotices, which sets the
 * logged-in state, starts MainActivity, calls dropStarted, taps the notice entry and idles the
 * main looper. NOTICES gives three rows whose skipTag chooses where a tap goes and whose skipData
 * is a JSON string nested inside the reply. Row 0 fetches its empty-run task and marks the notice
 * read before opening EmptyLeaveActivity, row 1 opens ArriveConfirmActivity from its status code,
 * and row 2 checks for an existing site check and only toasts. The remaining tests cover marking
 * all notices read and the retry after a failed list load.
 */
package com.mitatia.otm.driver.presentation.screen.notice;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyLeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveConfirmActivity;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class NoticeFragmentTest extends ServerTest {

    /**
     * Only m1 is unread (hasRead "0"); each skipData is escaped JSON carrying the dispatchId, plus
     * a dispatchStatusCode for m2.
     */
    private static final String NOTICES = "{\"total\":3,\"list\":["
            + "{\"id\":\"m1\",\"templateName\":\"空驶任务提醒\",\"notice\":\"请发车\",\"createdTime\":\"2026-12-17 08:00:00\","
            + "\"skipTag\":\"空驶任务\",\"skipData\":\"{\\\"dispatchId\\\":\\\"T001\\\"}\",\"hasRead\":\"0\"},"
            + "{\"id\":\"m2\",\"templateName\":\"重驶任务提醒\",\"notice\":\"请运抵\",\"createdTime\":\"2026-12-17 09:00:00\","
            + "\"skipTag\":\"重驶任务\",\"skipData\":\"{\\\"dispatchId\\\":\\\"D002\\\",\\\"dispatchStatusCode\\\":\\\"ZTZ025\\\"}\",\"hasRead\":\"1\"},"
            + "{\"id\":\"m3\",\"templateName\":\"现场点检\",\"notice\":\"请点检\",\"createdTime\":\"2026-12-17 10:00:00\","
            + "\"skipTag\":\"现场点检\",\"skipData\":\"{\\\"dispatchId\\\":\\\"D003\\\"}\",\"hasRead\":\"1\"}]}";

    private static MainActivity openNotices() {
        loggedInWithPasswordStatus(1);
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        dropStarted(a);
        a.findViewById(R.id.rl_notice).performClick();
        // Idling runs the work posted by the tap so the notice list starts loading before the test
        // goes on.
        shadowOf(getMainLooper()).idle();
        return a;
    }

    private static RecyclerView list(MainActivity a) {
        return a.findViewById(R.id.smart).findViewById(R.id.recycler_view);
    }

    private static void clickRow(MainActivity a, int row) {
        RecyclerView rv = list(a);
        // Waits for all three rows so that a row index from 0 to 2 has a child to click.
        waitFor(() -> rv.getChildCount() == 3);
        rv.getChildAt(row).findViewById(R.id.rl).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void anEmptyRunNoticeIsMarkedReadAndOpensItsDeparture() throws Exception {
        put("otm-driver/getNoticeList", NOTICES);
        put("otm-driver/getEmptyTaskDetail", "{\"orderType\":\"ZTZ024\",\"taskNo\":\"T001\"}");
        put("otm-driver/singleRead", "{\"isRead\":\"0\"}");
        MainActivity a = openNotices();
        JsonObject query = sent("otm-driver/getNoticeList");
        assertEquals("13800000000", query.get("userId").getAsString());
        // The first list request is made by userId and page 1.
        assertEquals(1, query.get("pageNum").getAsInt());
        RecyclerView rv = list(a);
        waitFor(() -> rv.getChildCount() == 3);
        assertEquals("空驶任务提醒", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        clickRow(a, 0);
        // Tapping the unread empty-run notice sends two requests: the task detail with the
        // dispatchId from skipData, T001, and singleRead with the notice id m1.
        assertEquals("T001", sent("otm-driver/getEmptyTaskDetail").get("dispatchId").getAsString());
        assertEquals("m1", sent("otm-driver/singleRead").get("msgId").getAsString());
        // The next activity starts only after the replies arrive, so the test waits for it before
        // taking it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EmptyLeaveActivity.class.getName(), next.getComponent().getClassName());
        // task_no carries the taskNo from the detail reply.
        assertEquals("T001", next.getStringExtra("task_no"));
    }

    @Test
    public void aLoadedRunNoticeRoutesByItsStatusCode() {
        put("otm-driver/getNoticeList", NOTICES);
        MainActivity a = openNotices();
        // Only the list is registered here; the ZTZ025 status code in skipData leads to
        // ArriveConfirmActivity with the dispatchId as dispatch_id.
        clickRow(a, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ArriveConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("D002", next.getStringExtra("dispatch_id"));
    }

    @Test
    public void aSiteCheckAlreadyDoneIsNotOpenedAgain() throws Exception {
        put("otm-driver/getNoticeList", NOTICES);
        // A null body for the check lookup makes the screen toast that the check is already done
        // and start nothing.
        put("otm-driver/getCheckByTaskNo", null);
        MainActivity a = openNotices();
        clickRow(a, 2);
        server.awaitRequest("otm-driver/getCheckByTaskNo", 10000);
        waitFor(() -> "该板车已做过现场点检，无须重复点检".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void readAllClearsTheRedDot() throws Exception {
        put("otm-driver/getNoticeList", NOTICES);
        put("otm-driver/allRead", null);
        MainActivity a = openNotices();
        // The all-read bar is waited for because it shows only after the list has loaded.
        waitFor(() -> a.findViewById(R.id.rl_all_read).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.tv_all_read).performClick();
        assertEquals("13800000000", sent("otm-driver/allRead").get("phone").getAsString());
        // After allRead succeeds the button is disabled and the red dot becomes INVISIBLE, not
        // GONE.
        waitFor(() -> !a.findViewById(R.id.tv_all_read).isEnabled());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.view_red_dot).getVisibility());
    }

    @Test
    public void aFailedListOffersARetry() throws Exception {
        // A failing business code makes the screen toast the message, show the no-network view and
        // hide the smart list container.
        server.put("otm-driver/getNoticeList", FakeServer.envelope("50000", "服务繁忙", null, 0));
        MainActivity a = openNotices();
        waitFor(() -> a.findViewById(R.id.rl_no_network).getVisibility() == View.VISIBLE);
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        assertFalse(a.findViewById(R.id.smart).getVisibility() == View.VISIBLE);
        server.reset();
        put("otm-driver/getNoticeList", NOTICES);
        a.findViewById(R.id.tv_refresh).performClick();
        // The retry is done only once the rows are back and the no-network view is GONE again.
        waitFor(() -> list(a).getChildCount() == 3 && a.findViewById(R.id.rl_no_network).getVisibility() == View.GONE);
    }
}

/*
 * Tests today's vehicle inspection screen. @Before fixes the device position and stubs a record
 * with one item that needs a photo. openAndFail loads the screen, waits for the address and the
 * item, lays the list out, and marks the item unqualified. One test submits with a reason, a photo
 * and the record's stored signature. The other checks that a missing reason is refused before any
 * confirm popup appears.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServerTest.FixedGeocoder.class)
public class DayInspectActivityTest extends ServerTest {

    /**
     * One item "灯光" with isPicture "1" and pictureCount 1. The record already carries a signature
     * URL, and the submit test expects that URL to be sent back unchanged. With changeCode "1",
     * tv_dao_ban is expected to be visible.
     */
    static final String TODAY = "{\"id\":\"d1\",\"dispatchId\":\"DD001\",\"plateNo\":\"沪A12345\",\"changeCode\":\"1\",\"driverName\":\"张三\","
            + "\"businessName\":\"上海业务点\",\"signature\":\"http://127.0.0.1/sign.png\",\"appInspectProjectResList\":[{\"id\":\"p1\","
            + "\"title\":\"灯光\",\"isQualified\":\"1\",\"isPicture\":\"1\",\"pictureCount\":1,\"isDescription\":\"0\"}]}";

    @Before
    public void located() {
        // The FixedGeocoder shadow named in @Config gives the address that the submit test expects
        // in checkAddress.
        locate(31.29, 121.16);
        put("otm-driver/getDayInspect", TODAY);
    }

    /** Opens today's inspection, waits for its items and the address, and marks the first item unqualified. */
    private static View openAndFail() {
        DayInspectActivity a = Robolectric.setupActivity(DayInspectActivity.class);
        a.findViewById(R.id.tv_get_location).performClick();
        // The address is filled in asynchronously after the location tap, so the test waits for
        // tv_location to become non-empty.
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_location)).getText().length() > 0);
        RecyclerView items = a.findViewById(R.id.recycler_view);
        waitFor(() -> items.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_dao_ban).getVisibility());
        // Robolectric does not lay out this list on its own, so measure and layout are needed
        // before getChildAt(0) returns a bound row.
        items.measure(0, 0);
        items.layout(0, 0, 1080, 1920);
        View row = items.getChildAt(0);
        row.findViewById(R.id.cl_unqualified).performClick();
        return row;
    }

    @Test
    public void anUnqualifiedItemIsSubmittedWithItsReasonPhotoAndTheStoredSignature() throws Exception {
        // The submit endpoint answers with no data body.
        put("otm-driver/submitDayInspect", null);
        View row = openAndFail();
        ((EditText) row.findViewById(R.id.et_unqualified_description)).setText("左前灯不亮");
        DayInspectActivity a = (DayInspectActivity) row.getContext();
        // the item asks for a photo: its grid's add tile opens the choice, the album gives one
        View addTile = row.findViewById(R.id.image);
        assertTrue(addTile.isShown());
        addTile.performClick();
        click(popup().getContentView(), "从相册选择");
        pickPhoto(a, "lamp.jpg");
        RecyclerView items = a.findViewById(R.id.recycler_view);
        // The screen re-binds after the album result, so the photo grid is looked up again through
        // the list and is expected to hold two entries once the photo is in.
        waitFor(() -> ((RecyclerView) row(items, 0).findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        a.findViewById(R.id.tv_sure).performClick();
        // Submitting opens a confirm popup, and tv_right on it sends the request.
        popup().getContentView().findViewById(R.id.tv_right).performClick();

        JsonObject body = sent("otm-driver/submitDayInspect");
        assertEquals("d1", body.get("id").getAsString());
        assertEquals("http://127.0.0.1/sign.png", body.get("signature").getAsString());
        assertEquals("上海市嘉定区安亭镇墨玉路", body.get("checkAddress").getAsString());
        JsonObject item = body.getAsJsonArray("appInspectProjectRecordReqs").get(0).getAsJsonObject();
        // Marking the item unqualified sends qualifiedCode "0", along with the typed reason.
        assertEquals("0", item.get("qualifiedCode").getAsString());
        assertEquals("左前灯不亮", item.get("reason").getAsString());
        String url = item.getAsJsonArray("appResourcesReqList").get(0).getAsJsonObject().get("resourcesUrl").getAsString();
        // The photo is uploaded first, and its fake-server "files/" URL is what the item
        // references.
        assertTrue(url.startsWith(server.baseUrl() + "files/"));
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anUnqualifiedItemWithoutAReasonIsRefused() throws Exception {
        View row = openAndFail();
        ((DayInspectActivity) row.getContext()).findViewById(R.id.tv_sure).performClick();
        // The toast is posted to the main looper, so the looper is idled before it is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        // Validation stops before the confirm popup, so none is showing.
        assertNull(popup());
    }
}

/*
 * Drives the material-requisition screens under Robolectric against the fake server, checking both
 * the request bodies the screens send and what they render. The first test starts from an empty
 * list, switches to the waiting-to-receive tab, signs to confirm a receipt and then opens the
 * row's detail. The second opens the search form from the list's right icon and types a
 * requisition number. Both tests use the single-row WAITING_RECEIVE reply, whose row the list
 * shows with the 确认领取 action.
 */
package com.mitatia.otm.driver.presentation.screen.mine.material;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.OrderJobTest;
import com.mitatia.otm.driver.presentation.screen.home.material.MaterialRequisitionDetailActivity;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyMaterialTest extends OrderJobTest {

    /**
     * One requisition with auditStatusCode 1 and stateCode 4, the same codes the
     * waiting-to-receive tab filters by; its materialNo value is the text the confirmation popup
     * must show.
     */
    private static final String WAITING_RECEIVE = "{\"total\":1,\"list\":[{\"id\":\"SL001\",\"auditStatusCode\":\"1\",\"stateCode\":\"4\","
            + "\"applicationDetailList\":[{\"materialCategoryName\":\"轮胎\",\"applicantCount\":2,\"actualCount\":\"2\","
            + "\"unitName\":\"条\",\"materialNo\":\"TY-01,TY-02\"}]}]}";

    /** 我的 → 物资申领 → 待领取: receipt is confirmed with the driver's signature. */
    @Test
    public void receiptIsConfirmedWithSignature() throws Exception {
        // An empty first page makes the list show its no-data view, which is waited for before
        // switching tabs.
        put("otm-driver/getMaterialRequisitionList", "{\"total\":0,\"list\":[]}");
        put("otm-driver/confirmMaterialOrder", null);
        Intent toList = fromMine(R.id.ll_material_requisition, MaterialRequisitionActivity.class);
        MaterialRequisitionActivity list = Robolectric.buildActivity(MaterialRequisitionActivity.class, toList).setup().get();
        waitFor(() -> list.findViewById(R.id.rl_no_data).isShown());

        // Both paths are registered again after the reset, so the sent() call below reads the
        // request made by the tab click rather than the one from the first load.
        server.reset();
        put("otm-driver/getMaterialRequisitionList", WAITING_RECEIVE);
        put("otm-driver/confirmMaterialOrder", null);
        click(list, R.id.rl_waiting_receive);
        JsonObject query = sent("otm-driver/getMaterialRequisitionList");
        // The tab sends auditStatusCode as a number but stateCodes as an array of strings, with
        // "4" first.
        assertEquals(1, query.get("auditStatusCode").getAsInt());
        assertEquals("4", query.getAsJsonArray("stateCodes").get(0).getAsString());
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("确认领取", text(row(rv, 0), R.id.tv_right));

        tapInRow(rv, 0, R.id.tv_right);
        assertTrue(text(popup().getContentView(), R.id.tv_warm_prompt).contains("TY-01,TY-02"));
        // The confirmation is checked only after the signature upload has reached the server, and
        // its signUrl must start with the fake server's base URL, so it points at the uploaded
        // image.
        sign();
        assertNotNull(server.awaitRequest(FakeServer.UPLOAD_PATH, 10000));
        JsonObject confirm = sent("otm-driver/confirmMaterialOrder");
        assertEquals("SL001", confirm.get("id").getAsString());
        assertTrue(confirm.get("signUrl").getAsString().startsWith(server.baseUrl()));
        waitFor(() -> "申领单领取成功".equals(toast()));

        // Tapping the row body, not its tv_right action, opens the detail screen with the
        // requisition id as the id extra.
        tapInRow(rv, 0, R.id.cl);
        Intent toDetail = next(list, MaterialRequisitionDetailActivity.class);
        assertEquals("SL001", toDetail.getStringExtra("id"));
    }

    /** Searching by requisition number lists what the server finds. */
    @Test
    public void searchByNumber() throws Exception {
        put("otm-driver/getMaterialRequisitionList", WAITING_RECEIVE);
        MaterialRequisitionActivity list = Robolectric.buildActivity(MaterialRequisitionActivity.class).setup().get();
        click(list, R.id.iv_right);
        SearchRequisitionFormActivity search = Robolectric.buildActivity(SearchRequisitionFormActivity.class,
                next(list, SearchRequisitionFormActivity.class)).setup().get();
        // The reset drops the requests from opening the list, so the next sent() sees only the
        // search query.
        server.reset();
        put("otm-driver/getMaterialRequisitionList", WAITING_RECEIVE);
        ((EditText) search.findViewById(R.id.et_search)).setText("SL001");
        // Setting the text alone issues the query, with no submit tap, and the typed number
        // travels in the value field.
        assertEquals("SL001", sent("otm-driver/getMaterialRequisitionList").get("value").getAsString());
        RecyclerView rv = search.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("确认领取", text(row(rv, 0), R.id.tv_right));
    }
}

/*
 * Tests cover the dispatch order screen and the route-stop detail it opens, against the stub
 * server. `openDetail` sets the order and detail replies and opens the order by id. It waits for
 * the plate to show, taps the first route, then builds the detail screen from the started intent
 * with `is_arrive` added. The first test checks the detail's fields, lists and defaults, and that
 * no receipt-mail request is sent. The second sets a mailable waybill reply and follows the popup
 * to the receipt-mail screen.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.ReceiptMailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.mitatia.otm.driver.presentation.screen.Screens.tapInPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DispatchActivityTest extends ServerTest {

    /**
     * The detail has one waybill, one field photo and one vehicle photo, plus an arrival address
     * and no arrival description.
     */
    private static final String DETAIL = "{\"dispatchId\":\"D100\",\"sourceLocationName\":\"上海库\",\"destLocationName\":\"南京店\","
            + "\"count\":\"2\",\"deliveryTime\":\"2026-12-01 08:00\",\"arrivalTime\":\"2026-12-01 15:00\",\"dispatchStatusCode\":\"ZTZ026\","
            + "\"appWaybillOrderResList\":[{\"waybillNo\":\"W1\",\"count\":\"2\",\"appGoodsCodeResList\":[{\"goodsCode\":\"LVIN0000000000001\",\"count\":\"0\"}]}],"
            + "\"arrivedAddress\":\"南京市江宁区\",\"fieldResourcesResList\":[{\"name\":\"site.jpg\",\"resourcesUrl\":\"http://127.0.0.1/site.jpg\"}],"
            + "\"vehicleResourcesResList\":[{\"name\":\"car.jpg\",\"resourcesUrl\":\"http://127.0.0.1/car.jpg\"}]}";

    private DispatchDetailActivity openDetail(boolean arrived) throws Exception {
        // The order has one route, from source S1 to destination T1, with count 2.
        put("otm-driver/getDispatch", "{\"lineName\":\"上海-南京\",\"plateNo\":\"沪A12345\",\"dispatchId\":\"D100\","
                + "\"dispatchStatusCode\":\"ZTZ026\",\"routeList\":[{\"dispatchId\":\"D100\",\"sourceLocationId\":\"S1\","
                + "\"sourceLocationName\":\"上海库\",\"destLocationId\":\"T1\",\"destLocationName\":\"南京店\",\"count\":\"2\","
                + "\"dispatchStatusCode\":\"ZTZ026\"}]}");
        put("otm-driver/getDispatchDetail", DETAIL);
        DispatchActivity order = Robolectric.buildActivity(DispatchActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DispatchActivity.class).putExtra("dispatch_id", "D100")).setup().get();
        TextView plate = order.findViewById(R.id.tv_car_number_value);
        // The plate showing means the order reply has been bound, so the route list has its row.
        waitFor(() -> "沪A12345".equals(plate.getText().toString()));
        tapInRow(order.findViewById(R.id.recycler_view), 0, R.id.cl);
        // The `is_arrive` flag is added to the intent the order screen started. The two tests show
        // that with false no receipt-mail request is made, and with true one is made.
        Intent toDetail = shadowOf(order).getNextStartedActivity().putExtra("is_arrive", arrived);
        return Robolectric.buildActivity(DispatchDetailActivity.class, toDetail).setup().get();
    }

    @Test
    public void aRouteStopOpensItsDetailWithWaybillsAndArrivalPhotos() throws Exception {
        DispatchDetailActivity detail = openDetail(false);

        // The detail request carries the tapped route's source and destination ids.
        JsonObject body = sent("otm-driver/getDispatchDetail");
        assertEquals("S1", body.get("sourceLocationId").getAsString());
        assertEquals("T1", body.get("destLocationId").getAsString());
        TextView destination = detail.findViewById(R.id.tv_destination_value);
        // The destination is the name followed by the count, so 南京店 with count 2 shows as 南京店（2台）.
        waitFor(() -> "南京店（2台）".equals(destination.getText().toString()));
        assertEquals("南京市江宁区", ((TextView) detail.findViewById(R.id.tv_arrive_address_value)).getText().toString());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.waybill_recycler_view)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.arrive_car_recycler_view)).getAdapter().getItemCount());
        // With no arrival description in the reply, the field shows 暂无.
        assertEquals("暂无", ((TextView) detail.findViewById(R.id.tv_arrive_description_value)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.cl_waybill).getVisibility());
        // A null result after the 300 wait shows no receipt-mail lookup was sent.
        assertNull(server.awaitRequest("otm-driver/getReceiptMailList", 300));
    }

    @Test
    public void anArrivedOrderWithMailableWaybillsOffersReceiptMailing() throws Exception {
        // One mailable entry comes back for this dispatch.
        put("otm-driver/getReceiptMailList", "{\"total\":1,\"list\":[{\"dispatchId\":\"D100\"}]}");
        DispatchDetailActivity detail = openDetail(true);

        waitFor(() -> server.lastRequest("otm-driver/getReceiptMailList") != null);
        // The receipt-mail lookup searches with the dispatch id as its `keyword`.
        assertEquals("D100", sent("otm-driver/getReceiptMailList").get("keyword").getAsString());
        // The popup appears only after that reply, so the test waits for it before tapping
        // `tv_right`.
        waitFor(() -> popup() != null);
        tapInPopup(R.id.tv_right);
        // Confirming starts the receipt-mail screen with D100 as the `dispatchId` extra.
        Intent toMail = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReceiptMailActivity.class.getName(), toMail.getComponent().getClassName());
        assertEquals("D100", toMail.getStringExtra("dispatchId"));
    }
}

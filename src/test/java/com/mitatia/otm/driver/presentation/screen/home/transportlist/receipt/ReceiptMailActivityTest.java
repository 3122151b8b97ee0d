/*
 * Exercises receipt mailing under Robolectric against the ServerTest server. The list screen shows
 * nested rows (dispatch, receive address, destination, waybill), and the ids of the ticked
 * waybills travel in an "ids" extra to the order form. The order form loads the receipt detail,
 * takes a region from a three-level picker returned through an activity result, and fetches pickup
 * slots for the full sender address. It then posts the order and opens the mail detail. Further
 * tests check that a selection survives paging, that a saved order resends its region names, and
 * that waybills for a different receive address are refused.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.application.MyApplication;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.mitatia.otm.driver.presentation.screen.Screens.inDialog;
import static com.mitatia.otm.driver.presentation.screen.Screens.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceiptMailActivityTest extends ServerTest {

    /** One dispatch whose two waybills go to the two receive addresses given. */
    private static String mailList(String address1, String address2) {
        // Builds one dispatch whose two receive addresses each hold one destination with one
        // waybill: id 11 (W1) under the first address and id 12 (W2) under the second.
        return "{\"total\":1,\"list\":[{\"dispatchId\":\"D100\",\"receiveAddresList\":["
                + address(address1, "11", "W1") + "," + address(address2, "12", "W2") + "]}]}";
    }

    private static String address(String address, String id, String waybillNo) {
        return "{\"receiveAddress\":\"" + address + "\",\"destinationList\":[{\"address\":\"南京店\",\"waybillNoList\":"
                + "[{\"id\":\"" + id + "\",\"waybillNo\":\"" + waybillNo + "\",\"number\":\"1\"}]}]}";
    }

    /** Taps the waybill row of receive address a. */
    private static void tapWaybill(ReceiptMailActivity mail, int a) {
        // Four nested RecyclerViews are walked: dispatch, then receive address `a`, then its first
        // destination, then the first waybill row.
        View dispatch = row(mail.findViewById(R.id.recycler_view), 0);
        View address = row(dispatch.findViewById(R.id.recycler_view), a);
        View destination = row(address.findViewById(R.id.recycler_view), 0);
        tapInRow(destination.findViewById(R.id.recycler_view), 0, R.id.cl_item);
    }

    /**
     * The first address is fixed, so passing the same text for `address2` makes both waybills
     * share one receive address, while different text splits them.
     */
    private static ReceiptMailActivity openList(String address2) {
        put("otm-driver/getReceiptMailList", mailList("南京市公司收发室", address2));
        ReceiptMailActivity mail = Robolectric.setupActivity(ReceiptMailActivity.class);
        RecyclerView list = mail.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        return mail;
    }

    @Test
    public void aWaybillIsMailedWithTheChosenRegionAndPickupSlot() throws Exception {
        // The stored user name is expected to prefill the sender name on the order form.
        new Preferences((MyApplication) RuntimeEnvironment.getApplication()).setSharedPreferencesData("user_name", "张三");
        ReceiptMailActivity mail = openList("南京市公司收发室");
        tapWaybill(mail, 0);
        click(mail, R.id.tv_sure);
        Intent toOrder = shadowOf(mail).getNextStartedActivity();
        // Only waybill 11 was ticked, so the ids extra is just "11".
        assertEquals("11", toOrder.getStringExtra("ids"));

        put("otm-driver/getReceiptMailDetail", "{\"receiptObj\":{\"receiveName\":\"李四\",\"receivePhone\":\"13900000000\","
                + "\"receiveAddress\":\"南京市公司收发室\"},\"receiptList\":[]}");
        MailOrderActivity order = Robolectric.buildActivity(MailOrderActivity.class, toOrder).setup().get();
        assertEquals("11", sent("otm-driver/getReceiptMailDetail").get("ids").getAsString());
        TextView receiver = order.findViewById(R.id.tv_receiving_name_value);
        waitFor(() -> "李四".equals(receiver.getText().toString()));
        assertEquals("张三", ((EditText) order.findViewById(R.id.et_mail_name)).getText().toString());

        put("otm-driver/getBaseCode", "[{\"children\":[{\"name\":\"江苏省\",\"code\":\"32\",\"children\":[{\"name\":\"南京市\","
                + "\"code\":\"3201\",\"children\":[{\"name\":\"江宁区\",\"code\":\"320115\"}]}]}]}]");
        click(order, R.id.et_mail_provinces);
        // The region picker is started for a result. The result is copied back by hand through
        // `receiveResult` because Robolectric does not deliver it between separately built
        // activities.
        Intent toRegion = shadowOf(order).getNextStartedActivityForResult().intent;
        SelectProvinceCityCountyActivity region = Robolectric.buildActivity(SelectProvinceCityCountyActivity.class, toRegion).setup().get();
        RecyclerView provinces = region.findViewById(R.id.recycler_view1);
        waitFor(() -> provinces.getAdapter().getItemCount() == 1);
        // Tapping the first province fills the city list, and tapping the first city fills the
        // county list, so the three taps must run in this order.
        tapInRow(provinces, 0, R.id.cl_item);
        tapInRow(region.findViewById(R.id.recycler_view2), 0, R.id.cl_item);
        tapInRow(region.findViewById(R.id.recycler_view3), 0, R.id.cl_item);
        shadowOf(order).receiveResult(toRegion, shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
        assertEquals("江苏省南京市江宁区", ((EditText) order.findViewById(R.id.et_mail_provinces)).getText().toString());
        ((EditText) order.findViewById(R.id.et_mail_phone)).setText("13800000000");
        ((EditText) order.findViewById(R.id.et_mail_address)).setText("江宁路1号");

        put("otm-driver/getExpectMailTime", "{\"pickupSliceTimes\":[{\"dateKey\":\"2026-12-02\",\"pickupSliceTimes\":"
                + "[{\"startTime\":\"09:00\",\"endTime\":\"11:00\"}]}]}");
        click(order, R.id.et_pick_up_time);
        // The full address sent for slots is the region text followed by the street.
        assertEquals("江苏省南京市江宁区江宁路1号", sent("otm-driver/getExpectMailTime")
                .getAsJsonObject("senderContact").get("fullAddress").getAsString());
        waitFor(() -> inDialog("期望上门时间") != null);
        tapInDialog("确定");
        // The chosen slot is shown as its dateKey, a space, then start and end joined by a dash.
        assertEquals("2026-12-02 09:00-11:00", ((EditText) order.findViewById(R.id.et_pick_up_time)).getText().toString());

        put("otm-driver/mailOrder", "{\"ids\":\"11\"}");
        click(order, R.id.tv_sure);
        JsonObject body = sent("otm-driver/mailOrder");
        assertEquals("11", body.get("ids").getAsString());
        assertEquals("320115", body.get("countyCode").getAsString());
        // The start time sent is the slot's date plus its start time, without the end time.
        assertEquals("2026-12-02 09:00", body.get("expectArriveTimeStart").getAsString());
        waitFor(order::isFinishing);
        Intent toDetail = shadowOf(order).getNextStartedActivity();
        assertEquals(ReceiptMailDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("已下单，可到【我的-回单邮寄】中查看或取消下单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSelectionSurvivesLoadingTheNextPage() throws Exception {
        // Raising total to 11 while one dispatch is returned tells the screen that more pages
        // remain.
        put("otm-driver/getReceiptMailList", mailList("南京市公司收发室", "南京市公司收发室").replace("\"total\":1,", "\"total\":11,"));
        ReceiptMailActivity mail = Robolectric.setupActivity(ReceiptMailActivity.class);
        RecyclerView list = mail.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        tapWaybill(mail, 0);
        // The server is reset before the page-two answer so that `sent` reads the page-two
        // request, which must ask for pageNum 2.
        server.reset();
        put("otm-driver/getReceiptMailList", "{\"total\":11,\"list\":[{\"dispatchId\":\"D200\",\"receiveAddresList\":["
                + address("南京市公司收发室", "13", "W3") + "]}]}");
        // `onLoadMore` is called directly with the refresh layout instead of simulating a swipe.
        mail.onLoadMore(mail.findViewById(R.id.smart));
        assertEquals(2, sent("otm-driver/getReceiptMailList").get("pageNum").getAsInt());
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(mail, R.id.tv_sure);
        // After the second page appends D200, the ids are still "11", so the tick made on page one
        // was kept.
        assertEquals("11", shadowOf(mail).getNextStartedActivity().getStringExtra("ids"));
    }

    @Test
    public void aSavedOrderIsSentAgainWithItsRegion() throws Exception {
        // A saved order carries region names but no codes. With isModify set, the form must show
        // the region from these names.
        put("otm-driver/getReceiptMailDetail", "{\"receiptObj\":{\"sentName\":\"张三\",\"sentPhone\":\"13800000000\","
                + "\"province\":\"江苏省\",\"city\":\"南京市\",\"county\":\"江宁区\",\"sentAddress\":\"江宁路1号\","
                + "\"receiveAddress\":\"南京市公司收发室\"},\"receiptList\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MailOrderActivity.class)
                .putExtra("ids", "11").putExtra("isModify", true);
        MailOrderActivity order = Robolectric.buildActivity(MailOrderActivity.class, intent).setup().get();
        waitFor(() -> "江苏省南京市江宁区".equals(((EditText) order.findViewById(R.id.et_mail_provinces)).getText().toString()));
        ((EditText) order.findViewById(R.id.et_mail_address)).setText("江宁路2号");
        // The confirm button must be enabled once the region is loaded and the street is edited.
        assertTrue(order.findViewById(R.id.tv_sure).isEnabled());

        put("otm-driver/mailOrder", "{\"ids\":\"11\"}");
        click(order, R.id.tv_sure);
        JsonObject body = sent("otm-driver/mailOrder");
        // The resend posts the region as the names it loaded.
        assertEquals("江苏省", body.get("province").getAsString());
        assertEquals("南京市", body.get("city").getAsString());
        assertEquals("江宁区", body.get("county").getAsString());
    }

    @Test
    public void waybillsForAnotherReceiveAddressCannotJoinTheMailing() {
        ReceiptMailActivity mail = openList("上海市公司收发室");
        tapWaybill(mail, 0);
        // The second waybill belongs to another receive address, so the tap is refused with a
        // toast and the selection stays at id 11.
        tapWaybill(mail, 1);
        assertEquals("请选择同一个收件地址的运单进行邮寄", ShadowToast.getTextOfLatestToast());
        click(mail, R.id.tv_sure);
        Intent toOrder = shadowOf(mail).getNextStartedActivity();
        assertEquals("11", toOrder.getStringExtra("ids"));
    }
}

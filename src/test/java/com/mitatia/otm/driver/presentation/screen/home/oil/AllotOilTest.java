/*
 * Exercises allotting the oil card's balance to a chosen card. The screen loads a balance and two
 * target cards, and the confirm button stays disabled until a card is picked. A typed amount is
 * checked against limits, confirmed in a popup, and posted with the plate and a SHA digest of the
 * amount. The status screen then reports success or the server's refusal. chosen and confirm hold
 * the shared steps, and the balance reply's show flag decides whether a hint popup opens first.
 */
package com.mitatia.otm.driver.presentation.screen.home.oil;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.mine.card.TransactionDetailActivity;
import com.mitatia.otm.driver.presentation.utils.ShaUtil;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static com.mitatia.otm.driver.presentation.screen.mine.MineFragmentTest.loggedIn;
import static com.mitatia.otm.driver.presentation.screen.mine.MineFragmentTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Allot the oil card's balance to one of the driver's cards. */
@RunWith(RobolectricTestRunner.class)
public class AllotOilTest extends ServerTest {

    /** The allot screen with its balance and cards loaded, the card in row i chosen. */
    private static AllotOilActivity chosen(int i, boolean hint) throws Exception {
        // Balance 3000, with 500 on the first card and 800 matching the limit the second-card
        // toast quotes. For the first card, 800 plus 500 gives 1300, so 1500 is refused and 1200
        // passes.
        put("otm-driver/getOilBalance", "{\"balance\":\"3000\",\"huiOilAmount\":\"500\",\"virtualOilAmount1\":\"0\",\"oilAmount\":\"800\",\"show\":" + hint + "}");
        put("otm-driver/getAllotOilMode", "[{\"oilName\":\"慧加油\",\"oilCardNo\":\"H001\"},{\"oilName\":\"中石化\",\"oilCardNo\":\"S002\"}]");
        // Logged in as driver 1 with a stored plate, which the request echoes as carNum.
        loggedIn("1");
        prefs().setSharedPreferencesData("car_number", "沪A12345");
        AllotOilActivity a = Robolectric.setupActivity(AllotOilActivity.class);
        RecyclerView cards = a.findViewById(R.id.recycler_view);
        waitFor(() -> cards.getAdapter().getItemCount() == 2);
        assertEquals("3000.00元", text(a, R.id.tv_balance));
        assertFalse(a.findViewById(R.id.tv_sure).isEnabled());
        tapInRow(cards, i, R.id.rl_item);
        assertTrue(a.findViewById(R.id.tv_sure).isEnabled());
        return a;
    }

    private static void confirm() {
        PopupWindow pop = popup();
        pop.getContentView().findViewById(R.id.tv_right).performClick();
        // The confirm tap leaves work on the main looper; idling it runs that work before the
        // request is checked.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void aDriverAllotsATypedAmountToHuiJiaYou() throws Exception {
        put("otm-driver/allotOil", "null");
        AllotOilActivity a = chosen(0, false);
        EditText price = a.findViewById(R.id.et_price);
        price.setText("0");
        click(a, R.id.tv_sure);
        assertEquals("分油金额不能为0", ShadowToast.getTextOfLatestToast());
        price.setText("1500");
        click(a, R.id.tv_sure);
        assertEquals("分油金额不可大于(可自主分配余额+慧加油余额)", ShadowToast.getTextOfLatestToast());
        // A rejected amount opens no confirm popup.
        assertNull(popup());
        price.setText("1200");
        click(a, R.id.tv_sure);
        PopupWindow pop = popup();
        // The popup shows the amount with one decimal, while the request sends two.
        assertEquals("1200.0元", ((TextView) pop.getContentView().findViewById(R.id.tv_price_value)).getText().toString());
        assertEquals("H001", ((TextView) pop.getContentView().findViewById(R.id.tv_card_number_value)).getText().toString());
        confirm();
        JsonObject body = sent("otm-driver/allotOil");
        assertEquals("慧加油", body.get("type").getAsString());
        assertEquals("1200.00", body.get("money").getAsString());
        assertEquals("沪A12345", body.get("carNum").getAsString());
        // The signature is the digest of the exact money string sent, so any change to how money
        // is formatted changes sign as well.
        assertEquals(ShaUtil.getDigestOfString("1200.00".getBytes()), body.get("sign").getAsString());
        // A one-element array lets the lambda keep the intent it polled for.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(AllotOilStatusActivity.class.getName(), next[0].getComponent().getClassName());

        AllotOilStatusActivity s = Robolectric.buildActivity(AllotOilStatusActivity.class, next[0]).setup().get();
        assertEquals("分油成功", text(s, R.id.tv_status));
        assertTrue(text(s, R.id.tv_hint).startsWith("已成功向慧加油卡分油¥1200.00"));
        click(s, R.id.tv_left);
        Intent record = shadowOf(s).getNextStartedActivity();
        assertEquals(TransactionDetailActivity.class.getName(), record.getComponent().getClassName());
        // The record screen is told it was entered from home.
        assertEquals("home", record.getStringExtra("entrance"));
    }

    @Test
    public void theBalanceHintOpensFirstAndSinopecTakesNoMoreThanTheFreeBalance() throws Exception {
        // With show true, the hint popup opens before anything else is done.
        AllotOilActivity a = chosen(1, true);
        PopupWindow hint = popup();
        assertTrue(((TextView) hint.getContentView().findViewById(R.id.tv_content)).getText().toString()
                .startsWith("油卡余额：3000.00元，其中慧加油：500.00元"));
        hint.getContentView().findViewById(R.id.tv_know).performClick();
        assertFalse(hint.isShowing());
        click(a, R.id.tv2);
        click(a, R.id.tv_sure);
        assertEquals("中石油 或 中石化最多只能分配：800元", ShadowToast.getTextOfLatestToast());
        // The latest popup is still the dismissed hint, so the amount over the 800 limit opened no
        // confirm dialog.
        assertEquals(hint, popup());
    }

    @Test
    public void aRefusedAllotmentShowsWhyAndOffersAnotherTry() throws Exception {
        // An error envelope with code 20001 and a message; the status screen must show that
        // message as the reason.
        server.put("otm-driver/allotOil", FakeServer.envelope("20001", "油卡状态异常", "null", 0));
        AllotOilActivity a = chosen(1, false);
        click(a, R.id.tv_sure);
        confirm();
        // No amount is typed in this test, yet 500.00 is what goes out.
        assertEquals("500.00", sent("otm-driver/allotOil").get("money").getAsString());
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        AllotOilStatusActivity s = Robolectric.buildActivity(AllotOilStatusActivity.class, next[0]).setup().get();
        assertEquals("分油失败", text(s, R.id.tv_status));
        assertEquals("油卡状态异常", text(s, R.id.tv_hint));
        assertEquals("重新分油", text(s, R.id.tv_left));
        click(s, R.id.tv_left);
        // Retrying starts nothing and just finishes the status screen.
        assertNull(shadowOf(s).getNextStartedActivity());
        assertTrue(s.isFinishing());
    }
}

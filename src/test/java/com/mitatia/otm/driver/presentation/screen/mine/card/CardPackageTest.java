/*
 * Tests the oil card package screen and its transaction detail screen. It checks what each screen
 * requests, how replies become text and list rows, and how the detail screen moves between its
 * income, spending and all tabs. It also covers the detail screen's data, empty and error panels.
 * MONTH is one reply shared by the detail tests: a single month group with income and spending
 * sums and one nested trade.
 */
package com.mitatia.otm.driver.presentation.screen.mine.card;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.home.oil.AllotOilActivity;
import com.mitatia.otm.driver.stub.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.mitatia.otm.driver.presentation.screen.mine.MineFragmentTest.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The oil card, its cards and its transactions. */
@RunWith(RobolectricTestRunner.class)
public class CardPackageTest extends ServerTest {

    /**
     * The group's income and pay feed the two sum labels, and its tradeResVoList fills the inner
     * list of that month's row.
     */
    private static final String MONTH = "{\"total\":1,\"data\":[{\"tradeTime\":\"2026-12\",\"income\":\"500\",\"pay\":\"120\","
            + "\"tradeResVoList\":[{\"tradeType\":\"分油\",\"tradeOrg\":\"慧加油\",\"tradeTime\":\"2026-12-01 10:00\",\"type\":0,\"tradeAmount\":\"500\"}]}]}";

    @Test
    public void theCardPackageShowsTheBalanceAndCardsAndOpensTheDetails() throws Exception {
        // The balance 1200 is shown as 1200.00, while the card's balanceStr is shown exactly as
        // sent.
        put("otm-driver/getOilBalance", "{\"balance\":\"1200\",\"oilCardNo\":\"9100001\"}");
        put("otm-driver/getCardPackage", "[{\"belongOrg\":\"中石化\",\"cardNo\":\"1000113300\",\"balanceStr\":\"800.00\"}]");
        loggedIn("1");
        MyCardPackageActivity a = Robolectric.setupActivity(MyCardPackageActivity.class);
        // The card list request carries the stored phone under the key mobilePhone.
        assertEquals("13800001234", sent("otm-driver/getCardPackage").get("mobilePhone").getAsString());
        RecyclerView cards = a.findViewById(R.id.recycler_view);
        waitFor(() -> cards.getAdapter().getItemCount() == 1);
        assertEquals("1200.00", text(a, R.id.tv_balance));
        assertEquals("9100001", text(a, R.id.tv_card_number));
        // The first card row shows the card's organisation name, number and balance.
        View card = row(cards, 0);
        assertEquals("中石化", text(card, R.id.tv_name));
        assertEquals("1000113300", text(card, R.id.tv_number));
        assertEquals("800.00", text(card, R.id.tv_balance));

        click(a, R.id.tv_allot_oil);
        assertEquals(AllotOilActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.tv_transaction_detail);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TransactionDetailActivity.class.getName(), next.getComponent().getClassName());

        // The reply is set before the detail screen is built, because that screen sends its
        // request during setup.
        put("otm-driver/getTransactionRecord", MONTH);
        // Built from the intent the package screen started, so the extras are the ones the app
        // provides.
        TransactionDetailActivity d = Robolectric.buildActivity(TransactionDetailActivity.class, next).setup().get();
        JsonObject body = sent("otm-driver/getTransactionRecord");
        // The first tab asks with type 1 and shows the income sum. The other tests show -1 for
        // spending and 0 for all.
        assertEquals(1, body.get("type").getAsInt());
        // The month sent is the device's current month in yyyy-MM format, so this check follows
        // the clock, not the reply.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), body.get("tradeTime").getAsString());
        assertEquals(1, body.get("pageNo").getAsInt());
        RecyclerView months = d.findViewById(R.id.recycler_view);
        waitFor(() -> months.getAdapter().getItemCount() == 1);
        assertEquals("收入：¥500", text(d, R.id.tv_in_price));
        assertEquals("2026-12", text(d, R.id.tv_date));
        // Each month row holds its own RecyclerView of trades; the first trade is read from inside
        // the first month.
        View trade = row(row(months, 0).findViewById(R.id.recycler_view), 0);
        assertEquals("慧加油", text(trade, R.id.tv_name));
        // This type 0 trade of 500 is shown as + ¥500.
        assertEquals("+ ¥500", text(trade, R.id.tv_price));
    }

    @Test
    public void theSpendingTabAsksForSpendingAndShowsItsSum() throws Exception {
        put("otm-driver/getTransactionRecord", MONTH);
        loggedIn("1");
        TransactionDetailActivity d = Robolectric.setupActivity(TransactionDetailActivity.class);
        sent("otm-driver/getTransactionRecord");
        // After the reset the same reply is set again, so the spending tab's request gets MONTH
        // too.
        server.reset();
        put("otm-driver/getTransactionRecord", MONTH);
        click(d, R.id.rl_out);
        // The spending tab asks with type -1, shows the pay sum (120) and hides the income sum.
        assertEquals(-1, sent("otm-driver/getTransactionRecord").get("type").getAsInt());
        waitFor(() -> "支出：¥120".equals(text(d, R.id.tv_out_price)));
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_out_price).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.tv_in_price).getVisibility());
    }

    @Test
    public void aMonthWithoutTradesShowsNoDataAndAFailureOffersARetry() throws Exception {
        put("otm-driver/getTransactionRecord", "{\"total\":0,\"data\":[]}");
        loggedIn("1");
        TransactionDetailActivity d = Robolectric.setupActivity(TransactionDetailActivity.class);
        sent("otm-driver/getTransactionRecord");
        // A total of 0 with an empty list shows rl_no_data and hides the smart list.
        waitFor(() -> d.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, d.findViewById(R.id.smart).getVisibility());

        server.reset();
        // A refusal envelope brings up the no-network panel rather than the no-data panel.
        server.put("otm-driver/getTransactionRecord", FakeServer.envelope("10009", "查询失败", "null", 0));
        click(d, R.id.rl_all);
        sent("otm-driver/getTransactionRecord");
        waitFor(() -> d.findViewById(R.id.rl_no_network).getVisibility() == View.VISIBLE);

        server.reset();
        put("otm-driver/getTransactionRecord", MONTH);
        click(d, R.id.tv_refresh);
        // Refresh repeats the query of the tab in use, which is type 0 from the all tab clicked
        // before the failure.
        assertEquals(0, sent("otm-driver/getTransactionRecord").get("type").getAsInt());
        // Once data comes back, the list is shown and the error panel is hidden.
        waitFor(() -> d.findViewById(R.id.smart).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, d.findViewById(R.id.rl_no_network).getVisibility());
    }
}

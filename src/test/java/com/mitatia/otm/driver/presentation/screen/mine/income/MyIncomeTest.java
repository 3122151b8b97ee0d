/*
 * Checks the income screens: the summary and settlement list, one settlement's detail with its
 * nested charge lists, the payment remark screen, and the month and quarter switch. It also covers
 * a settlement source that has no detail screen and a detail load that fails. Replies are stubbed
 * with put, or with a FakeServer error envelope, before the activities start. Each following
 * screen is built from the intent the previous one started.
 */
package com.mitatia.otm.driver.presentation.screen.mine.income;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static com.mitatia.otm.driver.presentation.screen.mine.MineFragmentTest.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The driver's income, one settlement's detail and its remarks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a remark too long for its row is measured, as the screen asks
public class MyIncomeTest extends ServerTest {

    /**
     * Two settlements that differ in source and payment flag; the totals feed the summary header,
     * and the second row's source is the one without a detail screen.
     */
    private static final String LIST = "{\"total\":2,\"totalProfit\":\"8600\",\"totalCount\":\"12\",\"totalReMileage\":\"1520.5\","
            + "\"totalEmMileage\":\"300\",\"profitList\":["
            + "{\"id\":\"p1\",\"messageSource\":\"OTM\",\"cityToCity\":\"上海-武汉\",\"settlementNo\":\"JS001\",\"taskNo\":\"T001\","
            + "\"accountTime\":\"2026-12-05\",\"isPayment\":\"1\",\"money\":\"4300\",\"mileage\":\"820\"},"
            + "{\"id\":\"p2\",\"messageSource\":\"连连运\",\"cityToCity\":\"武汉-长沙\",\"settlementNo\":\"JS002\",\"taskNo\":\"T002\","
            + "\"isPayment\":\"0\",\"money\":\"4300\",\"mileage\":\"350\"}]}";

    @Test
    public void aDriverReadsTheIncomeAndOneSettlementsDetail() throws Exception {
        put("otm-driver/getIncomeList", LIST);
        // Detail reply with no deduction remark and a long payment remark, so only the payment row
        // should lead to the remark screen.
        put("otm-driver/getIncomeDetail", "{\"carNumber\":\"沪A12345\",\"isPayment\":\"1\",\"settlementNo\":\"JS001\",\"taskNo\":\"T001\","
                + "\"loadQuantity\":8,\"mileage\":820,\"departTime\":\"2026-12-01 08:00\",\"arriveTime\":\"2026-12-02 18:00\","
                + "\"driverName\":\"张三\",\"phoneNumber\":\"13800001234\",\"paymentRemark\":\"已于12月5日通过银行转账支付本次运输的全部运费，请注意查收并核对金额\","
                + "\"settleApplicationTime\":\"2026-12-03\",\"masterList\":[{\"masterType\":\"运费\",\"money\":\"4500\","
                + "\"slaveList\":[{\"name\":\"基本运费\",\"content\":\"4500\"}]}]}");
        loggedIn("1");
        MyIncomeActivity a = Robolectric.setupActivity(MyIncomeActivity.class);
        JsonObject body = sent("otm-driver/getIncomeList");
        assertEquals("13800001234", body.get("phoneNumber").getAsString());
        // The screen opens on the current-month tab, which sends queryMonth 1.
        assertEquals(1, body.get("queryMonth").getAsInt());
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("8600", text(a, R.id.tv_income));
        assertEquals("累计12板", text(a, R.id.tv_count));
        // Mileage is shown with two decimals: 1520.5 becomes 1520.50, and the row mileage 820
        // becomes 820.00km.
        assertEquals("1520.50", text(a, R.id.tv_heavy_mileage));
        View first = row(list, 0);
        assertEquals("结算单号：JS001", text(first, R.id.tv_settle_number));
        assertEquals("¥4300", text(first, R.id.tv_price));
        assertEquals("820.00km", text(first, R.id.tv_mileage));

        // Tapping the row passes its id, p1, to the detail screen.
        tapInRow(list, 0, R.id.rl_item);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("p1", next.getStringExtra("id"));
        IncomeDetailActivity d = Robolectric.buildActivity(IncomeDetailActivity.class, next).setup().get();
        assertEquals("p1", sent("otm-driver/getIncomeDetail").get("id").getAsString());
        RecyclerView masters = d.findViewById(R.id.recycler_view);
        waitFor(() -> masters.getAdapter().getItemCount() == 1);
        // The order label appends the load quantity in brackets, 8 here; the detail reply has no
        // path, so the path shown comes from what the list passed along.
        assertEquals("运输单号：T001(8台)", text(d, R.id.tv_order_number));
        assertEquals("运输路径：上海-武汉", text(d, R.id.tv_path));
        assertEquals("行驶里程：820.00km", text(d, R.id.tv_mileage));
        // With no deduction remark the field falls back to placeholder text and its arrow is
        // hidden, while the payment remark keeps its arrow.
        assertEquals("暂无", text(d, R.id.tv_deduction_remark));
        assertEquals(View.GONE, d.findViewById(R.id.iv_arrow_deduction).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.iv_arrow_pay).getVisibility());
        View master = row(masters, 0);
        assertEquals("运费", text(master, R.id.tv_title));
        assertEquals("基本运费", text(row(master.findViewById(R.id.recycler_view), 0), R.id.tv_name));

        // Tapping the payment row opens the remark screen, titled for payment remarks and holding
        // the full remark text.
        click(d, R.id.rl_pay);
        Intent remark = shadowOf(d).getNextStartedActivity();
        RemarkActivity r = Robolectric.buildActivity(RemarkActivity.class, remark).setup().get();
        assertEquals("付款备注", text(r, R.id.tv_title));
        assertEquals("已于12月5日通过银行转账支付本次运输的全部运费，请注意查收并核对金额", text(r, R.id.tv_content));
    }

    @Test
    public void lianLianYunRunsHaveNoDetailAndTheQuarterTabAsksForThreeMonths() throws Exception {
        put("otm-driver/getIncomeList", LIST);
        loggedIn("1");
        MyIncomeActivity a = Robolectric.setupActivity(MyIncomeActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The second row's source has no detail screen, so the tap starts no activity and only
        // shows a toast.
        tapInRow(list, 1, R.id.rl_item);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("本运输单的具体收益明细可联系车队长或财务查看", ShadowToast.getTextOfLatestToast());

        // Clears earlier requests before switching tabs, so sent sees the quarter request.
        server.reset();
        put("otm-driver/getIncomeList", "{\"total\":0,\"totalProfit\":\"0\",\"totalCount\":\"0\",\"profitList\":[]}");
        // The last-three-months tab sends queryMonth 3; its underline shows and the current-month
        // underline hides.
        click(a, R.id.rl_last_three_months);
        assertEquals(3, sent("otm-driver/getIncomeList").get("queryMonth").getAsInt());
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.view_last_three_months).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.view_current_month).getVisibility());
    }

    @Test
    public void aFailedDetailShowsTheServersMessage() throws Exception {
        // An error envelope for the detail request; the screen must toast the server's message.
        server.put("otm-driver/getIncomeDetail", FakeServer.envelope("10007", "结算单不存在", "null", 0));
        loggedIn("1");
        // Built by hand with the id and path extras the list would pass, plus an explicit
        // component so the activity can be resolved.
        Intent intent = new Intent().putExtra("id", "p9").putExtra("cityToCity", "上海-武汉");
        intent.setClassName("com.mitatia.otm.driver", IncomeDetailActivity.class.getName());
        Robolectric.buildActivity(IncomeDetailActivity.class, intent).setup();
        sent("otm-driver/getIncomeDetail");
        waitFor(() -> "结算单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}

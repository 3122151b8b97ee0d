/*
 * Shows the driver's oil card balance and card number above a list of card-package entries. On
 * start it shows a progress dialog and asks the presenter for the balance; only a non-empty
 * balance leads to the card-package request, whose result either fills the adapter-backed list or
 * swaps in the no-data layout. Clicks on the back icon and the allot-oil and transaction-detail
 * views all arrive at onViewClicked, which finishes the screen or opens another one. The bound
 * view fields and the injected presenter must already be set when initViewsAndEvents runs.
 */
package com.mitatia.otm.driver.presentation.screen.mine.card;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CardPackageBean;
import com.mitatia.otm.driver.data.response.OilBalanceBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CardPackageRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.oil.AllotOilActivity;
import com.mitatia.otm.driver.presentation.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 我的卡包
 * </pre>
 */
public class MyCardPackageActivity extends BaseActivity<MyCardPackageContract.View, MyCardPackageContract.Presenter>
        implements MyCardPackageContract.View {

    // Views are bound by MyCardPackageActivity$$ViewBinder
    TextView mTvTitle;
    TextView mTvBalance;
    TextView mTvCardNumber;
    TextView mTvAllotOil;
    TextView mTvTransactionDetail;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    private CardPackageRecyclerAdapter mCardPackageRecyclerAdapter;

    @Inject
    MyCardPackagePresenter presenter;

    /**
     * The same list instance is given to the adapter, and getCardPackageSuccess appends to it
     * before notifying the adapter.
     */
    private List<CardPackageBean> mList = new ArrayList<>();

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_card_package;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("我的卡包");

        mCardPackageRecyclerAdapter = new CardPackageRecyclerAdapter(this, mList);
        // Vertical, not reversed: entries appear top to bottom in list order.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mCardPackageRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        // The list does not take part in nested scrolling with a scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);

        // The dialog is hidden by getCardPackageSuccess, by an empty balance or by either request's
        // error path. The card package is requested only after the balance arrives.
        showProgressDialog();
        presenter.getOilBalance();
    }

    @Override
    protected MyCardPackageContract.Presenter initPresenter() {
        return presenter;
    }

    /**
     * One handler for all three listeners; the clicked view's id picks the action, and any other
     * id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_allot_oil:
                startActivity(new Intent(this, AllotOilActivity.class));
                break;
            case R.id.tv_transaction_detail:
                startActivity(new Intent(this, TransactionDetailActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void getOilBalanceSuccess(OilBalanceBean oilBalanceBean) {
        // A null bean or an empty balance string ends the chain here: the dialog is hidden, the
        // balance and card-number texts keep their layout values, and the card package is never
        // requested.
        if (oilBalanceBean != null && !TextUtils.isEmpty(oilBalanceBean.getBalance())) {
            mTvBalance.setText(Utils.formatString(oilBalanceBean.getBalance()));
            mTvCardNumber.setText(oilBalanceBean.getOilCardNo());
            // The second request is chained from here, so the dialog shown in initViewsAndEvents
            // stays up across both requests.
            presenter.getCardPackage();
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void getCardPackageSuccess(List<CardPackageBean> cardPackageBeans) {
        // The dialog is hidden first because this callback ends the chain whether or not entries
        // arrived.
        hideProgressDialog();
        // Null or zero entries hide the list and show the no-data layout; otherwise the entries
        // are appended to mList and the list stays visible.
        if (cardPackageBeans == null || cardPackageBeans.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
        } else {
            mList.addAll(cardPackageBeans);
            mCardPackageRecyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Nothing is done here; the presenter's error path has already hidden the dialog and still
     * passes the error to errorException.
     */
    @Override
    public void getCardPackageFailed() {

    }
}

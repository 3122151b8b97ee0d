/*
 * Shows the income detail of one settlement. On start it sets up the list of master entries, reads
 * the route text and the record id from the launching Intent, shows a progress dialog and asks the
 * presenter to load the record. The presenter answers through getIncomeDetailSuccess, which hides
 * the dialog, keeps the bean, and fills the header texts, the list and the two remark rows.
 * onViewClicked later reads the kept bean to pass the full payment or deduction remark to
 * RemarkActivity.
 */
package com.mitatia.otm.driver.presentation.screen.mine.income;

import android.content.Intent;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.IncomeDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.IncomeDetailRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.Utils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IncomeDetailActivity extends BaseActivity<IncomeDetailContract.View, IncomeDetailContract.Presenter>
        implements IncomeDetailContract.View {

    TextView mTvTitle;
    TextView mTvSettleNumber;
    TextView mTvCarNumber;
    ImageView mIvPayStatus;
    TextView mTvOrderNumber;
    TextView mTvPath;
    TextView mTvMileage;
    TextView mTvLeaveTime;
    TextView mTvArriveTime;
    TextView mTvDriverName;
    TextView mTvDriverPhone;
    RecyclerView mRecyclerView;
    LinearLayout mLlRemark;
    RelativeLayout mRlPay;
    TextView mTvPayRemark;
    ImageView mIvArrowPay;
    RelativeLayout mRlDeduction;
    TextView mTvDeductionRemark;
    ImageView mIvArrowDeduction;
    TextView mTvSettleDate;

    /**
     * Set through IncomeDetailActivity_MembersInjector. initPresenter returns this field, so it
     * stays null until injection has run.
     */
    @Inject
    IncomeDetailPresenter mIncomeDetailPresenter;

    private IncomeDetailRecyclerAdapter mIncomeDetailRecyclerAdapter;

    /**
     * Shared by reference with the adapter, so adding to this list and then calling
     * notifyDataSetChanged is what updates the list on screen.
     */
    private List<IncomeDetailBean.MasterListBean> mList = new ArrayList<>();
    private IncomeDetailBean mIncomeDetailBean;
    /**
     * Route text comes from the caller's "cityToCity" extra, not from the loaded bean. If the
     * extra is absent the value is null, and String.format prints it as "null".
     */
    private String mCityToCity;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("收益明细");
        mIncomeDetailRecyclerAdapter = new IncomeDetailRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mIncomeDetailRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        mCityToCity = getIntent().getStringExtra("cityToCity");
        // Hidden again in getIncomeDetailSuccess on success, or by the presenter's error branch on
        // failure.
        showProgressDialog();
        mIncomeDetailPresenter.getIncomeDetail(getIntent().getStringExtra("id"));

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_income_detail;
    }

    @Override
    protected IncomeDetailContract.Presenter initPresenter() {
        return mIncomeDetailPresenter;
    }

    /**
     * Shared handler for the three views wired in the ViewBinder. The back icon finishes the
     * activity, and only the two remark rows build an Intent, so startActivity runs only when one
     * of those cases created it.
     */
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_pay:
                intent = new Intent(this, RemarkActivity.class);
                intent.putExtra("title", "付款备注");
                intent.putExtra("content", mIncomeDetailBean.getPaymentRemark());
                break;
            case R.id.rl_deduction:
                intent = new Intent(this, RemarkActivity.class);
                intent.putExtra("title", "扣款项目备注");
                intent.putExtra("content", mIncomeDetailBean.getCutRemark());
                break;
        }
        if (intent != null)
            startActivity(intent);
    }

    @Override
    public void getIncomeDetailSuccess(IncomeDetailBean bean) {
        hideProgressDialog();
        this.mIncomeDetailBean = bean;
        mTvCarNumber.setText(MessageFormat.format("板车牌号：{0}", bean.getCarNumber()));
        // Compared as strings, so a null or unexpected status matches neither branch and leaves
        // the icon as the layout set it: "1" shows the paid icon, "0" the unpaid one.
        if ("1".equals(bean.getIsPayment())) {
            mIvPayStatus.setImageResource(R.mipmap.paid_icon);
        } else if ("0".equals(bean.getIsPayment())) {
            mIvPayStatus.setImageResource(R.mipmap.unpaid_icon);
        }
        mTvSettleNumber.setText(String.format("结算单号：%s", bean.getSettlementNo()));
        mTvOrderNumber.setText(MessageFormat.format("运输单号：{0}({1}台)", bean.getTaskNo(), bean.getLoadQuantity()));
        mTvPath.setText(String.format("运输路径：%s", mCityToCity));

        mTvMileage.setText(String.format("行驶里程：%skm", Utils.formatDouble(bean.getMileage())));

        mTvLeaveTime.setText(String.format("发车时间：%s", bean.getDepartTime()));
        mTvArriveTime.setText(String.format("运抵时间：%s", bean.getArriveTime()));
        mTvDriverName.setText(String.format("司机姓名：%s", bean.getDriverName()));
        mTvDriverPhone.setText(String.format("司机手机：%s", bean.getPhoneNumber()));

        mList.addAll(bean.getMasterList());
        mIncomeDetailRecyclerAdapter.notifyDataSetChanged();

        // An empty or null remark shows a placeholder, so showArrow below measures the placeholder
        // text instead of the remark.
        if (TextUtils.isEmpty(bean.getPaymentRemark())) {
            mTvPayRemark.setText("暂无");
        } else {
            mTvPayRemark.setText(bean.getPaymentRemark());
        }
        // When the remark fits without ellipsis, the arrow is hidden and the row's click listener
        // is removed, so tapping the row no longer opens RemarkActivity. For example, a short
        // remark on a single line reports an ellipsis count of 0, and the row is disabled.
        if (!showArrow(mTvPayRemark)) {
            mIvArrowPay.setVisibility(View.GONE);
            mRlPay.setOnClickListener(null);
        }

        if (TextUtils.isEmpty(bean.getCutRemark())) {
            mTvDeductionRemark.setText("暂无");
        } else {
            mTvDeductionRemark.setText(bean.getCutRemark());
        }

        // Same rule for the deduction row: no ellipsis means no arrow and no click.
        if (!showArrow(mTvDeductionRemark)) {
            mIvArrowDeduction.setVisibility(View.GONE);
            mRlDeduction.setOnClickListener(null);
        }
        mTvSettleDate.setText(bean.getSettleApplicationTime());
    }

    // True when the text's last line is ellipsized, i.e. the full remark does not fit.
    private boolean showArrow(TextView textView) {
        // Returns false when the TextView has not been laid out yet (getLayout is null) or has no
        // lines. Only the last line is checked because end ellipsizing is reported there. For
        // example, if the view allows two lines with end ellipsis and the text needs four, line
        // index 1 reports a positive count and the result is true.
        boolean needToShow = false;
        Layout l = textView.getLayout();
        if (l != null) {
            int lines = l.getLineCount();
            if (lines > 0) {
                if (l.getEllipsisCount(lines - 1) > 0) {
                    needToShow = true;
                }
            }
        }
        return needToShow;
    }
}

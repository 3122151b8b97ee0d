/*
 * Shows a driver's monthly transaction records in groups keyed by trade time, filtered by type: 0
 * for all, 1 for income, -1 for expense. Each filter change, month pick or retry resets to page 1
 * and asks the presenter for data. The presenter calls back getTransactionRecordSuccess or
 * getTransactionRecordFailed, and isRefresh, set before each request, decides whether the result
 * replaces the list or is merged into it. The fields mCurrentType, mCurrentDate, pageNum and
 * isRefresh form the request state that every call site reads. A scroll listener keeps the sticky
 * date header in line with the first visible group.
 */
package com.mitatia.otm.driver.presentation.screen.mine.card;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.TransactionRecordBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.TransactionRecordRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.MySmartFooter;
import com.mitatia.otm.driver.presentation.view.MySmartHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class TransactionDetailActivity extends BaseActivity<TransactionDetailContract.View, TransactionDetailContract.Presenter> implements TransactionDetailContract.View, OnLoadMoreListener {
    TextView mTvTitle;
    TextView mTvFilterDate;
    TextView mTvAll;
    TextView mTvIn;
    TextView mTvOut;
    TextView mTvDate;
    TextView mTvInPrice;
    TextView mTvOutPrice;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmart;
    RelativeLayout mRlNoData;
    RelativeLayout mRlSum;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;
    /**
     * Holds the groups shown by the adapter. It is filled in place so the adapter created in
     * initViewsAndEvents keeps seeing the same list.
     */
    private List<TransactionRecordBean.DataBean> mList;
    private TransactionRecordRecyclerAdapter mTransactionRecordRecyclerAdapter;
    /**
     * Selected month; only its year and month matter once formatted for the request. It stays null
     * until initViewsAndEvents.
     */
    private Calendar mCurrentDate;
    /**
     * Filter type sent to the server: 0 all, 1 income, -1 expense. The click handler compares
     * against it to ignore a tap on the tab already selected.
     */
    private int mCurrentType;
    /**
     * Index of the group whose trade time is in mTvDate, so the header is only rewritten when the
     * first visible item changes.
     */
    private int mCurrentPosition;
    private int pageNum;
    private int pageSize;
    /**
     * True when the next result should replace mList (page 1), false when it should be merged in
     * (load more).
     */
    private boolean isRefresh;
    View mViewAll;
    View mViewIn;
    View mViewOut;
    /**
     * Non-empty when an "entrance" extra was passed. Leaving the screen then also starts
     * MainActivity.
     */
    private String mEntrance;

    /**
     * Starts on the income filter, page 1 of 20 records, in refresh mode.
     */
    public TransactionDetailActivity() {
        mList = new ArrayList<>();
        mCurrentType = 1;
        mCurrentPosition = 0;
        pageNum = 1;
        pageSize = 20;
        isRefresh = true;
    }

    /**
     * Every change of filter resets pageNum to 1 and isRefresh to true before requesting, so the
     * old pages are dropped when the answer arrives.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (!TextUtils.isEmpty(mEntrance))
                    startActivity(new Intent(this,MainActivity.class));
                finish();
                break;
            case R.id.tv_filter_date:
            case R.id.iv_arrow:
                initDataPicker();
                break;
            case R.id.rl_all:
                // A tap on the tab already selected does nothing, which avoids a needless reload.
                if (mCurrentType == 0) {
                    return;
                }
                //选择全部
                mCurrentType = 0;
                // The "all" view hides both the income and expense totals, since only one of them
                // is filled per request.
                mTvInPrice.setVisibility(View.GONE);
                mTvOutPrice.setVisibility(View.GONE);
                mTvAll.setTextAppearance(this, R.style.text_bold);
                mViewAll.setVisibility(View.VISIBLE);
                mTvIn.setTextAppearance(this, R.style.text_normal);
                mViewIn.setVisibility(View.GONE);
                mTvOut.setTextAppearance(this, R.style.text_normal);
                mViewOut.setVisibility(View.GONE);

                //请求
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                presenter.getTransactionRecord(mCurrentType, Utils.getTime2(mCurrentDate.getTime()), pageNum, pageSize);

                break;
            case R.id.rl_in:
                if (mCurrentType == 1) {
                    return;
                }
                //选择收入
                mCurrentType = 1;
                mTvAll.setTextAppearance(this, R.style.text_normal);
                mViewAll.setVisibility(View.GONE);
                mTvIn.setTextAppearance(this, R.style.text_bold);
                mViewIn.setVisibility(View.VISIBLE);
                mTvOut.setTextAppearance(this, R.style.text_normal);
                mViewOut.setVisibility(View.GONE);
                mTvInPrice.setVisibility(View.VISIBLE);
                mTvOutPrice.setVisibility(View.GONE);

                //请求
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                presenter.getTransactionRecord(mCurrentType, Utils.getTime2(mCurrentDate.getTime()), pageNum, pageSize);
                break;
            case R.id.rl_out:
                if (mCurrentType == -1) {
                    return;
                }
                //选择支出
                mCurrentType = -1;
                mTvAll.setTextAppearance(this, R.style.text_normal);
                mViewAll.setVisibility(View.GONE);
                mTvIn.setTextAppearance(this, R.style.text_normal);
                mViewIn.setVisibility(View.GONE);
                mTvOut.setTextAppearance(this, R.style.text_bold);
                mViewOut.setVisibility(View.VISIBLE);
                mTvInPrice.setVisibility(View.GONE);
                mTvOutPrice.setVisibility(View.VISIBLE);

                //请求
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                presenter.getTransactionRecord(mCurrentType, Utils.getTime2(mCurrentDate.getTime()), pageNum, pageSize);
                break;
            // Retry from the no-network layout reloads page 1 with the current filter and month.
            case R.id.tv_refresh:
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                presenter.getTransactionRecord(mCurrentType, Utils.getTime2(mCurrentDate.getTime()), pageNum, pageSize);
                break;
        }
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("分油明细");

        // Defaults the month to the current one. This must run before any request, since each
        // request formats mCurrentDate.
        mCurrentDate = Calendar.getInstance();

        mEntrance = getIntent().getStringExtra("entrance");

        initSmart();

        mTransactionRecordRecyclerAdapter = new TransactionRecordRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mTransactionRecordRecyclerAdapter);
        // Nested scrolling is turned off so the list scrolls inside the refresh layout without
        // passing its scroll on.
        mRecyclerView.setNestedScrollingEnabled(false);//禁止嵌套滑动
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because a LinearLayoutManager is set just above.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // When the first visible group changes and the list layout is showing, the header
                // takes that group's trade time. This gives a sticky date label.
                if (firstVisibleItemPosition != mCurrentPosition) {
                    if (mSmart.getVisibility() == View.VISIBLE) {
                        //显示的是有数据的布局
                        mTvDate.setText(mList.get(firstVisibleItemPosition).getTradeTime());
                        mCurrentPosition = firstVisibleItemPosition;
                    }
                }
            }
        });

        // Shows the month as four-digit year and two-digit month joined by a dot.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM");
        mTvFilterDate.setText(dateFormat.format(mCurrentDate.getTime()));
        // The first load uses the defaults from the constructor: income, page 1, refresh.
        showProgressDialog();
        presenter.getTransactionRecord(mCurrentType, Utils.getTime2(mCurrentDate.getTime()), pageNum, pageSize);
    }

    @Override
    protected TransactionDetailContract.Presenter initPresenter() {
        return presenter;
    }

    @Inject
    TransactionDetailPresenter presenter;

    /**
     * Pull-to-refresh and auto load are off, so new data comes only from the filter taps and from
     * a manual pull-up that calls onLoadMore.
     */
    private void initSmart() {
        mSmart.setRefreshHeader(new MySmartHeader(this));
        mSmart.setRefreshFooter(new MySmartFooter(this));
        mSmart.setEnableRefresh(false);
        mSmart.setOnLoadMoreListener(this);
        mSmart.setEnableAutoLoadMore(false);
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances to the next page in merge mode. If the request fails,
        // getTransactionRecordFailed steps pageNum back.
        pageNum++;
        isRefresh = false;
        presenter.getTransactionRecord(mCurrentType, Utils.getTime2(mCurrentDate.getTime()), pageNum, pageSize);
    }

    private void initDataPicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are 0-based, so the allowed range runs from January 1, 20 years back, to
        // December 31, 20 years ahead.
        startDate.set(startDate.get(Calendar.YEAR) - 20, 0, 1);
        endDate.set(endDate.get(Calendar.YEAR) + 20, 11, 31);

        // On confirm, the picked month is shown and stored, then page 1 is reloaded for it under
        // the current filter.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            mTvFilterDate.setText(Utils.getTime3(date));
            mCurrentDate.setTime(date);

            //刷新
            pageNum = 1;
            isRefresh = true;
            showProgressDialog();
            presenter.getTransactionRecord(mCurrentType, Utils.getTime2(date), pageNum, pageSize);

        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(15)
                .setContentTextSize(15)
                .setSubCalSize(14)
                .setTitleText("选择日期")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.black_2d))
                .setSubmitColor(getResources().getColor(R.color.blue))
                .setCancelColor(getResources().getColor(R.color.black_2d))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setDate(mCurrentDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(true)
                .isDialog(false)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();

        pvTime.show();
    }

    @Override
    public void getTransactionRecordSuccess(TransactionRecordBean bean) {
        hideProgressDialog();
        // 数据总页数
        int pageCount;
        // Ceiling division. For example, a total of 45 with pageSize 20 gives 45 / 20 = 2 plus 1
        // for the remainder, so 3 pages. A total of 40 gives exactly 2.
        if (bean.getTotal() % pageSize == 0) {
            pageCount = bean.getTotal() / pageSize;
        } else {
            pageCount = bean.getTotal() / pageSize + 1;
        }

        // On the first page, more data is offered only when there is more than one page.
        if (1 == pageNum) {
            if (1 == pageCount) {
                mSmart.setNoMoreData(true);
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.setNoMoreData(false);
                mSmart.finishRefresh();
            }
        } else {
            // A later page leaves load more open while pages remain after pageNum. For example,
            // page 2 of 3 stays open, and page 3 of 3 ends with no more data.
            if (pageCount > pageNum)
                mSmart.finishLoadMore();
            else mSmart.finishLoadMoreWithNoMoreData();
        }

        hideProgressDialog();
        // A refresh replaces the groups outright. A load more merges them instead.
        if (isRefresh) {
            //刷新
            mList.clear();
            mList.addAll(bean.getData());
        } else {
            //上拉加载更多
            for (int i = 0; i < bean.getData().size(); i++) {
                boolean isEquals = false;
                int position = 0;
                for (int j = 0; j < mList.size(); j++) {
                    if (bean.getData().get(i).getTradeTime().equals(mList.get(j).getTradeTime())) {
                        isEquals = true;
                        position = j;
                        break;
                    }
                }

                if (isEquals) {
                    //是相同组
                    mList.get(position).getTradeResVoList().addAll(bean.getData().get(i).getTradeResVoList());
                } else {
                    //不是相同组
                    mList.add(bean.getData().get(i));
                }
            }

        }

        mTransactionRecordRecyclerAdapter.notifyDataSetChanged();
        // The header date and totals are set only on refresh, from the first group. Load more
        // leaves them to the scroll listener.
        if (mList.size() > 0) {
            //有数据
            if (isRefresh) {
                mTvDate.setText(mList.get(0).getTradeTime());

                //收入 ／ 支出
                if (mCurrentType == 1) {
                    mTvInPrice.setText("收入：¥" + mList.get(0).getIncome());

                } else if (mCurrentType == -1) {
                    mTvOutPrice.setText("支出：¥" + mList.get(0).getPay());
                }
            }
            mSmart.setVisibility(View.VISIBLE);
            mRlSum.setVisibility(View.VISIBLE);
            mRlNoData.setVisibility(View.GONE);
        } else {
            //无数据
            mSmart.setVisibility(View.GONE);
            mRlSum.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
        }

        //隐藏无网络布局
        mRlNoNetwork.setVisibility(View.GONE);
    }

    @Override
    public void getTransactionRecordFailed() {
        // A failed load more steps pageNum back so the next pull asks for the same page again.
        if (!isRefresh) {
            pageNum--;
            mSmart.finishLoadMore(false);
        }
        // Any failure swaps the list for the no-network layout, whose refresh button reloads page
        // 1.
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_transaction_detail;
    }

    /**
     * Exposes the active filter type (0, 1 or -1), for example so the adapter can read it.
     */
    public int getCurrentType(){
        return mCurrentType;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(mEntrance))
                startActivity(new Intent(this,MainActivity.class));
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}

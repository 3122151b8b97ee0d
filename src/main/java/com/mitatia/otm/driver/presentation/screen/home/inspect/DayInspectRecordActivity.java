/*
 * Shows daily inspection records as a paged, pull-to-refresh list that can be filtered by an
 * optional start and end date. The query button, the retry button, pull-down and pull-up each set
 * pageNum and isRefresh and ask the presenter for one page. The presenter answers through
 * getDayInspectRecordSuccess or getDayInspectRecordFailed. These replace or extend the shared
 * record list and switch between the list, an empty view and a no-network view. Tapping a record
 * opens DayInspectDetailActivity with its id.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DayInspectRecordBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.DayInspectRecordAdapter;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.MySmartFooter;
import com.mitatia.otm.driver.presentation.view.MySmartHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class DayInspectRecordActivity extends BaseActivity<DayInspectRecordContract.View, DayInspectRecordContract.Presenter> implements OnRefreshListener, OnLoadMoreListener, DayInspectRecordAdapter.ItemClickListener, DayInspectRecordContract.View {

    ConstraintLayout mClRoot;
    TextView mTvTitle;

    TextView mTvStartDate;
    /**
     * The chosen start date as a Calendar, set to now in initViewsAndEvents. It seeds the start
     * picker's initial selection and is the lower bound checked when an end date is picked.
     */
    private Calendar mCurrentStartDate;
    TextView mTvEndDate;
    /**
     * The chosen end date, also set to now at start. It seeds the end picker and is the upper
     * bound checked when a start date is picked.
     */
    private Calendar mCurrentEndDate;

    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;

    /**
     * Filled by activityComponent in injectDependencies and handed to the base class through
     * initPresenter.
     */
    @Inject
    DayInspectRecordPresenter presenter;
    /**
     * pageNum is 1-based and holds the page most recently requested. pageSize sets how many
     * records each request asks for.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Decides, when the next page arrives, whether mList is cleared first (true) or appended to
     * (false).
     */
    private boolean isRefresh = false;
    private DayInspectRecordAdapter mDayInspectRecordAdapter;
    /**
     * The last response, kept for its total count, which onLoadMore turns into a page count.
     */
    private DayInspectRecordBean mDayInspectRecordBean;
    /**
     * The same list object is shared with the adapter, so changes made here appear after
     * notifyDataSetChanged.
     */
    private List<DayInspectRecordBean.ListBean> mList = new ArrayList<>();

    /**
     * Date filters in the format of Utils.getDate. They stay null until a date is picked and are
     * sent as they are with every request.
     */
    private String mStartDate = null;
    private String mEndDate = null;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_day_inspect_record;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.title_day_inspect_record));
        initSmart();
        mCurrentStartDate = Calendar.getInstance();
        mCurrentEndDate = Calendar.getInstance();
        mDayInspectRecordAdapter = new DayInspectRecordAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mDayInspectRecordAdapter);
        mDayInspectRecordAdapter.setItemClickListener(this);
        showProgressDialog();
        // The first load sends the null date filters, pageNum 1 and isRefresh false. Appending is
        // harmless here because mList starts empty.
        presenter.getDayInspectRecord(mStartDate, mEndDate, pageNum, pageSize);
    }

    @Override
    protected DayInspectRecordContract.Presenter initPresenter() {
        return presenter;
    }

    private void initSmart() {
        //Header
        mSmart.setRefreshHeader(new MySmartHeader(this));
        //Footer
        mSmart.setRefreshFooter(new MySmartFooter(this));
        //刷新监听
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        //禁止加载更多数据时自动触发footer
        mSmart.setEnableAutoLoadMore(false);
        //没有更多数据时footer跟随内容
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }

    //点击事件
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_start_date:
                //开始时间
                initDataPicker(1);
                break;
            case R.id.cl_end_date:
                //结束时间
                initDataPicker(2);
                break;
            // The retry button on the no-network view and the query button share one path. It
            // restarts at page 1 with isRefresh set, so the current rows are replaced, not
            // extended.
            case R.id.tv_refresh:
            case R.id.tv_inquire:
                //查询
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                presenter.getDayInspectRecord(mStartDate, mEndDate, pageNum, pageSize);
                break;
        }
    }

    //时间选择器
    private void initDataPicker(final int type) {
        String title = null;
        // type 1 edits the start date and type 2 the end date. Any other value leaves the title
        // null, and the picker's callback changes nothing.
        if (1 == type) {
            title = "请选择开始时间";
        } else if (2 == type) {
            title = "请选择结束时间";
        }
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The selectable range runs from January 1st, twenty years before the current year, up to
        // now. Month 0 is January in Calendar.
        startDate.set(startDate.get(Calendar.YEAR) - 20, 0, 1);
        // The six setType flags show only the year, month and day wheels.
        TimePickerView singleDate = new TimePickerBuilder(this, (date, v) -> {
            if (1 == type) {
                // Rejecting a start later than the chosen end, or an end earlier than the chosen
                // start, keeps the two filters in order. A rejected pick changes neither the text
                // nor the stored Calendar.
                if (mCurrentEndDate != null && date.getTime() > mCurrentEndDate.getTimeInMillis()) {
                    ToastUtils.show("开始时间不能大于结束时间");
                    return;
                }
                // The formatted string is what the request sends. The Calendar copy is what the
                // next picker opens on and what the opposite check compares against.
                mStartDate = Utils.getDate(date);
                mTvStartDate.setText(mStartDate);
                mCurrentStartDate.setTime(date);
            } else if (2 == type) {
                if (mCurrentStartDate != null && date.getTime() < mCurrentStartDate.getTimeInMillis()) {
                    ToastUtils.show("结束时间不能小于开始时间");
                    return;
                }
                mEndDate = Utils.getDate(date);
                mTvEndDate.setText(mEndDate);
                mCurrentEndDate.setTime(date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(15)//标题文字大小
                .setContentTextSize(15)//滚轮文字大小
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleText(title)//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.black_2d))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.black_2d))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setDate(1 == type ? mCurrentStartDate : mCurrentEndDate)//默认选中日期
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // A new picker is built on every tap, so its title, initial date and range always reflect
        // the current state.
        singleDate.show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once, not when the data arrives. resetNoMoreData
        // re-enables the footer after an earlier finishLoadMoreWithNoMoreData.
        refreshLayout.finishRefresh();
        refreshLayout.resetNoMoreData();
        pageNum = 1;
        isRefresh = true;
        presenter.getDayInspectRecord(mStartDate, mEndDate, pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Takes the ceiling of total divided by pageSize, which needs an earlier successful load.
        // Total 25 gives 25 % 10 = 5, so 25 / 10 + 1 = 3 pages; total 20 gives exactly 2. When
        // pageNum already equals that count, the footer shows its no-more-data state and no
        // request is sent.
        int pageTotal = mDayInspectRecordBean.getTotal() % pageSize == 0 ? mDayInspectRecordBean.getTotal() / pageSize : mDayInspectRecordBean.getTotal() / pageSize + 1;
        if (pageTotal == pageNum) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
            // pageNum moves ahead before the response comes back, and isRefresh is false, so the
            // new page is appended.
            pageNum++;
            isRefresh = false;
            presenter.getDayInspectRecord(mStartDate, mEndDate, pageNum, pageSize);
        }
    }

    @Override
    public void getDayInspectRecordSuccess(DayInspectRecordBean dayInspectRecordBean) {
        hideProgressDialog();
        // Each response replaces the one stored before, so paging always uses the total from the
        // latest response.
        mDayInspectRecordBean = dayInspectRecordBean;
        // Suppose three pages (30 rows) are loaded and a new query returns 10 rows. Clearing here
        // leaves only those 10 rows instead of 40.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(mDayInspectRecordBean.getList());
        mDayInspectRecordAdapter.notifyDataSetChanged();

        // Visibility depends on the whole list, not on this page. An empty later page still keeps
        // the list shown when earlier rows exist.
        if (mList.size() > 0) {
            mSmart.setVisibility(View.VISIBLE);
            mRlNoData.setVisibility(View.GONE);
        } else {
            mSmart.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
        }
        // Every success hides the no-network view, so a successful retry from it brings back the
        // list or the empty view.
        mRlNoNetwork.setVisibility(View.GONE);
    }

    @Override
    public void getDayInspectRecordFailed() {
        // A failure hides both the list and the empty view, leaving the no-network view and its
        // tv_refresh retry button in their place.
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClickListener(String id) {
        Intent intent = new Intent(this, DayInspectDetailActivity.class);
        // The tapped record's id goes under the key "id" for the detail screen to read.
        intent.putExtra("id", id);
        startActivity(intent);
    }
}

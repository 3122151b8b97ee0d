/*
 * Shows the driver's departure records as a paged list, optionally filtered by a start and an end
 * date. The initial load, the query and retry buttons, pull-to-refresh and load-more each set
 * pageNum and isRefresh and then call getData, which sends a parameter map to the presenter. The
 * presenter answers through getLeaveRecordSuccess or getLeaveRecordFailed. These finish the
 * refresh gesture, replace or extend mList behind the adapter, and switch among the list, no-data
 * and no-network panels. The date pickers store each chosen date as a string for the query and as
 * a Calendar for keeping the start no later than the end.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.LeaveDetailBean;
import com.mitatia.otm.driver.data.response.LeaveRecordBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.LeaveRecordRecyclerAdapter;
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
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class LeaveRecordActivity extends BaseActivity<LeaveRecordContract.View, LeaveRecordContract.Presenter>
        implements LeaveRecordContract.View,
        OnRefreshListener, OnLoadMoreListener,
        LeaveRecordRecyclerAdapter.ItemClickListener {


    /**
     * Injected as the concrete presenter and returned from initPresenter, so the base class and
     * getData work with the same instance.
     */
    @Inject
    LeaveRecordPresenter presenter;
    /**
     * View fields are filled by the view binder and nulled by its unbind, so they must not be used
     * outside that window.
     */
    RelativeLayout mLayoutTitle;
    TextView mTvTitle;
    TextView mTvStartDate;
    TextView mTvEndDate;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;

    /**
     * pageNum is 1-based and reset to 1 by every full reload; pageSize 10 is sent with the request
     * and also used to work out the total page count.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Tells the next successful response whether to replace mList (true) or append to it (false).
     */
    private boolean isRefresh = false;

    /**
     * The same list object is handed to the adapter, so it is changed in place with clear and
     * addAll and never reassigned.
     */
    private List<LeaveDetailBean> mList = new ArrayList<>();
    private LeaveRecordRecyclerAdapter mLeaveRecordRecyclerAdapter;

    /**
     * Null means no bound for that side of the filter, and each stays null until a picker date is
     * accepted.
     */
    private String mStartDate = null;
    private String mEndDate = null;
    /**
     * Both start as the current time, so until an end date is picked, a start later than the
     * moment the screen opened is rejected.
     */
    private Calendar mCurrentStartDate;
    private Calendar mCurrentEndDate;


    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Sets the screen title to "departure records".
        mTvTitle.setText("发车记录");
        initSmart();

        mCurrentStartDate = Calendar.getInstance();
        mCurrentEndDate = Calendar.getInstance();

        // The adapter shares mList, so later changes to the list only need notifyDataSetChanged.
        mLeaveRecordRecyclerAdapter = new LeaveRecordRecyclerAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mLeaveRecordRecyclerAdapter);
        mLeaveRecordRecyclerAdapter.setItemClickListener(this);

        // The first load behaves like the query button: page 1, replace the list, show the
        // progress dialog.
        pageNum = 1;
        isRefresh = true;
        showProgressDialog();
        getData();
    }

    @Override
    protected LeaveRecordContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_leave_record;
    }

    /**
     * With auto load-more off, the next page is fetched only when the user pulls up, and the
     * footer stays visible with a no-more-data state once the last page is reached.
     */
    private void initSmart() {
        mSmart.setRefreshHeader(new MySmartHeader(this));
        mSmart.setRefreshFooter(new MySmartFooter(this));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        //手动加载更多
        mSmart.setEnableAutoLoadMore(false);
        //显示没有更多数据
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }

    /**
     * Single click handler for every bound view, dispatched by id; tv_refresh and tv_inquire both
     * restart from page 1 using the current date filters.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_end_date:
                initDataPicker(2);
                break;
            case R.id.cl_start_date:
                initDataPicker(1);
                break;
            case R.id.tv_refresh:
            case R.id.tv_inquire:
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                getData();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 and replaces the list with the response.
        pageNum = 1;
        isRefresh = true;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request, and isRefresh false makes the response
        // append to the existing rows.
        pageNum++;
        isRefresh = false;
        getData();
    }


    @Override
    public void onItemClickListener(String orderNumber) {
        // Opens the detail screen, passing the order number from the adapter under the extra key
        // "id".
        Intent intent = new Intent(this, LeaveDetailActivity.class);
        intent.putExtra("id", orderNumber);
        startActivity(intent);
    }

    /**
     * 时间选择器（type:1 ：开始时间 type：2 结束时间）
     */
    private void initDataPicker(int type) {
        // Type 1 picks the start date and type 2 the end date; any other value leaves the title
        // null and the callback stores nothing.
        String title = null;
        if (1 == type) {
            title = "请选择发车开始时间";
        } else if (2 == type) {
            title = "请选择发车结束时间";
        }
        //时间选择器范围：前后各20年
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 are January and December; in year Y the
        // range runs from January 1 of Y-20 to December 31 of Y+20.
        startDate.set(startDate.get(Calendar.YEAR) - 20, 0, 1);
        endDate.set(endDate.get(Calendar.YEAR) + 20, 11, 31);
        // The picker shows only year, month and day, opens at the Calendar already chosen for its
        // type, and is attached to the content view instead of a dialog.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            //时间选择后回调
            if (1 == type) {
                if (mCurrentEndDate != null) {
                    // A start later than the current end is rejected with a toast and nothing
                    // changes; for example, with the end set to day D, picking D+1 as the start is
                    // refused.
                    if (date.getTime() > mCurrentEndDate.getTimeInMillis()) {
                        ToastUtils.show("发车开始时间不能大于发车结束时间");
                        return;
                    } else {
                        // On acceptance, the formatted string is used by the next query and the
                        // label, and the Calendar is updated for later checks and as the picker's
                        // starting date.
                        mStartDate = Utils.getDate(date);
                        mTvStartDate.setText(mStartDate);
                        mCurrentStartDate.setTime(date);
                    }
                } else {
                    mStartDate = Utils.getDate(date);
                    mTvStartDate.setText(mStartDate);
                    mCurrentStartDate.setTime(date);
                }
            } else if (2 == type) {
                if (mCurrentStartDate != null) {
                    // An end earlier than the current start is rejected the same way, leaving the
                    // previous end date in place.
                    if (date.getTime() < mCurrentStartDate.getTimeInMillis()) {
                        ToastUtils.show("发车开始时间不能小于发车结束时间");
                        return;
                    } else {
                        mEndDate = Utils.getDate(date);
                        mTvEndDate.setText(mEndDate);
                        mCurrentEndDate.setTime(date);
                    }
                } else {
                    mEndDate = Utils.getDate(date);
                    mTvEndDate.setText(mEndDate);
                    mCurrentEndDate.setTime(date);
                }
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(15)
                .setContentTextSize(15)
                .setSubCalSize(14)
                .setTitleText(title)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.black_2d))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.black_2d))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setDate(1 == type ? mCurrentStartDate : mCurrentEndDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    /**
     * Callers must set pageNum and isRefresh first because the success handler reads both to
     * decide footer state and whether to clear the list.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        //司机手机号
        map.put("driverPhone", preferences.getStringSharedPreferencesData("phone_number"));
        //发车开始时间
        map.put("departureStartTime", mStartDate);
        //发车结束时间
        map.put("departureEndTime", mEndDate);
        //当前页
        map.put("pageNum", pageNum);
        //分页大小
        map.put("pageSize", pageSize);
        // The progress dialog is shown for every request, including pull gestures; it is hidden by
        // the success handler, and by the presenter on failure.
        showProgressDialog();
        presenter.getLeaveRecord(map);
    }

    @Override
    public void getLeaveRecordSuccess(LeaveRecordBean responseBody) {
        //总页数
        double total = responseBody.getTotal();
        // Page count is ceil(total / pageSize); for example, a total of 25 gives 2.5 and so 3
        // pages, and a total of 20 gives exactly 2.
        double divide = total * 1.0 / pageSize;
        double totalPage = Math.ceil(divide);
        // On page 1, no-more-data is set only when there is exactly one page; a total of 0 gives 0
        // pages and goes through the else branch, which resets the no-more-data state.
        if (1 == pageNum) {
            if (1.0 == totalPage) {
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.resetNoMoreData();
                mSmart.finishRefresh();
            }
        } else {
            // For later pages, loading stays open while pages remain; with 3 pages, pageNum 2
            // calls finishLoadMore and pageNum 3 marks no more data.
            if (totalPage > pageNum) {
                mSmart.finishLoadMore();
            } else {
                mSmart.finishLoadMoreWithNoMoreData();
            }
        }
        hideProgressDialog();
        // Only full reloads clear the list, so load-more responses are appended after the existing
        // rows.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(responseBody.getList());
        mLeaveRecordRecyclerAdapter.notifyDataSetChanged();
        // An empty result hides the refresh layout itself and shows the no-data panel, so pulling
        // is unavailable until a button reload returns rows.
        if (mList.size() > 0) {
            mSmart.setVisibility(View.VISIBLE);
            mRlNoData.setVisibility(View.GONE);
        } else {
            mSmart.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
        }
        mRlNoNetwork.setVisibility(View.GONE);
    }

    @Override
    public void getLeaveRecordFailed() {
        // Both finish calls are made because either gesture may be in progress; mList is left
        // unchanged, and only the no-network panel is shown.
        mSmart.finishRefresh();
        mSmart.finishLoadMore();
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }
}

/*
 * Shows a paged list of the driver's arrival records, filtered by optional start and end dates
 * chosen in a wheel date picker. The query button, retry button, pull-to-refresh and load-more
 * each set pageNum and isRefresh and then call getData, which sends a parameter map to the
 * presenter. The presenter answers through getArriveRecordSuccess or getArriveRecordFailed.
 * pageNum and isRefresh link a request to its callback: success uses them to replace or append the
 * list and to end the refresh layout, and failure rolls back a failed load-more page. Tapping an
 * item opens ArriveDetailActivity with the record id.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ArriveDetailBean;
import com.mitatia.otm.driver.data.response.ArriveRecordBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.ArriveRecordRecyclerAdapter;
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

public class ArriveRecordActivity extends BaseActivity<ArriveRecordContract.View, ArriveRecordContract.Presenter>
        implements ArriveRecordContract.View, OnRefreshListener, OnLoadMoreListener, ArriveRecordRecyclerAdapter.ItemClickListener{
    @Inject
    ArriveRecordPresenter presenter;

    // views are bound by ArriveRecordActivity$$ViewBinder
    RelativeLayout mLayoutTitle;
    TextView mTvTitle;
    TextView mTvStartDate;
    TextView mTvEndDate;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;

    private ArriveRecordRecyclerAdapter mArriveRecordRecyclerAdapter;
    /**
     * One-based page index sent as pageNum. It is advanced before a load-more request and is
     * rolled back if that request fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * When true, the next successful response replaces mList; when false, the response is appended
     * to it.
     */
    private boolean isRefresh = false;
    /**
     * The adapter receives this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than being reassigned.
     */
    private List<ArriveDetailBean> mList = new ArrayList<>();

    /**
     * Both dates stay null until the user picks a date, and they are sent as the range bounds in
     * getData.
     */
    private String mStartDate  = null;
    private String mEndDate    = null;

    //运抵开始日期
    private Calendar mCurrentStartDate;
    //运抵结束日期
    private Calendar mCurrentEndDate;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_arrive_record;
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("运抵记录");
        initSmart();
        // Both calendars start at the current moment and set the picker's default dates. Until an
        // end date is chosen, a start date later than today is therefore rejected, because it is
        // compared with this initial end calendar.
        mCurrentStartDate = Calendar.getInstance();
        mCurrentEndDate   = Calendar.getInstance();
        mArriveRecordRecyclerAdapter = new ArriveRecordRecyclerAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mArriveRecordRecyclerAdapter);
        mArriveRecordRecyclerAdapter.setItemClickListener(this);
        // The first load is treated as a refresh, so the list is replaced and the page-one
        // completion logic runs.
        pageNum = 1;
        isRefresh = true;
        showProgressDialog();
        getData();
    }

    @Override
    protected ArriveRecordContract.Presenter initPresenter() {
        return presenter;
    }

    private void initSmart(){
        mSmart.setRefreshHeader(new MySmartHeader(this));
        mSmart.setRefreshFooter(new MySmartFooter(this));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        // With auto load-more off, the next page loads only when the user pulls up. The footer
        // stays in view once no more data is reported.
        mSmart.setEnableAutoLoadMore(false);
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
            // Query and retry both restart at page one with a visible progress dialog, using the
            // currently selected dates.
            case R.id.tv_inquire:
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                getData();
                break;
            case R.id.cl_end_date:
                initDataPicker(2);
                break;
            case R.id.cl_start_date:
                initDataPicker(1);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        isRefresh = true;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request; getArriveRecordFailed decrements it again, so the next pull
        // retries the same page.
        pageNum ++;
        isRefresh = false;
        getData();
    }

    @Override
    public void onItemClickListener(String id) {
        Intent intent = new Intent(ArriveRecordActivity.this, ArriveDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }


    /**
     * 运抵时间
     * @param type 1.开始时间  2.结束时间
     */
    private void initDataPicker(final int type) {
        // Any type other than 1 or 2 leaves the title null.
        String title = null;
        if (1 == type) {
            title = "请选择运抵开始时间";
        } else if (2 == type) {
            title = "请选择运抵结束时间";
        }
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Months are zero-based here, so 0 is January and 11 is December. For the current year Y,
        // the selectable range runs from 1 January Y-20 to 31 December Y+20.
        startDate.set(startDate.get(Calendar.YEAR) - 20, 0, 1);
        endDate.set(endDate.get(Calendar.YEAR) + 20, 11, 31);
        new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            if (1 == type) {
                // Compares epoch milliseconds. A start date after the stored end date is rejected
                // with a toast, and nothing is stored.
                if(mCurrentEndDate!=null && date.getTime()>mCurrentEndDate.getTimeInMillis()){
                    ToastUtils.show("运抵开始时间不能大于运抵结束时间");
                    return;
                }
                mStartDate = Utils.getDate(date);
                mTvStartDate.setText(mStartDate);
                // Storing the chosen date here means the next picker opens on it and later range
                // checks compare against it.
                mCurrentStartDate.setTime(date);
            } else if (2 == type) {
                // The mirror check for the end date: an end date before the stored start date is
                // rejected and not stored.
                if(mCurrentStartDate!=null && date.getTime()<mCurrentStartDate.getTimeInMillis()){
                    ToastUtils.show("运抵开始时间不能小于运抵结束时间");
                    return;
                }
                mEndDate = Utils.getDate(date);
                mTvEndDate.setText(mEndDate);
                mCurrentEndDate.setTime(date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(15)//标题文字大小
                .setContentTextSize(15)
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleText(title)//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.black_2d))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.black_2d))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                //设置默认日期
                .setDate(1 == type ? mCurrentStartDate : mCurrentEndDate)
                //设置可选日期范围
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build().show();
    }


    /**
     * Reads the driver phone number from preferences under "phone_number". Any date not yet chosen
     * is put into the map as null.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("driverPhone", preferences.getStringSharedPreferencesData("phone_number"));
        params.put("arrivalStartTime", mStartDate);
        params.put("arrivalEndTime", mEndDate);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The dialog is shown here as well, so pull-to-refresh and load-more also display it.
        showProgressDialog();
        presenter.getArriveRecord(params);
    }


    @Override
    public void getArriveRecordSuccess(ArriveRecordBean data) {
        // Page count derived from the total. For example, a total of 25 with pageSize 10 gives
        // 2.5, which ceil turns into 3.0, and a total of 0 gives 0.0.
        double totalPage = Math.ceil(data.getTotal() * 1.0 / (pageSize * 1.0));
        if (1 == pageNum) {
            // Only a total that fits exactly one page ends the refresh with no more data. A total
            // of 0 gives totalPage 0, so it takes the else branch and resets the no-more-data
            // state.
            if (1 == totalPage) {
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.resetNoMoreData();
                mSmart.finishRefresh();
            }
        } else {
            // With totalPage 3, page 2 finishes normally, while page 3 reports that no more data
            // remains.
            if (totalPage > pageNum) {
                mSmart.finishLoadMore();
            } else {
                mSmart.finishLoadMoreWithNoMoreData();
            }
        }

        hideProgressDialog();
        // pageNum is not checked here; a refresh clears the old rows before the new page is added.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(data.getList());
        mArriveRecordRecyclerAdapter.notifyDataSetChanged();

        // An empty result after a refresh hides the list and shows the no-data panel instead.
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
    public void getArriveRecordFailed() {
        // A failed refresh keeps pageNum at 1. A failed load-more steps back to the page that last
        // loaded, undoing the increment in onLoadMore.
        if (isRefresh) {
            mSmart.finishRefresh(false);
        } else {
            pageNum--;
            mSmart.finishLoadMore(false);
        }
        // The no-network panel replaces the list even when earlier pages had loaded.
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }
}

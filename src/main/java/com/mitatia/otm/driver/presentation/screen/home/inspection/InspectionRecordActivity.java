/*
 * Shows a driver's vehicle inspection records as a paged list with pull-to-refresh, load-more, a
 * text search and a start/end date filter. Every path that asks for data (first display, typing in
 * the search box, the retry text, pull-down, pull-up, and the filter popup's reset and confirm)
 * sets pageNum and isRefresh and then calls getData, which sends the stored phone number, dates,
 * search text and page to the presenter. The presenter answers through getInspectionRecordSuccess
 * or getInspectionRecordFailed, which read the same pageNum and isRefresh to decide whether to
 * replace or append rows and how to close the refresh layout. mStartDate and mEndDate are shared
 * by the filter popup, the date picker and getData.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.InspectionRecordBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.InspectionRecordRecyclerAdapter;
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

public class InspectionRecordActivity extends BaseActivity<InspectionRecordContract.View, InspectionRecordContract.Presenter> implements InspectionRecordContract.View,
        OnRefreshListener, OnLoadMoreListener, InspectionRecordRecyclerAdapter.ItemClickListener {

    /**
     * Filled by injection and also returned from initPresenter, so the base class and this class
     * use the same instance.
     */
    @Inject
    InspectionRecordPresenter presenter;
    /**
     * Assigned by the view binder at bind time and set back to null on unbind, so these fields are
     * only usable between those two points.
     */
    RelativeLayout mLayoutTitle;
    TextView mTvTitle;
    TextView mTvRight;
    ImageView mIvClear;
    EditText mEtSearch;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;

    /**
     * One-based page index sent as currentPage. Every refresh path resets it to 1, and only
     * onLoadMore increments it.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with each request and also used to derive the total page count.
     */
    private int pageSize = 10;
    /**
     * When true, the next successful response clears mList before appending, so the result
     * replaces the list; load-more sets it to false so rows are appended.
     */
    private boolean isRefresh = false;
    private InspectionRecordRecyclerAdapter mInspectionRecordRecyclerAdapter;
    /**
     * The adapter is given this same list once, so the list is cleared and refilled in place
     * rather than replaced, and notifyDataSetChanged then redraws it.
     */
    private List<InspectionRecordBean.ListBean> mList = new ArrayList<>();

    /**
     * Chosen filter dates as strings. Null means no bound and is sent as null in the request. The
     * picker also checks for null here to decide whether to reset the matching Calendar.
     */
    private String mStartDate = null;
    private String mEndDate = null;
    /**
     * Calendar copies of the chosen dates. The picker uses them as its initial selection and for
     * the start-before-end checks; they are only meaningful while the matching string is non-null.
     */
    private Calendar mCurrentStartDate;
    private Calendar mCurrentEndDate;
    /**
     * Labels in the most recently opened filter popup, kept as fields so the picker callback can
     * write the chosen date into them.
     */
    private TextView tvStartDate;
    private TextView tvEndDate;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_inspection_record;
    }

    @Override
    protected void initViewsAndEvents() {

        mTvTitle.setText("验车记录");
        // The right-hand text opens the date filter popup through onViewClicked.
        mTvRight.setText("筛选");
        mTvRight.setVisibility(View.VISIBLE);

        initSmart();

        // Every keystroke resets to page 1 and requests again with the new text as dispatchId, so
        // typing two characters sends two requests. The clear icon is shown only while the box
        // holds text.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    mIvClear.setVisibility(View.VISIBLE);
                } else {
                    mIvClear.setVisibility(View.GONE);
                }

                pageNum = 1;
                isRefresh = true;
                getData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mInspectionRecordRecyclerAdapter = new InspectionRecordRecyclerAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mInspectionRecordRecyclerAdapter);
        mInspectionRecordRecyclerAdapter.setItemClickListener(this);

        // The initial load asks for page 1 as a refresh and shows the progress dialog, which the
        // success callback hides.
        pageNum = 1;
        isRefresh = true;
        showProgressDialog();
        getData();
    }

    @Override
    protected InspectionRecordContract.Presenter initPresenter() {
        return presenter;
    }

    /**
     * Registers this activity for both pull gestures. Auto load-more is off, so onLoadMore runs
     * only when the user pulls up. The footer follows the content once no more data is marked.
     */
    private void initSmart() {
        // 添加自定义刷新头
        mSmart.setRefreshHeader(new MySmartHeader(this));
        // 添加自定义刷新尾
        mSmart.setRefreshFooter(new MySmartFooter(this));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        // 关闭自动加载
        mSmart.setEnableAutoLoadMore(false);
        // 底部状态跟随内容
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }

    /**
     * Shared handler for the four views the binder wires; unknown ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            // setText("") fires the text watcher, which hides the icon and reloads page 1, so no
            // separate request is made here.
            case R.id.iv_clear:
                mEtSearch.setText("");
                break;

            // Retry from the no-network view: the same reset as a pull-down refresh, plus the
            // progress dialog, because the failure path hid the refresh layout.
            case R.id.tv_refresh:
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                getData();
                break;

            case R.id.tv_right:
                showScreenPop();
                break;

            default:
                break;
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        isRefresh = true;
        getData();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page and appends; for example, after page 1 of 10 rows this asks for
        // currentPage 2.
        pageNum = pageNum + 1;
        isRefresh = false;
        getData();
    }


    /***********  列表中的item点击事件  **********/
    @Override
    public void onItemClickListener(String vehicleInspectionId) {
        // Opens the detail screen with the clicked record's id under the extra key "id".
        Intent intent = new Intent(this, InspectionRecordDetailActivity.class);
        intent.putExtra("id", vehicleInspectionId);
        startActivity(intent);
    }

    /**
     * Builds a new popup each time it opens and reloads the date labels from the saved strings, so
     * the labels show the current filter. Picking a date stores it in mStartDate or mEndDate at
     * once, but the list only reloads on confirm or reset. The activity window is dimmed to 0.7
     * alpha while the popup shows and is restored to 1 on any dismissal.
     */
    private void showScreenPop() {

        @SuppressLint("InflateParams")
        View contentView = View.inflate(this, R.layout.popupwindow_screen_time, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ConstraintLayout clStartDate = contentView.findViewById(R.id.cl_start_date);
        tvStartDate = contentView.findViewById(R.id.tv_start_date);
        ConstraintLayout clEndDate = contentView.findViewById(R.id.cl_end_date);
        tvEndDate = contentView.findViewById(R.id.tv_end_date);
        final TextView tvReset = contentView.findViewById(R.id.tv_reset);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);

        // 页面回显
        if (mStartDate != null) {
            tvStartDate.setText(mStartDate);
        }
        if (mEndDate != null) {
            tvEndDate.setText(mEndDate);
        }

        // The background drawable together with the outside-touchable and focusable settings let a
        // tap outside the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // 验车开始时间
        clStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDataPicker(1);
            }
        });
        // 验车结束时间
        clEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDataPicker(2);
            }
        });
        // 重置
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, which restores the window alpha. Then it clears both filter
                // dates, so later pickers open on today, and reloads page 1 without date bounds.
                popupWindow.dismiss();
                mStartDate = null;
                tvStartDate.setText("验车开始时间");
                mEndDate = null;
                tvEndDate.setText("验车结束时间");
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                getData();
            }
        });
        // 确定
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reloads page 1 with whatever dates the picker has already stored; it
                // does not read the labels.
                popupWindow.dismiss();
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                getData();
            }
        });

        // The popup is anchored below the title bar.
        popupWindow.showAsDropDown(mLayoutTitle);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.7f;
        getWindow().setAttributes(attributes);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Flag 1 edits the start date and flag 2 the end date; any other value gives an untitled
     * picker whose choice is ignored. A side with no chosen date gets a fresh Calendar for now, so
     * the picker opens on today, while a chosen side keeps its Calendar and reopens on that date.
     */
    private void initDataPicker(final int flag) {

        String title = null;
        if (1 == flag) {
            title = "验车开始时间";
        } else if (2 == flag) {
            title = "验车结束时间";
        }

        if (mStartDate == null) {
            mCurrentStartDate = Calendar.getInstance();
        }
        if (mEndDate == null) {
            mCurrentEndDate = Calendar.getInstance();
        }

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Months are 0-based, so in year Y the range runs from January 1 of Y-20 to December 31 of
        // Y+20.
        startDate.set(startDate.get(Calendar.YEAR) - 20, 0, 1);
        endDate.set(endDate.get(Calendar.YEAR) + 20, 11, 31);

        // Start must not be after end, but this is checked only when the other side is set. For
        // example, with an end date on the 10th, choosing the 12th as the start shows a toast and
        // leaves the start unchanged. On success the string, label and Calendar are updated
        // together so they stay in step.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            if (1 == flag) {
                if (mEndDate != null && date.getTime() > mCurrentEndDate.getTimeInMillis()) {
                    ToastUtils.show("验车开始时间不能大于验车结束时间");
                } else {
                    mStartDate = Utils.getDate(date);
                    tvStartDate.setText(mStartDate);
                    mCurrentStartDate.setTime(date);
                }
            } else if (2 == flag) {
                if (mStartDate != null && date.getTime() < mCurrentStartDate.getTimeInMillis()) {
                    ToastUtils.show("验车结束时间不能小于验车开始时间");
                } else {
                    mEndDate = Utils.getDate(date);
                    tvEndDate.setText(mEndDate);
                    mCurrentEndDate.setTime(date);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消").setSubmitText("确认").setTitleSize(15)
                .setContentTextSize(15).setSubCalSize(14).setTitleText(title)
                .setOutSideCancelable(false).isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.black_2d))
                .setSubmitColor(getResources().getColor(R.color.blue))
                .setCancelColor(getResources().getColor(R.color.black_2d))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setDate(1 == flag ? mCurrentStartDate : mCurrentEndDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true).isDialog(true).build();

        // The picker runs as a dialog; its container and window are stretched to full width and
        // pinned to the bottom.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        pvTime.getDialogContainerLayout().setLayoutParams(params);

        Dialog mDialog = pvTime.getDialog();
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pvTime.show();
    }

    /**
     * Builds the request from the current state at call time, so callers must set pageNum and
     * isRefresh first. Null dates and an empty search string go into the map as they are, and the
     * driver is identified by the phone number stored in preferences.
     */
    private void getData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("driverPhone", preferences.getStringSharedPreferencesData("phone_number"));
        hashMap.put("createdTimeStart", mStartDate);
        hashMap.put("createdTimeEnd", mEndDate);
        hashMap.put("dispatchId", mEtSearch.getText().toString());
        hashMap.put("currentPage", pageNum);
        hashMap.put("pageSize", pageSize);
        presenter.getInspectionRecord(hashMap);
    }


    /**
     * mvp层回调接口
     */
    @Override
    public void getInspectionRecordSuccess(InspectionRecordBean inspectionRecordBean) {

        // 判断数据总页数是1页还是多页
        double totalNumber = inspectionRecordBean.getTotal();
        // The page count is ceil(total / pageSize) in floating point: a total of 25 gives
        // ceil(2.5) = 3, a total of 10 gives 1, and a total of 0 gives 0.
        double size = pageSize;
        double totalPageSize = Math.ceil(totalNumber * 1.0 / size);

        // 第一页
        if (1 == pageNum) {
            // A single page ends the refresh with the footer marked as no more data; otherwise any
            // no-more mark from an earlier query is cleared. With a total of 0 the count is 0, so
            // this takes the reset path.
            if (1 == totalPageSize) {
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.resetNoMoreData();
                mSmart.finishRefresh();
            }
        } else {
            // With 3 pages, page 2 finishes normally and page 3 marks no more data.
            if (totalPageSize > pageNum) {
                mSmart.finishLoadMore();
            } else {
                mSmart.finishLoadMoreWithNoMoreData();
            }
        }

        hideProgressDialog();

        // 是否刷新
        if (isRefresh) {
            mList.clear();
        }

        mList.addAll(inspectionRecordBean.getList());
        mInspectionRecordRecyclerAdapter.notifyDataSetChanged();

        // Chooses between the list and the empty view by the size of the combined list, and always
        // hides the no-network view after a success.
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
    public void getInspectionRecordFailed() {
        // Closes whichever pull is in progress, then hides the list and the empty view in favour
        // of the no-network view, whose refresh text retries page 1.
        if (1 == pageNum) {
            mSmart.finishRefresh();
        } else {
            mSmart.finishLoadMore();
        }
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }
}

/*
 * Shows a paged, pull-to-refresh list of inspection forms for the phone number stored under
 * phone_number, optionally filtered by start and end upload dates. Every query goes through
 * getData, which reads the shared state pageNum, pageSize, mStartDate and mEndDate and asks the
 * injected presenter for one page. The presenter answers through getInspectionFormListSuccess or
 * getInspectionFormListFailed. Search, the refresh button and pull-down reset pageNum to 1 with
 * isRefresh true, while pull-up increments pageNum with isRefresh false. The success callback uses
 * those two values to replace or append rows and to end the SmartRefreshLayout animation.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.InspectionFormListBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.InspectionFormAdapter;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.MySmartFooter;
import com.mitatia.otm.driver.presentation.view.MySmartHeader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 *
 *  功能描述： 入厂检查单
 *
 */
public class InspectionFormActivity extends BaseActivity<InspectionFormContract.View, InspectionFormContract.Presenter>
        implements InspectionFormContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Filled by activityComponent.inject in injectDependencies and returned from initPresenter;
     * package-private so InspectionFormActivity_MembersInjector can assign it.
     */
    @Inject
    InspectionFormPresenter presenter;
    /**
     * These view fields are assigned by InspectionFormActivity$$ViewBinder, so they must stay
     * non-private; they are null after unbind.
     */
    TextView mTvTitle;
    TextView mTvStartDate;
    TextView mTvEndDate;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;
    private InspectionFormAdapter mInspectionFormAdapter;
    /**
     * 1-based page index sent to the server; page 1 means a fresh query.
     */
    private int pageNum = 1;
    /**
     * Also the divisor when the page count is derived from the total.
     */
    private int pageSize = 10;
    /**
     * True when the next successful response must replace mList rather than append to it.
     */
    private boolean isRefresh = false;
    /**
     * Handed to InspectionFormAdapter; every change to it here is followed by
     * notifyDataSetChanged.
     */
    private List<InspectionFormListBean.ListBean> mList = new ArrayList<>();

    /**
     * Hold the last accepted dates for the range checks and as each picker's starting position.
     * They begin at the current time but only take part in checks once mStartDate or mEndDate is
     * non-null.
     */
    private Calendar mCurrentStartDate;
    private Calendar mCurrentEndDate;
    /**
     * Formatted dates sent as query filters; null means no bound on that side.
     */
    private String mStartDate = null;
    private String mEndDate = null;

    ImagePicker imagePicker;


    @Override
    protected int initLayoutId() {
        return R.layout.activity_inspection_form;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {

        mTvTitle.setText("入厂检查单");

        initSmart();
        // Must exist before any picker opens, since initDataPicker reads and updates them.
        mCurrentStartDate = Calendar.getInstance();
        mCurrentEndDate = Calendar.getInstance();
        mInspectionFormAdapter = new InspectionFormAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mInspectionFormAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        pageNum = 1;
        isRefresh = true;
        showProgressDialog();
        getData();

        initImagePicker();
    }

    @Override
    protected InspectionFormContract.Presenter initPresenter() {
        return presenter;
    }

    private void initSmart() {
        //设置 Header
        mSmart.setRefreshHeader(new MySmartHeader(this));
        //设置 Footer
        mSmart.setRefreshFooter(new MySmartFooter(this));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        mSmart.setEnableAutoLoadMore(false);// 关闭自动加载更多
        mSmart.setEnableFooterFollowWhenNoMoreData(true);// 没有更多数据时Footer跟随内容
    }

    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图像加载器
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(false);        //不允许裁剪
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Receives every click bound by the view binder and branches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // 返回
                finish();
                break;
            case R.id.cl_start_date:
                // 日期
                initDataPicker(1);
                break;
            case R.id.cl_end_date:
                // 日期
                initDataPicker(2);
                break;
            case R.id.tv_inquire:
            // Search and the retry button share one path: restart at page 1, replace the list and
            // show the progress dialog.
            case R.id.tv_refresh:
                // 查询
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                getData();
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
        // Requests the next page; its rows are appended because isRefresh is false.
        pageNum++;
        isRefresh = false;
        getData();
    }

    /**
     * 选择日期
     * type 1-开始时间，2-结束时间
     */
    private void initDataPicker(int type) {
        String title = null;
        if (1 == type) {
            title = "请选择开始时间";
        } else if (2 == type) {
            title = "请选择结束时间";
        }

        TimePickerView mTime;

        Calendar mMinDate = Calendar.getInstance();
        Calendar mMaxDate = Calendar.getInstance();
        // Calendar.set keeps the time of day; for a current year Y the picker allows January 1 of
        // Y-20 through December 31 of Y+20.
        mMinDate.set(mMinDate.get(Calendar.YEAR) - 20, Calendar.JANUARY, 1);
        mMaxDate.set(mMaxDate.get(Calendar.YEAR) + 20, Calendar.DECEMBER, 31);

        // A start date is rejected only if an end date was already chosen and the new start is
        // later than it; the end date is checked the same way in reverse. Only an accepted date
        // updates the string, the label and the Calendar, so a rejected pick leaves the earlier
        // choice in place. Example: with the end set to the 10th, picking the 12th as start shows
        // a toast and changes nothing.
        mTime = new TimePickerBuilder(this, (date, v) -> {
            if (1 == type) {
                // 开始时间
                if (mEndDate != null && date.getTime() > mCurrentEndDate.getTimeInMillis()) {
                    ToastUtils.show("开始时间不能大于结束时间");
                } else {
                    mStartDate = Utils.getDate(date);
                    mTvStartDate.setText(mStartDate);
                    mCurrentStartDate.setTime(date);
                }
            } else if (2 == type) {
                // 结束时间
                if (mStartDate != null && date.getTime() < mCurrentStartDate.getTimeInMillis()) {
                    ToastUtils.show("结束时间不能小于开始时间");
                } else {
                    mEndDate = Utils.getDate(date);
                    mTvEndDate.setText(mEndDate);
                    mCurrentEndDate.setTime(date);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(15)//标题文字大小
                .setContentTextSize(15)//内容文字大小
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleText(title)//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.black_2d))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.black_2d))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setDate(1 == type ? mCurrentStartDate : mCurrentEndDate)// 如果不设置的话，默认是系统时间
                .setRangDate(mMinDate, mMaxDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setDecorView((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        mTime.show();
    }

    /**
     * 接口请求: 入厂检查单列表
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // preferences is the base-class field set by BaseActivity_MembersInjector; the two date
        // bounds are null when not chosen.
        params.put("driverPhone", preferences.getStringSharedPreferencesData("phone_number"));
        params.put("uploadTimeStart", mStartDate);
        params.put("uploadTimeEnd", mEndDate);
        // pageNum is read at call time, so callers set it and isRefresh before calling.
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        showProgressDialog();
        presenter.getInspectionFormList(params);
    }

    @Override
    public void getInspectionFormListSuccess(InspectionFormListBean bean) {
        // 刷新、加载结束
        double totalPage = Math.ceil(bean.getTotal() * 1.0 / pageSize);
        // Worked example with total 23: 23 / 10 = 2.3, and ceil gives 3 pages. Page 1 is not the
        // last page, so no-more-data is reset and the refresh finishes. Page 2 finishes normally
        // since 3 > 2. Page 3 ends with no more data because 3 > 3 is false.
        if (1 == pageNum) {
            // 刷新
            if (1.0d == totalPage) {
                // 没有更多数据
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.resetNoMoreData();
                mSmart.finishRefresh();
            }
        } else {
            // 加载更多
            if (totalPage > pageNum) {
                mSmart.finishLoadMore();
            } else {
                // 没有更多数据
                mSmart.finishLoadMoreWithNoMoreData();
            }
        }
        hideProgressDialog();
        // 数据展示
        if (isRefresh) {
            // Clearing only after the response arrives keeps the old rows on screen while a
            // refresh is loading.
            mList.clear();
        }
        mList.addAll(bean.getList());
        mInspectionFormAdapter.notifyDataSetChanged();
        // An empty list swaps the refresh layout for the no-data view; the no-network view is
        // hidden on any success.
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
    public void getInspectionFormListFailed() {
        // Both animations are ended because either a refresh or a load-more request may have
        // failed; the list and no-data views are hidden so only the no-network view shows.
        mSmart.finishRefresh();
        mSmart.finishLoadMore();
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }
}

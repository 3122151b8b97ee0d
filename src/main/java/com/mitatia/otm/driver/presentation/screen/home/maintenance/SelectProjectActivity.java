/*
 * Lets a driver pick repair, maintenance and safety-input items from a paged server list and
 * passes the picks to the next screen. initViewsAndEvents reads any earlier selection from the
 * launching Intent, sets up the pull-to-refresh layout and a four-column grid, and asks the
 * presenter for page 1 of the current type. Results come back through getProjectListSuccess or
 * getProjectListFailed. A tap on a grid item reaches onItemClickListener, which adds the item to
 * mList1, mList2 or mList4 based on the current tab type and on the maintenance type picked in a
 * popup that onResume shows. After every change the counter label and the confirm button are
 * updated together, and the confirm button is enabled only while at least one of the three lists
 * is non-empty.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ProjectBean;
import com.mitatia.otm.driver.data.response.RepairFormBean;
import com.mitatia.otm.driver.data.response.RepairItemListBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.SelectProjectRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.MySmartFooter;
import com.mitatia.otm.driver.presentation.view.MySmartHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择维修项目页面
 */
public class SelectProjectActivity extends BaseActivity<SelectProjectContract.View, SelectProjectContract.Presenter> implements SelectProjectContract.View, OnRefreshListener, OnLoadMoreListener, SelectProjectRecyclerAdapter.ItemClickListener {

    /**
     * initPresenter returns this same instance, so it stays null until injectDependencies has run.
     */
    @Inject
    SelectProjectPresenter mSelectProjectPresenter;

    /**
     * These fields are assigned by the generated ViewBinder, and they are null before binding and
     * again after unbind.
     */
    TextView mTvTitle;
    TextView mTvRight;
    TextView mTvRepair;
    View mViewRepair;
    TextView mTvMaintain;
    View mViewMaintain;
    TextView mTvSafetyInput;
    View mViewSafetyInput;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;
    TextView mTvSure;

    // 当前显示的项目列表类型，1维修，2保养，4安全投入，查询项目列表时作为类型参数
    private int mCurrentType = 1;

    // SelectProjectRecyclerAdapter 数据源 mList
    private List<ProjectBean.ListBean> mList = new ArrayList<>();
    /**
     * Selected items for tab types 1, 2 and 4. The whole list is replaced from the launching
     * Intent when a repair order id is given, and again from SelectedProjectActivity's result, so
     * any reference kept to an older list goes stale.
     */
    private ArrayList<RepairItemListBean> mList1 = new ArrayList<>();
    private ArrayList<RepairItemListBean> mList2 = new ArrayList<>();
    private ArrayList<RepairItemListBean> mList4 = new ArrayList<>();

    // 补增报修时，关联报修单中已提报过的项目
    private ArrayList<RepairItemListBean> mAddedList = new ArrayList<>();

    // 补增报修时，关联报修单的项目类型
    private int mAddedType = 1;

    // 当前维保类型，0未选择，1定点维保，2在途维保，3补增报修，4检测单上传
    private int mCurrentMaintenanceType = 0;

    // adapter
    private SelectProjectRecyclerAdapter mSelectProjectRecyclerAdapter;

    /**
     * Null whenever no maintenance-type popup is open. dispatchTouchEvent and onDestroy both check
     * it before use.
     */
    private PopupWindow mMaintenancePopupWindow;
    /**
     * Confirm button inside the popup. The option handlers and the getRepairForm callbacks enable
     * or disable it.
     */
    private TextView mTvRightPopupWindow;


    /**
     * Page numbers start at 1. Every full reload resets pageNum to 1, and onLoadMore raises it by
     * one before each request.
     */
    private int pageNum = 1; //页数 默认1
    private int pageSize = 20;//每页显示 默认20
    /**
     * When true, the next successful list result replaces mList. When false, the result is
     * appended.
     */
    private boolean isRefresh = false; //默认为加载


    /**
     * 报修单id
     */
    private String mRepairOrderId;

    /**
     * 补增报修单信息，包括分配维修厂，审核状态等
     */
    private RepairFormBean mRepairFormBean;

    /**
     * A weak reference, so finishActivity can close the most recently initialized instance from
     * elsewhere without keeping it alive.
     */
    private static WeakReference<BaseActivity> sActivityRef;
    /**
     * Does nothing if no instance has been initialized yet or if the referenced activity has
     * already been collected.
     */
    public static void finishActivity() {
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }

    @Override
    protected void injectDependencies() {
        // activityComponent comes from BaseActivity. Injection fills mSelectProjectPresenter.
        activityComponent.inject(this);
    }


    @Override
    protected void initViewsAndEvents() {

        // Set first, so finishActivity can reach this instance as soon as the screen is set up.
        sActivityRef = new WeakReference<>(this);

        mTvTitle.setText("选择项目");

        mTvRight.setVisibility(View.VISIBLE);
        // 传入报修单id时带回已选项目，否则为新选择
        mRepairOrderId = getIntent().getStringExtra("repair_order_id");
        // A repair order id in the Intent means this is an edit. The three lists and the
        // maintenance type come back from the Intent, and confirm starts out enabled.
        if (!TextUtils.isEmpty(mRepairOrderId)) {
            mList1 = getIntent().getParcelableArrayListExtra("list1");
            mList2 = getIntent().getParcelableArrayListExtra("list2");
            mList4 = getIntent().getParcelableArrayListExtra("list4");

            // For example, lists with 2, 0 and 1 items produce a count of 3 in the label.
            mTvRight.setText(MessageFormat.format("已选({0})", mList1.size() + mList2.size() + mList4.size()));
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
            mTvSure.setEnabled(true);
            // Falls back to 1 when the extra is absent. A nonzero value makes onResume skip the
            // maintenance-type popup.
            mCurrentMaintenanceType = getIntent().getIntExtra("maintenance_type", 1);

            // Type 3 also restores the items already filed on the linked order and that order's
            // type. onItemClickListener checks both when mRepairFormBean is null.
            if (3 == mCurrentMaintenanceType) {
                mAddedList = getIntent().getParcelableArrayListExtra("added_list");
                mAddedType = getIntent().getIntExtra("added_type", 1);
            }

        } else {//选择的维修项目
            // A fresh selection starts with a count of 0 and a disabled confirm button until the
            // first item is added.
            mTvRight.setText("已选(0)");
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            mTvSure.setEnabled(false);
        }

        // 初始化refresh开启无限刷新和上拉加载
        initSmart();

        // 初始adapter
        mSelectProjectRecyclerAdapter = new SelectProjectRecyclerAdapter(SelectProjectActivity.this, mList);
        // Four tiles per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(mSelectProjectRecyclerAdapter);
        // The adapter shares mList, and getProjectListSuccess changes that same list in place
        // before notifying. Reassigning mList would detach the adapter from the data.
        mSelectProjectRecyclerAdapter.setItemClickListener(this);

        showProgressDialog();
        //mCurrentType 1维修，2保养，4安全投入
        mSelectProjectPresenter.getProjectList(String.valueOf(mCurrentType), pageNum, pageSize);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_select_project;
    }

    @Override
    protected SelectProjectContract.Presenter initPresenter() {
        // Hands BaseActivity the injected presenter. The popup code later calls it through the
        // inherited presenter reference.
        return mSelectProjectPresenter;
    }

    /**
     * 初始化refresh开启无限刷新和上拉加载
     */
    private void initSmart() {
        // Custom header and footer views drive the pull-down refresh and pull-up load animations.
        mSmart.setRefreshHeader(new MySmartHeader(this));
        mSmart.setRefreshFooter(new MySmartFooter(this));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        // With auto load turned off, more pages load only when the user pulls up. Once no more
        // data remains, the footer stays shown at the bottom.
        mSmart.setEnableAutoLoadMore(false); // 禁止自动加载更多
        mSmart.setEnableFooterFollowWhenNoMoreData(true); //底部显示没有更多数据
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 未指定维保类型时弹窗让用户选择
        if (0 == mCurrentMaintenanceType) {
            mTvSure.post(new Runnable() {
                @Override
                public void run() {
                    // If a popup is already showing, this run dismisses it and clears the field
                    // instead of opening a second one.
                    if (mMaintenancePopupWindow != null && mMaintenancePopupWindow.isShowing()) {
                        mMaintenancePopupWindow.dismiss();
                        mMaintenancePopupWindow = null;
                    } else {
                        showMaintenanceTypePop();
                    }
                }
            });
        }
    }

    /**
     * 选择维保类型的弹窗
     */
    private void showMaintenanceTypePop() {
        // Defaults to 1 before the user taps anything, so confirming straight away keeps type 1.
        // Because the value is now nonzero, later onResume calls no longer re-open the popup.
        mCurrentMaintenanceType = 1;
        View popView = View.inflate(this, R.layout.popupwindow_maintenance_type, null);
        // The width comes from a fixed 285dp dimension, and the height wraps the content.
        mMaintenancePopupWindow = new PopupWindow(popView, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView mTvInspectionFormUpload = popView.findViewById(R.id.tv_inspection_form_upload);
        TextView mTvFixedPointMaintenance = popView.findViewById(R.id.tv_fixed_point_maintenance);
        TextView mTvInTransitMaintenance = popView.findViewById(R.id.tv_in_transit_maintenance);
        TextView mTvAddMaintenance = popView.findViewById(R.id.tv_add_maintenance);
        // Kept in a field because getRepairFormSuccess and getRepairFormFailed update this text
        // after the popup is built.
        mTvAddMaintenanceDescription = popView.findViewById(R.id.tv_add_maintenance_description);
        TextView mTvLeftPopupWindow = popView.findViewById(R.id.tv_left);
        mTvRightPopupWindow = popView.findViewById(R.id.tv_right);
        // Each of the four option handlers highlights its own option, greys the other three and
        // records its type. A repeat tap on the already chosen option skips the restyling. This
        // option sets type 4.
        mTvInspectionFormUpload.setOnClickListener(v -> {
            if (mCurrentMaintenanceType != 4) {
                mTvFixedPointMaintenance.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                mTvFixedPointMaintenance.setTextColor(getResources().getColor(R.color.black_2d));
                mTvInTransitMaintenance.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                mTvInTransitMaintenance.setTextColor(getResources().getColor(R.color.black_2d));
                mTvAddMaintenance.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                mTvAddMaintenance.setTextColor(getResources().getColor(R.color.black_2d));
                mTvInspectionFormUpload.setBackgroundResource(R.drawable.background_maintenance_selected);
                mTvInspectionFormUpload.setTextColor(getResources().getColor(R.color.white));
                mCurrentMaintenanceType = 4;
            }

            // Switching away from the supplementary option hides its message and re-enables
            // confirm, which a getRepairForm result may have disabled.
            mTvAddMaintenanceDescription.setVisibility(View.GONE);
            mTvRightPopupWindow.setEnabled(true);
            mTvRightPopupWindow.setTextColor(getResources().getColor(R.color.blue));
        });
        // Fixed-point option, type 1.
        mTvFixedPointMaintenance.setOnClickListener(v -> {
            if (mCurrentMaintenanceType != 1) {
                mTvFixedPointMaintenance.setBackgroundResource(R.drawable.background_maintenance_selected);
                mTvFixedPointMaintenance.setTextColor(getResources().getColor(R.color.white));
                mTvInTransitMaintenance.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                mTvInTransitMaintenance.setTextColor(getResources().getColor(R.color.black_2d));
                mTvAddMaintenance.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                mTvAddMaintenance.setTextColor(getResources().getColor(R.color.black_2d));
                mTvInspectionFormUpload.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                mTvInspectionFormUpload.setTextColor(getResources().getColor(R.color.black_2d));
                mCurrentMaintenanceType = 1;
            }

            mTvAddMaintenanceDescription.setVisibility(View.GONE);
            mTvRightPopupWindow.setEnabled(true);
            mTvRightPopupWindow.setTextColor(getResources().getColor(R.color.blue));
        });
        // In-transit option, type 2.
        mTvInTransitMaintenance.setOnClickListener(v -> {
            if (mCurrentMaintenanceType != 2) {
                mTvFixedPointMaintenance.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                mTvFixedPointMaintenance.setTextColor(getResources().getColor(R.color.black_2d));
                mTvInTransitMaintenance.setBackgroundResource(R.drawable.background_maintenance_selected);
                mTvInTransitMaintenance.setTextColor(getResources().getColor(R.color.white));
                mTvAddMaintenance.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                mTvAddMaintenance.setTextColor(getResources().getColor(R.color.black_2d));
                mTvInspectionFormUpload.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                mTvInspectionFormUpload.setTextColor(getResources().getColor(R.color.black_2d));
                mCurrentMaintenanceType = 2;
            }

            mTvAddMaintenanceDescription.setVisibility(View.GONE);
            mTvRightPopupWindow.setEnabled(true);
            mTvRightPopupWindow.setTextColor(getResources().getColor(R.color.blue));
        });
        // Supplementary option, type 3. It leaves the confirm button alone, because the
        // getRepairForm callbacks decide whether it can be used.
        mTvAddMaintenance.setOnClickListener(v -> {
            if (mCurrentMaintenanceType != 3) {
                mTvFixedPointMaintenance.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                mTvFixedPointMaintenance.setTextColor(getResources().getColor(R.color.black_2d));
                mTvInTransitMaintenance.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                mTvInTransitMaintenance.setTextColor(getResources().getColor(R.color.black_2d));
                mTvAddMaintenance.setBackgroundResource(R.drawable.background_maintenance_selected);
                mTvAddMaintenance.setTextColor(getResources().getColor(R.color.white));
                mTvInspectionFormUpload.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                mTvInspectionFormUpload.setTextColor(getResources().getColor(R.color.black_2d));
                mCurrentMaintenanceType = 3;
            }

            // 选择补增报修时请求可关联的报修单信息
            showProgressDialog();
            // The fetched form arrives in getRepairFormSuccess or getRepairFormFailed. Those
            // callbacks set mRepairOrderId and mRepairFormBean, which later item taps and the
            // confirm step depend on.
            presenter.getRepairForm();

        });
        // Cancelling the popup also leaves the screen, because no item selection makes sense
        // without a maintenance type.
        mTvLeftPopupWindow.setOnClickListener(v -> {
            mMaintenancePopupWindow.dismiss();
            mMaintenancePopupWindow = null;

            finish();
        });
        // Type 4 opens the upload screen and leaves this popup open. Any other type closes the
        // popup so items can be picked here.
        mTvRightPopupWindow.setOnClickListener(v -> {
            if (mCurrentMaintenanceType == 4) {
                Intent intent = new Intent(SelectProjectActivity.this, InspectionFormUploadActivity.class);
                startActivity(intent);
            } else {
                mMaintenancePopupWindow.dismiss();
                mMaintenancePopupWindow = null;
            }
        });

        mMaintenancePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The popup is neither focusable nor outside-touchable. Together with dispatchTouchEvent,
        // this keeps touches from reaching the activity underneath.
        mMaintenancePopupWindow.setFocusable(false);
        mMaintenancePopupWindow.setOutsideTouchable(false);
        mMaintenancePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        // 设置背景半透明
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Dims the activity window to 70% while the popup shows. The dismiss listener restores
        // full opacity.
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);

        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        mMaintenancePopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Swallows every touch aimed at the activity while the maintenance popup is open, so the
        // list and tabs behind it cannot be used.
        if (mMaintenancePopupWindow != null && mMaintenancePopupWindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    private PopupWindow mHintPopupWindow;
    private TextView mTvAddMaintenanceDescription;

    /**
     * 补增报修的提示弹窗
     *
     * @param type 1-当天没有可关联的报修单，2-已有待审核的报修单，3-提示补增项目将关联的维修厂
     */
    private void showHintPop(int type) {
        // Builds a 295dp-wide hint popup whose text depends on type. Types 2 and 3 read
        // mRepairFormBean, so that field must be non-null for them.
        View popView = View.inflate(this, R.layout.popupwindow_hint_share, null);
        mHintPopupWindow = new PopupWindow(popView, getResources().getDimensionPixelSize(R.dimen.dp_295), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView mTvContent = popView.findViewById(R.id.tv_content);
        ImageView mIvClose = popView.findViewById(R.id.iv_close);
        TextView mTvKnow = popView.findViewById(R.id.tv_know);

        if (1 == type) {
            mTvContent.setText("您当天没有可关联的报修单，不可做补增项目报修，请重新提交新的报修单。");
        } else if (2 == type) {
            mTvContent.setText(MessageFormat.format("您当前有一单：{0}是“待审核”状态，可在【我的-维修保养】中直接修改此单，无须做补增报修。", mRepairFormBean.getRepairOrderId()));
        } else if (3 == type) {
            mTvContent.setText(Html.fromHtml("<font color='#2D2D2D'>您所补增的项目在审核通过后会关联在</font>" +
                    "<font color='#637FF6'>维修厂：" + mRepairFormBean.getRepairDepartmentName() + "</font>" +
                    "中。<br><br> 请结合实际情况进行补增报修，如车辆已不再该维修厂修理，请重新提交新的报修单。"));

            // Only type 3 relabels the button, which it uses to continue with the supplementary
            // report.
            mTvKnow.setText("继续补增报修");
        }

        mIvClose.setOnClickListener(v -> {
            mHintPopupWindow.dismiss();
            mHintPopupWindow = null;
        });
        // For type 3 this button closes the maintenance-type popup and leaves this hint open. For
        // the other types it closes the hint itself.
        mTvKnow.setOnClickListener(v -> {
            if (3 == type) {
                if (mMaintenancePopupWindow != null && mMaintenancePopupWindow.isShowing()) {
                    mMaintenancePopupWindow.dismiss();
                    mMaintenancePopupWindow = null;
                }
            } else {
                mHintPopupWindow.dismiss();
                mHintPopupWindow = null;
            }
        });

        mHintPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Unlike the maintenance popup, this one is focusable, so it takes input itself.
        mHintPopupWindow.setFocusable(true);
        mHintPopupWindow.setOutsideTouchable(false);
        // Passes each touch straight to the content view. With focusable true and
        // outside-touchable false, the interceptor returns true and so consumes every touch.
        mHintPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mHintPopupWindow.isOutsideTouchable()) {
                    View contentView = mHintPopupWindow.getContentView();
                    if (contentView != null) {
                        contentView.dispatchTouchEvent(event);
                    }
                }
                return mHintPopupWindow.isFocusable() && !mHintPopupWindow.isOutsideTouchable();
            }
        });

        // Shown centred over the decor view, with the window dimmed to 0.7 as with the maintenance
        // popup.
        mHintPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        // 设置背景半透明
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);

        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        mHintPopupWindow.setOnDismissListener(() -> {
            if (mMaintenancePopupWindow == null || !mMaintenancePopupWindow.isShowing()) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * The one handler for every click bound by the ViewBinder, chosen by view id. Ids not listed
     * here fall through and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_refresh:
                // Retry from the no-network panel reloads page 1 and replaces the current list.
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                mSelectProjectPresenter.getProjectList(String.valueOf(mCurrentType), pageNum, pageSize);
                break;

            case R.id.tv_right:
                // Opens the review screen only when at least one item is picked. Request code 1001
                // lets onActivityResult take the edited lists back.
                if (mList1.size() + mList2.size() + mList4.size() > 0) {
                    Intent intent1 = new Intent(SelectProjectActivity.this, SelectedProjectActivity.class);
                    // The entrance value is passed through unchanged and defaults to 0.
                    intent1.putExtra("maintenance_entrance", getIntent().getIntExtra("maintenance_entrance", 0));
                    intent1.putExtra("repair_order_id", mRepairOrderId);
                    intent1.putExtra("maintenance_type", mCurrentMaintenanceType);

                    intent1.putParcelableArrayListExtra("list1", mList1);
                    intent1.putParcelableArrayListExtra("list2", mList2);
                    intent1.putParcelableArrayListExtra("list4", mList4);
                    startActivityForResult(intent1, 1001);
                }
                break;

            case R.id.tv_sure:
                Intent intent;
                // 补增报修时跳转补增信息页，并带上描述和图片
                if (mCurrentMaintenanceType == 3) {
                    intent = new Intent(SelectProjectActivity.this, CompleteReplenishMaintenanceInfoActivity.class);
                    intent.putExtra("description", getIntent().getStringExtra("description"));
                    intent.putParcelableArrayListExtra("select_image_list", getIntent().getParcelableArrayListExtra("select_image_list"));
                } else {
                    intent = new Intent(SelectProjectActivity.this, CompleteMaintenanceInfoActivity.class);
                }
                intent.putExtra("maintenance_entrance", getIntent().getIntExtra("maintenance_entrance", 0));
                intent.putExtra("repair_order_id", mRepairOrderId);
                intent.putExtra("maintenance_type", mCurrentMaintenanceType);

                intent.putParcelableArrayListExtra("list1", mList1);
                intent.putParcelableArrayListExtra("list2", mList2);
                intent.putParcelableArrayListExtra("list4", mList4);
                startActivity(intent);

                // 同时重新加载项目列表
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                mSelectProjectPresenter.getProjectList(String.valueOf(mCurrentType), pageNum, pageSize);
                break;

            case R.id.rl_repair:
                // Switching tabs acts only when the tab actually changes. It restyles the tabs and
                // reloads page 1 of the new type, and the picks already made in every list are
                // kept.
                if (1 != mCurrentType) {
                    mCurrentType = 1;
                    mTvRepair.setTextAppearance(this, R.style.text_bold);
                    mTvMaintain.setTextAppearance(this, R.style.text_normal);
                    mTvSafetyInput.setTextAppearance(this, R.style.text_normal);
                    mViewRepair.setVisibility(View.VISIBLE);
                    mViewMaintain.setVisibility(View.GONE);
                    mViewSafetyInput.setVisibility(View.GONE);

                    // Stops any refresh or load animation still running for the previous tab
                    // before the new request starts.
                    mSmart.closeHeaderOrFooter();
                    pageNum = 1;
                    isRefresh = true;
                    showProgressDialog();
                    mSelectProjectPresenter.getProjectList(String.valueOf(mCurrentType), pageNum, pageSize);
                }
                break;

            case R.id.rl_maintain:
                if (2 != mCurrentType) {
                    mCurrentType = 2;
                    mTvRepair.setTextAppearance(this, R.style.text_normal);
                    mTvMaintain.setTextAppearance(this, R.style.text_bold);
                    mTvSafetyInput.setTextAppearance(this, R.style.text_normal);
                    mViewRepair.setVisibility(View.GONE);
                    mViewMaintain.setVisibility(View.VISIBLE);
                    mViewSafetyInput.setVisibility(View.GONE);

                    mSmart.closeHeaderOrFooter();
                    pageNum = 1;
                    isRefresh = true;
                    showProgressDialog();
                    mSelectProjectPresenter.getProjectList(String.valueOf(mCurrentType), pageNum, pageSize);
                }
                break;

            case R.id.rl_safety_input:
                if (4 != mCurrentType) {
                    mCurrentType = 4;
                    mTvRepair.setTextAppearance(this, R.style.text_normal);
                    mTvMaintain.setTextAppearance(this, R.style.text_normal);
                    mTvSafetyInput.setTextAppearance(this, R.style.text_bold);
                    mViewRepair.setVisibility(View.GONE);
                    mViewMaintain.setVisibility(View.GONE);
                    mViewSafetyInput.setVisibility(View.VISIBLE);

                    mSmart.closeHeaderOrFooter();
                    pageNum = 1;
                    isRefresh = true;
                    showProgressDialog();
                    mSelectProjectPresenter.getProjectList(String.valueOf(mCurrentType), pageNum, pageSize);
                }
                break;
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data flag so pull-up loading works again after a refresh. No progress
        // dialog is shown here because the header already shows progress.
        mSmart.resetNoMoreData();
        pageNum = 1;
        isRefresh = true;
        mSelectProjectPresenter.getProjectList(String.valueOf(mCurrentType), pageNum, pageSize);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is appended to the list because isRefresh is false.
        pageNum += 1;
        isRefresh = false;
        mSelectProjectPresenter.getProjectList(String.valueOf(mCurrentType), pageNum, pageSize);
    }

    @Override
    public void getProjectListSuccess(ProjectBean projectBean) {
        //总页数
        int i = projectBean.getTotal() % pageSize == 0 ? projectBean.getTotal() / pageSize : (projectBean.getTotal() / pageSize) + 1;
        //第一页
        if (1 == pageNum) {
            // A single page marks no more data at once. Any other page count, including 0 when the
            // total is 0, leaves load more enabled.
            if (1 == i) {
                mSmart.setNoMoreData(true);
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.setNoMoreData(false);
                mSmart.finishRefresh();
            }

        } else {
            // With 3 pages, loading page 2 leaves more to load, while page 3 finishes with no more
            // data.
            if (i > pageNum) mSmart.finishLoadMore();
            else mSmart.finishLoadMoreWithNoMoreData();
        }

        hideProgressDialog();

        // A refresh replaces the list and a load-more appends to it. The adapter redraws
        // everything either way.
        if (isRefresh) mList.clear();
        mList.addAll(projectBean.getList());
        mSelectProjectRecyclerAdapter.notifyDataSetChanged();

        // An empty list hides the refresh layout and shows the no-data panel.
        if (mList.size() > 0) {
            mSmart.setVisibility(View.VISIBLE);
            mRlNoData.setVisibility(View.GONE);
        } else {
            mSmart.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
        }

        // Any success hides the no-network panel that an earlier failure may have shown.
        mRlNoNetwork.setVisibility(View.GONE);

    }

    @Override
    public void getProjectListFailed() {
        // Stops both animations, hides the list and the empty panel, and shows the no-network
        // panel, whose refresh text retries through onViewClicked.
        mSmart.finishRefresh();
        mSmart.finishLoadMore();
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void getRepairFormSuccess(RepairFormBean repairFormBean) {
        hideProgressDialog();
        mRepairFormBean = repairFormBean;
        if (mRepairFormBean != null) {
            // Taking the order id here means tv_sure and tv_right pass this id on to the next
            // screen.
            mRepairOrderId = mRepairFormBean.getRepairOrderId();

            if ("0".equals(repairFormBean.getExamineType())) {
                mTvAddMaintenanceDescription.setVisibility(View.VISIBLE);
                mTvAddMaintenanceDescription.setTextColor(getResources().getColor(R.color.gray_66));
                mTvAddMaintenanceDescription.setBackgroundResource(R.drawable.background_rectangle_gray_f8_5dp);
                mTvAddMaintenanceDescription.setText(MessageFormat.format("您当前有一单：{0}是“待审核”状态，可在【我的-维修保养】中直接修改此单，无须做补增报修。", mRepairFormBean.getRepairOrderId()));
                mTvRightPopupWindow.setEnabled(false);
                mTvRightPopupWindow.setTextColor(getResources().getColor(R.color.gray_c2));
            } else if ("1".equals(repairFormBean.getExamineType())) {

                if ("0".equals(repairFormBean.getOrderType()) || "1".equals(repairFormBean.getOrderType())) {
                    mTvAddMaintenanceDescription.setVisibility(View.VISIBLE);
                    mTvAddMaintenanceDescription.setTextColor(getResources().getColor(R.color.yellow_7d));
                    mTvAddMaintenanceDescription.setBackgroundResource(R.drawable.background_rectangle_yellow_f7_5dp);
                    mTvAddMaintenanceDescription.setText(Html.fromHtml("您所补增的项目在审核通过后会关联在" +
                            "\"<font color='#637FF6'>维修厂：" + mRepairFormBean.getRepairDepartmentName() + "</font>\"" +
                            "中。<br><br> 请结合实际情况进行补增报修，如车辆已不再该维修厂修理，请重新提交新的报修单。"));
                    mTvRightPopupWindow.setEnabled(true);
                    mTvRightPopupWindow.setTextColor(getResources().getColor(R.color.blue));
                } else if ("2".equals(repairFormBean.getOrderType()) || "8".equals(repairFormBean.getOrderType())) {
                    mTvAddMaintenanceDescription.setVisibility(View.GONE);
                    mTvRightPopupWindow.setEnabled(true);
                    mTvRightPopupWindow.setTextColor(getResources().getColor(R.color.blue));
                }
            }
        } else {
            // 当天没有可关联的报修单
            mTvAddMaintenanceDescription.setVisibility(View.VISIBLE);
            mTvAddMaintenanceDescription.setTextColor(getResources().getColor(R.color.gray_66));
            mTvAddMaintenanceDescription.setBackgroundResource(R.drawable.background_rectangle_gray_f8_5dp);
            mTvAddMaintenanceDescription.setText("您当天没有可关联的报修单，不可做补增项目报修，请重新提交新的报修单。");
            mTvRightPopupWindow.setEnabled(false);
            mTvRightPopupWindow.setTextColor(getResources().getColor(R.color.gray_c2));
        }
    }

    @Override
    public void getRepairFormFailed() {
        // On failure the message is hidden and confirm is disabled, so type 3 cannot be confirmed.
        mTvAddMaintenanceDescription.setVisibility(View.GONE);
        mTvRightPopupWindow.setEnabled(false);
        mTvRightPopupWindow.setTextColor(getResources().getColor(R.color.gray_c2));
    }

    @Override
    public void onItemClickListener(ProjectBean.ListBean listBean) {

        if (1 == mCurrentType) {
            if (mCurrentMaintenanceType == 3) {
                // With no fetched form, the restrictions come from mAddedType and mAddedList, read
                // from the Intent in initViewsAndEvents.
                if (null == mRepairFormBean) {
                    // An added type of 2 or 3 refuses repair items. Any other value continues to
                    // the duplicate checks.
                    if (2 == mAddedType) {
                        ToastUtils.show("本次关联报修单：" + mRepairOrderId + "中只有保养项目，补增报修仅可选择保养项目提报");
                    } else if (3 == mAddedType) {
                        ToastUtils.show("本次关联报修单：" + mRepairOrderId + "中只有安全投入项目，补增报修仅可选择安全投入项目提报");
                    } else {
                        // isModifyRepaired refuses items already filed on the linked order.
                        // isAdded refuses items already in this selection.
                        if (isModifyRepaired(listBean)) {
                            ToastUtils.show("您已提报过该项目，不可在同一报修单内重复提报");
                        } else if (!isAdded(mList1, listBean)) {
                            // Copies the classification code, name and icon into the item's id,
                            // name and URL.
                            RepairItemListBean bean = new RepairItemListBean();
                            bean.setItemId(listBean.getClassificationCode());
                            bean.setItemName(listBean.getClassificationName());
                            bean.setItemUrl(listBean.getIconUrl());
                            mList1.add(bean);

                            ToastUtils.show("已加入列表");
                        } else {
                            ToastUtils.show("该项目已选");
                        }
                    }
                } else {
                    // 已关联报修单时，只能补增与原单同类的项目
                    if (!TextUtils.isEmpty(mRepairFormBean.getMaintainTypeIds())) {
                        ToastUtils.show("本次关联报修单：" + mRepairFormBean.getRepairOrderId() + "中只有保养项目，补增报修仅可选择保养项目提报");
                    } else if (!TextUtils.isEmpty(mRepairFormBean.getSafetyTypeIds())) {
                        ToastUtils.show("本次关联报修单：" + mRepairFormBean.getRepairOrderId() + "中只有安全投入项目，补增报修仅可选择安全投入项目提报");
                    } else {
                        if (isRepaired(listBean)) {
                            ToastUtils.show("您已提报过该项目，不可在同一报修单内重复提报");
                        } else if (!isAdded(mList1, listBean)) {
                            RepairItemListBean bean = new RepairItemListBean();
                            bean.setItemId(listBean.getClassificationCode());
                            bean.setItemName(listBean.getClassificationName());
                            bean.setItemUrl(listBean.getIconUrl());
                            mList1.add(bean);

                            ToastUtils.show("已加入列表");
                        } else {
                            ToastUtils.show("该项目已选");
                        }
                    }

                }
            } else {
                // Outside supplementary reports, the kinds are exclusive. For example, if mList2
                // holds one item, tapping a repair tile only shows a toast and adds nothing.
                if (mList2.size() > 0) {
                    ToastUtils.show("维修与保养不能同时下单");
                } else if (mList4.size() > 0) {
                    ToastUtils.show("维修与安全投入不能同时下单");
                } else {
                    if (!isAdded(mList1, listBean)) {
                        RepairItemListBean bean = new RepairItemListBean();
                        bean.setItemId(listBean.getClassificationCode());
                        bean.setItemName(listBean.getClassificationName());
                        bean.setItemUrl(listBean.getIconUrl());
                        mList1.add(bean);

                        ToastUtils.show("已加入列表");
                    } else {
                        ToastUtils.show("该项目已选");
                    }
                }
            }
        } else if (2 == mCurrentType) {
            // The maintenance tab uses the same structure with mList2. Here an added type of 1 or
            // 3 refuses the item.
            if (mCurrentMaintenanceType == 3) {
                if (null == mRepairFormBean) {
                    if (1 == mAddedType) {
                        ToastUtils.show("本次关联报修单：" + mRepairOrderId + "中只有保养项目，补增报修仅可选择保养项目提报");
                    } else if (3 == mAddedType) {
                        ToastUtils.show("本次关联报修单：" + mRepairOrderId + "中只有安全投入项目，补增报修仅可选择安全投入项目提报");
                    } else {
                        if (isModifyRepaired(listBean)) {
                            ToastUtils.show("您已提报过该项目，不可在同一报修单内重复提报");
                        } else if (!isAdded(mList2, listBean)) {
                            RepairItemListBean bean = new RepairItemListBean();
                            bean.setItemId(listBean.getClassificationCode());
                            bean.setItemName(listBean.getClassificationName());
                            bean.setItemUrl(listBean.getIconUrl());
                            mList2.add(bean);

                            ToastUtils.show("已加入列表");
                        } else {
                            ToastUtils.show("该项目已选");
                        }
                    }
                } else {
                    // 已关联报修单时，只能补增与原单同类的项目
                    if (!TextUtils.isEmpty(mRepairFormBean.getRepairTypeIds())) {
                        ToastUtils.show("本次关联报修单：" + mRepairFormBean.getRepairOrderId() + "中只有维修项目，补增报修仅可选择维修项目提报");
                    } else if (!TextUtils.isEmpty(mRepairFormBean.getSafetyTypeIds())) {
                        ToastUtils.show("本次关联报修单：" + mRepairFormBean.getRepairOrderId() + "中只有安全投入项目，补增报修仅可选择安全投入项目提报");
                    } else {
                        if (isRepaired(listBean)) {
                            ToastUtils.show("您已提报过该项目，不可在同一报修单内重复提报");
                        } else if (!isAdded(mList2, listBean)) {
                            RepairItemListBean bean = new RepairItemListBean();
                            bean.setItemId(listBean.getClassificationCode());
                            bean.setItemName(listBean.getClassificationName());
                            bean.setItemUrl(listBean.getIconUrl());
                            mList2.add(bean);

                            ToastUtils.show("已加入列表");
                        } else {
                            ToastUtils.show("该项目已选");
                        }
                    }

                }
            } else {
                // Any pick in mList1 or mList4 refuses maintenance items.
                if (mList1.size() > 0) {
                    ToastUtils.show("维修与保养不能同时下单");
                } else if (mList4.size() > 0) {
                    ToastUtils.show("保养与安全投入不能同时下单");
                } else {
                    if (!isAdded(mList2, listBean)) {
                        RepairItemListBean bean = new RepairItemListBean();
                        bean.setItemId(listBean.getClassificationCode());
                        bean.setItemName(listBean.getClassificationName());
                        bean.setItemUrl(listBean.getIconUrl());
                        mList2.add(bean);

                        ToastUtils.show("已加入列表");
                    } else {
                        ToastUtils.show("该项目已选");
                    }
                }
            }
        } else if (4 == mCurrentType) {
            // The safety-input tab uses the same structure with mList4. Here an added type of 1 or
            // 2 refuses the item.
            if (mCurrentMaintenanceType == 3) {
                if (null == mRepairFormBean) {
                    if (1 == mAddedType) {
                        ToastUtils.show("本次关联报修单：" + mRepairOrderId + "中只有保养项目，补增报修仅可选择保养项目提报");
                    } else if (2 == mAddedType) {
                        ToastUtils.show("本次关联报修单：" + mRepairOrderId + "中只有保养项目，补增报修仅可选择保养项目提报");
                    } else {
                        if (isModifyRepaired(listBean)) {
                            ToastUtils.show("您已提报过该项目，不可在同一报修单内重复提报");
                        } else if (!isAdded(mList4, listBean)) {
                            RepairItemListBean bean = new RepairItemListBean();
                            bean.setItemId(listBean.getClassificationCode());
                            bean.setItemName(listBean.getClassificationName());
                            bean.setItemUrl(listBean.getIconUrl());
                            mList4.add(bean);

                            ToastUtils.show("已加入列表");
                        } else {
                            ToastUtils.show("该项目已选");
                        }
                    }
                } else {
                    // 已关联报修单时，只能补增与原单同类的项目
                    if (!TextUtils.isEmpty(mRepairFormBean.getRepairTypeIds())) {
                        ToastUtils.show("本次关联报修单：" + mRepairFormBean.getRepairOrderId() + "中只有维修项目，补增报修仅可选择维修项目提报");
                    } else if (!TextUtils.isEmpty(mRepairFormBean.getMaintainTypeIds())) {
                        ToastUtils.show("本次关联报修单：" + mRepairFormBean.getRepairOrderId() + "中只有保养项目，补增报修仅可选择保养项目提报");
                    } else {
                        if (isRepaired(listBean)) {
                            ToastUtils.show("您已提报过该项目，不可在同一报修单内重复提报");
                        } else if (!isAdded(mList4, listBean)) {
                            RepairItemListBean bean = new RepairItemListBean();
                            bean.setItemId(listBean.getClassificationCode());
                            bean.setItemName(listBean.getClassificationName());
                            bean.setItemUrl(listBean.getIconUrl());
                            mList4.add(bean);

                            ToastUtils.show("已加入列表");
                        } else {
                            ToastUtils.show("该项目已选");
                        }
                    }

                }
            } else {
                // Any pick in mList1 or mList2 refuses safety items.
                if (mList1.size() > 0) {
                    ToastUtils.show("维修与安全投入不能同时下单");
                } else if (mList2.size() > 0) {
                    ToastUtils.show("保养与安全投入不能同时下单");
                } else {
                    if (!isAdded(mList4, listBean)) {
                        RepairItemListBean bean = new RepairItemListBean();
                        bean.setItemId(listBean.getClassificationCode());
                        bean.setItemName(listBean.getClassificationName());
                        bean.setItemUrl(listBean.getIconUrl());
                        mList4.add(bean);

                        ToastUtils.show("已加入列表");
                    } else {
                        ToastUtils.show("该项目已选");
                    }

                }
            }
        }

        // Runs after every tap, even when nothing was added, so the label always matches the
        // combined list sizes.
        mTvRight.setText(MessageFormat.format("已选({0})", (mList1.size() + mList2.size() + mList4.size())));
        if (mList1.size() + mList2.size() + mList4.size() > 0) {
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
            mTvSure.setEnabled(true);
        } else {
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            mTvSure.setEnabled(false);
        }

    }

    /**
     * 判断该项目是否已在关联报修单中提报过，提过则不允许再次提报
     */
    private boolean isModifyRepaired(ProjectBean.ListBean listBean) {
        // Matches mAddedList item ids against the classification code and walks the whole list
        // with no early exit. An empty list gives false.
        boolean added = false;
        for (RepairItemListBean itemListBean : mAddedList) {
            if (itemListBean.getItemId().equals(listBean.getClassificationCode())) {
                added = true;
            }
        }
        return added;
    }

    /**
     * 判断该项目是否已经维修过，维修过则不允许再次提报
     */
    private boolean isRepaired(ProjectBean.ListBean listBean) {
        boolean added = false;
        // Matches the repair item ids on the fetched form's detail list against the classification
        // code. This dereferences mRepairFormBean, and the callers reach it only when that field
        // is non-null.
        for (RepairFormBean.RepairOrderDetailResListDTO resListDTO : mRepairFormBean.getRepairOrderDetailResList()) {
            if (resListDTO.getRepairItemId().equals(listBean.getClassificationCode())) {
                added = true;
            }
        }
        return added;
    }

    /**
     * 判断该项目是否已经添加
     */
    private boolean isAdded(ArrayList<RepairItemListBean> list, ProjectBean.ListBean listBean) {
        // Compares by item name, not by id, so two tiles with the same name count as the same
        // pick.
        boolean added = false;
        for (RepairItemListBean itemListBean : list) {
            if (itemListBean.getItemName().equals(listBean.getClassificationName())) {
                added = true;
            }
        }
        return added;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 接受成功
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            mList1 = data.getParcelableArrayListExtra("list1");
            mList2 = data.getParcelableArrayListExtra("list2");
            mList4 = data.getParcelableArrayListExtra("list4");

            mTvRight.setText("已选(" + (mList1.size() + mList2.size() + mList4.size()) + ")");
            if (mList1.size() + mList2.size() + mList4.size() > 0) {
                mTvSure.setBackgroundResource(R.drawable.background_btn_able);
                mTvSure.setEnabled(true);
            } else {
                mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
                mTvSure.setEnabled(false);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the maintenance popup if it is still showing, so it is not left attached to a
        // finished window.
        if (mMaintenancePopupWindow != null && mMaintenancePopupWindow.isShowing()) {
            mMaintenancePopupWindow.dismiss();
        }
    }

}

/*
 * Shows a table of tasks for one center and one departure date. The table has a fixed header row
 * and one content row per task, and each row's right-hand cells scroll sideways in step with a
 * shared header scroll view. On setup the activity reads phone, center code and center name from
 * preferences. It then asks the presenter for today's task list, the driver's selectable dates and
 * all centers, and the presenter's callbacks fill the adapter, listdate and listBusinessCenter.
 * Tapping the date or the center opens a picker with those lists; the picker's result changes
 * format1 or the center code in list, and the task list is requested again.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CheckAllBusinessCenterBean;
import com.mitatia.otm.driver.data.response.CheckTaskBean;
import com.mitatia.otm.driver.data.response.Entity;
import com.mitatia.otm.driver.data.response.GetDateByPhoneBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.ContentAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.TopTabAdpater;
import com.mitatia.otm.driver.presentation.view.CustomHorizontalScrollView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunyuan.calendarlibrary.model.CalendarDay;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view, handles its own clicks, receives a row's horizontal scroll
 * offset from the content adapter, and acts as the refresh and load-more listener.
 */
public class PublicTaskListActivity extends BaseActivity<CheckTaskContract.View, CheckTaskContract.Presenter> implements CheckTaskContract.View, View.OnClickListener, ContentAdapter.OnContentScrollListener, OnRefreshListener, OnLoadMoreListener {
    TextView tv_title;
    ImageView iv_back;
    LinearLayout ll_business_center;
    TextView tv_today_date;
    LinearLayout ll_date;
    TextView tvLeftTitle;
    RecyclerView rvTabRight;
    CustomHorizontalScrollView horScrollview;
    LinearLayout llTopRoot;
    RecyclerView recyclerContent;
    TextView tv_center_name;
    RelativeLayout rl_no_data;
    /**
     * Rebuilt from scratch on each non-empty task response and handed to the adapter as its row
     * data.
     */
    private List<Entity> mEntities = new ArrayList<>();
    private List<Entity> mEntities1 = new ArrayList<>();
    private List<String> rightMoveDatas = new ArrayList<>();
    private List<String> topTabs = new ArrayList<>();
    /**
     * Created with this activity as the adapter's scroll listener target. Both scroll listeners in
     * initData read its cached holders and its last horizontal offset.
     */
    final ContentAdapter contentAdapter = new ContentAdapter(this);

    @Inject
    PublicTaskPresenter mTaskDetailPresenter;
    private String phone = "";
    /**
     * The departure date sent with every task request. At start it is today in yyyy-MM-dd form.
     * After the date picker it is rebuilt without zero padding, so month 3 and day 5 become
     * year-3-5.
     */
    String format1 = "";
    private String code = "";
    private String centerName = "";
    /**
     * The center codes sent as companyCode. It holds exactly one code: it is seeded once in
     * initViewsAndEvents and cleared before the new code is added when a center is picked.
     */
    List<String> list = new ArrayList<>();
    /**
     * Sent as strings, "1" and "100", with each task request. Only onRefresh assigns pageNum, and
     * it sets it back to 1.
     */
    private int pageNum = 1;
    private int pageSize = 100;
    /**
     * Filled by getDriverThirtyDayTimeSuccess and forwarded to the date picker when it is not
     * empty.
     */
    List<GetDateByPhoneBean.ListBean> listdate = new ArrayList<>();
    /**
     * Forwarded to the center picker. flushall sets the ischecked flag on the entry that matches
     * the current code.
     */
    List<CheckAllBusinessCenterBean.ListBean> listBusinessCenter = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the twelve view fields through the view binder.
        ButterKnife.bind(this);

    }

    @Override
    protected void initViewsAndEvents() {
        iv_back.setOnClickListener(this);
        tv_title.setText("计划公开信息表");
        ll_date.setOnClickListener(this);
        ll_business_center.setOnClickListener(this);
        // preferences is the base-class field that the members injector sets.
        phone = preferences.getStringSharedPreferencesData("phone_number");
        code = preferences.getStringSharedPreferencesData("center_code");
        centerName = preferences.getStringSharedPreferencesData("center_name");
        tv_center_name.setText(centerName);
        // Attaches layout managers, adapters and scroll listeners before any request goes out, so
        // the presenter's callbacks always find a ready adapter.
        initData();
        list.add(code);
        // Today's date in yyyy-MM-dd form, using the device's default time zone.
        format1 = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        mTaskDetailPresenter.getTaskDetailListNew(list, phone, format1, pageNum + "", pageSize + "");
        // The empty strings leave the paging fields of the date request blank.
        mTaskDetailPresenter.getDriverThirtyDayTime(phone, "", "", code);
        //回单中心接口调用
        mTaskDetailPresenter.getAllBusinessCenter(phone, "", "", code);
        // The header label shows month and day in the same Chinese pattern that onActivityResult
        // uses after a date is picked.
        SimpleDateFormat format2 = new SimpleDateFormat("MM月dd日");
        String format3 = format2.format(new Date(System.currentTimeMillis()));
        tv_today_date.setText(format3);
    }

    /**
     * Builds the header strip with four column titles. Their order must match the four right-hand
     * values that getTaskDetailListSuccessNew adds to each row.
     */
    private void initData() {
        LinearLayoutManager topLayoutManager = new LinearLayoutManager(this);
        topLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTabRight.setLayoutManager(topLayoutManager);
        TopTabAdpater mTopTabAdpater = new TopTabAdpater(this);
        rvTabRight.setAdapter(mTopTabAdpater);
        topTabs.add("车牌号");
        topTabs.add("司机名");
        topTabs.add("数量");
        topTabs.add("运输承运商");
        mTopTabAdpater.setDatas(topTabs);
        // The content list scrolls vertically; each of its rows has its own horizontal scroll
        // view.
        recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerContent.setHasFixedSize(true);
        recyclerContent.setAdapter(contentAdapter);
        // A row scrolled sideways reports its offset to onScroll, which moves the header to match.
        contentAdapter.setOnContentScrollListener(this);
        // keep every row's horizontal scroll in sync while the list scrolls vertically
        recyclerContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Applies the adapter's last recorded offset to every cached holder, so rows
                // brought on screen by vertical scrolling line up with the rest.
                List<ContentAdapter.ItemViewHolder> viewHolderCacheList = contentAdapter.getViewHolderCacheList();
                if (viewHolderCacheList != null) {
                    int holderSize = viewHolderCacheList.size();
                    for (int i = 0; i < holderSize; i++) {
                        ContentAdapter.ItemViewHolder holder = viewHolderCacheList.get(i);
                        holder.horItemScrollview.scrollTo(contentAdapter.getOffestX(), 0);
                    }
                }
            }
        });
        // Scrolling the header moves every cached row to the same x. Together with onScroll, this
        // keeps the header and the rows aligned whichever side the user drags.
        horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView horizontalScrollView, int x, int y, int oldX, int oldY) {
                List<ContentAdapter.ItemViewHolder> viewHolderCacheList = contentAdapter.getViewHolderCacheList();
                if (viewHolderCacheList != null) {
                    int holderSize = viewHolderCacheList.size();
                    for (int i = 0; i < holderSize; i++) {
                        ContentAdapter.ItemViewHolder holder = viewHolderCacheList.get(i);
                        holder.horItemScrollview.scrollTo(x, 0);
                    }
                }
            }
        });
    }

    @Override
    protected PublicTaskPresenter initPresenter() {
        // Returns the injected presenter, so injectDependencies must have run before this is
        // called.
        return mTaskDetailPresenter;
    }

    @Override
    protected void injectDependencies() {
        // The component's injector sets preferences and mTaskDetailPresenter on this activity.
        activityComponent.inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            case R.id.ll_date:
                //日期选中
                Intent intent = new Intent(this, ChoiceDateActivity.class);
                // The date list is attached only when it holds at least one entry.
                if (listdate != null && listdate.size() >= 1) {
                    intent.putExtra("data1", (Serializable) listdate);
                }
                // isSelf is true when the center being shown is the one stored in preferences, and
                // false after another center has been picked.
                if (preferences.getStringSharedPreferencesData("center_code").equals(code)) {
                    //相等一样的
                    intent.putExtra("isSelf", true);
                } else {
                    //不相等
                    intent.putExtra("isSelf", false);
                }

                // Request code 100 is matched in onActivityResult and leads to the date handling.
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_business_center:

                //回单中心点击
                Intent intentBusiness = new Intent(this, AllBusinessCenterActivity.class);
                // Passes the center list with its ischecked flags as flushall last set them.
                intentBusiness.putExtra("data2", (Serializable) listBusinessCenter);
                // Request code 101 leads to the center handling in onActivityResult.
                startActivityForResult(intentBusiness, 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns without an intent changes nothing.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 100:
                //处理日期选中
                CalendarDay carclear = (CalendarDay) data.getSerializableExtra("clear");
                int year = carclear.getYear();
                // Adds one to the picker's month, so a CalendarDay month of 2 is shown and sent as
                // 3.
                int month = carclear.getMonth() + 1;
                int day = carclear.getDay();
                format1 = year + "-" + month + "-" + day;
                tv_today_date.setText(month + "月" + day + "日");
                // The center codes and page values stay as they were; only the date changes.
                mTaskDetailPresenter.getTaskDetailListNew(list, phone, format1, pageNum + "", pageSize + "");
                Log.d("wlm", "onActivityResult: " + format1);
                break;
            case 101:
                //处理回单中心选中
                CheckAllBusinessCenterBean.ListBean center = (CheckAllBusinessCenterBean.ListBean) data.getSerializableExtra("center");
                Log.d("wlm", "onActivityResult: " + center.getLocationName());
                // Cleared first so the request carries only the newly picked center.
                list.clear();
                code = center.getLocationGid();
                list.add(center.getLocationGid());
                // The old center's dates are dropped, so the date picker receives no list until
                // getDriverThirtyDayTime returns for the new center.
                listdate.clear();
                flushall(center.getLocationGid());
                tv_center_name.setText(center.getLocationName());
                // Keeps the date chosen earlier and reloads the tasks for the new center.
                mTaskDetailPresenter.getTaskDetailListNew(list, phone, format1, pageNum + "", pageSize + "");
                mTaskDetailPresenter.getDriverThirtyDayTime(phone, "", "", code);
                break;
        }
    }

    /**
     * Marks as checked every entry whose location gid equals code and unchecks all the others. If
     * several entries share that gid, all of them end up checked.
     */
    private void flushall(String code) {
        for (CheckAllBusinessCenterBean.ListBean listBean : listBusinessCenter) {
            if (listBean.getLocationGid().equals(code)) {
                listBean.ischecked = true;
            } else {
                listBean.ischecked = false;
            }
        }
    }

    @Override
    public void onScroll(int offestX) {
        // Guards against a call arriving while the header field is not bound.
        if (horScrollview != null) {
            horScrollview.scrollTo(offestX, 0);
        }
    }

    @Override
    public void getTaskDetailListSuccessNew(CheckTaskBean bean) {
        List<CheckTaskBean.ListBean> list = bean.getList();
        // A null or empty list hides the table header and shows the no-data panel instead.
        if (list == null || list.size() <= 0) {
            llTopRoot.setVisibility(View.GONE);
            rl_no_data.setVisibility(View.VISIBLE);
        } else {
            // Cleared so each response replaces the rows rather than adding to them.
            mEntities.clear();
            llTopRoot.setVisibility(View.VISIBLE);
            rl_no_data.setVisibility(View.GONE);
            for (int i = 0; i < list.size(); i++) {
                Entity entity = new Entity();
                entity.iszhankai = false;
                // The left cell joins route, source city and destination city with a full-width
                // comma.
                entity.setLeftTitle(list.get(i).getRouteName() + "，" + list.get(i).getSourceCity() + "，" + list.get(i).getDestCity());
                List<String> rightData = new ArrayList<>();
                // The four right-hand values follow the header order: plate, driver, count,
                // carrier.
                rightData.add(list.get(i).getCarNum());
                rightData.add(list.get(i).getDriver());
                rightData.add(list.get(i).carCount);
                rightData.add(list.get(i).getSupName());
                entity.setRightDatas(rightData);
                mEntities.add(entity);
                Log.d("gyy", "getTaskDetailListSuccessNew: " + entity.getRightDatas() + "size" + mEntities.size());
            }
            mEntities1.addAll(mEntities);
            // The adapter receives the same list instance that the next response will clear and
            // refill.
            contentAdapter.setDatas(mEntities);
        }

    }

    @Override
    public void getDriverThirtyDayTimeSuccess(GetDateByPhoneBean bean) {
        // Replaces the list reference with the server's list. That list is what the date picker is
        // given.
        listdate = bean.getList();
        if (listdate.size() > 1) {
            Log.d("wlm", "getDriverThirtyDayTimeSuccess: " + listdate.get(listdate.size() - 1).getDates());
        }
    }

    @Override
    public void getAllBusinessCenterSuccess(CheckAllBusinessCenterBean bean) {
        listBusinessCenter = bean.getList();
        // Marks the current center so the picker opens with it checked.
        flushall(code);
        Log.d("wlm", "getDriverThirtyDayTimeSuccess: " + listBusinessCenter.size());

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads the first page for the current center and date.
        pageNum = 1;
        mTaskDetailPresenter.getTaskDetailListNew(list, phone, format1, pageNum + "", pageSize + "");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }


    @Override
    protected int initLayoutId() {
        // Layout that supplies the twelve ids the view binder looks up.
        return R.layout.activity_public_task_list;
    }
}

/*
 * Lets a driver filter tasks by a city along the route and then open the screen that matches a
 * task's state. A chosen city arrives as a sticky EventBus event. selectCity stores it, clears
 * mList and asks the presenter for both the regular and the empty-run task lists. Both success
 * callbacks append to the same mList that the adapter displays. Clearing the city reloads only the
 * regular list. Item clicks choose the target activity from the order state and the status code.
 * The bus registration in onCreate and the unregister in onDestroy bracket the activity's life.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.EmptyTaskListBean;
import com.mitatia.otm.driver.data.response.EventBusCityBean;
import com.mitatia.otm.driver.data.response.TaskDispatchBean;
import com.mitatia.otm.driver.data.response.TaskListBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.TaskRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyArriveActivity;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyLeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveConfirmActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskSearchActivity extends BaseActivity<TaskContract.View, TaskContract.Presenter> implements TaskContract.View, TaskRecyclerAdapter.ItemClickListener {

    ImageView mIvBack;
    TextView mTvTitle;
    TextView mTvCity;
    ImageView mIvClear;
    RecyclerView mRecyclerView;
    private TaskRecyclerAdapter mTaskRecyclerAdapter;
    /**
     * The adapter holds this same list object, so it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private List<TaskDispatchBean> mList = new ArrayList<>();
    @Inject
    TaskPresenter mTaskPresenter;
    /**
     * Holds the city from the latest selectCity event; the clear button resets it to empty.
     */
    private String mCurrentCity = "";
    /**
     * Nothing here changes pageNum or pageSize, so every request asks for page 1 with up to 100
     * items.
     */
    private int pageNum = 1;
    private int pageSize = 100;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_task_search;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because selectCity is sticky, registering also delivers the latest EventBusCityBean
        // posted before this activity existed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViewsAndEvents() {

        mTvTitle.setText(R.string.title_task_search);

        // The adapter receives mList itself, not a copy, which is what lets later edits to mList
        // show after notifyDataSetChanged.
        mTaskRecyclerAdapter = new TaskRecyclerAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mTaskRecyclerAdapter);
        mTaskRecyclerAdapter.setItemClickListener(this);

    }

    @Override
    protected TaskContract.Presenter initPresenter() {
        return mTaskPresenter;
    }

    /**
     * Handles the back icon, the clear icon and the city row, all wired by the view binder;
     * switching on the id lets one method serve all three.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                //清空
                mTvCity.setText("请输入途经城市");
                mTvCity.setTextColor(getResources().getColor(R.color.gray_c2));
                mIvClear.setVisibility(View.GONE);
                mCurrentCity = "";
                mList.clear();
                mTaskRecyclerAdapter.notifyDataSetChanged();
                showProgressDialog();
                mTaskPresenter.getTaskList(mCurrentCity, pageNum, pageSize);
                break;
            case R.id.ll_search_city:
                // startActivity returns no result; here a chosen city is received through
                // selectCity.
                startActivity(new Intent(this, CitySearchActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * MAIN thread mode lets this touch views. Both requests share one progress dialog, and either
     * success callback hides it. Both append to mList, so the order shown depends on which
     * response arrives first. For example, 3 regular tasks and then 2 empty-run tasks give 5 rows,
     * with the regular ones on top.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void selectCity(EventBusCityBean event) {
        mCurrentCity = event.getValue();
        mTvCity.setText(mCurrentCity);
        mTvCity.setTextColor(getResources().getColor(R.color.black_2d));
        mIvClear.setVisibility(View.VISIBLE);
        // Cleared before the requests so that the two responses that follow fill the list from
        // empty.
        mList.clear();
        showProgressDialog();
        //根据地点筛选任务
        mTaskPresenter.getTaskList(mCurrentCity, pageNum, pageSize);
        //根据地点筛选空驶任务
        mTaskPresenter.getEmptyTaskList(mCurrentCity, pageNum, pageSize);
    }

    @Override
    public void getTaskListSuccess(TaskListBean data) {
        // Appends rather than replaces; each caller clears mList before it makes the request.
        hideProgressDialog();
        mList.addAll(data.getList());
        mTaskRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getTaskListFailed() {

    }

    /**
     * Converts each empty-run entry into a TaskDispatchBean so one adapter can show both kinds.
     * taskNo goes into dispatchId and orderType into dispatchStatusCode, which onItemClickListener
     * reads back. A null list leaves mList unchanged but still refreshes the view.
     */
    @Override
    public void getEmptyTaskListSuccess(EmptyTaskListBean data) {
        hideProgressDialog();
        if (data.getList() != null) {
            for (int i = 0; i < data.getList().size(); i++) {
                TaskDispatchBean taskBean = new TaskDispatchBean();
                taskBean.setOrderState(data.getList().get(i).getOrderState());
                taskBean.setDispatchId(data.getList().get(i).getTaskNo());
                taskBean.setLineName(data.getList().get(i).getTransportRoutes());
                taskBean.setDispatchStatusCode(data.getList().get(i).getOrderType());
                taskBean.setCreatedTime(data.getList().get(i).getSendCarConfirmTime());
                mList.add(taskBean);
            }
        }
        mTaskRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * A "空驶" (empty run) order opens an Empty screen with task_no. ZTZ025 and ZTZ026 both open
     * EmptyArriveActivity, marked with type 1 or 2. Other orders pair two codes per screen and
     * pass dispatch_id. For example, ZTZ028 opens ArriveConfirmActivity. Any unlisted code opens
     * nothing.
     */
    @Override
    public void onItemClickListener(TaskDispatchBean data) {
        Intent intent = null;
        if ("空驶".equals(data.getOrderState())) {
            //空驶：按状态码进入对应页面
            if ("ZTZ024".equals(data.getDispatchStatusCode())) {
                intent = new Intent(this, EmptyLeaveActivity.class);
                intent.putExtra("task_no", data.getDispatchId());
                startActivity(intent);
            } else if ("ZTZ025".equals(data.getDispatchStatusCode())) {
                intent = new Intent(this, EmptyArriveActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("task_no", data.getDispatchId());
                startActivity(intent);
            } else if ("ZTZ026".equals(data.getDispatchStatusCode())) {
                intent = new Intent(this, EmptyArriveActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("task_no", data.getDispatchId());
                startActivity(intent);
            }
        } else {
            //按状态码进入对应页面
            if ("ZTZ024".equals(data.getDispatchStatusCode())) {
                intent = new Intent(this, LeaveActivity.class);
            } else if ("ZTZ027".equals(data.getDispatchStatusCode())) {
                intent = new Intent(this, LeaveActivity.class);
            } else if ("ZTZ025".equals(data.getDispatchStatusCode())) {
                intent = new Intent(this, ArriveConfirmActivity.class);
            } else if ("ZTZ028".equals(data.getDispatchStatusCode())) {
                intent = new Intent(this, ArriveConfirmActivity.class);
            } else if ("ZTZ026".equals(data.getDispatchStatusCode())) {
                intent = new Intent(this, DispatchActivity.class);
            } else if ("ZTZ018".equals(data.getDispatchStatusCode())) {
                intent = new Intent(this, DispatchActivity.class);
            }


            // intent stays null for any status code outside the six listed, and then no screen is
            // started.
            if (intent != null) {
                intent.putExtra("dispatch_id", data.getDispatchId());
                startActivity(intent);
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
    }
}

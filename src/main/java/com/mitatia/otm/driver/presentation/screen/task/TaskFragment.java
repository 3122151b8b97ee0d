/*
 * Shows the driver's paged task list in two modes, chosen by mCurrentType, and opens a detail
 * screen when a task is tapped. Every load follows one path: a resume, tab switch, pull-to-refresh
 * or load-more sets pageNum and isRefresh, then asks TaskPresenter for the matching list. The
 * presenter's callbacks finish the refresh layout, rewrite mList and switch between the list,
 * no-data and no-network panels. Empty-mode results are converted to TaskDispatchBean so one
 * adapter and one click handler serve both modes.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.EmptyTaskListBean;
import com.mitatia.otm.driver.data.response.TaskDispatchBean;
import com.mitatia.otm.driver.data.response.TaskListBean;
import com.mitatia.otm.driver.presentation.base.BaseFragment;
import com.mitatia.otm.driver.presentation.screen.adapter.TaskRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyArriveActivity;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyLeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveConfirmActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchActivity;
import com.mitatia.otm.driver.presentation.view.MySmartFooter;
import com.mitatia.otm.driver.presentation.view.MySmartHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TaskFragment extends BaseFragment<TaskContract.View, TaskContract.Presenter> implements TaskContract.View, TaskRecyclerAdapter.ItemClickListener, OnRefreshListener,
        OnLoadMoreListener {
    /**
     * Assigned by TaskFragment$$ViewBinder from the layout; iv_back is given a search icon and
     * opens CitySearchActivity.
     */
    ImageView mIvBack;
    TextView mTvTitle;
    TextView mTvHeavy;
    ImageView mIvHeavy;
    TextView mTvEmpty;
    ImageView mIvEmpty;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;
    private TaskRecyclerAdapter mTaskRecyclerAdapter;
    /**
     * Passed to the adapter at construction and only mutated in place (clear, addAll, add), with
     * notifyDataSetChanged called after each change.
     */
    private List<TaskDispatchBean> mList = new ArrayList<>();
    /**
     * Sent as roadCity on every list request.
     */
    private String mCurrentCity="";
    @Inject
    TaskPresenter mTaskPresenter;
    /**
     * 1-based page of the last request; the success callbacks compare it with the page count to
     * decide how the refresh layout finishes.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Read by the success callbacks: true clears mList before the new page is added, false appends
     * to it.
     */
    private boolean isRefresh = false;
    private int mCurrentType = 0;//0 重车 1空车

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        mIvBack.setImageResource(R.mipmap.search_white_icon);
        mTvTitle.setText(R.string.title_task);
        mTaskRecyclerAdapter = new TaskRecyclerAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mTaskRecyclerAdapter);
        mTaskRecyclerAdapter.setItemClickListener(this);
        initSmart();
    }

    /**
     * Makes this fragment both the refresh and the load-more listener; with auto load-more off, a
     * further page is requested only by pulling the footer.
     */
    private void initSmart() {
        mSmart.setRefreshHeader(new MySmartHeader(getActivity()));
        mSmart.setRefreshFooter(new MySmartFooter(getActivity()));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        mSmart.setEnableAutoLoadMore(false);
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }

    /**
     * Returns the injected field, so it is null unless injectDependencies has already run.
     */
    @Override
    protected TaskContract.Presenter initPresenter() {
        return this.mTaskPresenter;
    }

    /**
     * Each return to the foreground reloads page 1 of the current mode behind a progress dialog,
     * replacing what was shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        isRefresh = true;
        showProgressDialog();
        if (mCurrentType == 0) {
            mTaskPresenter.getTaskList(mCurrentCity,pageNum,pageSize);
        }else {
            mTaskPresenter.getEmptyTaskList(mCurrentCity, pageNum, pageSize);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            pageNum = 1;
            isRefresh = true;
            showProgressDialog();
            if (mCurrentType == 0) {
                mTaskPresenter.getTaskList(mCurrentCity, pageNum, pageSize);
            }else {
                mTaskPresenter.getEmptyTaskList(mCurrentCity, pageNum, pageSize);
            }
        }
    }

    /**
     * Single handler for every click bound in TaskFragment$$ViewBinder, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                startActivity(new Intent(getActivity(), CitySearchActivity.class));
                break;
            case R.id.rl_heavy:
                // Only a real mode change restyles the tabs and reloads; tapping the active tab
                // does nothing. The reload goes through onRefresh, which resets pageNum to 1 and
                // sets isRefresh, so the old mode's items are cleared when the new list arrives.
                if (mCurrentType != 0) {
                    mCurrentType = 0;
                    mTvHeavy.setTextAppearance(getActivity(), R.style.text_bold);
                    mTvEmpty.setTextAppearance(getActivity(), R.style.text_normal);
                    mIvHeavy.setVisibility(View.VISIBLE);
                    mIvEmpty.setVisibility(View.GONE);
                    showProgressDialog();
                    onRefresh(mSmart);
                }
                break;
            case R.id.rl_empty:
                if (1 != mCurrentType) {
                    mCurrentType = 1;
                    mTvHeavy.setTextAppearance(getActivity(), R.style.text_normal);
                    mTvEmpty.setTextAppearance(getActivity(), R.style.text_bold);
                    mIvHeavy.setVisibility(View.GONE);
                    mIvEmpty.setVisibility(View.VISIBLE);
                    showProgressDialog();
                    onRefresh(mSmart);
                }
                break;

            // Retry from the no-network panel: it repeats the request for the current pageNum and
            // leaves isRefresh as it was, so the failed page is fetched again under the same
            // clear-or-append rule.
            case R.id.tv_refresh:
                showProgressDialog();
                if (mCurrentType == 0) {
                    mTaskPresenter.getTaskList(mCurrentCity, pageNum, pageSize);
                } else {
                    mTaskPresenter.getEmptyTaskList(mCurrentCity, pageNum, pageSize);
                }
                break;
            default:
        }
    }

    /**
     * Routes a tapped item by its status code. Mode 0 always opens a screen and passes the id as
     * dispatch_id; any unlisted code falls through to DispatchActivity, and so does null, because
     * the literal is the receiver of equals. Empty mode reacts only to ZTZ024, ZTZ025 and ZTZ026;
     * any other code does nothing.
     */
    @Override
    public void onItemClickListener(TaskDispatchBean bean) {
        if (mCurrentType == 0) {
            Intent intent;
            if ("ZTZ024".equals(bean.getDispatchStatusCode())) {
                intent = new Intent(getActivity(), LeaveActivity.class);//离厂
            } else if ("ZTZ027".equals(bean.getDispatchStatusCode())) {
                intent = new Intent(getActivity(), LeaveActivity.class);//离厂
            } else if ("ZTZ025".equals(bean.getDispatchStatusCode())) {
                intent = new Intent(getActivity(), ArriveConfirmActivity.class);//到厂
            } else if ("ZTZ028".equals(bean.getDispatchStatusCode())) {
                intent = new Intent(getActivity(), ArriveConfirmActivity.class);//到厂
            } else if ("ZTZ026".equals(bean.getDispatchStatusCode())) {
                intent = new Intent(getActivity(), DispatchActivity.class);//调度详情
            } else if ("ZTZ018".equals(bean.getDispatchStatusCode())) {
                intent = new Intent(getActivity(), DispatchActivity.class);//调度详情
            } else {
                intent = new Intent(getActivity(), DispatchActivity.class);//调度详情
            }
            intent.putExtra("dispatch_id", bean.getDispatchId());
            startActivity(intent);
        } else {
            if ("ZTZ024".equals(bean.getDispatchStatusCode())) {
                Intent intent = new Intent(getActivity(), EmptyLeaveActivity.class);//离厂
                // In empty mode, dispatchId holds the taskNo copied in getEmptyTaskListSuccess,
                // which is why it is sent as task_no.
                intent.putExtra("task_no", bean.getDispatchId());
                startActivity(intent);
            } else if ("ZTZ025".equals(bean.getDispatchStatusCode())) {
                Intent intent = new Intent(getActivity(), EmptyArriveActivity.class);//到厂
                // EmptyArriveActivity serves two codes and is told which one by type 1 or 2.
                intent.putExtra("type", 1);
                intent.putExtra("task_no", bean.getDispatchId());
                startActivity(intent);
            } else if ("ZTZ026".equals(bean.getDispatchStatusCode())) {
                Intent intent = new Intent(getActivity(), EmptyArriveActivity.class);//到厂
                intent.putExtra("type", 2);
                intent.putExtra("task_no", bean.getDispatchId());
                startActivity(intent);
            }
        }
    }

    @Override
    public void getTaskListSuccess(TaskListBean bean) {
        // Page count is the server total divided by pageSize, rounded up. Example: total 23,
        // pageSize 10 gives ceil(2.3) = 3. Page 1 resets no-more-data, page 2 finishes load-more
        // normally since 3 > 2, and page 3 finishes with no more data. A total of 0 gives 0 pages,
        // which is not 1, so page 1 still takes the reset branch.
        double countNum = Math.ceil(bean.getTotal() * 1.0 / pageSize);
        if (1 == pageNum) {
            if (countNum == 1) {
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.resetNoMoreData();
                mSmart.finishRefresh();
            }
        }else{
            if (countNum > pageNum) {
                mSmart.finishLoadMore();
            } else {
                mSmart.finishLoadMoreWithNoMoreData();
            }
        }
        hideProgressDialog();
        // isRefresh was set by whoever issued this request; clearing here rather than before the
        // request keeps the old items on screen until the new page arrives.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(bean.getList());
        mTaskRecyclerAdapter.notifyDataSetChanged();
        // After clearing, an empty result hides the list and shows the no-data panel; either way,
        // a success hides the no-network panel.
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
    public void getEmptyTaskListSuccess(EmptyTaskListBean bean) {
        double countNum = Math.ceil(bean.getTotal() * 1.0 / pageSize);
        if (1 == pageNum) {
            if (countNum == 1) {
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.resetNoMoreData();
                mSmart.finishRefresh();
            }
        }else{
            if (countNum > pageNum) {
                mSmart.finishLoadMore();
            } else {
                mSmart.finishLoadMoreWithNoMoreData();
            }
        }
        hideProgressDialog();
        if (isRefresh) {
            mList.clear();
        }
        // A null list adds nothing, leaving mList cleared or unchanged.
        if (bean.getList() != null) {
            for (int i = 0; i < bean.getList().size(); i++) {
                // Each empty-task entry is copied field by field: taskNo becomes dispatchId and
                // transportRoutes the line name. orderType becomes the status code read by
                // onItemClickListener, and sendCarConfirmTime the created time.
                TaskDispatchBean taskDispatchBean = new TaskDispatchBean();
                taskDispatchBean.setOrderState(bean.getList().get(i).getOrderState());

                taskDispatchBean.setDispatchId(bean.getList().get(i).getTaskNo());
                taskDispatchBean.setLineName(bean.getList().get(i).getTransportRoutes());
                taskDispatchBean.setDispatchStatusCode(bean.getList().get(i).getOrderType());
                taskDispatchBean.setCreatedTime(bean.getList().get(i).getSendCarConfirmTime());
                mList.add(taskDispatchBean);
            }
        }
        mTaskRecyclerAdapter.notifyDataSetChanged();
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
    public void getTaskListFailed() {
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        isRefresh = true;
        if (mCurrentType == 0) {
            mTaskPresenter.getTaskList(mCurrentCity, pageNum, pageSize);
        } else {
            mTaskPresenter.getEmptyTaskList(mCurrentCity, pageNum, pageSize);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        isRefresh = false;
        if (mCurrentType == 0) {
            mTaskPresenter.getTaskList(mCurrentCity, pageNum, pageSize);
        } else {
            mTaskPresenter.getEmptyTaskList(mCurrentCity, pageNum, pageSize);
        }
    }

}

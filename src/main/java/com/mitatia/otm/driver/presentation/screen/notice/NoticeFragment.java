/*
 * Shows the notice list in a SmartRefreshLayout with pull-to-refresh and manual load-more, keeps
 * each item's read flag and the all-read controls in step with the server, and opens the screen a
 * tapped notice points to. onRefresh, onLoadMore and onHiddenChanged set pageNum and isRefresh
 * before calling the presenter's getNoticeList. getNoticeListSuccess and getNoticeListFailed read
 * those two values back to close the right gesture and to replace or append mList. Each loaded
 * notice's skipData JSON is parsed into dispatchId, dispatchStatusCode, dataId and url, which
 * onItemClickListener uses to pick a screen. Taps that need a server lookup first store the tapped
 * bean in mNoticeBean, which the later success callbacks read.
 */
package com.mitatia.otm.driver.presentation.screen.notice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.EmptyTaskDetailBean;
import com.mitatia.otm.driver.data.response.NoticeBean;
import com.mitatia.otm.driver.data.response.NoticeListBean;
import com.mitatia.otm.driver.data.response.OrderStateBean;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.SingleNoticeBean;
import com.mitatia.otm.driver.presentation.base.BaseFragment;
import com.mitatia.otm.driver.presentation.screen.adapter.NoticeRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyArriveActivity;
import com.mitatia.otm.driver.presentation.screen.empty.EmptyLeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveActivity;
import com.mitatia.otm.driver.presentation.screen.home.arrive.ArriveConfirmActivity;
import com.mitatia.otm.driver.presentation.screen.home.check.SiteCheckActivity;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.DispatchActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspect.DayInspectActivity;
import com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionDetailActivity;
import com.mitatia.otm.driver.presentation.screen.home.maintenance.InspectionFormUploadActivity;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.presentation.screen.web.Html5NoTitleActivity;
import com.mitatia.otm.driver.presentation.utils.TimeFormatUtils;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.MySmartFooter;
import com.mitatia.otm.driver.presentation.view.MySmartHeader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NoticeFragment extends BaseFragment<NoticeContract.View, NoticeContract.Presenter> implements NoticeContract.View, OnRefreshListener, OnLoadMoreListener, NoticeRecyclerAdapter.ItemClickListener {
    /**
     * Written by NoticeFragment_MembersInjector and handed to the base class by initPresenter;
     * every request in this fragment goes through it.
     */
    @Inject
    NoticePresenter mNoticePresenter;
    /**
     * These view fields are non-private because NoticeFragment$$ViewBinder assigns them directly
     * and nulls them in unbind.
     */
    RelativeLayout mLayoutTitle;
    ImageView mIvBack;
    TextView mTvTitle;
    RelativeLayout mRlAllRead;
    ImageView mIvRead;
    TextView mTvAllRead;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    private NoticeRecyclerAdapter mNoticeRecyclerAdapter;
    /**
     * Passed to the adapter at construction; it is changed in place, and notifyDataSetChanged is
     * then called to redraw.
     */
    private List<NoticeBean> mList = new ArrayList<>();
    /**
     * The last tapped notice, set only in onItemClickListener; getEmptyTaskDetailSuccess and
     * updateRedDot() read it after the request the tap started returns.
     */
    private NoticeBean mNoticeBean;
    //分页默认参数
    private int pageNum = 1;
    /**
     * Also the divisor for the page count in getNoticeListSuccess.
     */
    private int pageSize = 10;
    //是否刷新
    private boolean isRefresh = false;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.white));
        mIvBack.setVisibility(View.GONE);
        mTvTitle.setText(R.string.title_notice);
        mTvTitle.setTextColor(getResources().getColor(R.color.black_2d));

        mNoticeRecyclerAdapter = new NoticeRecyclerAdapter(getActivity(), mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mNoticeRecyclerAdapter);
        mNoticeRecyclerAdapter.setItemClickListener(this);
        initSmart();
        //获取消息列表
        showProgressDialog();
        // The first load uses pageNum 1 with isRefresh false; mList is still empty, so appending
        // gives the same result as replacing.
        mNoticePresenter.getNoticeList(pageNum, pageSize);
    }

    @Override
    protected NoticeContract.Presenter initPresenter() {
        return mNoticePresenter;
    }

    /**
     * Fires when a show or hide toggles this fragment; each time it becomes visible, page 1 is
     * reloaded and replaces the list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            pageNum = 1;
            isRefresh = true;
            showProgressDialog();
            mNoticePresenter.getNoticeList(pageNum, pageSize);
        }
    }

    private void initSmart() {
        mSmart.setRefreshHeader(new MySmartHeader(getActivity()));
        mSmart.setRefreshFooter(new MySmartFooter(getActivity()));
        mSmart.setOnRefreshListener(this);               //刷新
        mSmart.setOnLoadMoreListener(this);               //加载
        mSmart.setEnableAutoLoadMore(false);         //列表滚动到底部时不自动加载更多
        mSmart.setEnableFooterFollowWhenNoMoreData(true);//启用没有更多数据时显示的视图
    }

    /**
     * The read icon and the all-read text send the same all-read request. The refresh text retries
     * getNoticeList with pageNum and isRefresh as the last request left them, so after a failed
     * load-more it asks again for that next page.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_read:
            case R.id.tv_all_read:
                showProgressDialog();
                mNoticePresenter.allRead();
                break;
            case R.id.tv_refresh:
                showProgressDialog();
                mNoticePresenter.getNoticeList(pageNum, pageSize);
                break;
        }
    }

    @Override
    public void getNoticeListSuccess(NoticeListBean noticeListBean) {
        // Page count rounded up: total 25 with pageSize 10 gives ceil(2.5) = 3. Total 0 gives 0,
        // so a first page with no items takes the else branch and a plain finishRefresh.
        double totalPage = Math.ceil(noticeListBean.getTotal() * 1.0 / pageSize);
        if (1 == pageNum) {
            // Exactly one page, so the footer switches to its no-more-data view.
            if (1 == totalPage) {
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.resetNoMoreData();
                mSmart.finishRefresh();
            }
        } else {
            // With 3 pages, loading page 2 leaves load-more open and loading page 3 marks no more
            // data.
            if (totalPage > pageNum) {
                mSmart.finishLoadMore();
            } else {
                mSmart.finishLoadMoreWithNoMoreData();
            }
        }
        hideProgressDialog();
        // A refresh replaces the list; a load-more appends to it.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(noticeListBean.getList());
        mNoticeRecyclerAdapter.notifyDataSetChanged();
        // Runs over the whole list, so notices from earlier pages are parsed again from the same
        // skipData.
        for (NoticeBean noticeBean : mList) {
            if (!TextUtils.isEmpty(noticeBean.getSkipData())) {
                // Gson throws if skipData is not valid JSON or is not a JSON object, and the
                // exception stops the rest of this callback.
                JsonObject jsonObject = new JsonParser().parse(noticeBean.getSkipData()).getAsJsonObject();
                // A missing key leaves that bean field as it was.
                if (jsonObject.get("dispatchId") != null) {
                    noticeBean.setDispatchId(jsonObject.get("dispatchId").getAsString());
                }
                if (jsonObject.get("dispatchStatusCode") != null) {
                    noticeBean.setDispatchStatusCode(jsonObject.get("dispatchStatusCode").getAsString());
                }
                if (jsonObject.get("dataId") != null) {
                    noticeBean.setDataId(jsonObject.get("dataId").getAsString());
                }
                if (jsonObject.get("url") != null) {
                    noticeBean.setUrl(jsonObject.get("url").getAsString());
                }
            }
        }
        // An empty list hides both the list and the all-read bar and shows the no-data panel.
        if (mList.size() > 0) {
            mSmart.setVisibility(View.VISIBLE);
            mRlAllRead.setVisibility(View.VISIBLE);
            mRlNoData.setVisibility(View.GONE);
        } else {
            mSmart.setVisibility(View.GONE);
            mRlAllRead.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
        }
        mRlNoNetwork.setVisibility(View.GONE);
    }

    @Override
    public void getNoticeListFailed() {
        // A failed load-more (pageNum above 1 and not a refresh) closes the footer as failed,
        // while the first load and refreshes close the header. Either way pageNum keeps its value.
        if (pageNum > 1 && !isRefresh) {
            mSmart.finishLoadMore(false);
        } else {
            mSmart.finishRefresh(false);
        }
        // The whole list is hidden behind the no-network panel even when earlier pages had loaded;
        // tv_refresh retries.
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void getEmptyTaskDetailSuccess(EmptyTaskDetailBean emptyTaskDetailBean) {
        hideProgressDialog();
        if (emptyTaskDetailBean != null) {
            // The returned order type picks the screen: ZTZ024 opens EmptyLeaveActivity, ZTZ025
            // and ZTZ026 open EmptyArriveActivity with type 1 or 2, and any other type opens
            // nothing. The task number comes from mNoticeBean, the notice tapped before the
            // request.
            if ("ZTZ024".equals(emptyTaskDetailBean.getOrderType())) {
                Intent intent = new Intent(getActivity(), EmptyLeaveActivity.class);
                intent.putExtra("task_no", mNoticeBean.getDispatchId());
                startActivity(intent);
            } else if ("ZTZ025".equals(emptyTaskDetailBean.getOrderType())) {
                Intent intent = new Intent(getActivity(), EmptyArriveActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("task_no", mNoticeBean.getDispatchId());
                startActivity(intent);
            } else if ("ZTZ026".equals(emptyTaskDetailBean.getOrderType())) {
                Intent intent = new Intent(getActivity(), EmptyArriveActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("task_no", mNoticeBean.getDispatchId());
                startActivity(intent);
            }
        }
    }

    @Override
    public void getOrderStateSuccess(OrderStateBean orderStateBean) {

    }

    @Override
    public void getInspectByTaskNoSuccess(Response response) {
        hideProgressDialog();
        // Non-null data opens the daily inspection screen; null data does nothing beyond closing
        // the progress dialog.
        if (response.getData() != null) {
            Intent intent1 = new Intent(getContext(), DayInspectActivity.class);
            startActivity(intent1);
        }
    }

    @Override
    public void getCheckByTaskNoSuccess(Response response) {
        hideProgressDialog();
        // Null data opens no check screen and shows a toast instead.
        if (response.getData() != null) {
            Intent intent1 = new Intent(getContext(), SiteCheckActivity.class);
            startActivity(intent1);
        } else {
            ToastUtils.show("该板车已做过现场点检，无须重复点检");
        }
    }

    @Override
    public void allReadSuccess() {
        hideProgressDialog();
        // Clears the main red dot and disables the all-read controls, then flips the local unread
        // flags to read without reloading from the server.
        updateRedDot("0");
        for (int i = 0; i < mList.size(); i++) {
            if ("0".equals(mList.get(i).getHasRead())) {
                mList.get(i).setHasRead("1");
            }
        }
        mNoticeRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void singleReadSuccess(SingleNoticeBean singleNoticeBean) {
        // The server's flag decides the red dot: "1" keeps it and the all-read controls on, and
        // anything else turns them off.
        updateRedDot(singleNoticeBean.getIsRead());
    }


    @Override
    public void updateRedDot() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).equals(mNoticeBean)) {
                if (!"1".equals(mList.get(i).getHasRead())) {
                    mList.get(i).setHasRead("1");
                    mNoticeRecyclerAdapter.notifyDataSetChanged();
                    mNoticePresenter.singleRead(mNoticeBean.getId());
                }
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1 and replaces the list.
        pageNum = 1;
        isRefresh = true;
        mNoticePresenter
                .getNoticeList(pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances before the request; on failure pageNum keeps the advanced value, which the
        // tv_refresh retry then reuses.
        pageNum++;
        isRefresh = false;
        mNoticePresenter
                .getNoticeList(pageNum, pageSize);
    }

    @Override
    public void onItemClickListener(int position) {
        // With no dispatch id, the skip tag alone picks the screen, and the first three tags open
        // nothing. With a dispatch id, the skip tag picks either a server lookup, finished in a
        // success callback, or a direct screen. Tags that match no branch open nothing, and every
        // tap still reaches the read marking below.
        mNoticeBean = mList.get(position);
        if (TextUtils.isEmpty(mNoticeBean.getDispatchId())) {
            if ("分油提醒".equals(mNoticeBean.getSkipTag()) || "圈回提醒".equals(mNoticeBean.getSkipTag()) || "打油提醒".equals(mNoticeBean.getSkipTag())) {
            } else if ("入厂检查".equals(mNoticeBean.getSkipTag())) {
                startActivity(new Intent(getActivity(), InspectionFormUploadActivity.class));
            } else if ("验车异常处理结果".equals(mNoticeBean.getSkipTag())) {
                Intent intent2 = new Intent(getActivity(), InspectionDetailActivity.class);
                intent2.putExtra("id", mNoticeBean.getDataId());
                startActivity(intent2);
            } else if ("跳转H5".equals(mNoticeBean.getSkipTag())) {
                Intent intent = new Intent(getActivity(), Html5NoTitleActivity.class);
                // The stored token is appended to the notice url after an ampersand.
                intent.putExtra("html_url", mNoticeBean.getUrl() + "&token=" + getPreferences().getStringSharedPreferencesData("token"));
                startActivity(intent);
            }
        } else if ("日常检查".equals(mNoticeBean.getSkipTag())) {
            //只处理当天创建的日常检查消息
            if (!TimeFormatUtils.isToday(mNoticeBean.getCreatedTime())) {
                // A daily-check notice not created today only shows a toast and sends no request.
                ToastUtils.show("日常检查已完成或已过期，无须再操作");
            } else {
                showProgressDialog();
                mNoticePresenter.getInspectByTaskNo(mNoticeBean.getDispatchId());
            }
        } else if ("现场点检".equals(mNoticeBean.getSkipTag())) {
            showProgressDialog();
            mNoticePresenter.getCheckByTaskNo(mNoticeBean.getDispatchId());
        } else if ("空驶任务".equals(mNoticeBean.getSkipTag()) || "空驶运输单".equals(mNoticeBean.getSkipTag())) {
            showProgressDialog();
            mNoticePresenter.getEmptyTaskDetail(mNoticeBean.getDispatchId());
        } else if ("重驶任务".equals(mNoticeBean.getSkipTag()) || "重驶运输单".equals(mNoticeBean.getSkipTag())) {
            Intent intent;
            // Status ZTZ024 or ZTZ027 opens LeaveActivity, ZTZ025 or ZTZ028 opens
            // ArriveConfirmActivity, and ZTZ026, ZTZ018 or any other code opens DispatchActivity.
            if ("ZTZ024".equals(mNoticeBean.getDispatchStatusCode())) {
                intent = new Intent(getActivity(), LeaveActivity.class);
            } else if ("ZTZ027".equals(mNoticeBean.getDispatchStatusCode())) {
                intent = new Intent(getActivity(), LeaveActivity.class);
            } else if ("ZTZ025".equals(mNoticeBean.getDispatchStatusCode())) {
                intent = new Intent(getActivity(), ArriveConfirmActivity.class);
            } else if ("ZTZ028".equals(mNoticeBean.getDispatchStatusCode())) {
                intent = new Intent(getActivity(), ArriveConfirmActivity.class);
            } else if ("ZTZ026".equals(mNoticeBean.getDispatchStatusCode())) {
                intent = new Intent(getActivity(), DispatchActivity.class);
            } else if ("ZTZ018".equals(mNoticeBean.getDispatchStatusCode())) {
                intent = new Intent(getActivity(), DispatchActivity.class);
            } else {
                intent = new Intent(getActivity(), DispatchActivity.class);
            }
            intent.putExtra("dispatch_id", mNoticeBean.getDispatchId());
            startActivity(intent);
        }

        // The read marking runs for every tap, whether or not it was routed.
        mNoticeBean = mList.get(position);
        boolean isSingle = false;
        for (int i = 0; i < mList.size(); i++) {
            // Only "0" counts as unread, and entries matched by equals are flipped locally first.
            if (mList.get(i).equals(mNoticeBean) && "0".equals(mList.get(i).getHasRead())) {
                mList.get(i).setHasRead("1");
                isSingle = true;
            }
        }
        // singleRead is sent once, and only when a flag changed, so tapping an already read notice
        // sends nothing.
        if (isSingle) {
            mNoticeRecyclerAdapter.notifyDataSetChanged();
            mNoticePresenter.singleRead(mNoticeBean.getId());
        }
    }

    /**
     * Casts the host to MainActivity, so this fragment must live in MainActivity. "1" turns the
     * main red dot on, with the unread icon and enabled all-read controls. Any other value, null
     * included, shows the read icon, greys the text and disables both controls.
     */
    private void updateRedDot(String isRead) {
        if ("1".equals(isRead)) {
            ((MainActivity) getActivity()).setRedDotStatus(true);
            mIvRead.setImageResource(R.mipmap.notice_unread_icon);
            mTvAllRead.setTextColor(getResources().getColor(R.color.gray_66));
            mIvRead.setEnabled(true);
            mTvAllRead.setEnabled(true);
        } else {
            ((MainActivity) getActivity()).setRedDotStatus(false);
            mIvRead.setImageResource(R.mipmap.notice_readed_icon);
            mTvAllRead.setTextColor(getResources().getColor(R.color.gray_99));
            mIvRead.setEnabled(false);
            mTvAllRead.setEnabled(false);
        }
    }

}

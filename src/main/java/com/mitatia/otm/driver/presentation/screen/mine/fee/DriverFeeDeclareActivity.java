/*
 * Shows the driver's fee declarations in a paged, pull-to-refresh list filtered by one of four
 * approval-status tabs. Every load goes through presenter.getDriverFeeList with the current status
 * code, a page number and a page size of 10, and the reply arrives on getDriverFeeListSuccess or
 * getDriverFeeListFailed. The fields pageNum and isRefresh carry state from request to reply: a
 * request for page 1 sets isRefresh so the reply replaces the list, while load-more increments
 * pageNum so the reply appends. Adapter callbacks open the detail or completion screens, or
 * confirm and delete an entry, after which page 1 is reloaded.
 */
package com.mitatia.otm.driver.presentation.screen.mine.fee;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DriverFeeListBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.DriverFeeRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.dispatch.CompleteFeeProjectInfoActivity;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.MySmartFooter;
import com.mitatia.otm.driver.presentation.view.MySmartHeader;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the contract View for presenter replies, the refresh and load-more listeners of
 * mSmart, and the adapter's item callbacks; all of them are registered on this instance in
 * initViewsAndEvents and initSmart.
 */
public class DriverFeeDeclareActivity extends BaseActivity<DriverFeeContract.View, DriverFeeContract.Presenter> implements DriverFeeContract.View, OnRefreshListener, OnLoadMoreListener, DriverFeeRecyclerAdapter.ItemClickListener {
    /**
     * These view fields are filled by DriverFeeDeclareActivity$$ViewBinder and are null before its
     * bind and after its unbind.
     */
    TextView mTvTitle;
    ImageView mIvRight;
    TextView mTvWaitingApprove;
    View mViewWaitingApprove;
    TextView mTvApproving;
    View mViewApproving;
    TextView mTvApproved;
    View mViewApproved;
    TextView mTvRejected;
    View mViewRejected;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;
    @Inject
    DriverFeePresenter presenter;
    /**
     * Status code sent with every list request: 2 for the waiting tab, 3 for approving, 1 for
     * approved and 0 for rejected. It starts at 2, the waiting tab's code. Each tab handler
     * compares against it so that tapping the tab already selected does not reload.
     */
    private int mCurrentType = 2;
    /**
     * Backing list handed to the adapter. Replies clear and fill this same instance in place, then
     * notify the adapter.
     */
    private List<DriverFeeListBean.DataBean> mList = new ArrayList<>();
    private DriverFeeRecyclerAdapter mDriverFeeRecyclerAdapter;
    /**
     * Kept so deleteDriverFeeSuccess can dismiss the confirmation created by onLeftClickListener.
     */
    private SharePopupWindow mCancelPopupWindow;
    /**
     * pageNum is the 1-based page last requested. pageSize is fixed at 10 and is also used to
     * derive the page count from the reply's total.
     */
    private int pageNum = 1, pageSize = 10;
    /**
     * True when the pending request is for page 1. Its reply then replaces mList, and its failure
     * closes the refresh header rather than the footer.
     */
    private boolean isRefresh = false;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("司途费申报");
        mIvRight.setImageResource(R.mipmap.search_white_icon);
        mIvRight.setVisibility(View.VISIBLE);
        initSmart();
        mDriverFeeRecyclerAdapter = new DriverFeeRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mDriverFeeRecyclerAdapter);
        mDriverFeeRecyclerAdapter.setItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen returns to the front, so changes made on the detail
        // or completion screens opened from here appear; isRefresh makes the reply replace the
        // list.
        pageNum = 1;
        isRefresh = true;
        showProgressDialog();
        presenter.getDriverFeeList(String.valueOf(mCurrentType), null, pageNum, pageSize);
    }

    private void initSmart() {
        mSmart.setRefreshHeader(new MySmartHeader(this));
        mSmart.setRefreshFooter(new MySmartFooter(this));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        // Load-more fires only when the user pulls up, not automatically on reaching the bottom.
        mSmart.setEnableAutoLoadMore(false);
        // Keeps the footer visible after no-more-data is set, so the end state shows below the
        // last row.
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }

    @Override
    protected DriverFeeContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_driver_fee_declare;
    }

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                intent = new Intent(this, SearchDriverFeeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_waiting_approve:
                // Each tab case runs only when switching to a different status. It bolds its own
                // label, shows only its own indicator, then resets paging and reloads page 1 with
                // a progress dialog.
                if (2 != mCurrentType) {
                    mCurrentType = 2;
                    mTvWaitingApprove.setTextAppearance(this, R.style.text_bold);
                    mTvApproving.setTextAppearance(this, R.style.text_normal);
                    mTvApproved.setTextAppearance(this, R.style.text_normal);
                    mTvRejected.setTextAppearance(this, R.style.text_normal);
                    mViewWaitingApprove.setVisibility(View.VISIBLE);
                    mViewApproving.setVisibility(View.GONE);
                    mViewApproved.setVisibility(View.GONE);
                    mViewRejected.setVisibility(View.GONE);
                    // Closing any open header or footer and clearing no-more-data is needed
                    // because the previous tab may have reached its last page, which would
                    // otherwise block load-more on the new tab.
                    mSmart.closeHeaderOrFooter();
                    mSmart.resetNoMoreData();
                    pageNum = 1;
                    isRefresh = true;
                    showProgressDialog();
                    presenter.getDriverFeeList(String.valueOf(mCurrentType), null, pageNum, pageSize);
                }
                break;
            case R.id.rl_approving:
                if (3 != mCurrentType) {
                    mCurrentType = 3;
                    mTvWaitingApprove.setTextAppearance(this, R.style.text_normal);
                    mTvApproving.setTextAppearance(this, R.style.text_bold);
                    mTvApproved.setTextAppearance(this, R.style.text_normal);
                    mTvRejected.setTextAppearance(this, R.style.text_normal);
                    mViewWaitingApprove.setVisibility(View.GONE);
                    mViewApproving.setVisibility(View.VISIBLE);
                    mViewApproved.setVisibility(View.GONE);
                    mViewRejected.setVisibility(View.GONE);
                    mSmart.closeHeaderOrFooter();
                    mSmart.resetNoMoreData();
                    pageNum = 1;
                    isRefresh = true;
                    showProgressDialog();
                    presenter.getDriverFeeList(String.valueOf(mCurrentType), null, pageNum, pageSize);
                }
                break;
            case R.id.rl_approved:
                if (1 != mCurrentType) {
                    mCurrentType = 1;
                    mTvWaitingApprove.setTextAppearance(this, R.style.text_normal);
                    mTvApproving.setTextAppearance(this, R.style.text_normal);
                    mTvApproved.setTextAppearance(this, R.style.text_bold);
                    mTvRejected.setTextAppearance(this, R.style.text_normal);
                    mViewWaitingApprove.setVisibility(View.GONE);
                    mViewApproving.setVisibility(View.GONE);
                    mViewApproved.setVisibility(View.VISIBLE);
                    mViewRejected.setVisibility(View.GONE);
                    mSmart.closeHeaderOrFooter();
                    mSmart.resetNoMoreData();
                    pageNum = 1;
                    isRefresh = true;
                    showProgressDialog();
                    presenter.getDriverFeeList(String.valueOf(mCurrentType), null, pageNum, pageSize);
                }
                break;
            case R.id.rl_rejected:
                if (0 != mCurrentType) {
                    mCurrentType = 0;
                    mTvWaitingApprove.setTextAppearance(this, R.style.text_normal);
                    mTvApproving.setTextAppearance(this, R.style.text_normal);
                    mTvApproved.setTextAppearance(this, R.style.text_normal);
                    mTvRejected.setTextAppearance(this, R.style.text_bold);
                    mViewWaitingApprove.setVisibility(View.GONE);
                    mViewApproving.setVisibility(View.GONE);
                    mViewApproved.setVisibility(View.GONE);
                    mViewRejected.setVisibility(View.VISIBLE);
                    mSmart.closeHeaderOrFooter();
                    mSmart.resetNoMoreData();
                    pageNum = 1;
                    isRefresh = true;
                    showProgressDialog();
                    presenter.getDriverFeeList(String.valueOf(mCurrentType), null, pageNum, pageSize);
                }
                break;
            // Retry button on the no-network view; it reloads page 1 of the current tab.
            case R.id.tv_refresh:
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                presenter.getDriverFeeList(String.valueOf(mCurrentType), null, pageNum, pageSize);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // No progress dialog here because the pull-down header already shows progress. Clearing
        // no-more-data lets load-more work again after an earlier last page.
        mSmart.resetNoMoreData();
        pageNum = 1;
        isRefresh = true;
        presenter.getDriverFeeList(String.valueOf(mCurrentType), null, pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page. If that request fails, getDriverFeeListFailed decrements pageNum
        // so the next pull retries the same page.
        pageNum++;
        isRefresh = false;
        presenter.getDriverFeeList(String.valueOf(mCurrentType), null, pageNum, pageSize);
    }

    @Override
    public void getDriverFeeListSuccess(DriverFeeListBean response) {
        int totalPage;
        // totalPage is the ceiling of total divided by pageSize: a total of 25 gives 25 / 10 + 1 =
        // 3 pages, and a total of 20 gives exactly 2.
        if (response.getTotal() % pageSize == 0) {
            totalPage = response.getTotal() / pageSize;
        } else {
            totalPage = response.getTotal() / pageSize + 1;
        }
        // On page 1 the header is finished, and with a single page no-more-data is set at once. A
        // total of 0 gives totalPage 0, which takes the plain finishRefresh branch, and the empty
        // list then shows the no-data view.
        if (1 == pageNum) {
            if (1 == totalPage) {
                mSmart.setNoMoreData(true);
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.finishRefresh();
            }
        } else {
            // On later pages, more pages remain only while totalPage exceeds pageNum. With 3
            // pages, page 2 finishes normally and page 3 marks no more data.
            if (totalPage > pageNum) {
                mSmart.finishLoadMore();
            } else {
                mSmart.finishLoadMoreWithNoMoreData();
            }
        }
        hideProgressDialog();
        // Only a page-1 reply clears the list; load-more replies append, so rows from successive
        // pages accumulate in order.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(response.getData());
        mDriverFeeRecyclerAdapter.notifyDataSetChanged();
        // The no-data view replaces the list only when nothing has been loaded at all. The
        // no-network view is hidden after any successful reply.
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
    public void getDriverFeeListFailed() {
        // A failed refresh closes the header, and a failed load-more closes the footer and rolls
        // pageNum back to the last page loaded. In both cases the list is hidden in favour of the
        // no-network view, even when earlier pages had loaded.
        if (isRefresh) {
            mSmart.finishRefresh(false);
        } else {
            mSmart.finishLoadMore(false);
            pageNum--;
        }
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClickListener(String id) {
        // Opens the detail screen for the tapped entry, passing its id under the key id.
        Intent intent = new Intent(this, DriverFeeDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onLeftClickListener(String id) {
        // A new confirmation popup is created on each tap. Its right button starts deletion of
        // this id and is dismissed by deleteDriverFeeSuccess; its left button only dismisses it.
        mCancelPopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "确认取消司途费申报？", "", "");
        mCancelPopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                mCancelPopupWindow.dismiss();
            }

            @Override
            public void right() {
                // This progress dialog stays up through the reload that deleteDriverFeeSuccess
                // starts, until getDriverFeeListSuccess hides it.
                showProgressDialog();
                presenter.deleteDriverFee(id);
            }
        });
    }

    @Override
    public void onRightClickListener(DriverFeeListBean.DataBean dataBean) {
        Intent intent = new Intent(this, CompleteFeeProjectInfoActivity.class);
        intent.putExtra("id", dataBean.getId());
        // emptyStatus is true for any task type other than the string "1", including a null task
        // type, since "1".equals(null) is false.
        intent.putExtra("emptyStatus", !(("1").equals(dataBean.getTaskType())));
        startActivity(intent);
    }

    @Override
    public void deleteDriverFeeSuccess() {
        // Relies on mCancelPopupWindow being set by onLeftClickListener, the only place in this
        // activity that starts a deletion. After dismissing it, page 1 of the current tab is
        // reloaded so the cancelled entry disappears.
        mCancelPopupWindow.dismiss();
        pageNum = 1;
        isRefresh = true;
        presenter.getDriverFeeList(String.valueOf(mCurrentType), null, pageNum, pageSize);
        ToastUtils.show("该费用项目已取消");
    }
}

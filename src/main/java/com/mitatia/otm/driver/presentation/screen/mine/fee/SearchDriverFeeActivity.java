/*
 * Lets a driver search fee applications by task number and page through the results. Typing text,
 * pull-to-refresh, the retry text and a resume with text each reset to page 1 and ask
 * DriverFeePresenter for a page, while load-more asks for the next one. The presenter answers
 * through getDriverFeeListSuccess or getDriverFeeListFailed, which finish the SmartRefreshLayout
 * animation and show the list, the no-data panel or the no-network panel. pageNum and isRefresh
 * are set before each request and read when its answer arrives. List items open detail or
 * completion screens, and a popup confirms cancelling a fee.
 */
package com.mitatia.otm.driver.presentation.screen.mine.fee;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public class SearchDriverFeeActivity extends BaseActivity<DriverFeeContract.View, DriverFeeContract.Presenter>
        implements DriverFeeContract.View, OnRefreshListener, OnLoadMoreListener, DriverFeeRecyclerAdapter.ItemClickListener {
    // Views are bound by SearchDriverFeeActivity$$ViewBinder
    TextView mTvTitle;
    ImageView mIvClear;
    EditText mEtSearch;
    SmartRefreshLayout mSmart;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    RelativeLayout mRlNoNetwork;
    TextView mTvRefresh;

    /**
     * initPresenter returns this same field, so the base activity and this class drive a single
     * presenter object.
     */
    @Inject
    DriverFeePresenter presenter;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_search_driver_fee;
    }

    /**
     * Keeps the first onResume, which follows setup, from sending a request.
     */
    private boolean isFirst = true;
    private DriverFeeRecyclerAdapter mDriverFeeRecyclerAdapter;
    /**
     * The adapter is given this list; it is changed in place and never reassigned, so
     * notifyDataSetChanged shows the new rows.
     */
    private List<DriverFeeListBean.DataBean> mList = new ArrayList<>();
    /**
     * 1-based number of the page in the latest request.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True when the latest request's rows should replace mList, false when they should be
     * appended.
     */
    private boolean isRefresh = false;
    private SharePopupWindow mCancelPopupWindow;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected DriverFeeContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("搜索运输单");
        initSmart();

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each non-empty keystroke sends its own page-1 request without a progress dialog;
                // earlier requests are not cancelled.
                if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    mIvClear.setVisibility(View.VISIBLE);

                    pageNum = 1;
                    isRefresh = true;
                    presenter.getDriverFeeList("", mEtSearch.getText().toString(), pageNum, pageSize);

                } else {
                    // Empty text hides the list and both status panels but leaves mList and
                    // pageNum unchanged.
                    mIvClear.setVisibility(View.GONE);
                    mSmart.setVisibility(View.GONE);
                    mRlNoData.setVisibility(View.GONE);
                    mRlNoNetwork.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mDriverFeeRecyclerAdapter = new DriverFeeRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mDriverFeeRecyclerAdapter);
        mDriverFeeRecyclerAdapter.setItemClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows initViewsAndEvents and sends nothing; a later resume with a
        // non-empty text reloads page 1 for that text.
        if (!isFirst && !TextUtils.isEmpty(mEtSearch.getText().toString())) {
            //刷新列表数据
            pageNum = 1;
            isRefresh = true;
            showProgressDialog();
            presenter.getDriverFeeList("", mEtSearch.getText().toString(), pageNum, pageSize);
        }

        isFirst = false;
    }

    private void initSmart() {
        mSmart.setRefreshHeader(new MySmartHeader(this));
        mSmart.setRefreshFooter(new MySmartFooter(this));
        mSmart.setOnRefreshListener(this);
        mSmart.setOnLoadMoreListener(this);
        //是否启用列表惯性滑动到底部时自动加载更多
        mSmart.setEnableAutoLoadMore(false);
        // With auto load-more off, onLoadMore runs only when the user pulls the footer. The footer
        // stays under the last item once no more data is set.
        mSmart.setEnableFooterFollowWhenNoMoreData(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                // Setting empty text triggers the TextWatcher's else branch, which hides the
                // results.
                mEtSearch.setText("");
                break;
            case R.id.tv_refresh:
                pageNum = 1;
                isRefresh = true;
                showProgressDialog();
                // This path sends whatever text is in the box, including empty text.
                presenter.getDriverFeeList("", mEtSearch.getText().toString(), pageNum, pageSize);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data flag set by an earlier last page, so load-more can run again.
        mSmart.resetNoMoreData();

        pageNum = 1;
        isRefresh = true;
        presenter.getDriverFeeList("", mEtSearch.getText().toString(), pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; getDriverFeeListFailed steps it back if the
        // request fails.
        pageNum++;
        isRefresh = false;
        presenter.getDriverFeeList("", mEtSearch.getText().toString(), pageNum, pageSize);
    }

    @Override
    public void getDriverFeeListSuccess(DriverFeeListBean bean) {
        int pages;
        // Ceiling division for the page count. A total of 25 with pageSize 10 leaves 25 % 10 = 5,
        // so pages = 2 + 1 = 3; a total of 20 gives exactly 2. A total of 0 gives 0 pages, which
        // takes the plain finishRefresh branch below.
        if (bean.getTotal() % pageSize == 0) {
            pages = bean.getTotal() / pageSize;
        } else {
            pages = (bean.getTotal() / pageSize) + 1;
        }
        if (1 == pageNum) {
            if (1 == pages) {
                // A single page sets the no-more-data state, so the footer cannot request page 2.
                mSmart.setNoMoreData(true);
                mSmart.finishRefreshWithNoMoreData();
            } else {
                mSmart.finishRefresh();
            }

        } else {
            // For a later page, more pages remain while pages exceeds pageNum: with 3 pages, page
            // 2 finishes normally and page 3 marks no more data.
            if (pages > pageNum) {
                mSmart.finishLoadMore();
            } else {
                mSmart.finishLoadMoreWithNoMoreData();
            }
        }
        hideProgressDialog();

        // The old rows are cleared only when the response arrives, so they stay on screen while a
        // refresh is pending.
        if (isRefresh){
            mList.clear();
        }
        mList.addAll(bean.getData());
        mDriverFeeRecyclerAdapter.notifyDataSetChanged();
        // Visibility follows the accumulated list, not the last page, so an empty later page still
        // shows the earlier rows.
        if (mList.size() > 0) {
            //需要显示列表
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
        mSmart.finishRefresh(false);
        mSmart.finishLoadMore(false);
        // Only a failed load-more steps pageNum back, e.g. a failed page 3 returns to 2 so the
        // next pull asks for page 3 again; page-1 requests are left at 1.
        if (!isRefresh && pageNum > 1) {
            pageNum--;
        }
        // Any failure swaps the list for the no-network panel, even when rows were already loaded.
        mSmart.setVisibility(View.GONE);
        mRlNoData.setVisibility(View.GONE);
        mRlNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClickListener(String id) {
        Intent intent = new Intent(this, DriverFeeDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onLeftClickListener(String id) {
        // A new popup is built on each tap and kept in the field, because deleteDriverFeeSuccess
        // dismisses it later.
        mCancelPopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285),
                ViewGroup.LayoutParams.WRAP_CONTENT, "确认取消司途费申报？", "", "");
        mCancelPopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                mCancelPopupWindow.dismiss();
            }

            @Override
            public void right() {
                //取消司途费
                showProgressDialog();
                // The popup stays open while the request runs and is dismissed only in
                // deleteDriverFeeSuccess.
                presenter.deleteDriverFee(id);
            }
        });
    }

    @Override
    public void onRightClickListener(DriverFeeListBean.DataBean bean) {
        Intent intent = new Intent(this, CompleteFeeProjectInfoActivity.class);
        intent.putExtra("id", bean.getId());
        // emptyStatus is true for every task type other than "1", including a null type, since
        // "1".equals(null) is false.
        intent.putExtra("emptyStatus", !"1".equals(bean.getTaskType()));
        startActivity(intent);
    }

    @Override
    public void deleteDriverFeeSuccess() {
        // Dismisses the popup that onLeftClickListener stored, then reloads page 1 so the list
        // reflects the cancellation.
        mCancelPopupWindow.dismiss();
        //刷新列表数据
        pageNum = 1;
        isRefresh = true;
        presenter.getDriverFeeList("", mEtSearch.getText().toString(), pageNum, pageSize);
        ToastUtils.show("该费用项目已取消");
    }
}

/*
 * Lets the user pick fittings from a list fetched for the "outStockId" extra, then hands the picks
 * back to the caller. The caller's current selection arrives in the "select_fitting_list" extra,
 * and once the presenter delivers the list, rows whose material code matches a selected item are
 * checked. Tapping a row toggles its check and adds it to or removes it from mSelectFittingList.
 * The confirm button returns that list under the same extra with RESULT_OK, while back finishes
 * without setting a result.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MaintenanceFittingBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.SelectFittingRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectFittingActivity extends BaseActivity<SelectFittingContract.View, SelectFittingContract.Presenter>
        implements SelectFittingContract.View, SelectFittingRecyclerAdapter.ItemClickListener {
    TextView mTvTitle;
    RecyclerView mRecyclerView;
    LinearLayout mLlBottom;
    RelativeLayout mRlNoData;

    private SelectFittingRecyclerAdapter mSelectFittingRecyclerAdapter;
    /**
     * The adapter is given this same list instance, so rows are added to it in place rather than
     * by replacing the reference.
     */
    private List<MaintenanceFittingBean> mList = new ArrayList<>();
    /**
     * This is replaced in initViewsAndEvents by the list from the intent, and it is matched
     * against mList by material code, not by object identity.
     */
    private ArrayList<MaintenanceFittingBean> mSelectFittingList = new ArrayList<>();

    @Inject
    SelectFittingPresenter presenter;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_select_fitting;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("选择自带配件");
        // This runs before the request starts, so the preselection is already in place when
        // getFittingListSuccess marks the matching rows.
        mSelectFittingList = getIntent().getParcelableArrayListExtra("select_fitting_list");
        mSelectFittingRecyclerAdapter = new SelectFittingRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mSelectFittingRecyclerAdapter);
        mSelectFittingRecyclerAdapter.setItemClickListener(this);
        // The dialog stays visible until getFittingListSuccess hides it.
        showProgressDialog();
        presenter.getFittingList(getIntent().getStringExtra("outStockId"));
    }

    @Override
    protected SelectFittingContract.Presenter initPresenter() {
        return presenter;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                Intent intent = getIntent();
                // Reusing the launching intent sends every other extra back as well, with
                // "select_fitting_list" replaced by the edited selection.
                intent.putExtra("select_fitting_list", mSelectFittingList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickListener(int position) {
        // Unchecking removes the first selected bean with the same material code, and the break
        // right after remove ends the loop over the list just changed. Checking appends the row's
        // own object. For example, starting from selection [A], tapping checked A gives [] and
        // then tapping B gives [B].
        if (mList.get(position).isCheck()) {
            mList.get(position).setCheck(false);
            for (MaintenanceFittingBean bean : mSelectFittingList) {
                if (mList.get(position).getMaterialCode().equals(bean.getMaterialCode())) {
                    mSelectFittingList.remove(bean);
                    break;
                }
            }
        } else {
            mList.get(position).setCheck(true);
            mSelectFittingList.add(mList.get(position));
        }
        mSelectFittingRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFittingListSuccess(List<MaintenanceFittingBean> list) {
        hideProgressDialog();
        // A null or empty list shows the empty-state layout and hides both the list and the
        // confirm bar, so no selection can be confirmed.
        if (list == null || list.size() == 0) {
            mRlNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.GONE);
        } else {
            mList.addAll(list);
            // Every selected code is compared with every row, so 3 selected items and 10 rows give
            // 30 comparisons. A code that matches several rows checks all of them.
            for (MaintenanceFittingBean selectBean : mSelectFittingList) {
                for (MaintenanceFittingBean bean : mList) {
                    if (selectBean.getMaterialCode().equals(bean.getMaterialCode())) {
                        bean.setCheck(true);
                    }
                }
            }
            mSelectFittingRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getFittingListFailed() {

    }
}

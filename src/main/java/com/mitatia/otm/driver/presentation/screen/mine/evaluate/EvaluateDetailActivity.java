/*
 * Shows the score details for one assessment period. The list item passed in the intent fills the
 * period and level texts and picks their colours. Its id is then sent through the presenter as the
 * request key. The answer arrives in getEvaluateDetailSuccess, which refills the list given to the
 * adapter and refreshes the list view.
 */
package com.mitatia.otm.driver.presentation.screen.mine.evaluate;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.EvaluateDetailBean;
import com.mitatia.otm.driver.data.response.EvaluateResultBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.EvaluateDetailAdapter;
import com.mitatia.otm.driver.presentation.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/*
 * 评价详情
 * */
public class EvaluateDetailActivity extends BaseActivity<EvaluateDetailContract.View, EvaluateDetailContract.Presenter>
        implements EvaluateDetailContract.View {

    TextView mTvTitle;
    TextView mTvAssessmentCycleValue;
    TextView mTvStar;
    RecyclerView mRecyclerView;

    /**
     * Handed to the adapter at construction and only changed in place afterwards, since the field
     * is final.
     */
    private final List<EvaluateDetailBean> mList = new ArrayList<>();
    private EvaluateDetailAdapter mEvaluateDetailAdapter;

    @Inject
    EvaluateDetailPresenter presenter;

    @Override
    protected EvaluateDetailContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_evaluate_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("评价得分");

        // Requires the launching intent to carry a "list_bean" parcelable, as
        // EvaluateResultActivity puts it; without it listBean is null and the following calls
        // throw.
        EvaluateResultBean.ListBean listBean = getIntent().getParcelableExtra("list_bean");
        mTvAssessmentCycleValue.setText(listBean.getYear() + "年" + listBean.getQuarterlyOrOnthly());
        mTvStar.setText("★ " + listBean.getLevel());

        // A levelCode of "0" selects red text and a red background; any other value, including
        // null, selects blue.
        if ("0".equals(listBean.getLevelCode())) {
            mTvStar.setTextColor(Utils.getResource().getColor(R.color.red_ec));
            mTvStar.setBackgroundResource(R.drawable.background_rectangle_red_1a_16dp);
        } else {
            mTvStar.setTextColor(Utils.getResource().getColor(R.color.blue));
            mTvStar.setBackgroundResource(R.drawable.background_rectangle_blue_e7_16dp);
        }

        mEvaluateDetailAdapter = new EvaluateDetailAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mEvaluateDetailAdapter);

        HashMap<String, Object> params = new HashMap<>();
        params.put("assessResultId", listBean.getId());

        // The dialog is hidden in getEvaluateDetailSuccess, or by the presenter's error path.
        showProgressDialog();
        presenter.getEvaluateDetail(params);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void getEvaluateDetailSuccess(List<EvaluateDetailBean> list) {
        hideProgressDialog();

        // Clearing before addAll replaces the rows rather than appending, so a repeated request
        // does not duplicate them.
        mList.clear();
        mList.addAll(list);
        mEvaluateDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void getEvaluateDetailFailed() {

    }
}

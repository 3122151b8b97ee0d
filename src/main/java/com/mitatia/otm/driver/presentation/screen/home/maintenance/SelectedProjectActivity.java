/*
 * Shows the repair, maintenance and safety-input items handed over in the launching intent as
 * three grid sections, and lets the user delete items from them. initViewsAndEvents reads the
 * extras and either shows the empty-state panel or fills each non-empty section.
 * onDeleteClickListener then shrinks the same three lists and hides sections as they empty.
 * Leaving through the back icon or the back key returns the current lists as the result. The Sure
 * button instead passes them on to a follow-up screen chosen by the maintenance type.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.RepairItemListBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.SelectedProjectRecyclerAdapter;
import com.elrazo.arch.BaseMVPContract;

import java.util.ArrayList;

/**
 * 类描述：已添加的项目
 */
public class SelectedProjectActivity extends BaseActivity implements
        SelectedProjectRecyclerAdapter.ItemClickListener {

    // Views are bound by SelectedProjectActivity$$ViewBinder
    TextView mTvTitle;
    NestedScrollView mNestedScrollView;
    TextView mTvRepair;
    RecyclerView mRecyclerView1;
    TextView mTvMaintain;
    RecyclerView mRecyclerView2;
    TextView mTvSafetyInput;
    RecyclerView mRecyclerView4;
    RelativeLayout mRlNoData;
    TextView mTvPrompt;
    TextView mTvSure;
    /**
     * An adapter is created only for a list that is non-empty when the screen opens, so it stays
     * null for a section that starts empty.
     */
    private SelectedProjectRecyclerAdapter mSelectedProjectRecyclerAdapter1;
    private SelectedProjectRecyclerAdapter mSelectedProjectRecyclerAdapter2;
    private SelectedProjectRecyclerAdapter mSelectedProjectRecyclerAdapter4;
    private String mRepairOrderId;
    /**
     * These starting lists are replaced by the intent extras. Deletions change them, and both the
     * result and the Sure intent carry them.
     */
    private ArrayList<RepairItemListBean> mList1 = new ArrayList<>();
    private ArrayList<RepairItemListBean> mList2 = new ArrayList<>();
    private ArrayList<RepairItemListBean> mList4 = new ArrayList<>();
    /**
     * Read from the intent with a default of 1; the value 3 sends Sure to the replenish screen.
     */
    private int mCurrentMaintenanceType;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_selected_project;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        // No presenter; the screen works only on the data passed in its intent.
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("已选项目");
        mRepairOrderId = getIntent().getStringExtra("repair_order_id");
        mCurrentMaintenanceType = getIntent().getIntExtra("maintenance_type", 1);
        mRepairOrderId = getIntent().getStringExtra("repair_order_id");
        // From here on the three lists are the intent's parcelable lists, which the adapters
        // display and the deletions change.
        mList1 = getIntent().getParcelableArrayListExtra("list1");
        mList2 = getIntent().getParcelableArrayListExtra("list2");
        mList4 = getIntent().getParcelableArrayListExtra("list4");

        // With all three lists empty, the scroll area is hidden, the prompt panel is shown and
        // Sure is disabled, so nothing can be forwarded.
        if (mList1.size() == 0 && mList2.size() == 0 && mList4.size() == 0) {
            mNestedScrollView.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
            mTvPrompt.setText("没有已选项目\n请先去选择维修保养安全投入项目");
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            mTvSure.setEnabled(false);
        } else {
            if (mList1.size() > 0) {
                mSelectedProjectRecyclerAdapter1 = new SelectedProjectRecyclerAdapter(SelectedProjectActivity.this, mList1, 1);
                // Four items per row in each section.
                mRecyclerView1.setLayoutManager(new GridLayoutManager(this, 4));
                mRecyclerView1.setAdapter(mSelectedProjectRecyclerAdapter1);
                // The last argument, 1, tags this section's adapter, so a delete in it reaches
                // onDeleteClickListener with type 1.
                mSelectedProjectRecyclerAdapter1.setItemClickListener(this);
            } else {
                // An empty section hides both its heading and its grid.
                mTvRepair.setVisibility(View.GONE);
                mRecyclerView1.setVisibility(View.GONE);
            }
            if (mList2 != null && mList2.size() > 0) {
                // This section is tagged 2.
                mSelectedProjectRecyclerAdapter2 = new SelectedProjectRecyclerAdapter(SelectedProjectActivity.this, mList2, 2);
                mRecyclerView2.setLayoutManager(new GridLayoutManager(this, 4));
                mRecyclerView2.setAdapter(mSelectedProjectRecyclerAdapter2);
                mSelectedProjectRecyclerAdapter2.setItemClickListener(this);
            } else {
                mTvMaintain.setVisibility(View.GONE);
                mRecyclerView2.setVisibility(View.GONE);
            }
            if (mList4 != null && mList4.size() > 0) {
                // This section is tagged 4, which is why onDeleteClickListener checks for 4 rather
                // than 3.
                mSelectedProjectRecyclerAdapter4 = new SelectedProjectRecyclerAdapter(SelectedProjectActivity.this, mList4, 4);
                mRecyclerView4.setLayoutManager(new GridLayoutManager(this, 4));
                mRecyclerView4.setAdapter(mSelectedProjectRecyclerAdapter4);
                mSelectedProjectRecyclerAdapter4.setItemClickListener(this);
            } else {
                mTvSafetyInput.setVisibility(View.GONE);
                mRecyclerView4.setVisibility(View.GONE);
            }
        }
    }

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                // Reuses the launching intent, so the caller gets back its own extras with the
                // three lists overwritten under the same keys.
                intent = getIntent();
                intent.putExtra("list1", mList1);
                intent.putExtra("list2", mList2);
                intent.putExtra("list4", mList4);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_sure:
                // Example: with type 3 the next screen is
                // CompleteReplenishMaintenanceInfoActivity, and this screen's description and
                // image list are forwarded to it. With any other type, such as the default 1, the
                // next screen is CompleteMaintenanceInfoActivity and neither extra is forwarded.
                if (mCurrentMaintenanceType == 3) {
                    intent = new Intent(this, CompleteReplenishMaintenanceInfoActivity.class);
                    intent.putExtra("description", getIntent().getStringExtra("description"));
                    intent.putParcelableArrayListExtra("select_image_list", getIntent().getParcelableArrayListExtra("select_image_list"));
                } else {
                    intent = new Intent(this, CompleteMaintenanceInfoActivity.class);
                }
                // The entrance value is passed through, defaulting to 0 when the caller gave none.
                intent.putExtra("maintenance_entrance", getIntent().getIntExtra("maintenance_entrance", 0));
                intent.putExtra("repair_order_id", mRepairOrderId);
                intent.putExtra("maintenance_type", mCurrentMaintenanceType);
                intent.putParcelableArrayListExtra("list1", mList1);
                intent.putParcelableArrayListExtra("list2", mList2);
                intent.putParcelableArrayListExtra("list4", mList4);
                // Unlike the back path, this screen is not finished and sets no result, so it
                // stays on the stack under the next screen.
                startActivity(intent);
                break;
                default:
        }
    }

    @Override
    public void onDeleteClickListener(RepairItemListBean repairItemListBean, int type) {
        if (1 == type) {
            mList1.remove(repairItemListBean);
            // The all-empty check comes first so that the last removal anywhere switches to the
            // empty state. Example: list1 holds one item and the others are empty, so deleting it
            // disables Sure. If list2 still had items, only the repair section would be hidden.
            if (mList1.size() == 0 && mList2.size() == 0 && mList4.size() == 0) {
                mNestedScrollView.setVisibility(View.GONE);
                mRlNoData.setVisibility(View.VISIBLE);
                mTvPrompt.setText("没有已选项目\n请先去选择维修保养安全投入项目");
                mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
                mTvSure.setEnabled(false);
            } else if (mList1.size() > 0) {
                // Items remain, so only this section is redrawn.
                mSelectedProjectRecyclerAdapter1.notifyDataSetChanged();
            } else {
                mTvRepair.setVisibility(View.GONE);
                mRecyclerView1.setVisibility(View.GONE);
            }
        } else if (2 == type) {
            mList2.remove(repairItemListBean);
            if (mList1.size() == 0 && mList2.size() == 0 && mList4.size() == 0) {
                mNestedScrollView.setVisibility(View.GONE);
                mRlNoData.setVisibility(View.VISIBLE);
                mTvPrompt.setText("没有已选项目\n请先去选择维修保养安全投入项目");
                mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
                mTvSure.setEnabled(false);
            } else if (mList2.size() > 0) {
                mSelectedProjectRecyclerAdapter2.notifyDataSetChanged();
            } else {
                mTvMaintain.setVisibility(View.GONE);
                mRecyclerView2.setVisibility(View.GONE);
            }
        } else if (4 == type) {
            mList4.remove(repairItemListBean);
            if (mList1.size() == 0 && mList2.size() == 0 && mList4.size() == 0) {
                mNestedScrollView.setVisibility(View.GONE);
                mRlNoData.setVisibility(View.VISIBLE);
                mTvPrompt.setText("没有已选项目\n请先去选择维修保养安全投入项目");
                mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
                mTvSure.setEnabled(false);
            } else if (mList4.size() > 0) {
                mSelectedProjectRecyclerAdapter4.notifyDataSetChanged();
            } else {
                mTvSafetyInput.setVisibility(View.GONE);
                mRecyclerView4.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 点击返回按钮时的处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The system back key returns the same result as the back icon.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            Intent intent = getIntent();
            intent.putExtra("list1", mList1);
            intent.putExtra("list2", mList2);
            intent.putExtra("list4", mList4);
            setResult(RESULT_OK, intent);
            finish();
        }
        // super is still called for every key, including the back key after finish.
        return super.onKeyDown(keyCode, event);
    }
}

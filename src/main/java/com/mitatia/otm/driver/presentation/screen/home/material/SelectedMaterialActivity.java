/*
 * Shows the materials chosen on an earlier screen, lets the user remove entries, and then either
 * hands the list back to the caller or moves on to CompleteMaterialRequisitionInfoActivity. The
 * list arrives in the selected_list extra and lives in mSelectedList, from which
 * SelectCountRecyclerAdapter is built. Back, from the toolbar or the hardware key, returns only
 * entries with a positive count. Confirm refuses to continue while any entry's count is zero.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MaterialBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.SelectCountRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.elrazo.arch.BaseMVPContract;

import java.util.ArrayList;

public class SelectedMaterialActivity extends BaseActivity implements SelectCountRecyclerAdapter.ItemClickListener {

    RelativeLayout      mRlRoot;
    TextView            mTvTitle;
    RecyclerView        mRecyclerView;
    RelativeLayout      mRlNoData;
    TextView            mTvPrompt;
    TextView            mTvSure;

    /**
     * Replaced in initViewsAndEvents by the list read from the intent, so the empty default does
     * not survive setup.
     */
    private ArrayList<MaterialBean> mSelectedList = new ArrayList<>();
    /**
     * Created only when the incoming list is non-empty; it stays null while the empty state is
     * shown.
     */
    private SelectCountRecyclerAdapter mSelectCountRecyclerAdapter;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_selected_material;
    }

    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        // No presenter, because this screen works only on intent data and sends no requests.
        return null;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("已选物资");

        mSelectedList = getIntent().getParcelableArrayListExtra("selected_list");

        // For an empty list, the code hides the list, shows the no-data prompt and disables
        // confirm; deleteClickListener repeats this block when the last entry is removed.
        if(mSelectedList.size() == 0){
            mRecyclerView.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
            mTvPrompt.setText("没有已选物资\n请先去选择物资");
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            mTvSure.setEnabled(false);
        } else{
            mSelectCountRecyclerAdapter = new SelectCountRecyclerAdapter(this,mSelectedList);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL,false));
            mRecyclerView.setAdapter(mSelectCountRecyclerAdapter);
            mSelectCountRecyclerAdapter.setItemClickListener(this);
        }
    }

    /**
     * The binder routes both iv_back and tv_sure here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Keeps only entries with a count above zero, so counts [2, 0, 5] give back two
                // entries; the filtered list replaces selected_list in the original intent, which
                // is returned as the RESULT_OK data.
                ArrayList<MaterialBean> selectList = new ArrayList<>();
                for(int i = 0;i < mSelectedList.size();i++){
                    if(mSelectedList.get(i).getApplicantCount() > 0){
                        selectList.add(mSelectedList.get(i));
                    }
                }
                Intent intent = getIntent();
                intent.putExtra("selected_list", selectList);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_sure:
                // Stops at the first zero-count entry and names its classification in a toast, so
                // navigation happens only when no count is zero.
                for(int j = 0;j < mSelectedList.size();j++){
                    if(mSelectedList.get(j).getApplicantCount() == 0){
                        ToastUtils.show(mSelectedList.get(j).getClassificationName()+"数量不能为0");
                        return;
                    }
                }
                // Forwards the requisition type (default 0), the id and add_type from the incoming
                // intent, along with the full current list.
                Intent intent1 = new Intent(this, CompleteMaterialRequisitionInfoActivity.class);
                intent1.putExtra("material_requisition_type", getIntent().getIntExtra("material_requisition_type",
                        0));
                intent1.putExtra("id", getIntent().getStringExtra("id"));
                intent1.putParcelableArrayListExtra("selected_list", mSelectedList);
                intent1.putExtra("add_type",getIntent().getStringExtra("add_type"));
                startActivity(intent1);
                break;
        }
    }

    /**
     * The adapter calls this with the row position; removal shifts later entries down, and the
     * full data refresh redraws every row.
     */
    @Override
    public void deleteClickListener(int position) {
        mSelectedList.remove(position);
        if(mSelectedList.size() == 0){
            mRecyclerView.setVisibility(View.GONE);
            mRlNoData.setVisibility(View.VISIBLE);
            mTvPrompt.setText("没有已选物资\n请先去选择物资");
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            mTvSure.setEnabled(false);
        } else{
            mSelectCountRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back repeats the filtering and result of the iv_back branch, then still passes
        // the event on to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            ArrayList<MaterialBean> selectList = new ArrayList<>();
            for(int i = 0;i < mSelectedList.size();i++){
                if(mSelectedList.get(i).getApplicantCount() > 0){
                    selectList.add(mSelectedList.get(i));
                }
            }
            Intent intent = getIntent();
            intent.putExtra("selected_list", selectList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}

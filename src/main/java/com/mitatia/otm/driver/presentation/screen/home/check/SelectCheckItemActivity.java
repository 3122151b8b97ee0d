/*
 * Shows a three-level tree of check items in three RecyclerViews, lets the user tick leaf items,
 * and hands the selection back to the caller. The tree arrives in the intent as treeResList,
 * together with earlier picks as selectItemList. Tapping a first-level row fills the second list
 * with its children, and tapping a second-level row fills the third. Tapping leaves or the header
 * checkbox toggles them in mSelectList. Each node carries two flags: clickSelected marks the row
 * opened in its column, and selected marks a picked leaf or a parent with at least one picked leaf
 * below it.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CommodityCarCheckContentConfigBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CheckItem1RecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.CheckItem2RecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.CheckItem3RecyclerAdapter;
import com.elrazo.arch.BaseMVPContract;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class SelectCheckItemActivity extends BaseActivity implements CheckItem3RecyclerAdapter.ClickListener, CheckItem2RecyclerAdapter.ClickListener, CheckItem1RecyclerAdapter.ClickListener {

    /**
     * Filled by the view binder, which also routes taps on cl_title3, tv_sure, back and reset to
     * onViewClicked.
     */
    ConstraintLayout mClRoot;
    TextView mTvTitle;
    TextView mTvTitle2;
    ConstraintLayout mClTitle3;
    ImageView mIvCheck;
    RecyclerView mRecyclerView1;
    RecyclerView mRecyclerView2;
    RecyclerView mRecyclerView3;
    TextView mTvSure;

    /**
     * mList2 and mList3 hold the children of the opened first- and second-level rows. The adapters
     * were built with these same objects, so these lists are cleared and refilled in place rather
     * than replaced. mList1 is replaced from the intent before its adapter is built.
     */
    private List<CommodityCarCheckContentConfigBean.ChildListDTO> mList1 = new ArrayList<>();
    private List<CommodityCarCheckContentConfigBean.ChildListDTO> mList2 = new ArrayList<>();
    private List<CommodityCarCheckContentConfigBean.ChildListDTO> mList3 = new ArrayList<>();

    /**
     * Picked leaves in pick order; its size is the count on the confirm button. contains and
     * remove rely on ChildListDTO's equals.
     */
    private List<CommodityCarCheckContentConfigBean.ChildListDTO> mSelectList = new ArrayList<>();
    private CheckItem1RecyclerAdapter mCheckItem1RecyclerAdapter;
    private CheckItem2RecyclerAdapter mCheckItem2RecyclerAdapter;
    private CheckItem3RecyclerAdapter mCheckItem3RecyclerAdapter;
    /**
     * Mirrors the header checkbox image: true when every leaf in mList3 is selected.
     */
    private boolean mAllIsSelected = false;

    /**
     * Indexes of the opened rows in mList1 and mList2. The second stays null until a second-level
     * row is tapped and goes back to null whenever a new first-level row opens.
     */
    private Integer mCurrentItem1Position;
    private Integer mCurrentItem2Position;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("装车点检");
        // Both extras replace the empty defaults, and the code reads them straight away, so the
        // caller must supply them.
        mList1 = getIntent().getParcelableArrayListExtra("treeResList");
        mSelectList = getIntent().getParcelableArrayListExtra("selectItemList");
        mCheckItem1RecyclerAdapter = new CheckItem1RecyclerAdapter(this, mList1);
        mCheckItem1RecyclerAdapter.setClickListener(this);
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView1.setAdapter(mCheckItem1RecyclerAdapter);

        mCheckItem2RecyclerAdapter = new CheckItem2RecyclerAdapter(this, mList2);
        mCheckItem2RecyclerAdapter.setClickListener(this);
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView2.setAdapter(mCheckItem2RecyclerAdapter);

        mCheckItem3RecyclerAdapter = new CheckItem3RecyclerAdapter(this, mList3);
        mCheckItem3RecyclerAdapter.setClickListener(this);
        mRecyclerView3.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView3.setAdapter(mCheckItem3RecyclerAdapter);

        // The label shows how many earlier picks were carried in; three carried-over items give
        // 确定(3).
        mTvSure.setText(MessageFormat.format("确定({0})",mSelectList.size()));
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_select_check_item;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_reset:
                // clear click state and selection on all three levels of the tree
                for (int j=0;j<mList1.size();j++) {
                    mList1.get(j).setClickSelected(false);
                    mList1.get(j).setSelected(false);
                    // Assumes every first- and second-level node has a non-null child list. Leaves
                    // get only selected cleared, since clickSelected is only ever set on first-
                    // and second-level rows.
                    for (int k=0;k<mList1.get(j).getChildList().size();k++){
                        mList1.get(j).getChildList().get(k).setClickSelected(false);
                        mList1.get(j).getChildList().get(k).setSelected(false);
                        for (int l=0;l<mList1.get(j).getChildList().get(k).getChildList().size();l++){
                            mList1.get(j).getChildList().get(k).getChildList().get(l).setSelected(false);
                        }
                    }
                }
                mCheckItem1RecyclerAdapter.notifyDataSetChanged();
                // The lower columns are emptied and hidden, so only the first list remains, and
                // the count drops to zero.
                mList2.clear();
                mList3.clear();
                mTvTitle2.setVisibility(View.GONE);
                mRecyclerView2.setVisibility(View.GONE);
                mClTitle3.setVisibility(View.GONE);
                mRecyclerView3.setVisibility(View.GONE);
                mSelectList.clear();
                mTvSure.setText(MessageFormat.format("确定({0})",mSelectList.size()));
                break;
            case R.id.cl_title3:
                // Select-all toggle for the open third list. It needs both current positions set;
                // the header only becomes visible in onItem2Click, after mCurrentItem2Position is
                // assigned.
                if (mAllIsSelected){
                    mIvCheck.setImageResource(R.mipmap.icon_checkbox_unselected);
                    mAllIsSelected = false;
                    for (CommodityCarCheckContentConfigBean.ChildListDTO childListDTO: mList3) {
                        childListDTO.setSelected(false);
                        mSelectList.remove(childListDTO);
                    }
                    mCheckItem3RecyclerAdapter.notifyDataSetChanged();
                    // Clearing every leaf leaves this second-level row with no picks, so it is
                    // unselected. The first-level row stays selected only if another of its
                    // children still has one, per anySelected(mList2).
                    mList2.get(mCurrentItem2Position).setSelected(false);
                    mList1.get(mCurrentItem1Position).setSelected(anySelected(mList2));
                }else {
                    mIvCheck.setImageResource(R.mipmap.icon_checkbox_selected);
                    mAllIsSelected = true;
                    for (CommodityCarCheckContentConfigBean.ChildListDTO childListDTO: mList3) {
                        childListDTO.setSelected(true);
                        // The contains check keeps leaves already picked one by one from being
                        // added twice, so the count stays right.
                        if (!mSelectList.contains(childListDTO)) {
                            mSelectList.add(childListDTO);
                        }
                    }
                    mCheckItem3RecyclerAdapter.notifyDataSetChanged();
                    mList1.get(mCurrentItem1Position).setSelected(true);
                    mList2.get(mCurrentItem2Position).setSelected(true);
                }
                mTvSure.setText(MessageFormat.format("确定({0})",mSelectList.size()));
                break;
            case R.id.tv_sure:
                // Returns RESULT_OK with the picks under selectList and the whole tree, flags
                // included, under treeResList. The casts hold because both fields came from
                // getParcelableArrayListExtra, which yields an ArrayList.
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("selectList", (ArrayList<? extends Parcelable>) mSelectList);
                intent.putParcelableArrayListExtra("treeResList", (ArrayList<? extends Parcelable>) mList1);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        // No presenter; all state handling for this screen lives in the activity.
        return null;
    }

    @Override
    public void onItem1Click(int position) {
        // Opening a first-level row shows the second list and hides the third, since no
        // second-level row is open yet under the new parent.
        mTvTitle2.setVisibility(View.VISIBLE);
        mRecyclerView2.setVisibility(View.VISIBLE);
        mClTitle3.setVisibility(View.GONE);
        mRecyclerView3.setVisibility(View.GONE);
        // Only the tapped row keeps clickSelected, so one row in this column is highlighted.
        for (int j=0;j<mList1.size();j++) {
            if(j==position)mList1.get(j).setClickSelected(true);
            else mList1.get(j).setClickSelected(false);
        }
        mCurrentItem1Position = position;
        mCurrentItem2Position = null;
        mCheckItem1RecyclerAdapter.notifyDataSetChanged();
        mList2.clear();
        // Tapping position 2 copies mList1[2]'s children into mList2. mList3 keeps its old items
        // but stays hidden until a second-level row is tapped.
        mList2.addAll(mList1.get(position).getChildList());
        mCheckItem2RecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItem2Click(int position) {
        mClTitle3.setVisibility(View.VISIBLE);
        mRecyclerView3.setVisibility(View.VISIBLE);
        for (int j=0;j<mList2.size();j++) {
            if(j==position)mList2.get(j).setClickSelected(true);
            else mList2.get(j).setClickSelected(false);
        }
        mCurrentItem2Position = position;
        mCheckItem2RecyclerAdapter.notifyDataSetChanged();
        mList3.clear();
        // mList3 is refilled before the all-selected scan, so the header checkbox reflects the
        // newly opened row.
        mList3.addAll(mList2.get(position).getChildList());
        mCheckItem3RecyclerAdapter.notifyDataSetChanged();
        // A null selected flag counts as not selected. An empty third list leaves the flag true,
        // so the header shows checked.
        boolean tAllSelected = true;
        for (CommodityCarCheckContentConfigBean.ChildListDTO childListDTO : mList3) {
            if (null == childListDTO.isSelected() || !childListDTO.isSelected()) {
                tAllSelected = false;
                break;
            }
        }
        if (tAllSelected) {
            mIvCheck.setImageResource(R.mipmap.icon_checkbox_selected);
        } else {
            mIvCheck.setImageResource(R.mipmap.icon_checkbox_unselected);
        }
        mAllIsSelected = tAllSelected;
    }

    @Override
    public void onItem3Click(int position) {
        // Toggles the tapped leaf. A picked leaf is removed from mSelectList and unflagged; any
        // other leaf, including one with a null flag, is added and flagged.
        if (Boolean.TRUE.equals(mList3.get(position).isSelected())){
            mSelectList.remove(mList3.get(position));
            mList3.get(position).setSelected(false);
        }else {
            mSelectList.add(mList3.get(position));
            mList3.get(position).setSelected(true);
        }
        mCheckItem3RecyclerAdapter.notifyItemChanged(position);
        mTvSure.setText(MessageFormat.format("确定({0})",mSelectList.size()));
        // Repeats the all-selected scan from onItem2Click, because the tap may have completed or
        // broken the full set.
        boolean tAllSelected = true;
        for (CommodityCarCheckContentConfigBean.ChildListDTO childListDTO : mList3) {
            if (null == childListDTO.isSelected() || !childListDTO.isSelected()) {
                tAllSelected = false;
                break;
            }
        }
        if (tAllSelected) {
            mIvCheck.setImageResource(R.mipmap.icon_checkbox_selected);
        } else {
            mIvCheck.setImageResource(R.mipmap.icon_checkbox_unselected);
        }
        mAllIsSelected = tAllSelected;

        // parents are marked selected while at least one of their leaf items is selected
        boolean tOneSelected = false;
        for (CommodityCarCheckContentConfigBean.ChildListDTO childListDTO : mList3) {
            if (null != childListDTO.isSelected() && childListDTO.isSelected()) {
                tOneSelected = true;
                break;
            }
        }
        // With three leaves and only leaf 0 picked, unpicking it makes tOneSelected false. The
        // second-level row is then cleared, and the first-level row stays selected only if a
        // sibling second-level row still has picks.
        if (tOneSelected) {
           mList1.get(mCurrentItem1Position).setSelected(true);
            mList2.get(mCurrentItem2Position).setSelected(true);
        } else {
            mList2.get(mCurrentItem2Position).setSelected(false);
            mList1.get(mCurrentItem1Position).setSelected(anySelected(mList2));
        }
    }

    /**
     * Returns true as soon as one item's selected equals TRUE; null flags and an empty list give
     * false.
     */
    private boolean anySelected(List<CommodityCarCheckContentConfigBean.ChildListDTO> list) {
        for (CommodityCarCheckContentConfigBean.ChildListDTO childListDTO : list) {
            if (Boolean.TRUE.equals(childListDTO.isSelected())) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Lets the user pick materials from a four-column grid, choose a quantity for each in a bottom
 * popup, and pass the picked list on. initViewsAndEvents builds the grid and asks the presenter
 * for the catalogue. getMaterialListSuccess fills the grid and, when an id extra is present,
 * pre-selects the items passed in. mSelectedList, mAddType and mCurrentCount are shared by the
 * popup, the click handlers and onActivityResult. mAddType keeps tyres (轮胎) and other goods from
 * being mixed. The selected-count button opens a review screen whose returned list replaces the
 * selection, and the confirm button forwards the selection.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MaterialBean;
import com.mitatia.otm.driver.data.response.MaterialItemBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.SelectMaterialRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.MoneyValueFilter;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述 选择物资
 */

public class SelectMaterialActivity extends BaseActivity<SelectMaterialContract.View, SelectMaterialContract.Presenter> implements SelectMaterialContract.View, SelectMaterialRecyclerAdapter.ItemClickListener {

    /**
     * Set by Dagger through SelectMaterialActivity_MembersInjector; initPresenter hands this same
     * instance back, so it must be injected before that call.
     */
    @Inject
    SelectMaterialPresenter mSelectMaterialPresenter;
    @Bind(R.id.rl_root)
    RelativeLayout mRlRoot;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_sure)
    TextView mTvSure;

    /**
     * This is the same list object given to the adapter, so it has to be changed in place with
     * addAll rather than reassigned.
     */
    private List<MaterialBean> mList = new ArrayList<>();
    private SelectMaterialRecyclerAdapter mSelectMaterialRecyclerAdapter;
    /**
     * Quantity in the open popup, kept in step with its EditText by the watcher and the plus and
     * minus buttons.
     */
    private double mCurrentCount;
    /**
     * Declared as ArrayList because it is passed with putParcelableArrayListExtra;
     * onActivityResult may replace it with the list returned from the review screen.
     */
    private ArrayList<MaterialBean> mSelectedList = new ArrayList<>();
    /**
     * "" means nothing has been selected yet, "1" means the selection is tyres and "2" means it is
     * other goods.
     */
    private String mAddType = "";

    @Override
    protected void injectDependencies() {
        // Fills mSelectMaterialPresenter, which initPresenter returns.
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("选择物资");
        mTvRight.setText("已选(0)");
        mTvRight.setVisibility(View.VISIBLE);
        // Confirm stays disabled until at least one item has been selected.
        mTvSure.setEnabled(false);
        mTvSure.setBackgroundResource(R.drawable.background_btn_disable);

        mSelectMaterialRecyclerAdapter = new SelectMaterialRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        mRecyclerView.setAdapter(mSelectMaterialRecyclerAdapter);
        mSelectMaterialRecyclerAdapter.setItemClickListener(this);

        // The dialog is closed by getMaterialListSuccess or, on error, by the presenter.
        showProgressDialog();
        mSelectMaterialPresenter.getMaterialList();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_select_material;
    }

    @Override
    protected SelectMaterialContract.Presenter initPresenter() {
        return mSelectMaterialPresenter;
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_sure})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The review screen only opens when something has been selected; request code 1001
                // is matched again in onActivityResult.
                if (mSelectedList.size() > 0) {
                    intent = new Intent(this, SelectedMaterialActivity.class);
                    // The type and id extras are passed through from this activity's own intent,
                    // with the type defaulting to 0.
                    intent.putExtra("material_requisition_type", getIntent().getIntExtra("material_requisition_type", 0));
                    intent.putExtra("id", getIntent().getStringExtra("id"));
                    intent.putParcelableArrayListExtra("selected_list", mSelectedList);
                    intent.putExtra("add_type", mAddType);
                    startActivityForResult(intent, 1001);
                }
                break;
            case R.id.tv_sure:
                // No emptiness check is made here, because tv_sure is disabled whenever
                // mSelectedList is empty.
                intent = new Intent(this, CompleteMaterialRequisitionInfoActivity.class);
                intent.putExtra("material_requisition_type", getIntent().getIntExtra("material_requisition_type", 0));
                intent.putExtra("id", getIntent().getStringExtra("id"));
                intent.putParcelableArrayListExtra("selected_list", mSelectedList);
                intent.putExtra("add_type", mAddType);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClickListener(MaterialBean materialBean) {
        // Enforces the no-mixing rule. For example, after a tyre has been added, mAddType is "1",
        // so tapping a non-tyre item shows the toast and returns. While mAddType is empty, any
        // item opens the popup.
        if (!TextUtils.isEmpty(mAddType)) {
            if ("1".equals(mAddType)) {
                if (!"轮胎".equals(materialBean.getFirstClassificationName())) {
                    ToastUtils.show("轮胎不可与其他货品同时申领");
                    return;
                }
            } else if ("2".equals(mAddType)) {
                if ("轮胎".equals(materialBean.getFirstClassificationName())) {
                    ToastUtils.show("轮胎不可与其他货品同时申领");
                    return;
                }
            }
        }

        showSelectPop(materialBean);
    }

    private void showSelectPop(MaterialBean bean) {
        View contentView = View.inflate(this, R.layout.popupwindow_select_material, null);

        // The content view is animated before the popup is even shown, so the slide-in starts as
        // the popup appears.
        showAnimation(contentView);

        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView ivIcon = contentView.findViewById(R.id.iv_icon);
        TextView tvName = contentView.findViewById(R.id.tv_name);
        ImageView ivMinus = contentView.findViewById(R.id.iv_minus);
        EditText etCount = contentView.findViewById(R.id.et_count);
        ImageView ivPlus = contentView.findViewById(R.id.iv_plus);
        TextView tvUnit = contentView.findViewById(R.id.tv_unit);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);

        Glide.with(this).load(bean.getIconUrl()).into(ivIcon);
        tvName.setText(bean.getClassificationName());
        tvUnit.setText(bean.getUnitName());
        // An isDecimal value of "1" allows fractional quantities; any other item gets the filter
        // with zero digits.
        if ("1".equals(bean.getIsDecimal())) {
            etCount.setFilters(new InputFilter[]{new MoneyValueFilter()});
        } else {
            etCount.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(0)});
        }
        // Only afterTextChanged is used. It reparses the text into mCurrentCount and disables the
        // minus button at or below 1; for example, typing 0.5 disables it. Empty text leaves
        // mCurrentCount at its previous value.
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(etCount.getText().toString())) {
                    mCurrentCount = Double.parseDouble(etCount.getText().toString());
                    if (mCurrentCount <= 1) {
                        ivMinus.setEnabled(false);
                        ivMinus.setImageResource(R.mipmap.minus_disable_icon);
                    } else {
                        ivMinus.setEnabled(true);
                        ivMinus.setImageResource(R.mipmap.minus_able_icon);
                    }
                }
            }
        });
        // This is set after the watcher is added, so the watcher fires, sets mCurrentCount to 1
        // and starts the minus button disabled.
        etCount.setText("1");

        // Decrements from the current text. For example, "3" becomes 2 and is shown as "2"; for
        // decimal items String.valueOf shows "2.0". setText also triggers the watcher, which
        // reparses the same value.
        ivMinus.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(etCount.getText().toString())) {
                mCurrentCount = Double.parseDouble(etCount.getText().toString());
                mCurrentCount--;
                if ("1".equals(bean.getIsDecimal())) {
                    etCount.setText(String.valueOf(mCurrentCount));
                } else {
                    // The int cast drops any fraction before the value is shown.
                    etCount.setText(String.valueOf((int) mCurrentCount));
                }
                if (mCurrentCount <= 1) {
                    ivMinus.setEnabled(false);
                    ivMinus.setImageResource(R.mipmap.minus_disable_icon);
                }
            }
        });
        ivPlus.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(etCount.getText().toString())) {
                mCurrentCount = Double.parseDouble(etCount.getText().toString());
                mCurrentCount++;
                if ("1".equals(bean.getIsDecimal())) {
                    etCount.setText(String.valueOf(mCurrentCount));
                } else {
                    etCount.setText(String.valueOf((int) mCurrentCount));
                }
                // Re-enables minus once the count has risen above 1, mirroring the watcher's rule.
                if (mCurrentCount > 1) {
                    ivMinus.setEnabled(true);
                    ivMinus.setImageResource(R.mipmap.minus_able_icon);
                }
            }
        });
        tvSure.setOnClickListener(view -> {
            // Empty input is ignored, and the popup stays open.
            if (TextUtils.isEmpty(etCount.getText().toString())) {
                return;
            }
            // the selected entry may be a parcelled copy of bean, so update that one
            MaterialBean selected = null;
            // Entries are matched by classification code rather than by reference; if several
            // entries match, the last one wins.
            for (MaterialBean mb : mSelectedList) {
                if (bean.getClassificationCode().equals(mb.getClassificationCode())) {
                    selected = mb;
                }
            }
            // A new item sets mAddType from its first-level category and stores the current count.
            // An item already selected adds to its count instead; for example, 2 then 3 gives 5.
            if (selected == null) {
                if ("轮胎".equals(bean.getFirstClassificationName())) {
                    mAddType = "1";
                } else {
                    mAddType = "2";
                }
                bean.setApplicantCount(mCurrentCount);
                mSelectedList.add(bean);
            } else {
                selected.setApplicantCount(selected.getApplicantCount() + mCurrentCount);
            }
            // The label shows the number of distinct entries, not the total quantity.
            mTvRight.setText("已选(" + mSelectedList.size() + ")");
            mTvSure.setEnabled(true);
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
            popupWindow.dismiss();
            ToastUtils.show("已加入列表");
        });

        // A transparent background plus outside-touchable lets a tap outside dismiss the popup,
        // and focusable lets the EditText receive the keyboard.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.update();

        // The popup is anchored to the root layout at the bottom, centred horizontally.
        popupWindow.showAtLocation(mRlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Dims the activity window to 0.7 while the popup is open; the dismiss listener below
        // restores it to 1.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.alpha = 0.7f;
        getWindow().setAttributes(wl);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams wl = getWindow().getAttributes();
                wl.alpha = 1f;
                getWindow().setAttributes(wl);
            }
        });
    }

    /**
     * Fades the view in while sliding it up, both over 300 ms. With AnimationSet(false), each
     * animation keeps its own interpolator.
     */
    private void showAnimation(View view) {
        AnimationSet set = new AnimationSet(false);

        AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
        alphaAnim.setDuration(300);

        // A fromY of 1 relative to self starts the view one full height below its final position,
        // ending at 0.
        TranslateAnimation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        translateAnim.setDuration(300);

        set.addAnimation(alphaAnim);
        set.addAnimation(translateAnim);
        view.startAnimation(set);
    }

    @Override
    public void getMaterialListFailed() {

    }

    @Override
    public void getMaterialListSuccess(List<MaterialBean> list) {
        hideProgressDialog();
        // Appends to the list the adapter already holds, then refreshes the grid.
        mList.addAll(list);
        mSelectMaterialRecyclerAdapter.notifyDataSetChanged();

        // A non-empty id extra means an existing requisition. Its MaterialItemList entries are
        // matched to catalogue beans by classification code, and each match is pre-selected with
        // the item's count and sets mAddType.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            ArrayList<MaterialItemBean> itemList = getIntent().getParcelableArrayListExtra("MaterialItemList");
            for (MaterialBean bean : list) {
                for (MaterialItemBean item : itemList) {
                    if (bean.getClassificationCode().equals(item.getMaterialCategoryCode())) {
                        if ("轮胎".equals(bean.getFirstClassificationName())) {
                            mAddType = "1";
                        } else {
                            mAddType = "2";
                        }
                        bean.setApplicantCount(item.getApplicantCount());
                        mSelectedList.add(bean);
                    }
                }
            }
            // The label and confirm button are refreshed once, after all matches have been added.
            mTvRight.setText("已选(" + mSelectedList.size() + ")");
            mTvSure.setEnabled(true);
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1001 is used; any other result leaves the selection as
        // it was.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // The returned list replaces the selection, so later popups find existing entries by
            // code, not by identity.
            mSelectedList = data.getParcelableArrayListExtra("selected_list");
            mTvRight.setText("已选(" + mSelectedList.size() + ")");
            if (mSelectedList.size() > 0) {
                mTvSure.setBackgroundResource(R.drawable.background_btn_able);
                mTvSure.setEnabled(true);
            } else {
                // An emptied selection clears mAddType, so either kind of item may be chosen
                // again.
                mAddType = "";
                mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
                mTvSure.setEnabled(false);
            }
        }
    }
}

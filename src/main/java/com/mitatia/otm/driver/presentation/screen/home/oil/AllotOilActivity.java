/*
 * Lets the user move an amount from the oil card balance to one chosen fuel mode. On start it asks
 * the presenter for balances, then for the list of modes, and keeps a progress dialog up until
 * that list arrives. The amount is either one of six preset chips or a typed value; mCurrentType
 * and mCurrentPrice hold that choice, and onViewClicked and the price field's watcher keep them in
 * step. Confirming checks the amount against the balances for the checked mode, then a popup
 * starts presenter.allotOil. The success or failure callback then opens AllotOilStatusActivity,
 * and touches and the back key are blocked while the request runs.
 */
package com.mitatia.otm.driver.presentation.screen.home.oil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AllotOilModeBean;
import com.mitatia.otm.driver.data.response.OilBalanceBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.AllotOilRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.MoneyValueFilter;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as both the presenter's view callback and the list adapter's item listener. The mode list
 * request is issued only from getOilBalanceSuccess, so balances are always stored before modes can
 * be shown.
 */
public class AllotOilActivity extends BaseActivity<AllotOilContract.View, AllotOilContract.Presenter> implements
        AllotOilContract.View, AllotOilRecyclerAdapter.ItemClickListener {
    // 以下控件由 AllotOilActivity$$ViewBinder 绑定
    TextView mTvTitle;
    TextView mTvBalance;
    /**
     * Preset amount chips tv1 to tv6. Selected style is white text on the able background;
     * unselected is dark text on the gray rectangle.
     */
    TextView mTv1;
    TextView mTv2;
    TextView mTv3;
    TextView mTv4;
    TextView mTv5;
    TextView mTv6;
    EditText mEtPrice;
    TextView mTvHint;
    RecyclerView mRecyclerView;
    TextView mTvSure;

    /**
     * Filled by activityComponent in injectDependencies and handed to the base class through
     * initPresenter.
     */
    @Inject
    AllotOilPresenter presenter;

    /**
     * Which preset chip, 1 to 6, was chosen last. The price watcher uses it to restore that chip's
     * amount when the typed field is emptied. It starts at 1 to match the 500 default below.
     */
    private int mCurrentType = 1;
    /**
     * Amount to allot. It is either a preset (1 is 500, 2 is 1000, 3 is 1500, 4 is 2000, 5 is
     * 3000, 6 is 5000) or the parsed content of mEtPrice.
     */
    private double mCurrentPrice = 500.00;
    /**
     * Same list instance passed to the adapter, so appending to it or changing checked flags here
     * and then calling notifyDataSetChanged updates the screen.
     */
    private List<AllotOilModeBean> mList = new ArrayList<>();
    private AllotOilRecyclerAdapter mAllotOilRecyclerAdapter;
    /**
     * Last item the user checked. It is not cleared when that item is unchecked; setBtnStatus
     * disables the confirm button instead.
     */
    private AllotOilModeBean mAllotOilModeBean;
    /**
     * Confirmation popup. It is non-null while open, which dispatchTouchEvent and both allot
     * callbacks depend on.
     */
    private PopupWindow mPopupWindow;
    /**
     * Balances stored by getOilBalanceSuccess. The confirm checks parse its amount strings with
     * Double.parseDouble.
     */
    private OilBalanceBean mOilBalanceBean;
    private PopupWindow mHintPopupWindow;
    /**
     * Spinner inside the confirmation popup. It is non-null and visible only between the confirm
     * tap and the popup's dismissal, which is the state onKeyDown uses to block back.
     */
    private ImageView mImage;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_allot_oil;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("分油");
        // MoneyValueFilter limits what can be typed; the watcher below parses whatever passes it
        // as a double.
        mEtPrice.setFilters(new InputFilter[]{new MoneyValueFilter()});
        mEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text means the typed amount overrides any preset, and every chip is
                // shown unselected. mCurrentType is left as is, so clearing the field later
                // returns to the last preset.
                if (!TextUtils.isEmpty(mEtPrice.getText().toString())) {
                    mCurrentPrice = Double.parseDouble(mEtPrice.getText().toString());
                    mTv1.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv1.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv2.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv2.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv3.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv3.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv4.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv4.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv5.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv5.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv6.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv6.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                } else {
                    // Empty text restores the preset for mCurrentType. Example: chip 4 was last
                    // chosen and the user types 750, then deletes it. mCurrentPrice goes from 750
                    // back to 2000 and tv4 is highlighted again.
                    if (1 == mCurrentType) {
                        mCurrentPrice = 500.00;
                        mTv1.setTextColor(getResources().getColor(R.color.white));
                        mTv1.setBackgroundResource(R.drawable.background_btn_able);
                    } else if (2 == mCurrentType) {
                        mCurrentPrice = 1000.00;
                        mTv2.setTextColor(getResources().getColor(R.color.white));
                        mTv2.setBackgroundResource(R.drawable.background_btn_able);
                    } else if (3 == mCurrentType) {
                        mCurrentPrice = 1500.00;
                        mTv3.setTextColor(getResources().getColor(R.color.white));
                        mTv3.setBackgroundResource(R.drawable.background_btn_able);
                    } else if (4 == mCurrentType) {
                        mCurrentPrice = 2000.00;
                        mTv4.setTextColor(getResources().getColor(R.color.white));
                        mTv4.setBackgroundResource(R.drawable.background_btn_able);
                    } else if (5 == mCurrentType) {
                        mCurrentPrice = 3000.00;
                        mTv5.setTextColor(getResources().getColor(R.color.white));
                        mTv5.setBackgroundResource(R.drawable.background_btn_able);
                    } else if (6 == mCurrentType) {
                        mCurrentPrice = 5000.00;
                        mTv6.setTextColor(getResources().getColor(R.color.white));
                        mTv6.setBackgroundResource(R.drawable.background_btn_able);
                    }

                    // Once the field is empty, the keyboard is closed and the field loses focus.
                    hideInput();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The adapter starts with the still-empty mList; items are appended in
        // getAllotOilModeSuccess.
        mAllotOilRecyclerAdapter = new AllotOilRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAllotOilRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setAdapter(mAllotOilRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The list is still empty here, so this disables the confirm button until a mode is
        // checked.
        setBtnStatus();

        // The progress dialog stays up through both requests; only getAllotOilModeSuccess hides
        // it.
        showProgressDialog();
        presenter.getOilBalance();
    }

    @Override
    protected AllotOilContract.Presenter initPresenter() {
        return this.presenter;
    }

    /**
     * Single handler for every click bound in AllotOilActivity$$ViewBinder; the branch is chosen
     * by view ID.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv1:
                // Each preset branch runs only when mCurrentPrice differs from its amount, so
                // tapping the chip whose amount is already current does nothing. Otherwise it sets
                // type and price, restyles all six chips and clears the typed field.
                if (mCurrentPrice != 500.00) {
                    mCurrentType = 1;
                    mCurrentPrice = 500.00;
                    mTv1.setTextColor(getResources().getColor(R.color.white));
                    mTv1.setBackgroundResource(R.drawable.background_btn_able);

                    mTv2.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv2.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv3.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv3.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv4.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv4.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv5.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv5.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv6.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv6.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    // mCurrentType and mCurrentPrice are set before this clear, so if the
                    // watcher's empty branch runs, it selects this same chip again rather than an
                    // older one.
                    mEtPrice.setText("");

                    hideInput();
                }
                break;
            case R.id.tv2:
                if (mCurrentPrice != 1000.00) {
                    mCurrentType = 2;
                    mCurrentPrice = 1000.00;
                    mTv1.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv1.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv2.setTextColor(getResources().getColor(R.color.white));
                    mTv2.setBackgroundResource(R.drawable.background_btn_able);

                    mTv3.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv3.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv4.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv4.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv5.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv5.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv6.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv6.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mEtPrice.setText("");

                    hideInput();
                }
                break;
            case R.id.tv3:
                if (mCurrentPrice != 1500.00) {
                    mCurrentType = 3;
                    mCurrentPrice = 1500.00;
                    mTv1.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv1.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv2.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv2.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv3.setTextColor(getResources().getColor(R.color.white));
                    mTv3.setBackgroundResource(R.drawable.background_btn_able);

                    mTv4.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv4.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv5.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv5.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv6.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv6.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mEtPrice.setText("");

                    hideInput();
                }
                break;
            case R.id.tv4:
                if (mCurrentPrice != 2000.00) {
                    mCurrentType = 4;
                    mCurrentPrice = 2000.00;
                    mTv1.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv1.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv2.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv2.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv3.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv3.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv4.setTextColor(getResources().getColor(R.color.white));
                    mTv4.setBackgroundResource(R.drawable.background_btn_able);

                    mTv5.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv5.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv6.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv6.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mEtPrice.setText("");

                    hideInput();
                }
                break;
            case R.id.tv5:
                if (mCurrentPrice != 3000.00) {
                    mCurrentType = 5;
                    mCurrentPrice = 3000.00;
                    mTv1.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv1.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv2.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv2.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv3.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv3.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv4.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv4.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv5.setTextColor(getResources().getColor(R.color.white));
                    mTv5.setBackgroundResource(R.drawable.background_btn_able);

                    mTv6.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv6.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                    mEtPrice.setText("");

                    hideInput();
                }
                break;
            case R.id.tv6:
                if (mCurrentPrice != 5000.00) {
                    mCurrentType = 6;
                    mCurrentPrice = 5000.00;
                    mTv1.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv1.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv2.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv2.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv3.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv3.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv4.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv4.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv5.setTextColor(getResources().getColor(R.color.black_2d));
                    mTv5.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);

                    mTv6.setTextColor(getResources().getColor(R.color.white));
                    mTv6.setBackgroundResource(R.drawable.background_btn_able);
                    mEtPrice.setText("");

                    hideInput();
                }
                break;
            // A disabled view gets no clicks, and setBtnStatus disables this button unless an item
            // is checked. That is what guarantees mAllotOilModeBean is set before it is read here.
            case R.id.tv_sure:
                // A typed 0 parses to 0.0 and is rejected with a toast before any balance check.
                if (mCurrentPrice == 0.00) {
                    ToastUtils.show("分油金额不能为0");
                } else {
                    // 判断金额哪个够
                    if ("慧加油".equals(mAllotOilModeBean.getOilName())) {
                        // The limit depends on the checked mode's name. For the two names tested
                        // here, it is that mode's own balance plus the freely allocatable
                        // getOilAmount. Example: own balance 300 and allocatable 200 allow up to
                        // 500, so 500 opens the confirmation and 500.01 shows the toast.
                        if (mCurrentPrice > Double.parseDouble(mOilBalanceBean.getHuiOilAmount())
                                + Double.parseDouble(mOilBalanceBean.getOilAmount())) {
                            ToastUtils.show("分油金额不可大于(可自主分配余额+慧加油余额)");
                        } else {
                            showPopupWindow();
                        }
                    } else if ("车旺石油".equals(mAllotOilModeBean.getOilName())) {
                        if (mCurrentPrice > Double.parseDouble(mOilBalanceBean.getVirtualOilAmount1())
                                + Double.parseDouble(mOilBalanceBean.getOilAmount())) {
                            ToastUtils.show("分油金额不可大于(可自主分配余额+车旺石油余额)");
                        } else {
                            showPopupWindow();
                        }
                    } else {
                        // Any other mode name draws only on the allocatable balance, and the toast
                        // quotes that balance as the maximum.
                        if (mCurrentPrice > Double.parseDouble(mOilBalanceBean.getOilAmount())) {
                            ToastUtils.show("中石油 或 中石化最多只能分配：" + mOilBalanceBean.getOilAmount() + "元");
                        } else {
                            showPopupWindow();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Uses the decor view's window token, so the keyboard closes whichever view in the window
     * holds focus; afterwards the price field drops focus.
     */
    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(AllotOilActivity.this.getWindow().getDecorView().getWindowToken(), 0); //隐藏键盘
        mEtPrice.clearFocus();
    }

    @Override
    public void getOilBalanceSuccess(OilBalanceBean bean) {
        // A null bean does nothing: the mode list is not requested and the progress dialog stays
        // shown.
        if (bean != null) {
            mOilBalanceBean = bean;
            if (!TextUtils.isEmpty(bean.getBalance())) {
                mTvBalance.setText(String.format("%s元", Utils.formatString(bean.getBalance())));
            }
            // Requesting modes only after balances arrive means mOilBalanceBean is set before any
            // item can be checked and confirmed.
            presenter.getAllotOilMode();
            // The flag on the bean decides whether the fuller balance explanation popup appears on
            // entry.
            if (mOilBalanceBean.isShow()) {
                showOilHintPop();
            }

            String hit = "慧加油余额：" + Utils.formatString(mOilBalanceBean.getHuiOilAmount()) + "元（此金额只能加慧加油)，车旺石油余额：" + Utils.formatString(mOilBalanceBean.getVirtualOilAmount1())
                    + "元（此金额只能加车旺石油)，可自主分配余额：" + Utils.formatString(mOilBalanceBean.getOilAmount()) + "元（慧加油、车旺石油、中石油、中石化）";
            // Three amounts in the hint are colored, each together with its one-character unit.
            // Each span's start is the sum of the lengths of everything before it in hit.
            SpannableStringBuilder builder = new SpannableStringBuilder(hit);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_ec));
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.red_ec));
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.red_ec));
            // Start 6 equals the length of the first literal prefix, and the end adds the
            // formatted amount and the unit. Example: an amount formatted as 12.00 gives a span
            // from 6 to 12.
            builder.setSpan(colorSpan, 6, "慧加油余额：".length() + Utils.formatString(mOilBalanceBean.getHuiOilAmount()).length()
                    + "元".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Every later span's bounds re-add the preceding literals and formatted amounts. These
            // literals must stay identical to the ones concatenated into hit, or the colored
            // ranges shift.
            builder.setSpan(colorSpan1, "慧加油余额：".length() + Utils.formatString(mOilBalanceBean.getHuiOilAmount()).length()
                            + "元（此金额只能加慧加油)，车旺石油余额：".length(),
                    "慧加油余额：".length() + Utils.formatString(mOilBalanceBean.getHuiOilAmount()).length()
                            + "元（此金额只能加慧加油)，车旺石油余额：".length() + Utils.formatString(mOilBalanceBean.getVirtualOilAmount1()).length()
                            + "元".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(colorSpan2, "慧加油余额：".length() + Utils.formatString(mOilBalanceBean.getHuiOilAmount()).length()
                            + "元（此金额只能加慧加油)，车旺石油余额：".length() + Utils.formatString(mOilBalanceBean.getVirtualOilAmount1()).length()
                            + "元（此金额只能加车旺石油)，可自主分配余额：".length(),
                    "慧加油余额：".length() + Utils.formatString(mOilBalanceBean.getHuiOilAmount()).length()
                            + "元（此金额只能加慧加油)，车旺石油余额：".length() + Utils.formatString(mOilBalanceBean.getVirtualOilAmount1()).length()
                            + "元（此金额只能加车旺石油)，可自主分配余额：".length() + Utils.formatString(mOilBalanceBean.getOilAmount()).length()
                            + "元".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvHint.setText(builder);
        }
    }

    @Override
    public void getAllotOilModeSuccess(List<AllotOilModeBean> bean) {
        // Ends the progress dialog shown in initViewsAndEvents.
        hideProgressDialog();
        // Appends rather than replaces, so a second delivery would list every mode twice.
        mList.addAll(bean);
        mAllotOilRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * 展示PopupWindow
     */
    private void showOilHintPop() {
        // Builds a longer colored-amount text than the hint line, with the total card balance
        // first, and shows it centered over a dimmed window. It is closed by either of its two
        // buttons.
        @SuppressLint("InflateParams") View contentView = View.inflate(this, R.layout.popupwindow_oil_hint,
                null);
        PopupWindow popupWindow = new PopupWindow(contentView, getResources().getDimensionPixelSize(R.dimen.dp_295),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Kept in a field so onDestroy can dismiss it if the activity ends while it is open.
        mHintPopupWindow = popupWindow;

        TextView mTvContent = contentView.findViewById(R.id.tv_content);
        String hit = "油卡余额：" + Utils.formatString(mOilBalanceBean.getBalance()) + "元，其中慧加油："
                + Utils.formatString(mOilBalanceBean.getHuiOilAmount()) + "元（此金额只能加慧加油)，其中车旺石油余额："
                + Utils.formatString(mOilBalanceBean.getVirtualOilAmount1()) + "元（此金额只能加车旺石油)，" +
                "可自主分配余额：" + Utils.formatString(mOilBalanceBean.getOilAmount()) + "元（可加慧加油、车旺石油、" +
                "中石油、中石化）";
        SpannableStringBuilder builder = new SpannableStringBuilder(hit);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_ec));
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.red_ec));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.red_ec));
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(getResources().getColor(R.color.red_ec));
        // Four spans, one per amount plus its unit. Each start is the running sum of the preceding
        // literals and formatted amounts, as in the hint built in getOilBalanceSuccess.
        builder.setSpan(colorSpan, "油卡余额：".length(), "油卡余额：".length()
                + Utils.formatString(mOilBalanceBean.getBalance()).length()
                + "元".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(colorSpan1, "油卡余额：".length() + Utils.formatString(mOilBalanceBean.getBalance()).length()
                        + "元，其中慧加油：".length(),
                "油卡余额：".length() + Utils.formatString(mOilBalanceBean.getBalance()).length()
                        + "元，其中慧加油：".length() + Utils.formatString(mOilBalanceBean.getHuiOilAmount()).length()
                        + "元".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(colorSpan2, "油卡余额：".length() + Utils.formatString(mOilBalanceBean.getBalance()).length()
                        + "元，其中慧加油：".length() + Utils.formatString(mOilBalanceBean.getHuiOilAmount()).length()
                        + "元（此金额只能加慧加油)，其中车旺石油余额：".length(),
                "油卡余额：".length() + Utils.formatString(mOilBalanceBean.getBalance()).length()
                        + "元，其中慧加油：".length() + Utils.formatString(mOilBalanceBean.getHuiOilAmount()).length()
                        + "元（此金额只能加慧加油)，其中车旺石油余额：".length() + Utils.formatString(mOilBalanceBean.getVirtualOilAmount1()).length()
                        + "元".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(colorSpan3, "油卡余额：".length() + Utils.formatString(mOilBalanceBean.getBalance()).length()
                        + "元，其中慧加油：".length() + Utils.formatString(mOilBalanceBean.getHuiOilAmount()).length()
                        + "元（此金额只能加慧加油)，其中车旺石油余额：".length() + Utils.formatString(mOilBalanceBean.getVirtualOilAmount1()).length()
                        + "元（此金额只能加车旺石油)，可自主分配余额：".length(),
                "油卡余额：".length() + Utils.formatString(mOilBalanceBean.getBalance()).length()
                        + "元，其中慧加油：".length() + Utils.formatString(mOilBalanceBean.getHuiOilAmount()).length()
                        + "元（此金额只能加慧加油)，其中车旺石油余额：".length() + Utils.formatString(mOilBalanceBean.getVirtualOilAmount1()).length()
                        + "元（此金额只能加车旺石油)，可自主分配余额：".length() + Utils.formatString(mOilBalanceBean.getOilAmount()).length()
                        + "元".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvContent.setText(builder);

        final ImageView mIvClose = contentView.findViewById(R.id.iv_close);
        final TextView mTvKnow = contentView.findViewById(R.id.tv_know);
        mIvClose.setOnClickListener((View view) -> {
            popupWindow.dismiss();
        });

        mTvKnow.setOnClickListener((View view) -> {
            popupWindow.dismiss();
        });

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both flags are false, so the interceptor below forwards every touch to the content view
        // and returns false.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!popupWindow.isOutsideTouchable()) {
                    View view = popupWindow.getContentView();
                    if (view != null) {
                        view.dispatchTouchEvent(event);
                    }
                }
                return popupWindow.isFocusable() && !popupWindow.isOutsideTouchable();
            }
        });

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dimming uses the whole activity window's alpha; the dismiss listener below sets it back
        // to 1.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1f;
            getWindow().setAttributes(lp1);
        });
    }


    @Override
    public void onItemClickListener(int position) {
        // Single-selection toggle. Tapping the checked item unchecks it and stops the loop;
        // tapping another item checks it, records it and unchecks all the others. Example: A is
        // checked and B is tapped, so A becomes false and B true; tapping B again sets B false.
        for (int i = 0; i < mList.size(); i++) {
            if (i == position) {
                if (mList.get(i).isChecked()) {
                    mList.get(i).setChecked(false);
                    break;
                } else {
                    mList.get(i).setChecked(true);
                    mAllotOilModeBean = mList.get(i);
                }
            } else {
                mList.get(i).setChecked(false);
            }
        }
        mAllotOilRecyclerAdapter.notifyDataSetChanged();
        // Recomputed after every toggle, so unchecking the only checked item disables the confirm
        // button.
        setBtnStatus();
    }

    private void setBtnStatus() {
        boolean flag = false;
        // Confirm is enabled only if at least one item is checked, so with an empty list it is
        // disabled.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isChecked()) {
                flag = true;
                break;
            }
        }

        if (flag) {
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
            mTvSure.setEnabled(true);
        } else {
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            mTvSure.setEnabled(false);
        }
    }

    /**
     * 展示PopupWindow
     */
    private void showPopupWindow() {
        // Confirmation popup showing the vehicle number stored in preferences, the checked mode's
        // name and card number, and the amount. Its right button sends the request and its left
        // button cancels.
        @SuppressLint("InflateParams") View contentView = View.inflate(this, R.layout.popupwindow_allot_oil,
                null);
        mPopupWindow = new PopupWindow(contentView, getResources().getDimensionPixelSize(R.dimen.dp_270),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        mImage = contentView.findViewById(R.id.image);
        TextView mTvLoading = contentView.findViewById(R.id.tv_loading);
        LinearLayout mLlConfirm = contentView.findViewById(R.id.ll_confirm);

        TextView mTvCarNumberValue = contentView.findViewById(R.id.tv_car_number_value);
        TextView mTvTypeValue = contentView.findViewById(R.id.tv_type_value);
        TextView mTvCardNumberValue = contentView.findViewById(R.id.tv_card_number_value);
        TextView mTvPriceValue = contentView.findViewById(R.id.tv_price_value);
        TextView mTvLeft = contentView.findViewById(R.id.tv_left);
        TextView mTvRight = contentView.findViewById(R.id.tv_right);

        mTvCarNumberValue.setText(preferences.getStringSharedPreferencesData("car_number"));
        mTvTypeValue.setText(mAllotOilModeBean.getOilName());
        mTvCardNumberValue.setText(mAllotOilModeBean.getOilCardNo());
        // The raw double is formatted with %s, so a preset of 500 shows as 500.0, while the
        // request sends Utils.formatDouble of the same value.
        mTvPriceValue.setText(String.format("%s元", mCurrentPrice));

        // Cancel dismisses the popup and drops the reference, so dispatchTouchEvent lets touches
        // through again.
        mTvLeft.setOnClickListener((View view) -> {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        });

        mTvRight.setOnClickListener((View view) -> {
            // Replaces the two buttons with the spinning image and loading text. mImage becoming
            // visible is what makes onKeyDown swallow back until the popup closes.
            mImage.setVisibility(View.VISIBLE);
            mTvLoading.setVisibility(View.VISIBLE);
            mLlConfirm.setVisibility(View.GONE);

            Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
            mAnimation.setInterpolator(new LinearInterpolator());
            mImage.startAnimation(mAnimation);

            mPopupWindow.setFocusable(false);
            mPopupWindow.setOutsideTouchable(false);
            // The result returns through allotOilSuccess or allotOilFailed; both close this popup
            // and open the status screen.
            presenter.allotOil(mAllotOilModeBean.getOilName(), Utils.formatDouble(mCurrentPrice));
        });

        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);

        // Clearing mImage lets the back key work again, and the window alpha lowered to 0.4 above
        // is restored.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mImage = null;
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void allotOilSuccess() {
        // mPopupWindow is still set here. Once the request starts, its buttons are hidden, touches
        // on the activity are dropped and back is swallowed, so it cannot have been dismissed.
        mPopupWindow.dismiss();
        mPopupWindow = null;
        // On success the status screen gets the mode name and formatted amount; the failure path
        // below passes only the message.
        Intent intent = new Intent(this, AllotOilStatusActivity.class);
        intent.putExtra("name", mAllotOilModeBean.getOilName());
        intent.putExtra("price", Utils.formatDouble(mCurrentPrice));
        startActivity(intent);
    }

    @Override
    public void allotOilFailed(String code) {
        mPopupWindow.dismiss();
        mPopupWindow = null;
        Intent intent = new Intent(this, AllotOilStatusActivity.class);
        intent.putExtra("message", code);
        startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the confirmation popup is open, every touch on the activity window is dropped. The
        // popup lives in its own window, so its buttons still receive touches.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is ignored only while the request spinner shows; otherwise normal handling,
            // including finishing, applies.
            if (mImage != null && mImage.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any popup still showing is dismissed so its window does not outlive the activity.
        if (mHintPopupWindow != null && mHintPopupWindow.isShowing()) {
            mHintPopupWindow.dismiss();
            mHintPopupWindow = null;
        }
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }
}

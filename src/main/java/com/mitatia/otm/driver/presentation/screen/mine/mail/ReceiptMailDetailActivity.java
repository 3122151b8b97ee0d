/*
 * Shows the details of one receipt-mail order, named by the "ids" intent extra, and lets the
 * driver share it, expand the paper waybill list, change a pre-order or cancel a placed order.
 * initViewsAndEvents sets up the list and the permission request, then asks the injected presenter
 * for the details. getReceiptMailDetailSuccess stores the bean in mReceiptMailDetailBean, fills
 * the views, builds the share board and uses the package state code to pick which rows and which
 * action button appear. Clicks on tv_sure and on share-board items read that stored bean later,
 * and share outcomes come back through CustomShareListener and the forwarded onActivityResult.
 */
package com.mitatia.otm.driver.presentation.screen.mine.mail;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ReceiptMailDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.ReceiptMailDetailRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.MailOrderActivity;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 回单邮寄详情
 */

public class ReceiptMailDetailActivity extends BaseActivity<ReceiptMailDetailContract.View, ReceiptMailDetailContract.Presenter>
        implements ReceiptMailDetailContract.View {

    /**
     * Filled by activityComponent.inject(this) in injectDependencies; initPresenter hands this
     * same instance to the base class, and the detail, cancel and SMS requests all go through it.
     */
    @Inject
    ReceiptMailDetailPresenter presenter;
    /**
     * These fields carry no access modifier because ReceiptMailDetailActivity$$ViewBinder assigns
     * them in bind and nulls them in unbind; making them private would break that class.
     */
    ImageView mIvRight;
    TextView mTvTitle;
    TextView mTvExpressNumber;
    TextView mTvMailNameValue;
    TextView mTvMailPhoneValue;
    TextView mTvMailProvincesValue;
    TextView mTvMailAddressValue;
    TextView mTvReceivingNameValue;
    TextView mTvReceivingPhoneValue;
    TextView mTvReceivingProvincesValue;
    TextView mTvReceivingAddressValue;
    TextView mTvPickUpTimeValue;
    TextView mTvPickUpClerk;
    TextView mTvPickUpClerkValue;
    View mView8;
    TextView mTvPickUpClerkPhone;
    TextView mTvPickUpClerkPhoneValue;
    View mView9;
    TextView mTvDispatcher;
    TextView mTvDispatcherValue;
    View mView10;
    TextView mTvDispatcherPhone;
    TextView mTvDispatcherPhoneValue;
    View mView11;
    TextView mTvPaperWaybill;
    RecyclerView mRecyclerView;
    TextView mTvPayTypeValue;
    TextView mTvFee;
    TextView mTvFeeValue;
    TextView mTvSure;

    /**
     * Set only in getReceiptMailDetailSuccess and null before it; tv_sure clicks and the
     * share-board callback read this field when they run, not a copy taken at setup.
     */
    private ReceiptMailDetailBean mReceiptMailDetailBean;
    private ReceiptMailDetailRecyclerAdapter mReceiptMailDetailRecyclerAdapter;
    /**
     * The adapter is built over this exact list object, so rows are added to it in place and
     * followed by notifyDataSetChanged; final keeps the adapter and the field pointing at the same
     * list.
     */
    private final List<ReceiptMailDetailBean.ReceiptListBean> mList = new ArrayList<>();
    /**
     * mShareAction exists only after a detail carrying share data arrives; mShareListener is
     * created only when all permissions are granted, otherwise it stays null and null is what
     * setCallback receives.
     */
    private ShareAction mShareAction;
    private UMShareListener mShareListener;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_receipt_mail_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("回单邮寄详情");

        // The list is still empty here; rows arrive in getReceiptMailDetailSuccess.
        mReceiptMailDetailRecyclerAdapter = new ReceiptMailDetailRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mReceiptMailDetailRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not handle nested scroll gestures itself and
        // scrolls together with whatever contains it.
        mRecyclerView.setNestedScrollingEnabled(false);

        // Runtime permissions start at API 23; below it this whole block is skipped, including the
        // creation of mShareListener.
        if (Build.VERSION.SDK_INT >= 23) { // 6.0才用动态权限
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE}, 123);

            // RxPermissions' request emits one boolean that is true only when all three
            // permissions are granted.
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            try {
                                // CustomShareListener reaches the activity through a
                                // WeakReference, so a late share callback does not keep a finished
                                // activity in memory.
                                mShareListener = new ReceiptMailDetailActivity.CustomShareListener(this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show("您拒绝了权限");
                        }
                    });
        }

        // The dialog is hidden again in getReceiptMailDetailSuccess; getStringExtra returns null
        // when the "ids" extra was not supplied, and that null would go to the presenter as is.
        showProgressDialog();
        presenter.getReceiptMailDetail(getIntent().getStringExtra("ids"));
    }

    @Override
    protected ReceiptMailDetailContract.Presenter initPresenter() {
        return this.presenter;
    }

    /**
     * Every click bound by the view binder ends here; the branch is chosen by the clicked view's
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // BG_SHAPE_NONE drops the background shape behind each board item; iv_right is
                // only visible when the detail has share data, which is also the only case where
                // mShareAction is built.
                ShareBoardConfig config = new ShareBoardConfig();
                config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
                mShareAction.open(config);
                break;
            case R.id.tv_paper_waybill:
                // Toggles the waybill list: if it is gone, show it and put the up arrow to the
                // right of tv_paper_waybill; otherwise hide it and use the down arrow.
                if (mRecyclerView.getVisibility() == View.GONE) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow_up);
                    // / 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvPaperWaybill.setCompoundDrawables(null, null, drawable, null);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow_down);
                    // / 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvPaperWaybill.setCompoundDrawables(null, null, drawable, null);
                    mRecyclerView.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_sure:
                // Only state codes "2" and "3" act: "2" opens MailOrderActivity in modify mode and
                // "3" shows the cancel confirmation; getReceiptMailDetailSuccess hides this button
                // for every other code.
                if ("2".equals(mReceiptMailDetailBean.getReceiptObj().getPackageStateCode())) {
                    // 修改
                    onModifyClickListener();
                } else if ("3".equals(mReceiptMailDetailBean.getReceiptObj().getPackageStateCode())) {
                    // 取消下单
                    onCancelClickListener(mReceiptMailDetailBean.getReceiptObj());
                }
                break;
            default:
                break;
        }
    }

    // 取消按钮
    private void onCancelClickListener(ReceiptMailDetailBean.ReceiptObjBean receiptObjBean) {
        // The popup is dp_285 wide in pixels and as tall as its content; left only dismisses it,
        // while right dismisses it and then sends the cancel request.
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this,
                getResources().getDimensionPixelSize(R.dimen.dp_285), WindowManager.LayoutParams.WRAP_CONTENT,
                "确认取消下单？", "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                sharePopupWindow.dismiss();
                // The cancel request carries the waybill code and dispatch id from the receipt
                // object plus the original "ids" extra; cancelMailSuccess then shows a toast and
                // closes this screen.
                HashMap<String, Object> param = new HashMap<>();
                param.put("mailingWaybillCode", receiptObjBean.getMailingWaybillCode());
                param.put("dispatchId", receiptObjBean.getDispatchId());
                param.put("ids", getIntent().getStringExtra("ids"));

                presenter.cancelMail(param);
            }
        });
    }

    // 修改按钮
    private void onModifyClickListener() {
        // Passes the same "ids" on with isModify=true, and this screen stays underneath in the
        // back stack.
        Intent intent = new Intent(this, MailOrderActivity.class);
        intent.putExtra("ids", getIntent().getStringExtra("ids"));
        intent.putExtra("isModify", true);
        startActivity(intent);
    }

    /**
     * The bean is stored first because the share-board lambda built below reads the field when an
     * item is tapped, not this parameter.
     */
    @Override
    public void getReceiptMailDetailSuccess(ReceiptMailDetailBean receiptMailDetailBean) {
        hideProgressDialog();
        mReceiptMailDetailBean = receiptMailDetailBean;

        // With no share data the icon is hidden and mShareAction stays null.
        if (mReceiptMailDetailBean.getReceiptShare() != null) {
            mIvRight.setVisibility(View.VISIBLE);
            mIvRight.setImageResource(R.mipmap.ic_share);

            // The callback branches on mShowWord, the label text, so the labels given to addButton
            // here must match the strings in the equals checks below exactly.
            mShareAction = new ShareAction(this).addButton("微信", "微信", "ic_share_wx", "ic_share_wx")
                    .addButton("短信", "短信", "ic_share_sms", "ic_share_sms")
                    .setShareboardclickCallback((snsPlatform, share_media) -> {
                        if (snsPlatform.mShowWord.equals("微信")) {
                            UMWeb weChatWeb = new UMWeb(mReceiptMailDetailBean.getReceiptShare().getWxLink());
                            weChatWeb.setTitle(mReceiptMailDetailBean.getReceiptShare().getWxTitile());
                            weChatWeb.setDescription(mReceiptMailDetailBean.getReceiptShare().getWxContent());
                            weChatWeb.setThumb(new UMImage(this, R.mipmap.ic_share_content));

                            // Shares the link with its title, description and thumbnail to the
                            // WEIXIN platform, with results going to mShareListener.
                            new ShareAction(this).withMedia(weChatWeb).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .setCallback(mShareListener).share();
                        } else if (snsPlatform.mShowWord.equals("短信")) {
                            // SMS does not go through the share SDK: the random code, sender phone
                            // and message go to presenter.shareSms, and shareSmsSuccess hides the
                            // dialog and shows a toast.
                            showProgressDialog();
                            HashMap<String, Object> param = new HashMap<>();
                            param.put("h5RandomCode", mReceiptMailDetailBean.getReceiptShare().getH5RandomCode());
                            param.put("sentPhones", mReceiptMailDetailBean.getReceiptShare().getSentPhone());
                            param.put("msg", mReceiptMailDetailBean.getReceiptShare().getMsg());
                            presenter.shareSms(param);
                        } else {
                            // Any other board item shares the same web page to whatever platform
                            // the board reports in share_media.
                            UMWeb weChatWeb = new UMWeb(mReceiptMailDetailBean.getReceiptShare().getWxLink());
                            weChatWeb.setTitle(mReceiptMailDetailBean.getReceiptShare().getWxTitile());
                            weChatWeb.setDescription(mReceiptMailDetailBean.getReceiptShare().getWxContent());
                            weChatWeb.setThumb(new UMImage(this, R.mipmap.ic_share_content));

                            new ShareAction(this).withMedia(weChatWeb).setPlatform(share_media)
                                    .setCallback(mShareListener).share();
                        }
                    });

            // When opened with isOrder=true, the board opens as soon as the details load, without
            // a tap on iv_right.
            if (getIntent().getBooleanExtra("isOrder", false)) {
                ShareBoardConfig config = new ShareBoardConfig();
                config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
                mShareAction.open(config);
            }
        } else {
            mIvRight.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats null and "" alike, so either hides the express number;
        // otherwise the code is shown after a label prefix.
        if (TextUtils.isEmpty(mReceiptMailDetailBean.getReceiptObj().getMailingWaybillCode())) {
            mTvExpressNumber.setVisibility(View.GONE);
        } else {
            mTvExpressNumber.setText("快递单号：" + mReceiptMailDetailBean.getReceiptObj().getMailingWaybillCode());
        }
        mTvMailNameValue.setText(mReceiptMailDetailBean.getReceiptObj().getSentName());
        mTvMailPhoneValue.setText(mReceiptMailDetailBean.getReceiptObj().getSentPhone());
        // Province, city and county are joined with no separator, for example "A" + "B" + "C"
        // gives "ABC"; when city is empty the view keeps its layout text.
        if (!TextUtils.isEmpty(mReceiptMailDetailBean.getReceiptObj().getCity())) {
            mTvMailProvincesValue.setText(mReceiptMailDetailBean.getReceiptObj().getProvince() + mReceiptMailDetailBean.getReceiptObj().getCity() + mReceiptMailDetailBean.getReceiptObj().getCounty());
        }
        mTvMailAddressValue.setText(mReceiptMailDetailBean.getReceiptObj().getSentAddress());
        mTvReceivingNameValue.setText(mReceiptMailDetailBean.getReceiptObj().getReceiveName());
        mTvReceivingPhoneValue.setText(mReceiptMailDetailBean.getReceiptObj().getReceivePhone());
        mTvReceivingAddressValue.setText(mReceiptMailDetailBean.getReceiptObj().getReceiveAddress());
        // An empty attribute01 shows a placeholder text instead of the pick-up time.
        if (TextUtils.isEmpty(mReceiptMailDetailBean.getReceiptObj().getAttribute01())) {
            mTvPickUpTimeValue.setText("上门时间待定");
        } else {
            mTvPickUpTimeValue.setText(mReceiptMailDetailBean.getReceiptObj().getAttribute01());
        }

        // mList is not cleared first, so each call appends its rows to any rows already there.
        mList.addAll(mReceiptMailDetailBean.getReceiptList());
        mReceiptMailDetailRecyclerAdapter.notifyDataSetChanged();

        // With a fee, e.g. driverRebateFee "12", the label shows and the value reads "￥" plus
        // Utils.formatString("12"); without one, the label hides and the value shows an
        // explanatory note.
        if (!TextUtils.isEmpty(mReceiptMailDetailBean.getReceiptObj().getDriverRebateFee())) {
            // 费用
            mTvFee.setVisibility(View.VISIBLE);
            mTvFeeValue.setText("￥" + Utils.formatString(mReceiptMailDetailBean.getReceiptObj().getDriverRebateFee()));
        } else {
            mTvFee.setVisibility(View.GONE);
            mTvFeeValue.setText("实际扣费以补助申报单扣款为准");
        }

        // 按钮显示
        if ("2".equals(mReceiptMailDetailBean.getReceiptObj().getPackageStateCode())) {
            // 预下单
            mTvPickUpClerk.setVisibility(View.GONE);
            // Each branch sets the visibility of every clerk and dispatcher row and separator, so
            // the result depends on neither the layout defaults nor an earlier call.
            mTvPickUpClerkValue.setVisibility(View.GONE);
            mView8.setVisibility(View.GONE);
            mTvPickUpClerkPhone.setVisibility(View.GONE);
            mTvPickUpClerkPhoneValue.setVisibility(View.GONE);
            mView9.setVisibility(View.GONE);
            mTvDispatcher.setVisibility(View.GONE);
            mTvDispatcherValue.setVisibility(View.GONE);
            mView10.setVisibility(View.GONE);
            mTvDispatcherPhone.setVisibility(View.GONE);
            mTvDispatcherPhoneValue.setVisibility(View.GONE);
            mView11.setVisibility(View.GONE);

            // The same code "2" check in onViewClicked routes this button to
            // onModifyClickListener.
            mTvSure.setVisibility(View.VISIBLE);
            mTvSure.setText("修改预下单");
        } else if ("3".equals(mReceiptMailDetailBean.getReceiptObj().getPackageStateCode())) {
            // 已下单
            mTvPickUpClerk.setVisibility(View.VISIBLE);
            mTvPickUpClerkValue.setVisibility(View.VISIBLE);
            mView8.setVisibility(View.VISIBLE);
            mTvPickUpClerkPhone.setVisibility(View.VISIBLE);
            mTvPickUpClerkPhoneValue.setVisibility(View.VISIBLE);
            mView9.setVisibility(View.VISIBLE);
            mTvDispatcher.setVisibility(View.VISIBLE);
            mTvDispatcherValue.setVisibility(View.VISIBLE);
            mView10.setVisibility(View.VISIBLE);
            mTvDispatcherPhone.setVisibility(View.VISIBLE);
            mTvDispatcherPhoneValue.setVisibility(View.VISIBLE);
            mView11.setVisibility(View.VISIBLE);

            // attribute09 to attribute12 fill the clerk name, clerk phone, dispatcher name and
            // dispatcher phone rows, in that order.
            mTvPickUpClerkValue.setText(mReceiptMailDetailBean.getReceiptObj().getAttribute09());
            mTvPickUpClerkPhoneValue.setText(mReceiptMailDetailBean.getReceiptObj().getAttribute10());
            mTvDispatcherValue.setText(mReceiptMailDetailBean.getReceiptObj().getAttribute11());
            mTvDispatcherPhoneValue.setText(mReceiptMailDetailBean.getReceiptObj().getAttribute12());

            // The same code "3" check in onViewClicked routes this button to
            // onCancelClickListener.
            mTvSure.setVisibility(View.VISIBLE);
            mTvSure.setText("取消下单");
        } else {
            // 其他状态不显示按钮
            mTvPickUpClerk.setVisibility(View.VISIBLE);
            mTvPickUpClerkValue.setVisibility(View.VISIBLE);
            mView8.setVisibility(View.VISIBLE);
            mTvPickUpClerkPhone.setVisibility(View.VISIBLE);
            mTvPickUpClerkPhoneValue.setVisibility(View.VISIBLE);
            mView9.setVisibility(View.VISIBLE);
            mTvDispatcher.setVisibility(View.VISIBLE);
            mTvDispatcherValue.setVisibility(View.VISIBLE);
            mView10.setVisibility(View.VISIBLE);
            mTvDispatcherPhone.setVisibility(View.VISIBLE);
            mTvDispatcherPhoneValue.setVisibility(View.VISIBLE);
            mView11.setVisibility(View.VISIBLE);

            mTvPickUpClerkValue.setText(mReceiptMailDetailBean.getReceiptObj().getAttribute09());
            mTvPickUpClerkPhoneValue.setText(mReceiptMailDetailBean.getReceiptObj().getAttribute10());
            mTvDispatcherValue.setText(mReceiptMailDetailBean.getReceiptObj().getAttribute11());
            mTvDispatcherPhoneValue.setText(mReceiptMailDetailBean.getReceiptObj().getAttribute12());

            // Any other code, including null (since "2".equals(null) is false), lands here: rows
            // as for "3" but no action button.
            mTvSure.setVisibility(View.GONE);
        }
    }

    @Override
    public void getReceiptMailDetailFailed() {

    }

    @Override
    public void cancelMailSuccess() {
        // Finishing after a successful cancel returns the user to the previous screen.
        hideProgressDialog();
        ToastUtils.show("取消下单成功");
        finish();
    }

    @Override
    public void shareSmsSuccess() {
        hideProgressDialog();
        ToastUtils.show("已分享给寄件人");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives activity results so it can report outcomes for platforms that
        // answer through another activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The null check covers details without share data and details not yet loaded, where no
        // board was built.
        if (mShareAction != null) {
            mShareAction.close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

    /**
     * Being static, it holds no hidden reference to the activity; mActivity.get() returns null
     * once the activity has been collected.
     */
    private static class CustomShareListener implements UMShareListener {

        private WeakReference<ReceiptMailDetailActivity> mActivity;

        private CustomShareListener(ReceiptMailDetailActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The favorites platform is matched by enum name and gets its own toast instead of the
            // generic success one.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // Platforms in this list get no success toast; onError uses the same list, while
                // onCancel shows a toast for every platform.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST
                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), " 分享成功啦", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), " 分享失败啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity.get(), " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }
}

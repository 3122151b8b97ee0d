/*
 * Shows a centred two-button confirmation dialog as soon as it is constructed, and dims the
 * activity behind it until it is dismissed. The constructor stores the labels and calls initView.
 * initView builds an inner PopupWindow from popupwindow_share, fills the texts and routes left and
 * right taps to the ClickListener. dismiss closes that inner window, and its dismiss listener sets
 * the activity window's alpha back to full.
 */
package com.mitatia.otm.driver.presentation.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mitatia.otm.driver.R;

/**
 * 公共的分享弹出 不带分享
 */
public class SharePopupWindow extends PopupWindow {

    private Activity mActivity;
    private PopupWindow mPopupWindow;
    private int mWidth;
    private int mHeight;
    private String mTitle;
    private String mLeft;
    private String mRight;
    private ClickListener mClickListener;
    private TextView mTvLeft;

    public SharePopupWindow(Activity activity, int width, int height,
                            String title, String left, String right) {
        super(activity);
        mActivity = activity;
        mWidth = width;
        mHeight = height;
        mTitle = title;
        mLeft = left;
        mRight = right;
        initView();
    }

    private void initView() {
        View view = View.inflate(mActivity, R.layout.popupwindow_share, null);
        mPopupWindow = new PopupWindow(view, mWidth, mHeight);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        mTvLeft = view.findViewById(R.id.tv_left);
        View Vline = view.findViewById(R.id.view);
        TextView tvRight = view.findViewById(R.id.tv_right);
        // Empty or null labels leave the layout's default texts in place.
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mLeft)) {
            mTvLeft.setText(mLeft);
        }
        if (!TextUtils.isEmpty(mRight)) {
            // A right label equal to this exact literal turns the dialog into a single-button
            // notice by hiding the left button and its divider.
            if (mRight.equals("知道了")) {
                mTvLeft.setVisibility(View.GONE);
                Vline.setVisibility(View.GONE);
            }
            tvRight.setText(mRight);
        }
        // The listener is read at tap time, so setClickListener must be called before the user
        // taps either button.
        mTvLeft.setOnClickListener(v -> mClickListener.left());
        tvRight.setOnClickListener(v -> mClickListener.right());
        // A colour value of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //设置外部不可点击
        mPopupWindow.setOutsideTouchable(false);
        // 设置弹出窗体可点击
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // With outside touches disabled, every touch goes straight to the content view.
                // The true return then consumes it, so the popup's default touch handling,
                // including dismissing on an outside tap, is skipped.
                if (!mPopupWindow.isOutsideTouchable()) {
                    View contentView = mPopupWindow.getContentView();
                    if (contentView != null) {
                        contentView.dispatchTouchEvent(event);
                    }
                }
                return mPopupWindow.isFocusable() && !mPopupWindow.isOutsideTouchable();
            }
        });
        mPopupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // At 0.4 the whole activity window is drawn at 40 percent opacity while the dialog is up.
        lp.alpha = 0.4f;
        mActivity.getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                mActivity.getWindow().setAttributes(lp);
            }
        });
    }

    public void setLeftColor(int color) {
        mTvLeft.setTextColor(color);
    }

    @Override
    public void dismiss() {
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            // Nulling the field makes any later dismiss call a no-op.
            mPopupWindow = null;
        }
    }

    public void setClickListener(ClickListener listener) {
        mClickListener = listener;
    }

    public interface ClickListener {
        void left();

        void right();
    }
}

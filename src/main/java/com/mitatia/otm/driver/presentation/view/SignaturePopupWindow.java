/*
 * Shows a centred signature dialog on construction. The user either keeps a signature passed in
 * earlier, which Glide loads into an image, or draws a new one on a SignatureView. The clear
 * button first drops the preloaded signature and reveals the drawing pad, and after that clears
 * the pad. The right button hands the preloaded signature string to haveSignatureRight, or saves a
 * touched drawing as a PNG in the external cache and passes its path to right. The activity is
 * dimmed while the dialog is up, and the dismiss listener restores it.
 */
package com.mitatia.otm.driver.presentation.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;

import java.io.File;
import java.io.IOException;

/**
 * 公共的签名弹出框
 */
public class SignaturePopupWindow extends PopupWindow {

    private Activity mActivity;
    private PopupWindow mPopupWindow;
    private int mWidth;
    private int mHeight;
    private String mTitle;
    private String mLeft;
    private String mRight;
    private ClickListener mClickListener;
    /**
     * Holds the preloaded signature source until clear empties it; whether it is empty alone
     * decides which right-button branch runs.
     */
    private String mSignature;

    public SignaturePopupWindow(Activity activity, int width, int height,
                                String title, String left, String right, String signature) {
        super(activity);
        mActivity = activity;
        mWidth = width;
        mHeight = height;
        mTitle = title;
        mLeft = left;
        mRight = right;
        mSignature = signature;
        initView();

    }

    private void initView() {

        View view = View.inflate(mActivity, R.layout.popupwindow_signature, null);
        mPopupWindow = new PopupWindow(view, mWidth, mHeight);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        SignatureView signatureView = view.findViewById(R.id.view_signature);
        ImageView ivSignature = view.findViewById(R.id.iv_signature);
        LinearLayout llClear = view.findViewById(R.id.ll_clear);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        TextView tvRight = view.findViewById(R.id.tv_right);
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mLeft)) {
            tvLeft.setText(mLeft);
        }
        if (!TextUtils.isEmpty(mRight)) {
            tvRight.setText(mRight);
        }
        // A preloaded signature hides the drawing pad, so the user sees the existing signature
        // first.
        if (!TextUtils.isEmpty(mSignature)) {
            signatureView.setVisibility(View.GONE);
            ivSignature.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(mSignature).into(ivSignature);
        }
        //清除
        llClear.setOnClickListener(v -> {
            // Emptying the field is what later sends the right button down the save-a-new-drawing
            // branch.
            if (!TextUtils.isEmpty(mSignature)) {
                mSignature = "";
                signatureView.setVisibility(View.VISIBLE);
                ivSignature.setVisibility(View.GONE);
            } else {
                signatureView.clear();
            }
        });
        tvLeft.setOnClickListener(v -> mClickListener.left());
        tvRight.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(mSignature)) {
                        mClickListener.haveSignatureRight(mSignature);
                    } else {
                        // For example, with an elapsed time of 123456 ms the file becomes
                        // <external cache>/signature/123456.png, since elapsedRealtime counts
                        // milliseconds since boot.
                        String path = mActivity.getExternalCacheDir() + "/signature/";
                        String name = SystemClock.elapsedRealtime() + ".png";
                        String pathAll = path + name;
                        File file = new File(path);
                        if (!file.exists()) {
                            // mkdir creates only the signature folder itself, so its parent must
                            // already exist.
                            file.mkdir();
                        }
                        try {
                            // An untouched pad produces only a toast asking for a signature, and
                            // the listener is not called.
                            if (signatureView.getTouched()) {
                                signatureView.save(pathAll, false, 0);
                                // The path passed on is whatever the view returns from getSavePath
                                // after saving, not pathAll directly.
                                mClickListener.right(signatureView.getSavePath());
                            } else {
                                ToastUtils.show("请进行签名");
                            }

                        } catch (IOException e) {
                            // A failed save is printed and reported with a toast, and the listener
                            // is not called, so the dialog stays open.
                            e.printStackTrace();
                            ToastUtils.show("签名保存失败");
                        }
                    }
                }
        );
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //设置外部不可点击
        mPopupWindow.setOutsideTouchable(false);
        // 设置弹出窗体可点击
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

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
        // At 0.7 the activity window is drawn at 70 percent opacity while the dialog is up.
        lp.alpha = 0.7f;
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

    @Override
    public void dismiss() {
        // Dismissing only while showing makes repeated calls harmless; the inner window reference
        // is kept.
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }

    }

    public void setClickListener(ClickListener listener) {
        mClickListener = listener;
    }

    /**
     * right receives the path of a newly saved drawing, and haveSignatureRight receives the
     * unchanged preloaded signature string.
     */
    public interface ClickListener {
        void left();

        void right(String path);

        void haveSignatureRight(String signature);
    }
}

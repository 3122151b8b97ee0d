/*
 * Shows a centered, modal signature dialog as soon as it is constructed. The dialog either
 * displays an existing signature image loaded with Glide or offers a drawing pad. mSignature
 * decides which mode is active, and both the clear and confirm handlers read and change it.
 * Confirming either hands back the existing string or saves the drawing as a PNG in the cache and
 * hands back its path. The activity behind the dialog is dimmed while it shows. The listener must
 * be set before the user taps a button, because the handlers call it without a check.
 */
package com.mitatia.otm.driver.presentation.view;

import android.app.Activity;
import android.graphics.Color;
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

public class DriverFeeSignaturePopupWindow extends PopupWindow {


    /**
     * The window that is actually displayed; the PopupWindow base of this object gets no content
     * here and only forwards dismiss().
     */
    private PopupWindow mPopupWindow;

    private Activity mActivity;
    //窗口宽度
    private int mWidth;
    //窗口高度
    private int mHeight;
    //签名
    private String mSignature;
    /**
     * Optional title; when it is empty, the layout's own text stays.
     */
    private String mTitle;
    /**
     * Both prompts come from the caller; the second one is shown only when it is non-empty.
     */
    private String mWarmPrompt;
    private String mWarmPrompt1;

    public DriverFeeSignaturePopupWindow(Activity activity, int width, int height, String signature, String title,
                                         String warmPrompt,String warmPrompt1) {
        super(activity);
        mActivity = activity;
        mWidth = width;
        mHeight = height;
        mSignature = signature;
        mTitle = title;
        mWarmPrompt = warmPrompt;
        mWarmPrompt1 = warmPrompt1;
        // The dialog is on screen before the constructor returns.
        initView();
    }

    private void initView() {
        View view = View.inflate(mActivity, R.layout.popupwindow_driver_fee_signature, null);
        mPopupWindow = new PopupWindow(view, mWidth, mHeight);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvWarmPrompt = view.findViewById(R.id.tv_warm_prompt);
        TextView tvWarmPrompt1 = view.findViewById(R.id.tv_warm_prompt1);
        SignatureView signatureView = view.findViewById(R.id.view_signature);
        ImageView ivSignature = view.findViewById(R.id.iv_signature);
        LinearLayout llClear = view.findViewById(R.id.ll_clear);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        TextView tvRight = view.findViewById(R.id.tv_right);

        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }
        // Set without a check, so a null prompt shows as empty text.
        tvWarmPrompt.setText(mWarmPrompt);
        // The second prompt is made visible only here, so when it is empty, its visibility stays
        // as the layout defines it.
        if (!TextUtils.isEmpty(mWarmPrompt1)){
            tvWarmPrompt1.setVisibility(View.VISIBLE);
            tvWarmPrompt1.setText(mWarmPrompt1);
        }

        // A non-empty signature is treated as a source Glide can load, such as a URL or file path;
        // the pad is hidden and the image view is shown instead.
        if (!TextUtils.isEmpty(mSignature)) {
            signatureView.setVisibility(View.GONE);
            ivSignature.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(mSignature).into(ivSignature);
        }

        // Clearing takes two steps. With an existing signature, the first tap empties mSignature
        // and swaps the image for the pad. Each later tap finds mSignature empty and wipes the
        // pad's strokes.
        llClear.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mSignature)) {
                mSignature = "";
                signatureView.setVisibility(View.VISIBLE);
                ivSignature.setVisibility(View.GONE);
            } else {
                signatureView.clear();
            }
        });
        // Cancel only notifies the listener; closing the dialog is left to the caller.
        tvLeft.setOnClickListener(v -> mClickListener.left());
        tvRight.setOnClickListener(v -> {
            // An existing signature that was not cleared goes back as the same string, and nothing
            // is written to disk.
            if (!TextUtils.isEmpty(mSignature)) {
                mClickListener.haveSignatureRight(mSignature);
            } else {
                // Uses the external cache and falls back to the internal cache when
                // getExternalCacheDir returns null, for example when external storage is
                // unavailable.
                File cacheDir = mActivity.getExternalCacheDir();
                if (cacheDir == null) {
                    cacheDir = mActivity.getCacheDir();
                }
                String path = cacheDir.getAbsolutePath() + File.separator + "signature" + File.separator;
                // Named by milliseconds since boot, e.g. <cache>/signature/123456789.png.
                String fileName = path + SystemClock.elapsedRealtime() + ".png";
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdir();
                }
                try {
                    // An untouched pad gives a toast and no callback, so the user must draw before
                    // confirming.
                    if (signatureView.getTouched()) {
                        signatureView.save(fileName, false, 0);
                        // The listener receives the path the view reports after saving, not the
                        // locally built fileName.
                        mClickListener.right(signatureView.getSavePath());
                    } else {
                        ToastUtils.show("请进行签名");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.show("签名保存失败");
                }
            }
        });

        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        // With outside touch off and focus on, this forwards each touch to the content view and
        // returns true. Consuming the event means the popup's own outside-tap handling never runs.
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
        // Dims the activity window to 70% opacity; the dismiss listener below puts it back to 1.0.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mActivity.getWindow().setAttributes(lp);

        // Runs on every dismissal of the inner window, including the back key, so the dimming ends
        // with the dialog.
        mPopupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                mActivity.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Forwards to the inner window; the isShowing check makes repeated calls do nothing.
     */
    @Override
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * On confirm, exactly one of right and haveSignatureRight is called, or neither when the pad
     * is empty or the save throws.
     */
    public interface ClickListener {
        //左 取消
        void left();

        //右 保存签名后回调图片路径
        void right(String path);

        /**
         * Receives the signature string given to the constructor, when it was not cleared.
         */
        void haveSignatureRight(String path);

    }

    private ClickListener mClickListener;

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }
}

/*
 * Shows a centered, modal signature dialog right away, with no title or prompt text set from code.
 * When a signature string is given, the dialog shows it as an image through Glide; otherwise it
 * offers a drawing pad. mSignature is shared by the clear and confirm handlers and decides which
 * mode they act on. Confirming returns either the original string or the path of a PNG saved under
 * the external cache. The activity is dimmed while the dialog shows and restored when it closes.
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

public class MaintenanceSignaturePopupWindow extends PopupWindow {


    /**
     * The window that is shown and dismissed; this object's own PopupWindow base only forwards
     * dismiss().
     */
    private PopupWindow mPopupWindow;

    private Activity mActivity;
    //窗口宽度
    private int mWidth;
    //窗口高度
    private int mHeight;
    //签名
    private String mSignature;
    private String mWarmPrompt;

    public MaintenanceSignaturePopupWindow(Activity activity, int width, int height, String signature
    ) {
        super(activity);
        mActivity = activity;
        mWidth = width;
        mHeight = height;
        mSignature = signature;
        // Builds the views and shows the dialog before returning, so the listener is set
        // afterwards, before any tap.
        initView();
    }

    private void initView() {
        View view = View.inflate(mActivity, R.layout.popupwindow_maintenance_signature, null);
        mPopupWindow = new PopupWindow(view, mWidth, mHeight);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        SignatureView signatureView = view.findViewById(R.id.view_signature);
        ImageView ivSignature = view.findViewById(R.id.iv_signature);
        LinearLayout llClear = view.findViewById(R.id.ll_clear);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        TextView tvRight = view.findViewById(R.id.tv_right);
        // A non-empty signature hides the pad and loads the string as an image with Glide.
        if (!TextUtils.isEmpty(mSignature)) {
            signatureView.setVisibility(View.GONE);
            ivSignature.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(mSignature).into(ivSignature);
        }

        // The first tap drops an existing signature and reveals the empty pad; later taps clear
        // drawn strokes.
        llClear.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mSignature)) {
                mSignature = "";
                signatureView.setVisibility(View.VISIBLE);
                ivSignature.setVisibility(View.GONE);
            } else {
                signatureView.clear();
            }
        });
        // Cancel does not close the dialog; the listener decides.
        tvLeft.setOnClickListener(v -> mClickListener.left());
        tvRight.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mSignature)) {
                // The unchanged original string is returned, and no file is written.
                mClickListener.haveSignatureRight(mSignature);
            } else {
                // The external cache File is concatenated as text, so the directory path ends in
                // "signature/".
                String path = mActivity.getExternalCacheDir() + File.separator + "signature/";
                // elapsedRealtime gives each save a name by milliseconds since boot, for example
                // 5000 gives "5000.png" in that folder.
                String fileName = path + SystemClock.elapsedRealtime() + ".png";
                File file = new File(path);
                if (!file.exists()) {
                    // Creates only the last directory level, under the cache directory.
                    file.mkdir();
                }
                try {
                    // Without any stroke, a toast asks for a signature and no callback runs.
                    if (signatureView.getTouched()) {
                        signatureView.save(fileName, false, 0);
                        // Reports the path the view records after saving.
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
        // Because outside touch is off and focus is on, each touch is passed to the content view
        // and the method returns true, consuming it before the popup's own handling.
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
        // Dims the activity window to 0.7 alpha while the dialog is visible.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mActivity.getWindow().setAttributes(lp);

        // Restores full opacity whenever the inner window closes, by any route.
        mPopupWindow.setOnDismissListener(new OnDismissListener() {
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
        // Closes the inner window only when it is showing, so extra calls do nothing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Confirm calls right for a newly drawn signature and haveSignatureRight for the original one.
     */
    public interface ClickListener {
        //左 取消
        void left();

        //右 保存签名后回调图片路径
        void right(String path);

        void haveSignatureRight(String path);

    }

    private ClickListener mClickListener;

    public void setClickListener(MaintenanceSignaturePopupWindow.ClickListener clickListener) {
        mClickListener = clickListener;
    }
}

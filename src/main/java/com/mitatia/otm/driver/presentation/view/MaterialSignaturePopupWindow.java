/*
 * Shows a centered, modal signature dialog with an optional prompt, as soon as it is constructed.
 * A given signature string is shown as a Glide-loaded image; otherwise the user draws on a pad.
 * Both the clear and confirm handlers use mSignature: clearing first drops it, and confirming
 * either returns it or saves the drawing as a PNG under the external cache and returns that path.
 * The activity is dimmed to 0.7 alpha while the dialog shows and restored when it closes. The
 * caller must set the listener before the user taps a button.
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

public class MaterialSignaturePopupWindow extends PopupWindow {


    /**
     * The window that is shown; the PopupWindow base of this object only forwards dismiss().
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
     * Prompt text from the caller; when it is empty, the prompt view is hidden.
     */
    private String mWarmPrompt;

    public MaterialSignaturePopupWindow(Activity activity, int width, int height, String signature
    , String warmPrompt) {
        super(activity);
        mActivity = activity;
        mWidth = width;
        mHeight = height;
        mSignature = signature;
        mWarmPrompt = warmPrompt;
        // The dialog is displayed before the constructor returns.
        initView();
    }

    private void initView() {
        View view = View.inflate(mActivity, R.layout.popupwindow_material_signature, null);
        mPopupWindow = new PopupWindow(view, mWidth, mHeight);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvWarmPrompt = view.findViewById(R.id.tv_warm_prompt);
        SignatureView signatureView = view.findViewById(R.id.view_signature);
        ImageView ivSignature = view.findViewById(R.id.iv_signature);
        LinearLayout llClear = view.findViewById(R.id.ll_clear);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        TextView tvRight = view.findViewById(R.id.tv_right);

        // An empty prompt removes its view from the layout entirely; otherwise the caller's text
        // replaces the layout's.
        if (TextUtils.isEmpty(mWarmPrompt)){
            tvWarmPrompt.setVisibility(View.GONE);
        }else {
            tvWarmPrompt.setText(mWarmPrompt);
        }
        // A non-empty signature is loaded into the image view by Glide, and the pad is hidden.
        if (!TextUtils.isEmpty(mSignature)) {
            signatureView.setVisibility(View.GONE);
            ivSignature.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(mSignature).into(ivSignature);
        }

        // With a loaded signature, a tap forgets it and shows the blank pad; once mSignature is
        // empty, taps clear the pad's strokes.
        llClear.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mSignature)) {
                mSignature = "";
                signatureView.setVisibility(View.VISIBLE);
                ivSignature.setVisibility(View.GONE);
            } else {
                signatureView.clear();
            }
        });
        // Cancel only notifies the listener and leaves the dialog open.
        tvLeft.setOnClickListener(v -> mClickListener.left());
        tvRight.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mSignature)) {
                // Returns the original signature string without writing a file.
                mClickListener.haveSignatureRight(mSignature);
            } else {
                // Built from the external cache File's path text plus "signature/", so the file
                // name can be appended directly.
                String path = mActivity.getExternalCacheDir() + File.separator + "signature/";
                String fileName = path + SystemClock.elapsedRealtime() + ".png";
                File file = new File(path);
                // mkdir makes just the "signature" folder inside the cache directory.
                if (!file.exists()) {
                    file.mkdir();
                }
                try {
                    // With no stroke drawn, only a toast appears and no callback runs.
                    if (signatureView.getTouched()) {
                        signatureView.save(fileName, false, 0);
                        // The listener gets the path the view reports after it saves.
                        mClickListener.right(signatureView.getSavePath());
                    } else {
                        ToastUtils.show("请进行签名");
                    }
                } catch (IOException e) {
                    // A failed save shows a toast, and the dialog stays open with no callback.
                    e.printStackTrace();
                    ToastUtils.show("签名保存失败");
                }
            }
        });

        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        // With outside touch off and focus on, each touch goes to the content view and true is
        // returned, so the event is consumed before the popup's own handling.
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
        // Dims the activity behind the dialog; the dismiss listener sets alpha back to 1.0.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mActivity.getWindow().setAttributes(lp);

        // Fires on every close of the inner window, so the dimming never outlasts the dialog.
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
        // Dismisses the inner window only while it is showing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * At most one confirm callback runs per tap: right for a saved drawing, or haveSignatureRight
     * for the original string.
     */
    public interface ClickListener {
        //左 取消
        void left();

        //右 保存签名后回调图片路径
        void right(String path);

        void haveSignatureRight(String path);

    }

    private ClickListener mClickListener;

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }
}

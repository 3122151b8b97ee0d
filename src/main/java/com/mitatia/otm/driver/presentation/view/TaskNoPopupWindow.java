/*
 * Shows a centred popup with two labelled order numbers as soon as it is constructed, and dims the
 * activity window to 70% opacity while the popup is open. The visible popup is a separate
 * PopupWindow built in initView, not this object. Its button dismisses it, and the dismiss
 * listener restores full opacity. mType picks the label pair: 1 (the default) for old and new
 * transport numbers, 2 for dispatch and linked transport, 3 for arrival and linked transport.
 */
package com.mitatia.otm.driver.presentation.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mitatia.otm.driver.R;

public class TaskNoPopupWindow extends PopupWindow { //继承自PopupWindow 自定义的弹窗类
    private int mWidth;
    private int mHeight;
    private PopupWindow mPopupWindow;
    private ClickListener mClickListener;
    private Activity mActivity;
    private String mOldTaskNo;
    private String mNewTaskNo;
    /**
     * The five-argument constructor keeps this default of 1.
     */
    private int mType = 1;

    public TaskNoPopupWindow(Activity activity, int width, int height, String oldTaskNo, String newTaskNo) {
        super(activity);
        this.mActivity = activity;
        this.mWidth = width;
        this.mHeight = height;
        this.mOldTaskNo = oldTaskNo;
        this.mNewTaskNo = newTaskNo;
        // Construction displays the popup immediately, using the activity's decor view as anchor.
        initView();
    }

    public TaskNoPopupWindow(Activity activity, int width, int height, String oldTaskNo, String newTaskNo, int type) {
        super(activity);
        this.mActivity = activity;
        this.mWidth = width;
        this.mHeight = height;
        this.mOldTaskNo = oldTaskNo;
        this.mNewTaskNo = newTaskNo;
        this.mType = type;
        initView();
    }


    private void initView() {

        View view = View.inflate(mActivity, R.layout.popupwindow_new_old_task, null);

        // Content goes into this inner window, whose width and height come from the constructor.
        mPopupWindow = new PopupWindow(view, mWidth, mHeight);

        TextView oldTaskNoView = view.findViewById(R.id.tv_old_task);
        TextView newTaskNoView = view.findViewById(R.id.tv_new_task);
        TextView textView = view.findViewById(R.id.tv_know);
        // Any type other than 1, 2 or 3 leaves both labels as the layout inflated them.
        if (1 == mType) {
            oldTaskNoView.setText("旧运输单号：" + mOldTaskNo);
            newTaskNoView.setText("新运输单号：" + mNewTaskNo);
        } else if (2 == mType) {
            oldTaskNoView.setText("发车单号：" + mOldTaskNo);
            newTaskNoView.setText("关联运输单号：" + mNewTaskNo);
        } else if (3 == mType) {
            oldTaskNoView.setText("运抵单号：" + mOldTaskNo);
            newTaskNoView.setText("关联运输单号：" + mNewTaskNo);
        }
        //给知道了按钮设点击监听事件，点击后关闭弹窗
        textView.setOnClickListener(v -> {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        });
        // 设置一个透明的背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //设置点击外部是否消失
        mPopupWindow.setOutsideTouchable(false);
        //设置可以获取焦点
        mPopupWindow.setFocusable(true);
        // Outside touch is off and focus is on here, so every touch is forwarded to the content
        // and consumed. A tap outside therefore does not close the popup; only the button does.
        mPopupWindow.setTouchInterceptor((v, event) -> {
            // 外部不可点击时，把触摸事件交给内容视图处理
            if (!mPopupWindow.isOutsideTouchable()) {
                View contentView = mPopupWindow.getContentView();
                if (contentView != null) {
                    contentView.dispatchTouchEvent(event);
                }
            }

            // 可获取焦点且外部不可点击时拦截该事件
            return mPopupWindow.isFocusable() && !mPopupWindow.isOutsideTouchable();
        });

        mPopupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
        // An alpha of 0.7 makes the whole activity window 70% opaque behind the popup.
        layoutParams.alpha = 0.7f;
        mActivity.getWindow().setAttributes(layoutParams);
        // Runs on every dismissal, so the activity's opacity returns to 1 however the popup
        // closes.
        mPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams layoutParams1 = mActivity.getWindow().getAttributes();
            layoutParams1.alpha = 1f;
            mActivity.getWindow().setAttributes(layoutParams1);
        });
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public interface ClickListener {
        void left();

        void right();
    }


}

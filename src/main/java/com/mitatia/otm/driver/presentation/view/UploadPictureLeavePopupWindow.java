/*
 * Builds a bottom menu offering camera, choose picture, leave and cancel, and passes each tap to a
 * ClickListener set by the caller. The class extends PopupWindow, but all showing and dismissing
 * go through a second, inner PopupWindow that initView builds around the inflated layout. Building
 * the object inflates and animates the content and dims the activity window to 70% alpha. The
 * inner window's dismiss listener sets the alpha back to full. Callers set the listener, then call
 * showAtLocation; cancel, an outside touch or dismiss() closes the menu.
 */
package com.mitatia.otm.driver.presentation.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mitatia.otm.driver.R;

public class UploadPictureLeavePopupWindow extends PopupWindow {
    private Activity mActivity;
    /**
     * The window that is actually shown. It is set to null once it is closed through cancel or
     * dismiss().
     */
    private PopupWindow mPopupWindow;
    private ClickListener mClickListener;
    /**
     * Read by initView, so the second constructor assigns it before calling initView; the default
     * true keeps the choose-picture entry.
     */
    private boolean isShowPicture = true;

    public UploadPictureLeavePopupWindow(Activity activity) {
        super(activity);
        this.mActivity = activity;
        initView();
    }


    public UploadPictureLeavePopupWindow(Activity activity, boolean isShowPicture) {
        super(activity);
        this.mActivity = activity;
        this.isShowPicture = isShowPicture;
        initView();
    }


    private void initView() {
        View view = View.inflate(mActivity, R.layout.popupwindow_upload_picture_leave, null);
        showAnimation(view);
        // Full width with a height that wraps the menu rows.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView take_photo = (TextView) view.findViewById(R.id.tv_camera);
        TextView photo = (TextView) view.findViewById(R.id.tv_choose_picture);
        TextView tv_leave = (TextView) view.findViewById(R.id.tv_leave);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        // The entry is made visible first and hidden only when isShowPicture is false.
        photo.setVisibility(View.VISIBLE);
        if (isShowPicture) {
            photo.setVisibility(View.VISIBLE);
        } else {
            photo.setVisibility(View.GONE);
        }

        // Camera, picture and leave only notify the listener and leave the menu open, unlike
        // cancel. mClickListener is called without a null check, so setClickListener must come
        // before the user can tap.
        take_photo.setOnClickListener(view1 -> mClickListener.camera());
        photo.setOnClickListener(view12 -> mClickListener.choosePicture());
        tv_leave.setOnClickListener(v -> mClickListener.leave());
        tv_cancel.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        });
        // A background drawable together with outside-touchable lets a touch outside the menu
        // dismiss it; focusable lets the back key close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // The dimming is applied here, when the object is built, rather than when it is shown;
        // onDismiss below undoes it.
        WindowManager.LayoutParams attributes = mActivity.getWindow().getAttributes();
        attributes.alpha = 0.7f;
        mActivity.getWindow().setAttributes(attributes);
        mPopupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes2 = mActivity.getWindow().getAttributes();
                attributes2.alpha = 1.0f;
                mActivity.getWindow().setAttributes(attributes2);
            }
        });
    }

    @Override
    public void dismiss() {
        // The null and isShowing checks make a second call, or a call after cancel, do nothing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    /**
     * 给view添加动画效果
     *
     * @param targetView
     */
    private void showAnimation(View targetView) {
        // Both run together for 300 ms: the content fades from 0 to 1 alpha while sliding up from
        // one full own height below (y from 1 to 0, relative to self).
        AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(300);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        targetView.startAnimation(animationSet);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Shows the inner window, not this PopupWindow itself.
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }


    public interface ClickListener {
         void camera();
         void choosePicture();

         void leave();
    }

    public void setClickListener( ClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }
}

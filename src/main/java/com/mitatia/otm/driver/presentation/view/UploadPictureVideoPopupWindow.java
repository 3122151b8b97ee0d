/*
 * Builds a bottom menu offering take photo, choose picture, video and cancel, and passes the
 * choice to a ClickListener. The visible window is an inner PopupWindow created in initView rather
 * than this PopupWindow subclass, and showAtLocation shows that inner window. The manner value
 * hides some entries: 1 hides video, 2 hides both picture entries, and null shows everything.
 * Building the object dims the activity to 70% alpha until the inner window is dismissed. Each
 * entry notifies the listener and then closes the menu.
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

public class UploadPictureVideoPopupWindow extends PopupWindow {
    private Activity mActivity;
    private PopupWindow mPopupWindow;
    private ClickListener mClickListener;
    /**
     * Null means no entry is hidden; it is read only once, in initView.
     */
    private Integer mManner;

    /**
     * @param activity
     * @param manner   = 1 时隐藏视频  2 时仅显示视频
     *                 null 时 全部显示
     */
    public UploadPictureVideoPopupWindow(Activity activity, Integer manner) {
        super(activity);
        mActivity = activity;
        mManner = manner;
        initView();
    }

    private void initView() {
        View view = View.inflate(mActivity, R.layout.popupwindow_upload_picture_video, null);
        showAnimation(view);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView take_photo = view.findViewById(R.id.tv_camera);
        TextView photo = view.findViewById(R.id.tv_choose_picture);
        TextView tv_video = view.findViewById(R.id.tv_video);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        // The null check comes first so that comparing with 1 and 2 never unboxes null. Any other
        // number hides nothing.
        if (mManner != null) {
            if (1 == mManner) {
                tv_video.setVisibility(View.GONE);
            } else if (2 == mManner) {
                photo.setVisibility(View.GONE);
                take_photo.setVisibility(View.GONE);
            }
        }
        // Each entry calls the listener before dismissing, and the listener has no null check, so
        // setClickListener must be called before showing. Dismissing triggers onDismiss, which
        // restores the activity alpha.
        take_photo.setOnClickListener(view1 -> {
            mClickListener.camera();
            mPopupWindow.dismiss();
            mPopupWindow = null;
        });
        photo.setOnClickListener(view12 -> {
            mClickListener.choosePicture();
            mPopupWindow.dismiss();
            mPopupWindow = null;
        });
        // The lambda parameter name repeats the one above, which is allowed because each lambda
        // has its own scope.
        tv_video.setOnClickListener(view12 -> {
            mClickListener.video();
            mPopupWindow.dismiss();
            mPopupWindow = null;
        });
        tv_cancel.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        });
        // A background drawable and outside-touchable let an outside touch close the menu;
        // focusable lets the back key close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // The dimming starts when the object is built, not when it is shown.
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

    /**
     * 给view添加动画效果
     *
     * @param targetView
     */
    private void showAnimation(View targetView) {
        // Both parts last 300 ms: the content fades from 0 to 1 alpha while sliding up from one
        // own height below (y from 1 to 0, relative to self).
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
        // Shows the inner window; the subclass itself is never shown.
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }


    public interface ClickListener {
        void camera();

        void choosePicture();

        void video();
    }

    public void setClickListener(ClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }
}

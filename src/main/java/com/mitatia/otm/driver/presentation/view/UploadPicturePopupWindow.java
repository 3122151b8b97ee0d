/*
 * Builds a bottom menu to take a photo or choose an existing picture, with a cancel entry, and
 * passes the choice to a ClickListener. The class extends PopupWindow, but the visible window is
 * an inner PopupWindow created in initView; showAtLocation and the entry handlers all act on that
 * inner window. The show type string picks which entries appear. Building the object dims the
 * activity to 70% alpha, and the inner window's dismiss listener restores full alpha. Picking an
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

public class UploadPicturePopupWindow extends PopupWindow {
    private Activity mActivity;
    private PopupWindow mPopupWindow;
    private ClickListener mClickListener;
    /**
     * Default "1" shows both entries; the second constructor replaces it before initView reads it.
     */
    private String mShowType = "1";

    public UploadPicturePopupWindow(Activity activity) {
        super(activity);
        this.mActivity = activity;
        initView();
    }

    public UploadPicturePopupWindow(Activity activity, String showType) {
        super(activity);
        this.mActivity = activity;
        this.mShowType = showType;
        initView();
    }

    private void initView() {
        View view = View.inflate(mActivity, R.layout.popupwindow_upload_picture, null);
        showAnimation(view);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView take_photo = view.findViewById(R.id.tv_camera);
        TextView photo = view.findViewById(R.id.tv_choose_picture);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        photo.setVisibility(View.VISIBLE);
        // The literal is on the left of equals, so a null type is safe. Any value other than "0",
        // "1" or "2" matches no branch: the picture entry stays visible and the camera entry keeps
        // its layout visibility.
        if ("0".equals(mShowType)){  //仅显示拍照功能
            take_photo.setVisibility(View.VISIBLE);
            photo.setVisibility(View.GONE);
        }else if ("1".equals(mShowType)){  //显示拍照和选择存在的图片
            take_photo.setVisibility(View.VISIBLE);
            photo.setVisibility(View.VISIBLE);
        }else if ("2".equals(mShowType)){   //仅选择存在图片
            take_photo.setVisibility(View.GONE);
            photo.setVisibility(View.VISIBLE);
        }

        // The listener runs before the dismiss, so the menu is still showing during the callback.
        // It has no null check, so setClickListener must come before any tap.
        take_photo.setOnClickListener(view1 -> {
            mClickListener.camera();
            mPopupWindow.dismiss();
            // Clearing the field drops the reference to the closed window.
            mPopupWindow = null;
        });
        photo.setOnClickListener(view12 -> {
            mClickListener.choosePicture();
            mPopupWindow.dismiss();
            mPopupWindow = null;
        });
        tv_cancel.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        });
        // A background drawable with outside-touchable lets an outside touch close the menu;
        // focusable lets the back key close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // The activity is dimmed as soon as the object is built, not when showAtLocation is
        // called.
        WindowManager.LayoutParams attributes = mActivity.getWindow().getAttributes();
        attributes.alpha = 0.7f;
        mActivity.getWindow().setAttributes(attributes);
        // Runs on every kind of closing, whether an entry, cancel, an outside touch or the back
        // key, so the alpha is always restored.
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
     *  给view添加动画效果
     * @param targetView
     */
    private void showAnimation(View targetView) {
        // Fades from 0 to 1 alpha while sliding up from one own height below (y from 1 to 0,
        // relative to self), both for 300 ms.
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
        // Shows the inner window; this PopupWindow itself is never shown.
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }


    public interface ClickListener {
         void camera();
         void choosePicture();
    }

    public void setClickListener( ClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }
}

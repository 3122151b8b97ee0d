/*
 * Supplies the pull-to-refresh header, reusing the footer's layout of one image and one text view.
 * onStateChanged shows a static frame with pull or release text while the user drags, and switches
 * to a started frame animation once refreshing begins; onFinish stops that animation. The class
 * extends LinearLayout and returns itself from getView. The colour, moving, release and drag
 * callbacks are left empty, so drag distance and layout colours never change the view.
 */
package com.mitatia.otm.driver.presentation.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * header数据
 */
public class MySmartHeader extends LinearLayout implements RefreshHeader {

    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_LOADING = "正在刷新...";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";
    private AnimationDrawable mAnimPull;
    private AnimationDrawable mAnimRefresh;
    private ImageView mImage;
    private TextView mText;

    public MySmartHeader(Context context) {
        this(context, null);
    }

    public MySmartHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySmartHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.layout_my_refresh, this);
        mImage = view.findViewById(R.id.iv);
        mText = view.findViewById(R.id.tv);
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;//指定为平移，不能null
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh: {
                // Setting anim1 here also replaces the progress drawable left from the previous
                // refresh, so each new pull starts from the static frame.
                mImage.setImageResource(R.mipmap.anim1);
                mText.setText(REFRESH_HEADER_PULLING);
                break;
            }
            case ReleaseToRefresh: {
                mImage.setImageResource(R.mipmap.anim1);
                mText.setText(REFRESH_HEADER_RELEASE);
                break;
            }
            case Refreshing: {
                mImage.setImageResource(R.drawable.progress_anim);
                mText.setText(REFRESH_HEADER_LOADING);
                // The cast requires progress_anim to be an animation-list drawable; the reference
                // is kept so onFinish can stop it.
                mAnimRefresh = (AnimationDrawable) mImage.getDrawable();
                mAnimRefresh.start();
                break;
            }
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // mAnimRefresh is still null if finish arrives before any Refreshing state, hence the
        // check.
        if (mAnimRefresh != null && mAnimRefresh.isRunning()) {
            mAnimRefresh.stop();
        }
        return 0;
    }  //返回加载完成,动画时长,以毫秒为单位

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Returning false reports that this header takes no horizontal drag, which matches the
        // empty onHorizontalDrag below.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}

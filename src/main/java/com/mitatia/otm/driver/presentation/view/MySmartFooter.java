/*
 * Supplies the load-more footer for a SmartRefreshLayout list by inflating one image and one text
 * view and rewriting them as the layout reports states. onStateChanged moves the text through the
 * pull, release and loading prompts and starts a frame animation on release. onFinish stops that
 * animation and shows a success or failure message. setNoMoreData swaps in a fixed no-more-data
 * message, and while mNoMoreData is true both other callbacks leave the views alone, so that
 * message stays until setNoMoreData(false) restores the pull prompt.
 */
package com.mitatia.otm.driver.presentation.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * footer数据
 */
public class MySmartFooter extends InternalAbstract implements RefreshFooter {

    private static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    private static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    private static String REFRESH_FOOTER_LOADING = "正在加载...";
    private static String REFRESH_FOOTER_REFRESHING = "正在刷新...";
    private static String REFRESH_FOOTER_FINISH = "加载完成";
    private static String REFRESH_FOOTER_FAILED = "加载失败";
    private static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    /**
     * Guards the other callbacks; it starts false, so the footer first shows the normal pull
     * prompts.
     */
    private boolean mNoMoreData = false;

    private ImageView mImage;
    private TextView mText;
    private Animation mAnim;
    /**
     * Kept from the LoadReleased state so onFinish stops the same animation; it is null until the
     * first load is released.
     */
    private AnimationDrawable mAnimLoad;

    /**
     * Every constructor ends here, and the inflated layout must contain views with ids iv and tv.
     * The base class supplies the RefreshFooter members not overridden below.
     */
    public MySmartFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.layout_my_refresh, this);
        mImage = view.findViewById(R.id.iv);
        mText = view.findViewById(R.id.tv);
    }

    public MySmartFooter(Context context) {
        this(context, null);
    }

    public MySmartFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acting only on a change keeps repeated calls with the same value from rewriting the
        // views.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                mText.setText(R.string.no_more_data);
                mImage.setVisibility(GONE);
                mText.setVisibility(VISIBLE);
            } else {
                mText.setText(REFRESH_FOOTER_PULLING);
                mImage.setVisibility(VISIBLE);
                mText.setVisibility(VISIBLE);
            }
        }
        return true;//true:此次调用将会生效 false:此次调用无效
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (!mNoMoreData) {
            // The null check covers a finish that arrives before any LoadReleased state has
            // created the animation.
            if (mAnimLoad != null && mAnimLoad.isRunning()) {
                mAnimLoad.stop();
            }
            if (success) {
                mText.setText(REFRESH_FOOTER_FINISH);
            } else {
                mText.setText(REFRESH_FOOTER_FAILED);
            }
        }
        return 0;
    }  //返回加载完成,动画时长,以毫秒为单位

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (!mNoMoreData) {
            switch (newState) {
                case ReleaseToLoad: {
                    mText.setText(REFRESH_FOOTER_RELEASE);
                    break;
                }
                case LoadReleased: {
                    mImage.setImageResource(R.drawable.progress_anim);
                    mText.setText(REFRESH_FOOTER_LOADING);
                    // The cast requires progress_anim to be an animation-list drawable.
                    mAnimLoad = (AnimationDrawable) mImage.getDrawable();
                    mAnimLoad.start();
                    break;
                }
                // Returning to idle or pulling again replaces a finish message with the pull
                // prompt; states not listed leave the text as it is.
                case None:
                case PullUpToLoad: {
                    mText.setText(REFRESH_FOOTER_PULLING);
                    break;
                }
            }
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {

    }

}

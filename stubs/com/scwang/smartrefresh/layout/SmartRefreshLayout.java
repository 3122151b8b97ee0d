// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout: hosts its content with a header
// above and a footer below; pulling the content down past the header calls the refresh listener,
// pulling it up past the footer calls the load-more listener, and finish* closes them again.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    /**
     * This kernel implements no methods, so a header or footer that calls back through it cannot
     * move the content or change the state here, unlike the library's kernel, through which they
     * can.
     */
    private final RefreshKernel mKernel = new RefreshKernel() {
    };
    private final int mTouchSlop;
    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableAutoLoadMore = true;
    private boolean mFooterFollowWhenNoMoreData = false;
    private boolean mNoMoreData = false;
    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private int mHeaderHeight;
    private int mFooterHeight;
    private float mDownY;
    private float mDragStartY;
    private int mDragDirection;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mHeaderHeight = 0;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        mFooterHeight = 0;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.setNoMoreData(mNoMoreData);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    /** With auto load on, scrolling the content to its end loads more without a pull. */
    public void setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
    }

    /** With this on, the footer can still be pulled into view to show that there is no more data. */
    public void setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        mFooterFollowWhenNoMoreData = enabled;
    }

    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        setNoMoreData(false);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /** success tells the header whether the refresh worked. */
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing) {
            int delay = mRefreshHeader != null ? mRefreshHeader.onFinish(this, success) : 0;
            closeAfter(delay);
        }
        return this;
    }

    public RefreshLayout finishRefreshWithNoMoreData() {
        finishRefresh();
        setNoMoreData(true);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    /** success tells the footer whether the load worked. */
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.LoadReleased) {
            int delay = mRefreshFooter != null ? mRefreshFooter.onFinish(this, success) : 0;
            closeAfter(delay);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        setNoMoreData(true);
        return this;
    }

    public RefreshLayout closeHeaderOrFooter() {
        if (mState == RefreshState.Refreshing) {
            finishRefresh();
        } else if (mState == RefreshState.LoadReleased) {
            finishLoadMore();
        } else if (mState != RefreshState.None || mSpinner != 0) {
            setState(RefreshState.None);
            animateSpinner(0);
        }
        return this;
    }

    private void closeAfter(int delay) {
        Runnable close = () -> {
            setState(RefreshState.None);
            animateSpinner(0);
        };
        if (delay > 0) {
            postDelayed(close, delay);
        } else {
            close.run();
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    // ---- layout ----

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isHeaderOrFooter(child)) {
                return child;
            }
        }
        return null;
    }

    private boolean isHeaderOrFooter(View child) {
        return (mRefreshHeader != null && child == mRefreshHeader.getView())
                || (mRefreshFooter != null && child == mRefreshFooter.getView());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = content();
        if (content != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Auto load more is wired through the content's scroll-change listener, which exists
            // only from API 23, so below that it never fires in this stub, while the library loads
            // more on scroll on older versions too.
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (mEnableAutoLoadMore && mState == RefreshState.None && !mNoMoreData && mLoadMoreListener != null && mRefreshFooter != null
                        && v.canScrollVertically(-1) && !v.canScrollVertically(1)) {
                    startLoadMore();
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (isHeaderOrFooter(child)) {
                child.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                child.layout(left, top - h, left + w, top);
                if (mHeaderHeight != h) {
                    mHeaderHeight = h;
                    mRefreshHeader.onInitialized(mKernel, h, h * 2);
                }
            } else if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
                child.layout(left, bottom, left + w, bottom + h);
                if (mFooterHeight != h) {
                    mFooterHeight = h;
                    mRefreshFooter.onInitialized(mKernel, h, h * 2);
                }
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
        applySpinner(mSpinner);
    }

    private void applySpinner(int spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
    }

    private void animateSpinner(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(animation -> applySpinner((Integer) animation.getAnimatedValue()));
        mAnimator.start();
    }

    // ---- dragging ----

    private boolean canPullDown() {
        // With no header or footer set, nothing can be pulled in this stub, while the library adds
        // a default header and footer when none is given.
        View content = content();
        return mEnableRefresh && mRefreshHeader != null && mRefreshListener != null
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = content();
        return mRefreshFooter != null && mLoadMoreListener != null && (!mNoMoreData || mFooterFollowWhenNoMoreData)
                && (content == null || !content.canScrollVertically(1));
    }

    /** Starts a drag once the finger has moved past the touch slop in a direction that can pull. */
    private boolean startDrag(float y) {
        float dy = y - mDownY;
        if (mState != RefreshState.None || Math.abs(dy) <= mTouchSlop) {
            return false;
        }
        if (dy > 0 && canPullDown()) {
            mDragDirection = 1;
        } else if (dy < 0 && canPullUp()) {
            mDragDirection = -1;
        } else {
            return false;
        }
        mDragStartY = y;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    startDrag(ev.getY());
                }
                break;
            default:
                break;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0 && !startDrag(ev.getY())) {
                    return true;
                }
                drag((int) ((ev.getY() - mDragStartY) * DRAG_RATE));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    mDragDirection = 0;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void drag(int offset) {
        if (mDragDirection > 0) {
            // The offset follows the finger linearly at DRAG_RATE with no limit, while the library
            // damps the pull once it passes the header or footer height.
            int spinner = Math.max(0, offset);
            applySpinner(spinner);
            setState(spinner >= mHeaderHeight && mHeaderHeight > 0 ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            moving(mRefreshHeader, spinner, mHeaderHeight);
        } else {
            int spinner = Math.min(0, offset);
            applySpinner(spinner);
            setState(-spinner >= mFooterHeight && mFooterHeight > 0 ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            moving(mRefreshFooter, -spinner, mFooterHeight);
        }
    }

    private void moving(RefreshInternal internal, int offset, int height) {
        if (internal != null) {
            internal.onMoving(true, height > 0 ? offset * 1f / height : 0f, offset, height, height * 2);
        }
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.Refreshing);
            mRefreshHeader.onReleased(this, mHeaderHeight, mHeaderHeight * 2);
            animateSpinner(mHeaderHeight);
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, mHeaderHeight * 2);
            mRefreshListener.onRefresh(this);
        } else if (mState == RefreshState.ReleaseToLoad && !mNoMoreData) {
            startLoadMore();
        } else {
            setState(RefreshState.None);
            animateSpinner(0);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.LoadReleased);
        mRefreshFooter.onReleased(this, mFooterHeight, mFooterHeight * 2);
        animateSpinner(-mFooterHeight);
        mRefreshFooter.onStartAnimator(this, mFooterHeight, mFooterHeight * 2);
        mLoadMoreListener.onLoadMore(this);
    }
}

/*
 * Centered vertical panel with a spinner above a message, hidden until a state is shown. Loading
 * shows the spinner and the text; empty and error both hide the spinner and differ only in the
 * text passed; showContent hides the whole panel and leaves the last text in place.
 */
package com.elrazo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading, empty and error states over a page: shows a spinner or a message, and hides itself
 * when the content is shown.
 */
public class EmptyView extends LinearLayout {

    private final ProgressBar mProgressBar;
    private final TextView mTvMessage;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mProgressBar = new ProgressBar(context);
        mTvMessage = new TextView(context);
        mTvMessage.setGravity(Gravity.CENTER);
        addView(mProgressBar);
        addView(mTvMessage);
        // Starts GONE, so the panel takes no room in its parent until a show call.
        setVisibility(GONE);
    }

    public void showLoading(String msg) {
        show(true, msg);
    }

    public void showEmpty(String msg) {
        show(false, msg);
    }

    public void showError(String msg) {
        show(false, msg);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    private void show(boolean loading, String msg) {
        // GONE rather than INVISIBLE, so the spinner frees its space and the message sits alone at
        // the center.
        mProgressBar.setVisibility(loading ? VISIBLE : GONE);
        mTvMessage.setText(msg);
        setVisibility(VISIBLE);
    }
}

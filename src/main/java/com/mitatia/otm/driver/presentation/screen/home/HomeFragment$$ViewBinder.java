/*
 * Binds the home fragment's views and click handlers from its inflated layout through ButterKnife.
 * bind looks up each required view by resource id and assigns it to the matching field of
 * HomeFragment. It also attaches debounced click listeners, and every one of them calls the single
 * onViewClicked method, which tells the buttons apart by view id. unbind clears the five view
 * fields that bind assigned.
 */
package com.mitatia.otm.driver.presentation.screen.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.view.MeasuredGridView;
import com.stx.xhb.xbanner.XBanner;

/**
 * Generic over T so the same binder serves HomeFragment and any subclass; the fields it writes
 * must stay non-private for these direct assignments to compile.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used only in the error ButterKnife raises when the id is
        // missing from the layout or the cast fails, so it should name the field it feeds.
        view = finder.findRequiredView(source, R.id.banner, "field 'mXBanner'");
        target.mXBanner = finder.castView(view, R.id.banner, "field 'mXBanner'");
        view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
        target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        // Order matters here. The local view still holds the today-task row when the listener
        // below is attached, so moving the next lookup above setOnClickListener would attach the
        // listener to the date text instead.
        view = finder.findRequiredView(source, R.id.rl_today_task, "field 'mRlTodayTask' and method 'onViewClicked'");
        target.mRlTodayTask = finder.castView(view, R.id.rl_today_task, "field 'mRlTodayTask'");

        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, which keeps a double tap from opening the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_date_now, "field 'mTvDateNow'");
        target.mTvDateNow = finder.castView(view, R.id.tv_date_now, "field 'mTvDateNow'");
        ((View) finder.findRequiredView(source, R.id.tv_scan_leave, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        // These five buttons have no field and are looked up only to receive
                        // listeners, so unbind has nothing to clear for them.
                        target.onViewClicked(v);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.tv_scan_arrive, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.tv_huijiaoil, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.tv_lianlianyun, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.tv_yunche, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.tv_chewangoil, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the click listeners set in bind stay attached to the views.
        target.mXBanner = null;
        target.mGridView = null;
        target.mRecyclerView = null;
        target.mRlTodayTask = null;
        target.mTvDateNow = null;
    }
}

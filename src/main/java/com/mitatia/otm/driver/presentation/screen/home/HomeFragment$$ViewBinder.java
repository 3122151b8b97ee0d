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

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.banner, "field 'mXBanner'");
        target.mXBanner = (XBanner) finder.castView(view, R.id.banner, "field 'mXBanner'");
        view = (View) finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
        target.mGridView = (MeasuredGridView) finder.castView(view, R.id.grid_view, "field 'mGridView'");
        view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.rl_today_task, "field 'mRlTodayTask' and method 'onViewClicked'");
        target.mRlTodayTask = (RelativeLayout) finder.castView(view, R.id.rl_today_task, "field 'mRlTodayTask'");

        view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_date_now, "field 'mTvDateNow'");
        target.mTvDateNow = (TextView) finder.castView(view, R.id.tv_date_now, "field 'mTvDateNow'");
        ((View) finder.findRequiredView(source, R.id.tv_scan_leave, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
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
        target.mXBanner = null;
        target.mGridView = null;
        target.mRecyclerView = null;
        target.mRlTodayTask = null;
        target.mTvDateNow = null;
    }
}

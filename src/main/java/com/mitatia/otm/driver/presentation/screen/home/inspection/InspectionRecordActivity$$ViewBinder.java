/*
 * Binds the inspection record screen's views into the activity's fields and wires four click
 * targets to the activity's single onViewClicked handler; unbind clears those fields again. Each
 * lookup uses findRequiredView, so a layout missing any of these ids fails at bind time. castView
 * turns each found view into the field's declared type.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InspectionRecordActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.inspection.InspectionRecordActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.layout_title, "field 'mLayoutTitle'");
		target.mLayoutTitle = finder.castView(view, R.id.layout_title, "field 'mLayoutTitle'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
		view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
		target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
		// The debouncing listener drops rapid repeat taps, so a double tap does not fire
		// onViewClicked twice in a row. All four listeners pass on the tapped view, and the
		// activity tells them apart by id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
				android.view.View v
			) {
				target.onViewClicked(v);
			}
		});
		view = finder.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
		target.mIvClear = finder.castView(view, R.id.iv_clear, "field 'mIvClear'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
				android.view.View v
			) {
				target.onViewClicked(v);
			}
		});
		view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
		target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
		view = finder.findRequiredView(source, R.id.smart, "field 'mSmart'");
		target.mSmart = finder.castView(view, R.id.smart, "field 'mSmart'");
		view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
		view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
		target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
		view = finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'");
		target.mRlNoNetwork = finder.castView(view, R.id.rl_no_network, "field 'mRlNoNetwork'");
		view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
		target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
				android.view.View v
			) {
				target.onViewClicked(v);
			}
		});
		// The back icon has no field; it is looked up only to attach the click listener.
		view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
				android.view.View v
			) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.mLayoutTitle = null;
		target.mTvTitle = null;
		target.mTvRight = null;
		target.mIvClear = null;
		target.mEtSearch = null;
		target.mSmart = null;
		target.mRecyclerView = null;
		target.mRlNoData = null;
		target.mRlNoNetwork = null;
		target.mTvRefresh = null;
	}
}

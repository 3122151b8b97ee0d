/*
 * Connects SearchDriverFeeActivity's layout to its view fields and click handling. bind looks up
 * each view by id, casts it into the matching field and gives iv_clear, tv_refresh and iv_back
 * debounced listeners that each call onViewClicked. unbind nulls the fields again, so bind must
 * run before the activity touches any of these views.
 */
package com.mitatia.otm.driver.presentation.screen.mine.fee;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class SearchDriverFeeActivity$$ViewBinder<T extends SearchDriverFeeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the inflated
    // layout, so every id listed here must exist in it.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = finder.castView(view, R.id.iv_clear, "field 'mIvClear'");
    // DebouncingOnClickListener drops rapid repeat taps before doClick runs, so a double tap on
    // clear fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    // Shares onViewClicked with the other two listeners; the activity tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back gets a listener but no field, which is why unbind has nothing to null for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped here; the listeners set in bind stay attached to the
    // views.
    target.mTvTitle = null;
    target.mIvClear = null;
    target.mEtSearch = null;
    target.mSmart = null;
    target.mRecyclerView = null;
    target.mRlNoData = null;
    target.mRlNoNetwork = null;
    target.mTvRefresh = null;
  }
}

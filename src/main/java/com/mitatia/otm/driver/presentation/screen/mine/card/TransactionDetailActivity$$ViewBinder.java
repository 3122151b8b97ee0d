/*
 * Binds the transaction detail screen's views to fields of a TransactionDetailActivity and routes
 * clicks to its single click handler. bind looks up each view by resource id in the source, casts
 * it where the field needs a narrower type, and fills the fields before the activity uses them.
 * Eight views (tv_filter_date, tv_refresh, iv_back, iv_arrow, rl_all, rl_in, rl_out) get a
 * debouncing listener that forwards to onViewClicked, and the handler tells them apart by view id.
 * unbind only clears the stored fields.
 */
package com.mitatia.otm.driver.presentation.screen.mine.card;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransactionDetailActivity$$ViewBinder<T extends TransactionDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // This view is both stored and clickable, so the same lookup serves the field and the
    // listener.
    view = finder.findRequiredView(source, R.id.tv_filter_date, "field 'mTvFilterDate' and method 'onViewClicked'");
    target.mTvFilterDate = finder.castView(view, R.id.tv_filter_date, "field 'mTvFilterDate'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // cannot fire two requests from the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all, "field 'mTvAll'");
    target.mTvAll = finder.castView(view, R.id.tv_all, "field 'mTvAll'");
    view = finder.findRequiredView(source, R.id.view_all, "field 'mViewAll'");
    // mViewAll is a plain View field, so no cast is needed. The same holds for mViewIn and
    // mViewOut.
    target.mViewAll = view;
    view = finder.findRequiredView(source, R.id.tv_in, "field 'mTvIn'");
    target.mTvIn = finder.castView(view, R.id.tv_in, "field 'mTvIn'");
    view = finder.findRequiredView(source, R.id.view_in, "field 'mViewIn'");
    target.mViewIn = view;
    view = finder.findRequiredView(source, R.id.tv_out, "field 'mTvOut'");
    target.mTvOut = finder.castView(view, R.id.tv_out, "field 'mTvOut'");
    view = finder.findRequiredView(source, R.id.view_out, "field 'mViewOut'");
    target.mViewOut = view;
    view = finder.findRequiredView(source, R.id.rl_sum, "field 'mRlSum'");
    target.mRlSum = finder.castView(view, R.id.rl_sum, "field 'mRlSum'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_in_price, "field 'mTvInPrice'");
    target.mTvInPrice = finder.castView(view, R.id.tv_in_price, "field 'mTvInPrice'");
    view = finder.findRequiredView(source, R.id.tv_out_price, "field 'mTvOutPrice'");
    target.mTvOutPrice = finder.castView(view, R.id.tv_out_price, "field 'mTvOutPrice'");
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are only wired for clicks and not kept in fields, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_arrow, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_all, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_in, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_out, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvFilterDate = null;
    target.mTvAll = null;
    target.mViewAll = null;
    target.mTvIn = null;
    target.mViewIn = null;
    target.mTvOut = null;
    target.mViewOut = null;
    target.mRlSum = null;
    target.mTvDate = null;
    target.mTvInPrice = null;
    target.mTvOutPrice = null;
    target.mSmart = null;
    target.mRecyclerView = null;
    target.mRlNoData = null;
    target.mRlNoNetwork = null;
    target.mTvRefresh = null;
  }
}

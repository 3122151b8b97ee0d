/*
 * Binds the record screen's views from the given source into the activity's fields and attaches
 * its click handlers, and clears those fields again in unbind. bind looks each view up by id with
 * findRequiredView and casts it to the field's type. For the clear icon, the refresh text and the
 * back icon it adds a DebouncingOnClickListener that forwards to the activity's onViewClicked,
 * which switches on the view id. unbind only nulls the field references and leaves the listeners
 * on the views.
 */
package com.mitatia.otm.driver.presentation.screen.mine.mail;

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

public class ReceiptMailRecordActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.mine.mail.ReceiptMailRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The same local is reused for each view that also needs a listener, so each listener is set
    // on the view found just before it.
    View view;
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mEtSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = finder.castView(view, R.id.iv_clear, "field 'mIvClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSmart = finder.castView(finder.findRequiredView(source, R.id.smart, "field 'mSmart'"), R.id.smart, "field 'mSmart'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mRlNoData = finder.castView(finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'"), R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoNetwork = finder.castView(finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'"), R.id.rl_no_network, "field 'mRlNoNetwork'");
    view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
    target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back icon has no field, only a click binding, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls exactly the eight fields assigned in bind, so the activity holds no view references
   * after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mEtSearch = null;
    target.mIvClear = null;
    target.mSmart = null;
    target.mRecyclerView = null;
    target.mRlNoData = null;
    target.mRlNoNetwork = null;
    target.mTvRefresh = null;
  }
}

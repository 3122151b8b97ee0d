/*
 * Binds the search-history screen's views into the activity's fields by layout id. Clicks on the
 * clear icon, the retry text and the back icon all go to the activity's single onViewClicked
 * handler, and unbind releases the field references afterwards.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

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

public class SearchHistoryCheckActivity$$ViewBinder<T extends SearchHistoryCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, and castView
    // then checks the view against the field type. A layout change that drops or retypes a view
    // therefore shows up here at bind time.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = finder.castView(view, R.id.iv_clear, "field 'mIvClear'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap on the clear icon runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'");
    target.mSmart = finder.castView(finder.findRequiredView(source, R.id.smart, "field 'mSmart'"), R.id.smart, "field 'mSmart'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mRlNoData = finder.castView(finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'"), R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoNetwork = finder.castView(finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'"), R.id.rl_no_network, "field 'mRlNoNetwork'");
    view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
    target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon is looked up only to attach a listener and has no field, which is why unbind
    // has nothing to clear for it.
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
    // Nulling the fields lets the activity drop its view references; any use of them after unbind
    // would hit null.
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

/*
 * Connects OBDMineFragment to its inflated layout. bind finds three TextViews by id and assigns
 * them to the fragment's fields. It then attaches a debouncing click listener to five rows, and
 * every one of them forwards to onViewClicked, which switches on the view id. findRequiredView
 * fails when an id is absent, so the layout must contain all eight ids. unbind clears only the
 * three text fields; the click listeners stay attached to their views.
 */
package com.mitatia.otm.driver.presentation.screen.obd.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class OBDMineFragment$$ViewBinder<T extends OBDMineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The last string argument only names the field or method in the error raised when the lookup
    // or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_cache_storage, "field 'mTvCacheStorage'");
    target.mTvCacheStorage = finder.castView(view, R.id.tv_cache_storage, "field 'mTvCacheStorage'");
    view = finder.findRequiredView(source, R.id.tv_version_number, "field 'mTvVersionNumber'");
    target.mTvVersionNumber = finder.castView(view, R.id.tv_version_number, "field 'mTvVersionNumber'");
    view = finder.findRequiredView(source, R.id.rl_my_information, "method 'onViewClicked'");
    // Each row gets its own debouncing listener, which ignores rapid repeat clicks before handing
    // the clicked view to the fragment's single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_out, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind, any fragment code that reads these fields gets null, so it must not touch them
    // once the view is gone.
    target.mTvName = null;
    target.mTvCacheStorage = null;
    target.mTvVersionNumber = null;
  }
}

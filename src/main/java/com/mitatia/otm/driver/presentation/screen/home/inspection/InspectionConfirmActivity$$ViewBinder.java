/*
 * Connects the inspection-confirm layout to the activity's view fields and click handling. bind
 * looks up each required view by resource id and casts it into the matching field on the target.
 * For clickable views it also attaches a listener that forwards to the target's single
 * onViewClicked, which branches on the view id. unbind later nulls the same fields. bind has to
 * run before the activity touches any of these fields, because they are plain package-private
 * fields with no other initialisation.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * The type bound T is the activity itself, so every assignment below writes directly into its
 * package-private fields.
 */
public class InspectionConfirmActivity$$ViewBinder<T extends InspectionConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached to whatever view it
    // holds at that moment, so each setOnClickListener must stay directly after its own
    // findRequiredView.
    View view;
    // findRequiredView fails with the description text in its error if the id is missing from the
    // inflated layout, so renaming a layout id breaks screen start-up here.
    view = finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
    target.mRlRoot = finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The description names both the field and the click method so the error says what depends on
    // this view.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    // The debouncing listener drops a second click that arrives before the first has been handled.
    // This keeps a quick double tap from, for example, opening the scanner or a confirm popup
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mNestedScrollView'");
    target.mNestedScrollView = finder.castView(view, R.id.scroll_view, "field 'mNestedScrollView'");
    view = finder.findRequiredView(source, R.id.tv_head_left, "field 'mTvHeadLeft'");
    target.mTvHeadLeft = finder.castView(view, R.id.tv_head_left, "field 'mTvHeadLeft'");
    view = finder.findRequiredView(source, R.id.iv_question_mark, "field 'mIvQuestionMark' and method 'onViewClicked'");
    target.mIvQuestionMark = finder.castView(view, R.id.iv_question_mark, "field 'mIvQuestionMark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'mTvHeadRight'");
    target.mTvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'mTvHeadRight'");
    view = finder.findRequiredView(source, R.id.tv_path, "field 'mTvPath'");
    target.mTvPath = finder.castView(view, R.id.tv_path, "field 'mTvPath'");
    view = finder.findRequiredView(source, R.id.tv_car_info, "field 'mTvCarInfo'");
    target.mTvCarInfo = finder.castView(view, R.id.tv_car_info, "field 'mTvCarInfo'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
    view = finder.findRequiredView(source, R.id.ll_protocol, "field 'mLlProtocol'");
    target.mLlProtocol = finder.castView(view, R.id.ll_protocol, "field 'mLlProtocol'");
    view = finder.findRequiredView(source, R.id.check_box, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.check_box, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol' and method 'onViewClicked'");
    target.mTvProtocol = finder.castView(view, R.id.tv_protocol, "field 'mTvProtocol'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
    view = finder.findRequiredView(source, R.id.rl_no_network, "field 'mRlNoNetwork'");
    target.mRlNoNetwork = finder.castView(view, R.id.rl_no_network, "field 'mRlNoNetwork'");
    view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh'");
    target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
    view = finder.findRequiredView(source, R.id.rl_scan_code, "field 'mRlScanCode'");
    target.mRlScanCode = finder.castView(view, R.id.rl_scan_code, "field 'mRlScanCode'");
    view = finder.findRequiredView(source, R.id.tv_scan_code, "field 'mTvScanCode' and method 'onViewClicked'");
    target.mTvScanCode = finder.castView(view, R.id.tv_scan_code, "field 'mTvScanCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and scan icons are only click sources, so they get a listener but no field.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scan_code, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field assigned in bind so the activity stops referencing views after unbinding;
   * the two field-less views need no clearing.
   */
  @Override
  public void unbind(T target) {
    target.mRlRoot = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mNestedScrollView = null;
    target.mTvHeadLeft = null;
    target.mIvQuestionMark = null;
    target.mTvHeadRight = null;
    target.mTvPath = null;
    target.mTvCarInfo = null;
    target.mRecyclerView = null;
    target.mLlBottom = null;
    target.mLlProtocol = null;
    target.mCheckBox = null;
    target.mTvProtocol = null;
    target.mTvSure = null;
    target.mRlNoData = null;
    target.mRlNoNetwork = null;
    target.mTvRefresh = null;
    target.mRlScanCode = null;
    target.mTvScanCode = null;
  }
}

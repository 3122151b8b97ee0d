/*
 * Connects the load-check edit activity to its inflated layout. bind looks up each required view
 * by id, casts it to the type of the matching field and stores it on the target. It then attaches
 * debounced click listeners to four views, and each of them routes to the target's single
 * onViewClicked handler. unbind sets the same fields back to null but leaves the click listeners
 * in place. bind has to run after the layout exists and before the activity reads any of these
 * fields, because the fields hold their default null until it does.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * The bound T extends the activity so that bind and unbind can assign its package-private view
 * fields directly, which works because this class sits in the same package.
 */
public class LoadCheckDetailEditActivity$$ViewBinder<T extends LoadCheckDetailEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for views. Each string argument is only the
   * description that ButterKnife puts in its error if a required view is missing or has the wrong
   * type, so a layout without one of these ids fails here instead of later in the activity.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; the cast result is what ends up in the
    // field.
    View view;
    view = finder.findRequiredView(source, R.id.cl_root, "field 'mClRoot'");
    target.mClRoot = finder.castView(view, R.id.cl_root, "field 'mClRoot'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.NestedScrollView, "field 'mNestedScrollView'");
    target.mNestedScrollView = finder.castView(view, R.id.NestedScrollView, "field 'mNestedScrollView'");
    view = finder.findRequiredView(source, R.id.tv_car_number_value, "field 'mTvCarNumberValue'");
    target.mTvCarNumberValue = finder.castView(view, R.id.tv_car_number_value, "field 'mTvCarNumberValue'");
    view = finder.findRequiredView(source, R.id.tv_driver_name_value, "field 'mTvDriverNameValue'");
    target.mTvDriverNameValue = finder.castView(view, R.id.tv_driver_name_value, "field 'mTvDriverNameValue'");
    view = finder.findRequiredView(source, R.id.tv_driver_phone_value, "field 'mTvDriverPhoneValue'");
    target.mTvDriverPhoneValue = finder.castView(view, R.id.tv_driver_phone_value, "field 'mTvDriverPhoneValue'");
    view = finder.findRequiredView(source, R.id.tv_dispatch_number_value, "field 'mTvDispatchNumberValue'");
    target.mTvDispatchNumberValue = finder.castView(view, R.id.tv_dispatch_number_value, "field 'mTvDispatchNumberValue'");
    view = finder.findRequiredView(source, R.id.tv_create_time_value, "field 'mTvCreateTimeValue'");
    target.mTvCreateTimeValue = finder.castView(view, R.id.tv_create_time_value, "field 'mTvCreateTimeValue'");
    view = finder.findRequiredView(source, R.id.tv_business_value, "field 'mTvBusinessValue'");
    target.mTvBusinessValue = finder.castView(view, R.id.tv_business_value, "field 'mTvBusinessValue'");
    view = finder.findRequiredView(source, R.id.tv_start_place_value, "field 'mTvStartPlaceValue'");
    target.mTvStartPlaceValue = finder.castView(view, R.id.tv_start_place_value, "field 'mTvStartPlaceValue'");
    view = finder.findRequiredView(source, R.id.rv_destination, "field 'mRvDestination'");
    target.mRvDestination = finder.castView(view, R.id.rv_destination, "field 'mRvDestination'");
    view = finder.findRequiredView(source, R.id.iv_before_load_check_arrow, "field 'mIvBeforeLoadCheckArrow'");
    target.mIvBeforeLoadCheckArrow = finder.castView(view, R.id.iv_before_load_check_arrow, "field 'mIvBeforeLoadCheckArrow'");
    view = finder.findRequiredView(source, R.id.cl_before_load_check_info, "field 'mClBeforeLoadCheckInfo'");
    target.mClBeforeLoadCheckInfo = finder.castView(view, R.id.cl_before_load_check_info, "field 'mClBeforeLoadCheckInfo'");
    view = finder.findRequiredView(source, R.id.tv_before_load_check_time_value, "field 'mTvBeforeLoadCheckTimeValue'");
    target.mTvBeforeLoadCheckTimeValue = finder.castView(view, R.id.tv_before_load_check_time_value, "field 'mTvBeforeLoadCheckTimeValue'");
    view = finder.findRequiredView(source, R.id.tv_before_load_checker_value, "field 'mTvBeforeLoadCheckerValue'");
    target.mTvBeforeLoadCheckerValue = finder.castView(view, R.id.tv_before_load_checker_value, "field 'mTvBeforeLoadCheckerValue'");
    view = finder.findRequiredView(source, R.id.tv_before_load_check_location_value, "field 'mTvBeforeLoadCheckLocationValue'");
    target.mTvBeforeLoadCheckLocationValue = finder.castView(view, R.id.tv_before_load_check_location_value, "field 'mTvBeforeLoadCheckLocationValue'");
    view = finder.findRequiredView(source, R.id.tv_before_load_check_info, "field 'mTvBeforeLoadCheckInfo'");
    target.mTvBeforeLoadCheckInfo = finder.castView(view, R.id.tv_before_load_check_info, "field 'mTvBeforeLoadCheckInfo'");
    // mView1 is declared as a plain View, so it is stored without castView.
    view = finder.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mView1 = view;
    view = finder.findRequiredView(source, R.id.rv_before_load_check_info, "field 'mRvBeforeLoadCheckInfo'");
    target.mRvBeforeLoadCheckInfo = finder.castView(view, R.id.rv_before_load_check_info, "field 'mRvBeforeLoadCheckInfo'");
    view = finder.findRequiredView(source, R.id.iv_after_load_check_arrow, "field 'mIvAfterLoadCheckArrow'");
    target.mIvAfterLoadCheckArrow = finder.castView(view, R.id.iv_after_load_check_arrow, "field 'mIvAfterLoadCheckArrow'");
    view = finder.findRequiredView(source, R.id.cl_after_load_check_info, "field 'mClAfterLoadCheckInfo'");
    target.mClAfterLoadCheckInfo = finder.castView(view, R.id.cl_after_load_check_info, "field 'mClAfterLoadCheckInfo'");
    view = finder.findRequiredView(source, R.id.tv_after_load_check_time_value, "field 'mTvAfterLoadCheckTimeValue'");
    target.mTvAfterLoadCheckTimeValue = finder.castView(view, R.id.tv_after_load_check_time_value, "field 'mTvAfterLoadCheckTimeValue'");
    view = finder.findRequiredView(source, R.id.tv_after_load_checker_value, "field 'mTvAfterLoadCheckerValue'");
    target.mTvAfterLoadCheckerValue = finder.castView(view, R.id.tv_after_load_checker_value, "field 'mTvAfterLoadCheckerValue'");
    view = finder.findRequiredView(source, R.id.tv_after_load_check_location_value, "field 'mTvAfterLoadCheckLocationValue'");
    target.mTvAfterLoadCheckLocationValue = finder.castView(view, R.id.tv_after_load_check_location_value, "field 'mTvAfterLoadCheckLocationValue'");
    view = finder.findRequiredView(source, R.id.tv_after_load_check_info, "field 'mTvAfterLoadCheckInfo'");
    target.mTvAfterLoadCheckInfo = finder.castView(view, R.id.tv_after_load_check_info, "field 'mTvAfterLoadCheckInfo'");
    view = finder.findRequiredView(source, R.id.view2, "field 'mView2'");
    // mView2 is also a plain View and is stored uncast, like mView1.
    target.mView2 = view;
    view = finder.findRequiredView(source, R.id.rv_after_load_check_info, "field 'mRvAfterLoadCheckInfo'");
    target.mRvAfterLoadCheckInfo = finder.castView(view, R.id.rv_after_load_check_info, "field 'mRvAfterLoadCheckInfo'");
    view = finder.findRequiredView(source, R.id.cl_vin, "field 'mClVin'");
    target.mClVin = finder.castView(view, R.id.cl_vin, "field 'mClVin'");
    view = finder.findRequiredView(source, R.id.et_vin, "field 'mEtVin'");
    target.mEtVin = finder.castView(view, R.id.et_vin, "field 'mEtVin'");
    // iv_back has no field in the activity; it is looked up only so that a listener can be
    // attached.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The id of clickedView is what onViewClicked switches on, so all four listeners can share
        // that one handler.
        target.onViewClicked(clickedView);
      }
    });
    // The header of the before-load section toggles that section's expanded state through the
    // shared handler.
    view = finder.findRequiredView(source, R.id.tv_before_load_check, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The header of the after-load section does the same for the after-load block.
    view = finder.findRequiredView(source, R.id.tv_after_load_check, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The submit view runs validation in onViewClicked before any confirmation popup appears.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears the fields that bind assigned, in the same order. The four click-only views never had
   * fields, so there is nothing of theirs to clear. Any code that touches these fields after
   * unbind gets null.
   */
  @Override
  public void unbind(T target) {
    target.mClRoot = null;
    target.mTvTitle = null;
    target.mNestedScrollView = null;
    target.mTvCarNumberValue = null;
    target.mTvDriverNameValue = null;
    target.mTvDriverPhoneValue = null;
    target.mTvDispatchNumberValue = null;
    target.mTvCreateTimeValue = null;
    target.mTvBusinessValue = null;
    target.mTvStartPlaceValue = null;
    target.mRvDestination = null;
    target.mIvBeforeLoadCheckArrow = null;
    target.mClBeforeLoadCheckInfo = null;
    target.mTvBeforeLoadCheckTimeValue = null;
    target.mTvBeforeLoadCheckerValue = null;
    target.mTvBeforeLoadCheckLocationValue = null;
    target.mTvBeforeLoadCheckInfo = null;
    target.mView1 = null;
    target.mRvBeforeLoadCheckInfo = null;
    target.mIvAfterLoadCheckArrow = null;
    target.mClAfterLoadCheckInfo = null;
    target.mTvAfterLoadCheckTimeValue = null;
    target.mTvAfterLoadCheckerValue = null;
    target.mTvAfterLoadCheckLocationValue = null;
    target.mTvAfterLoadCheckInfo = null;
    target.mView2 = null;
    target.mRvAfterLoadCheckInfo = null;
    target.mClVin = null;
    target.mEtVin = null;
  }
}

/*
 * Wires the leave detail screen's views and clicks to its activity. bind looks up each view by id
 * in the source, casts it to the field's type and stores it on the target. It also gives the
 * question-mark and back icons debounced click handlers that both forward to onViewClicked. unbind
 * nulls the same fourteen fields so the activity stops holding those views, and bind must run
 * before the activity reads any of them, since they start out null.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class LeaveDetailActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.Leave.LeaveDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. findRequiredView throws with the quoted
    // description when an id is missing from the layout, so dropping any of these ids from the
    // layout stops binding instead of leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.iv_question_mark, "field 'mIvQuestionMark' and method 'onViewClicked'");
    target.mIvQuestionMark = finder.castView(view, R.id.iv_question_mark, "field 'mIvQuestionMark'");
    // DebouncingOnClickListener ignores repeated taps in quick succession, so a double tap on the
    // icon reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber'");
    target.mTvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'");
    view = finder.findRequiredView(source, R.id.tv_driver_name, "field 'mTvDriverName'");
    target.mTvDriverName = finder.castView(view, R.id.tv_driver_name, "field 'mTvDriverName'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'");
    target.mIvStatus = finder.castView(view, R.id.iv_status, "field 'mIvStatus'");
    view = finder.findRequiredView(source, R.id.tv_leave_address, "field 'mTvLeaveAddress'");
    target.mTvLeaveAddress = finder.castView(view, R.id.tv_leave_address, "field 'mTvLeaveAddress'");
    view = finder.findRequiredView(source, R.id.tv_leave_time, "field 'mTvLeaveTime'");
    target.mTvLeaveTime = finder.castView(view, R.id.tv_leave_time, "field 'mTvLeaveTime'");
    view = finder.findRequiredView(source, R.id.tv_start_address, "field 'mTvStartAddress'");
    target.mTvStartAddress = finder.castView(view, R.id.tv_start_address, "field 'mTvStartAddress'");
    view = finder.findRequiredView(source, R.id.tv_car_info, "field 'mTvCarInfo'");
    target.mTvCarInfo = finder.castView(view, R.id.tv_car_info, "field 'mTvCarInfo'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.cl_description, "field 'mClDescription'");
    target.mClDescription = finder.castView(view, R.id.cl_description, "field 'mClDescription'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.tv_description, "field 'mTvDescription'");
    view = finder.findRequiredView(source, R.id.tv_description_value, "field 'mTvDescriptionValue'");
    target.mTvDescriptionValue = finder.castView(view, R.id.tv_description_value, "field 'mTvDescriptionValue'");
    // The back icon gets only a click handler and is not stored in a field, which is why unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvNumber = null;
    target.mIvQuestionMark = null;
    target.mTvCarNumber = null;
    target.mTvDriverName = null;
    target.mIvStatus = null;
    target.mTvLeaveAddress = null;
    target.mTvLeaveTime = null;
    target.mTvStartAddress = null;
    target.mTvCarInfo = null;
    target.mRecyclerView = null;
    target.mClDescription = null;
    target.mTvDescription = null;
    target.mTvDescriptionValue = null;
  }
}

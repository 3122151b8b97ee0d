/*
 * Wires MorningMeetingStudyActivity's views from its inflated layout. bind looks up each required
 * view by id, casts and assigns the four view fields, and attaches a debouncing click listener
 * that sends the confirm, back and both relocate clicks to onViewClicked. unbind clears the fields
 * but leaves the listeners on the views.
 */
package com.mitatia.otm.driver.presentation.screen.home.meeting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;
import com.github.barteksc.pdfviewer.PDFView;

public class MorningMeetingStudyActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.home.meeting.MorningMeetingStudyActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // a renamed id or field needs the layout and these strings changed together.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    view = finder.findRequiredView(source, R.id.pdf_view, "field 'mPDFView'");
    target.mPDFView = finder.castView(view, R.id.pdf_view, "field 'mPDFView'");
    // tv_sure is both stored as a field and given a listener, which is why its description names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap on confirm runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // Back and both relocate controls are not kept as fields; only their listeners are bound, and
    // onViewClicked tells them apart by view id.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_get_location, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_location, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the four view fields are nulled; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvLocation = null;
    target.mPDFView = null;
    target.mTvSure = null;
  }
}

/*
 * Connects the login-password screen's layout views to the activity's fields and sends clicks on
 * four of those views to the activity's single onViewClicked handler. bind looks up each id with
 * findRequiredView, casts the view to the field's type and, for clickable ids, attaches a
 * debouncing click listener. The forget-password and switch-verification views get a listener but
 * no field. unbind clears only the seven fields that bind set, so it is meant to run after bind.
 */
package com.mitatia.otm.driver.presentation.screen.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.view.SpanTextView;

public class LoginPasswordActivity$$ViewBinder<T extends LoginPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for every lookup, so each castView and setOnClickListener applies
    // to the view found just before it. Reordering the statements would bind the wrong view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_change_url, "field 'mTvChangeUrl' and method 'onViewClicked'");
    target.mTvChangeUrl = finder.castView(view, R.id.tv_change_url, "field 'mTvChangeUrl'");
    // The debouncing listener drops rapid repeat clicks, so one tap on change-url starts only one
    // SetEnvActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_current, "field 'mTvCurrent'");
    target.mTvCurrent = finder.castView(view, R.id.tv_current, "field 'mTvCurrent'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    target.mEtPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.et_password, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.SpanTextView, "field 'mSpanTextView'");
    target.mSpanTextView = finder.castView(view, R.id.SpanTextView, "field 'mSpanTextView'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = finder.castView(view, R.id.tv_login, "field 'mTvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_box, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.check_box, "field 'mCheckBox'");
    // This view is only listened to, not stored, so unbind has no field to clear for it.
    view = finder.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_switch_verification, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are nulled here; the listeners set in bind stay on the views.
    target.mTvChangeUrl = null;
    target.mTvCurrent = null;
    target.mEtPhoneNumber = null;
    target.mEtPassword = null;
    target.mSpanTextView = null;
    target.mTvLogin = null;
    target.mCheckBox = null;
  }
}

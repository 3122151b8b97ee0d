/*
 * Connects a LoginActivity to its layout. bind looks up each required view under source by id and
 * casts it into the matching field of target. On four clickable views it also installs a listener
 * that passes the click to target.onViewClicked, which then switches on the view id. unbind clears
 * the eight stored fields again, and those fields are null until bind has run.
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

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_change_url, "field 'mTvChangeUrl' and method 'onViewClicked'");
    target.mTvChangeUrl = finder.castView(view, R.id.tv_change_url, "field 'mTvChangeUrl'");
    // The debouncing listener drops a second click that comes in quick succession, so a double tap
    // does not send two requests through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_current, "field 'mTvCurrent'");
    target.mTvCurrent = finder.castView(view, R.id.tv_current, "field 'mTvCurrent'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    target.mEtPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    view = finder.findRequiredView(source, R.id.et_verification_code, "field 'mEtVerificationCode'");
    target.mEtVerificationCode = finder.castView(view, R.id.et_verification_code, "field 'mEtVerificationCode'");
    view = finder.findRequiredView(source, R.id.tv_verification_code, "field 'mTvVerificationCode' and method 'onViewClicked'");
    target.mTvVerificationCode = finder.castView(view, R.id.tv_verification_code, "field 'mTvVerificationCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.SpanTextView, "field 'mSpanTextView'");
    target.mSpanTextView = finder.castView(view, R.id.SpanTextView, "field 'mSpanTextView'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = finder.castView(view, R.id.tv_login, "field 'mTvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.check_box, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.check_box, "field 'mCheckBox'");
    // This view only gets a click listener and no field holds it, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.tv_switch_password, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvChangeUrl = null;
    target.mTvCurrent = null;
    target.mEtPhoneNumber = null;
    target.mEtVerificationCode = null;
    target.mTvVerificationCode = null;
    target.mSpanTextView = null;
    target.mTvLogin = null;
    target.mCheckBox = null;
  }
}

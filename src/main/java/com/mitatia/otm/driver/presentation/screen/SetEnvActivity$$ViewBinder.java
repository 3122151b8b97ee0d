/*
 * Finds SetEnvActivity's title text, radio group and six environment radio buttons by id, assigns
 * them to fields, and sends back-icon clicks to onViewClicked through a debouncing listener.
 * unbind nulls the eight fields but leaves the back icon's listener in place.
 */
package com.mitatia.otm.driver.presentation.screen;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class SetEnvActivity$$ViewBinder<T extends SetEnvActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
    view = finder.findRequiredView(source, R.id.rb_test, "field 'rbTest'");
    target.rbTest = finder.castView(view, R.id.rb_test, "field 'rbTest'");
    view = finder.findRequiredView(source, R.id.rb_uat, "field 'rbUat'");
    target.rbUat = finder.castView(view, R.id.rb_uat, "field 'rbUat'");
    view = finder.findRequiredView(source, R.id.rb_docker_dev, "field 'rbDockerDev'");
    target.rbDockerDev = finder.castView(view, R.id.rb_docker_dev, "field 'rbDockerDev'");
    view = finder.findRequiredView(source, R.id.rb_docker_test, "field 'rbDockerTest'");
    target.rbDockerTest = finder.castView(view, R.id.rb_docker_test, "field 'rbDockerTest'");
    view = finder.findRequiredView(source, R.id.rb_openapi_test, "field 'rbOpenapiTest'");
    target.rbOpenapiTest = finder.castView(view, R.id.rb_openapi_test, "field 'rbOpenapiTest'");
    view = finder.findRequiredView(source, R.id.rb_official, "field 'rbOfficial'");
    target.rbOfficial = finder.castView(view, R.id.rb_official, "field 'rbOfficial'");
    // The back icon has no field and is looked up only to attach the listener. The quoted method
    // name appears in the error if the id is missing.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // If onCheckedChanged or restoreEnv runs after unbind, these null fields will throw.
    target.mTvTitle = null;
    target.radiogroup = null;
    target.rbTest = null;
    target.rbUat = null;
    target.rbDockerDev = null;
    target.rbDockerTest = null;
    target.rbOpenapiTest = null;
    target.rbOfficial = null;
  }
}

/*
 * Looks up the views of the city search layout by id, assigns them to the activity's fields and
 * attaches click handlers for the clear and cancel buttons. Both handlers use ButterKnife's
 * debouncing listener, which drops a second click that arrives before the first one has been
 * handled, and both forward to the same onViewClicked method. bind must run before the activity
 * touches any of these fields, and unbind sets them back to null.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.view.MeasuredGridView;

import me.yokeyword.indexablerv.IndexableLayout;

public class CitySearchActivity$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.task.CitySearchActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails on a missing id, and castView converts the view to the field's
    // declared type; the quoted description only labels the field in error messages.
    target.mEtCityName = finder.castView(finder.findRequiredView(source, R.id.et_city_name, "field 'mEtCityName'"), R.id.et_city_name, "field 'mEtCityName'");
    View view;
    // The lookup result stays in a local variable because it is used twice: once for the mIvClear
    // field and once to attach the click listener.
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = finder.castView(view, R.id.iv_clear, "field 'mIvClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlCityList = finder.castView(finder.findRequiredView(source, R.id.ll_city_list, "field 'mLlCityList'"), R.id.ll_city_list, "field 'mLlCityList'");
    target.mHotCityGridView = finder.castView(finder.findRequiredView(source, R.id.hot_city_grid_view, "field 'mHotCityGridView'"), R.id.hot_city_grid_view, "field 'mHotCityGridView'");
    target.mIndexableLayout = finder.castView(finder.findRequiredView(source, R.id.indexableLayout, "field 'mIndexableLayout'"), R.id.indexableLayout, "field 'mIndexableLayout'");
    target.mSearchCityListView = finder.castView(finder.findRequiredView(source, R.id.search_city_list_view, "field 'mSearchCityListView'"), R.id.search_city_list_view, "field 'mSearchCityListView'");
    // The cancel button gets no field, only the listener, so the activity reaches it only through
    // the id check in onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners stay attached to the views.
    target.mEtCityName = null;
    target.mIvClear = null;
    target.mLlCityList = null;
    target.mHotCityGridView = null;
    target.mIndexableLayout = null;
    target.mSearchCityListView = null;
  }
}

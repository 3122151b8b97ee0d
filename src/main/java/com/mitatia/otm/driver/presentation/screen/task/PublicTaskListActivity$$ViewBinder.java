/*
 * Looks up twelve views in a source by resource id, casts each to the type of the matching field
 * and stores it on a PublicTaskListActivity. The unbind method clears the same twelve fields
 * again. bind has to run before the activity reads any of these fields. ButterKnife's
 * findRequiredView throws when an id is absent from the source, so a layout without one of these
 * ids fails at bind time rather than later with a null field.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.view.CustomHorizontalScrollView;

/**
 * The bound T extends PublicTaskListActivity, so one binder also serves subclasses, whose
 * inherited fields are filled the same way.
 */
public class PublicTaskListActivity$$ViewBinder<T extends PublicTaskListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused as a temporary for each lookup; only the cast result is kept on the target.
        View view;
        // Each field takes two steps, find then cast to the declared field type. The quoted text
        // only names the field in the error message if either step fails.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
        target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
        view = finder.findRequiredView(source, R.id.ll_business_center, "field 'll_business_center'");
        target.ll_business_center = finder.castView(view, R.id.ll_business_center, "field 'll_business_center'");
        view = finder.findRequiredView(source, R.id.tv_today_date, "field 'tv_today_date'");
        target.tv_today_date = finder.castView(view, R.id.tv_today_date, "field 'tv_today_date'");
        view = finder.findRequiredView(source, R.id.ll_date, "field 'll_date'");
        target.ll_date = finder.castView(view, R.id.ll_date, "field 'll_date'");
        view = finder.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'");
        target.tvLeftTitle = finder.castView(view, R.id.tv_left_title, "field 'tvLeftTitle'");
        view = finder.findRequiredView(source, R.id.rv_tab_right, "field 'rvTabRight'");
        target.rvTabRight = finder.castView(view, R.id.rv_tab_right, "field 'rvTabRight'");
        view = finder.findRequiredView(source, R.id.hor_scrollview, "field 'horScrollview'");
        target.horScrollview = finder.castView(view, R.id.hor_scrollview, "field 'horScrollview'");
        view = finder.findRequiredView(source, R.id.ll_top_root, "field 'llTopRoot'");
        target.llTopRoot = finder.castView(view, R.id.ll_top_root, "field 'llTopRoot'");
        view = finder.findRequiredView(source, R.id.recycler_content, "field 'recyclerContent'");
        target.recyclerContent = finder.castView(view, R.id.recycler_content, "field 'recyclerContent'");
        view = finder.findRequiredView(source, R.id.tv_center_name, "field 'tv_center_name'");
        target.tv_center_name = finder.castView(view, R.id.tv_center_name, "field 'tv_center_name'");
        view = finder.findRequiredView(source, R.id.rl_no_data, "field 'rl_no_data'");
        target.rl_no_data = finder.castView(view, R.id.rl_no_data, "field 'rl_no_data'");
    }

    @Override
    public void unbind(T target) {
        // Unbind nulls exactly the fields that bind set, so the activity no longer keeps
        // references into the view hierarchy after it is unbound.
        target.tv_title = null;
        target.iv_back = null;
        target.ll_business_center = null;
        target.tv_today_date = null;
        target.ll_date = null;
        target.tvLeftTitle = null;
        target.rvTabRight = null;
        target.horScrollview = null;
        target.llTopRoot = null;
        target.recyclerContent = null;
        target.tv_center_name = null;
        target.rl_no_data = null;
    }
}

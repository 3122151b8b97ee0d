/*
 * Connects CreateCheckActivity's view fields and its click handling to the inflated layout through
 * ButterKnife. bind finds each id in source with findRequiredView, casts the view to the field's
 * type and stores it. For the eight clickable views it also installs a DebouncingOnClickListener,
 * and every one of them forwards to the single target.onViewClicked. unbind clears the sixteen
 * view fields again. bind needs the layout to be in place already, because every lookup is
 * required.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class CreateCheckActivity$$ViewBinder<T extends CreateCheckActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is missing from source, and castView fails when the
        // view is not of the field's type. A layout change that drops or retypes any of these
        // views therefore breaks bind before the activity can use the field.
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mEtCarNumber = finder.castView(finder.findRequiredView(source, R.id.et_car_number, "field 'mEtCarNumber'"), R.id.et_car_number, "field 'mEtCarNumber'");
        target.mEtDriverNameValue = finder.castView(finder.findRequiredView(source, R.id.et_driver_name_value, "field 'mEtDriverNameValue'"), R.id.et_driver_name_value, "field 'mEtDriverNameValue'");
        target.mEtDriverPhoneValue = finder.castView(finder.findRequiredView(source, R.id.et_driver_phone_value, "field 'mEtDriverPhoneValue'"), R.id.et_driver_phone_value, "field 'mEtDriverPhoneValue'");
        target.mRlLocation = finder.castView(finder.findRequiredView(source, R.id.rl_location, "field 'mRlLocation'"), R.id.rl_location, "field 'mRlLocation'");
        target.mTvLocation = finder.castView(finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'"), R.id.tv_location, "field 'mTvLocation'");
        View view;
        // A clickable view is found once into the local view, so the same instance gets both the
        // field and the listener. Its description names both bindings, so a failed lookup reports
        // which one needed it.
        view = finder.findRequiredView(source, R.id.iv_get_location, "field 'mIvGetLocation' and method 'onViewClicked'");
        target.mIvGetLocation =  finder.castView(view, R.id.iv_get_location, "field 'mIvGetLocation'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a quick double tap calls onViewClicked once. Each listener passes the
        // clicked view, and onViewClicked tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_get_location, "field 'mTvGetLocation' and method 'onViewClicked'");
        target.mTvGetLocation =  finder.castView(view, R.id.tv_get_location, "field 'mTvGetLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cl_business, "field 'mClBusiness' and method 'onViewClicked'");
        target.mClBusiness =  finder.castView(view, R.id.cl_business, "field 'mClBusiness'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These label and arrow views are bound as fields only and get no listener; taps on them
        // reach the surrounding clickable container, if any.
        target.mTvBusinessValue = finder.castView(finder.findRequiredView(source, R.id.tv_business_value, "field 'mTvBusinessValue'"), R.id.tv_business_value, "field 'mTvBusinessValue'");
        target.mIvBusinessArrow = finder.castView(finder.findRequiredView(source, R.id.iv_business_arrow, "field 'mIvBusinessArrow'"), R.id.iv_business_arrow, "field 'mIvBusinessArrow'");
        view = finder.findRequiredView(source, R.id.cl_origin_factory, "field 'mClOriginFactory' and method 'onViewClicked'");
        target.mClOriginFactory =  finder.castView(view, R.id.cl_origin_factory, "field 'mClOriginFactory'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvOriginFactoryValue = finder.castView(finder.findRequiredView(source, R.id.tv_origin_factory_value, "field 'mTvOriginFactoryValue'"), R.id.tv_origin_factory_value, "field 'mTvOriginFactoryValue'");
        target.mIvOriginFactoryArrow = finder.castView(finder.findRequiredView(source, R.id.iv_origin_factory_arrow, "field 'mIvOriginFactoryArrow'"), R.id.iv_origin_factory_arrow, "field 'mIvOriginFactoryArrow'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.cl_add, "field 'mClAdd' and method 'onViewClicked'");
        target.mClAdd =  finder.castView(view, R.id.cl_add, "field 'mClAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_back, tv_cancel and tv_sure are looked up only to attach listeners. The activity
        // keeps no field for them, so unbind has nothing to clear for these three.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here. The listeners installed in bind stay on their views
        // and keep their reference to target.
        target.mTvTitle = null;
        target.mEtCarNumber = null;
        target.mEtDriverNameValue = null;
        target.mEtDriverPhoneValue = null;
        target.mRlLocation = null;
        target.mTvLocation = null;
        target.mIvGetLocation = null;
        target.mTvGetLocation = null;
        target.mClBusiness = null;
        target.mTvBusinessValue = null;
        target.mIvBusinessArrow = null;
        target.mClOriginFactory = null;
        target.mTvOriginFactoryValue = null;
        target.mIvOriginFactoryArrow = null;
        target.mRecyclerView = null;
        target.mClAdd = null;
    }
}

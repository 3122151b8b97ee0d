/*
 * Connects a MineFragment to its inflated layout. bind looks up each required view by resource id
 * under source and casts twelve of them into the fragment's fields. It attaches a debouncing click
 * listener to nineteen views, and every listener forwards the tapped view to the fragment's single
 * onViewClicked. Five views both fill a field and take clicks, and the other fourteen listened
 * views are never stored. unbind clears only the twelve fields, so bind must run before the
 * fragment reads any of them, and after unbind those reads return null.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * T is bounded to MineFragment so the binder can assign the fragment's package-private view fields
 * directly from the same package, with no reflection.
 */
public class MineFragment$$ViewBinder<T extends com.mitatia.otm.driver.presentation.screen.mine.MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through finder.findRequiredView, which fails instead of returning null when
   * the id is absent from source; the description string names the field or method so the error
   * message says which binding broke.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup, so each setOnClickListener call attaches
    // to the view found by the lookup just before it; moving a listener block away from its lookup
    // would wire the wrong view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.iv_star, "field 'mIvStar'");
    target.mIvStar = finder.castView(view, R.id.iv_star, "field 'mIvStar'");
    // This description mentions both the field and the method because this view is stored in
    // mTvStarDetail and also receives clicks; the cast on the next line uses the field-only text.
    view = finder.findRequiredView(source, R.id.tv_star_detail, "field 'mTvStarDetail' and method 'onViewClicked'");
    target.mTvStarDetail = finder.castView(view, R.id.tv_star_detail, "field 'mTvStarDetail'");
    // DebouncingOnClickListener ignores a second click, on this or any other debounced view, until
    // the main thread has finished with the first, so a quick double tap does not start the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nineteen listeners call the same method and the fragment tells them apart by the
        // view's id, so p0 has to be passed through unchanged.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_star_description, "field 'mTvStarDescription'");
    target.mTvStarDescription = finder.castView(view, R.id.tv_star_description, "field 'mTvStarDescription'");
    view = finder.findRequiredView(source, R.id.rl_my_income, "field 'mRlMyIncome' and method 'onViewClicked'");
    target.mRlMyIncome = finder.castView(view, R.id.rl_my_income, "field 'mRlMyIncome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_income, "field 'mTvMyIncome'");
    target.mTvMyIncome = finder.castView(view, R.id.tv_my_income, "field 'mTvMyIncome'");
    view = finder.findRequiredView(source, R.id.rl_my_card, "field 'mRlMyCard' and method 'onViewClicked'");
    target.mRlMyCard = finder.castView(view, R.id.rl_my_card, "field 'mRlMyCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_balance, "field 'mTvMyBalance'");
    target.mTvMyBalance = finder.castView(view, R.id.tv_my_balance, "field 'mTvMyBalance'");
    view = finder.findRequiredView(source, R.id.rl_receipt_mail, "field 'mRlReceiptMail' and method 'onViewClicked'");
    target.mRlReceiptMail = finder.castView(view, R.id.rl_receipt_mail, "field 'mRlReceiptMail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_inspection_form, "field 'mRlInspectionForm' and method 'onViewClicked'");
    target.mRlInspectionForm = finder.castView(view, R.id.rl_inspection_form, "field 'mRlInspectionForm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cache_storage, "field 'mTvCacheStorage'");
    target.mTvCacheStorage = finder.castView(view, R.id.tv_cache_storage, "field 'mTvCacheStorage'");
    view = finder.findRequiredView(source, R.id.tv_version_number, "field 'mTvVersionNumber'");
    target.mTvVersionNumber = finder.castView(view, R.id.tv_version_number, "field 'mTvVersionNumber'");
    // From here on the views are looked up only to receive a listener and no field keeps them; a
    // missing id here still fails the whole bind.
    view = finder.findRequiredView(source, R.id.ll_driver_fee_declare, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_maintenance, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_material_requisition, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_information, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_report, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_accident_report, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_day_inspect_record, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_history_check, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_vehicle_environmental, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_logout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_login_out is the last clickable view. Together with the earlier ones, the set of ids
    // wired here must match the ids the fragment's click handler switches on, or a tap reaches
    // onViewClicked and falls through every case.
    view = finder.findRequiredView(source, R.id.tv_login_out, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the twelve fields that bind assigned; the listened-only views have no field to
   * clear, and their listeners are left in place and still refer to target.
   */
  @Override
  public void unbind(T target) {
    target.mTvName = null;
    target.mIvStar = null;
    target.mTvStarDetail = null;
    target.mTvStarDescription = null;
    target.mRlMyIncome = null;
    target.mTvMyIncome = null;
    target.mRlMyCard = null;
    target.mTvMyBalance = null;
    target.mRlReceiptMail = null;
    target.mRlInspectionForm = null;
    target.mTvCacheStorage = null;
    target.mTvVersionNumber = null;
  }
}

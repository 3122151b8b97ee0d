/*
 * Looks up the card-package screen's views in a layout source through the ButterKnife Finder,
 * casts each into the activity's field, and attaches a click listener to three of them that
 * forwards to the activity's single onViewClicked handler. unbind clears the stored references
 * again. bind must have run before the activity uses these fields, because the activity calls
 * setText, setAdapter and setVisibility on them without null checks.
 */
package com.mitatia.otm.driver.presentation.screen.mine.card;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class MyCardPackageActivity$$ViewBinder<T extends MyCardPackageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is absent from the source, and the quoted description names
   * the field or method in that error; the local view is reused so one lookup can be both stored
   * and given a listener.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvBalance = finder.castView(finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'"), R.id.tv_balance, "field 'mTvBalance'");
    target.mTvCardNumber = finder.castView(finder.findRequiredView(source, R.id.tv_card_number, "field 'mTvCardNumber'"), R.id.tv_card_number, "field 'mTvCardNumber'");
    view = finder.findRequiredView(source, R.id.tv_allot_oil, "field 'mTvAllotOil' and method 'onViewClicked'");
    target.mTvAllotOil = finder.castView(view, R.id.tv_allot_oil, "field 'mTvAllotOil'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the target screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_transaction_detail, "field 'mTvTransactionDetail' and method 'onViewClicked'");
    target.mTvTransactionDetail = finder.castView(view, R.id.tv_transaction_detail, "field 'mTvTransactionDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mRlNoData = finder.castView(finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'"), R.id.rl_no_data, "field 'mRlNoData'");
    // The back icon gets a listener but is not stored in any field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the field references are nulled; listeners attached in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvBalance = null;
    target.mTvCardNumber = null;
    target.mTvAllotOil = null;
    target.mTvTransactionDetail = null;
    target.mRecyclerView = null;
    target.mRlNoData = null;
  }
}

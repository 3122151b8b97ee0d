/*
 * Connects the activity's layout views to its fields and sends their clicks to its one click
 * handler, then clears those fields again in unbind. bind looks up each view by id in source
 * through finder and casts it to the field's type. The three date inputs, the confirm button and
 * the back icon all get a listener that calls the same onViewClicked method, which tells them
 * apart by view id. unbind sets the eight fields to null but leaves the listeners in place.
 */
package com.mitatia.otm.driver.presentation.screen.mine.info;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

public class QualificationCertificateActivity$$ViewBinder<T extends QualificationCertificateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the given description if the id is missing from the inflated
        // layout, so a renamed or removed view id breaks bind instead of leaving a null field.
        target.mClRoot = finder.castView(finder.findRequiredView(source, R.id.cl_root, "field 'mClRoot'"), R.id.cl_root, "field 'mClRoot'");
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        View startDateView = finder.findRequiredView(source, R.id.et_start_date, "field 'mEtStartDate' and method 'onViewClicked'");
        target.mEtStartDate = finder.castView(startDateView, R.id.et_start_date, "field 'mEtStartDate'");
        // DebouncingOnClickListener drops a click that comes in before the previous one has been
        // released on the main thread, so a quick double tap does not open two date pickers or
        // send two submit requests.
        startDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View endDateView = finder.findRequiredView(source, R.id.et_end_date, "field 'mEtEndDate' and method 'onViewClicked'");
        target.mEtEndDate = finder.castView(endDateView, R.id.et_end_date, "field 'mEtEndDate'");
        endDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View certificateDateView = finder.findRequiredView(source, R.id.et_certificate_date, "field 'mEtCertificateDate' and method 'onViewClicked'");
        target.mEtCertificateDate = finder.castView(certificateDateView, R.id.et_certificate_date, "field 'mEtCertificateDate'");
        certificateDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // mTvPicture and mRecyclerView get no listener; taps on grid items reach the activity
        // through the adapter's own listener instead.
        target.mTvPicture = finder.castView(finder.findRequiredView(source, R.id.tv_picture, "field 'mTvPicture'"), R.id.tv_picture, "field 'mTvPicture'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        View sureView = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        target.mTvSure = finder.castView(sureView, R.id.tv_sure, "field 'mTvSure'");
        sureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields assigned in bind are cleared here. The back icon was never stored in a
        // field, so it has nothing to clear.
        target.mClRoot = null;
        target.mTvTitle = null;
        target.mEtStartDate = null;
        target.mEtEndDate = null;
        target.mEtCertificateDate = null;
        target.mTvPicture = null;
        target.mRecyclerView = null;
        target.mTvSure = null;
    }
}

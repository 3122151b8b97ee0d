/*
 * Connects each view in the accident upload layout to its field on the activity, and sends taps on
 * the clickable views back to the activity. bind looks up every view by resource id in source
 * through the finder and casts it to the field's declared type. On clickable views it also
 * installs a debouncing listener that passes the tapped view to target.onViewClicked, which tells
 * the sources apart by id. unbind nulls the same fields afterwards; it only makes sense after bind
 * has run, and it does not remove the listeners set on the views.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mitatia.otm.driver.R;

/**
 * Generic over T so the same binder serves OldAccidentUploadActivity or a subclass of it. The
 * fields it writes are declared without an access modifier on the activity, which is why this
 * binder has to sit in the same package.
 */
public class OldAccidentUploadActivity$$ViewBinder<T extends OldAccidentUploadActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView gets a description naming the field, which ButterKnife puts in its
        // error when the id is absent from the layout. castView then converts the view to the
        // field's type, here a RelativeLayout; a view of another class fails at this point rather
        // than later in the activity.
        target.mRlRoot = finder.castView(finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'"), R.id.rl_root, "field 'mRlRoot'");
        // One local is reused for every view that needs both a field and a listener, so the
        // listener is attached to the same instance that was stored in the field.
        View view;
        // The description names both the field and the method because this view feeds both. A tap
        // here leads onViewClicked either to the unsaved-changes dialog or straight to finish.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // DebouncingOnClickListener ignores a second tap that comes in quick succession, so a
        // double tap does not start the same action twice. doClick then receives the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this method forwards to the same onViewClicked; the activity
                // must therefore have a case for each id bound with a listener here, or the tap is
                // silently ignored by its switch.
                target.onViewClicked(p0);
            }
        });
        // The title view has no listener; the activity only sets its text once in
        // initViewsAndEvents.
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        // iv_right reaches the same scan action as cl_scan_code in onViewClicked. The activity
        // hides it on the board-car tab and shows it again on the commodity tab.
        view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
        target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two tab labels and their indicator images get fields only. Taps on the tabs arrive
        // through rl_commodity_car_accident and rl_board_car_accident, which are bound at the end
        // of this method.
        target.mTvCommodityCarAccident = finder.castView(finder.findRequiredView(source, R.id.tv_commodity_car_accident, "field 'mTvCommodityCarAccident'"), R.id.tv_commodity_car_accident, "field 'mTvCommodityCarAccident'");
        target.mIvCommodityCarAccident = finder.castView(finder.findRequiredView(source, R.id.iv_commodity_car_accident, "field 'mIvCommodityCarAccident'"), R.id.iv_commodity_car_accident, "field 'mIvCommodityCarAccident'");
        target.mTvBoardCarAccident = finder.castView(finder.findRequiredView(source, R.id.tv_board_car_accident, "field 'mTvBoardCarAccident'"), R.id.tv_board_car_accident, "field 'mTvBoardCarAccident'");
        target.mIvBoardCarAccident = finder.castView(finder.findRequiredView(source, R.id.iv_board_car_accident, "field 'mIvBoardCarAccident'"), R.id.iv_board_car_accident, "field 'mIvBoardCarAccident'");
        // mLlAll is the container the activity makes visible when either tab is chosen.
        target.mLlAll = finder.castView(finder.findRequiredView(source, R.id.ll_all, "field 'mLlAll'"), R.id.ll_all, "field 'mLlAll'");
        // tv1 to tv14 each get a field and a listener. The activity adds all fourteen fields to
        // one list in initViewsAndEvents, so a missing id fails here during binding rather than
        // leaving a null entry in that list.
        view = finder.findRequiredView(source, R.id.tv1, "field 'mTv1' and method 'onViewClicked'");
        target.mTv1 = finder.castView(view, R.id.tv1, "field 'mTv1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv2, "field 'mTv2' and method 'onViewClicked'");
        target.mTv2 = finder.castView(view, R.id.tv2, "field 'mTv2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv3, "field 'mTv3' and method 'onViewClicked'");
        target.mTv3 = finder.castView(view, R.id.tv3, "field 'mTv3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv4, "field 'mTv4' and method 'onViewClicked'");
        target.mTv4 = finder.castView(view, R.id.tv4, "field 'mTv4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv5, "field 'mTv5' and method 'onViewClicked'");
        target.mTv5 = finder.castView(view, R.id.tv5, "field 'mTv5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv6, "field 'mTv6' and method 'onViewClicked'");
        target.mTv6 = finder.castView(view, R.id.tv6, "field 'mTv6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv7, "field 'mTv7' and method 'onViewClicked'");
        target.mTv7 = finder.castView(view, R.id.tv7, "field 'mTv7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv8, "field 'mTv8' and method 'onViewClicked'");
        target.mTv8 = finder.castView(view, R.id.tv8, "field 'mTv8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv9, "field 'mTv9' and method 'onViewClicked'");
        target.mTv9 = finder.castView(view, R.id.tv9, "field 'mTv9'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv10, "field 'mTv10' and method 'onViewClicked'");
        target.mTv10 = finder.castView(view, R.id.tv10, "field 'mTv10'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv11, "field 'mTv11' and method 'onViewClicked'");
        target.mTv11 = finder.castView(view, R.id.tv11, "field 'mTv11'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv12, "field 'mTv12' and method 'onViewClicked'");
        target.mTv12 = finder.castView(view, R.id.tv12, "field 'mTv12'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv13, "field 'mTv13' and method 'onViewClicked'");
        target.mTv13 = finder.castView(view, R.id.tv13, "field 'mTv13'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv14, "field 'mTv14' and method 'onViewClicked'");
        target.mTv14 = finder.castView(view, R.id.tv14, "field 'mTv14'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here to mCarInfoRecyclerView the views are display-only apart from cl_scan_code:
        // the activity fills them or toggles their visibility, but never receives their clicks.
        target.mTvLocation = finder.castView(finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'"), R.id.tv_location, "field 'mTvLocation'");
        target.mRlPhoto = finder.castView(finder.findRequiredView(source, R.id.rl_photo, "field 'mRlPhoto'"), R.id.rl_photo, "field 'mRlPhoto'");
        target.mTvPhotoUpload = finder.castView(finder.findRequiredView(source, R.id.tv_photo_upload, "field 'mTvPhotoUpload'"), R.id.tv_photo_upload, "field 'mTvPhotoUpload'");
        // Cast to RecyclerView; the activity gives it a four-column grid and the photo adapter.
        target.mPhotoRecyclerView = finder.castView(finder.findRequiredView(source, R.id.photo_recycler_view, "field 'mPhotoRecyclerView'"), R.id.photo_recycler_view, "field 'mPhotoRecyclerView'");
        target.mTvDescription = finder.castView(finder.findRequiredView(source, R.id.tv_description, "field 'mTvDescription'"), R.id.tv_description, "field 'mTvDescription'");
        target.mLlDescription = finder.castView(finder.findRequiredView(source, R.id.ll_description, "field 'mLlDescription'"), R.id.ll_description, "field 'mLlDescription'");
        // Cast to EditText. The activity attaches a TextWatcher to it that writes the text length
        // into mTvCount.
        target.mEtDescription = finder.castView(finder.findRequiredView(source, R.id.et_description, "field 'mEtDescription'"), R.id.et_description, "field 'mEtDescription'");
        target.mTvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'"), R.id.tv_count, "field 'mTvCount'");
        // cl_scan_code shares the scan action with iv_right. The activity shows it only while the
        // commodity tab has no vehicles in its list.
        view = finder.findRequiredView(source, R.id.cl_scan_code, "field 'mClScanCode' and method 'onViewClicked'");
        target.mClScanCode = finder.castView(view, R.id.cl_scan_code, "field 'mClScanCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvUploadCarInfo = finder.castView(finder.findRequiredView(source, R.id.tv_upload_car_info, "field 'mTvUploadCarInfo'"), R.id.tv_upload_car_info, "field 'mTvUploadCarInfo'");
        target.mCarInfoRecyclerView = finder.castView(finder.findRequiredView(source, R.id.car_info_recycler_view, "field 'mCarInfoRecyclerView'"), R.id.car_info_recycler_view, "field 'mCarInfoRecyclerView'");
        target.mLlBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'"), R.id.ll_bottom, "field 'mLlBottom'");
        // tv_sure is the submit button. The activity disables it while the commodity tab has no
        // vehicles, and a disabled view does not deliver clicks to this listener.
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mRlNoData is the placeholder that both tab handlers hide.
        target.mRlNoData = finder.castView(finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'"), R.id.rl_no_data, "field 'mRlNoData'");
        // The last four ids get a listener but no field, so the activity has no direct reference
        // to these views. It only sees them as the argument passed to onViewClicked.
        view = finder.findRequiredView(source, R.id.rl_commodity_car_accident, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_board_car_accident, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_get_location and tv_get_location both clear the shown address and request location
        // again, which gives two tap targets for one action.
        view = finder.findRequiredView(source, R.id.iv_get_location, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_get_location, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls every field that bind assigned, so the activity stops holding the view tree. Code in
     * the activity that touches these fields after this point meets null. The click listeners
     * still reference target through their closures, because nothing here clears them.
     */
    @Override
    public void unbind(T target) {
        target.mRlRoot = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mIvRight = null;
        target.mTvCommodityCarAccident = null;
        target.mIvCommodityCarAccident = null;
        target.mTvBoardCarAccident = null;
        target.mIvBoardCarAccident = null;
        target.mLlAll = null;
        target.mTv1 = null;
        target.mTv2 = null;
        target.mTv3 = null;
        target.mTv4 = null;
        target.mTv5 = null;
        target.mTv6 = null;
        target.mTv7 = null;
        target.mTv8 = null;
        target.mTv9 = null;
        target.mTv10 = null;
        target.mTv11 = null;
        target.mTv12 = null;
        target.mTv13 = null;
        target.mTv14 = null;
        target.mTvLocation = null;
        target.mRlPhoto = null;
        target.mTvPhotoUpload = null;
        target.mPhotoRecyclerView = null;
        target.mTvDescription = null;
        target.mLlDescription = null;
        target.mEtDescription = null;
        target.mTvCount = null;
        target.mClScanCode = null;
        target.mTvUploadCarInfo = null;
        target.mCarInfoRecyclerView = null;
        target.mLlBottom = null;
        target.mTvSure = null;
        target.mRlNoData = null;
    }
}

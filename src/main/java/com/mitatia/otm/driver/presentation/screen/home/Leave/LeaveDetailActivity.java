/*
 * Shows one departure record. On start it sets up the image picker and a vehicle list, shows a
 * progress dialog and asks the presenter for the record whose id came in the launching intent's
 * "id" extra. The presenter answers on the main thread through getLeaveDetailSuccess, which hides
 * the dialog, keeps the record for later clicks, fills the text views, picks a status stamp and
 * appends the vehicles to the list shared with the adapter. Tapping a vehicle opens a one-image
 * preview of its photo, the back icon closes the screen, and the question mark opens a popup built
 * from the kept record.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.LeaveDetailBean;
import com.mitatia.otm.driver.data.response.ScanVinBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CarInfoScanRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.view.TaskNoPopupWindow;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LeaveDetailActivity extends BaseActivity<LeaveDetailContract.View, LeaveDetailContract.Presenter> implements LeaveDetailContract.View, CarInfoScanRecyclerAdapter.ClickListener {
    /**
     * Assigned by the view binder before initViewsAndEvents uses them; package-private so the
     * binder can set them directly.
     */
    TextView mTvTitle;
    TextView mTvNumber;
    ImageView mIvQuestionMark;
    TextView mTvCarNumber;
    TextView mTvDriverName;
    ImageView mIvStatus;
    TextView mTvLeaveAddress;
    TextView mTvLeaveTime;
    TextView mTvStartAddress;
    TextView mTvCarInfo;
    RecyclerView mRecyclerView;
    ConstraintLayout mClDescription;
    TextView mTvDescription;
    TextView mTvDescriptionValue;

    /**
     * Set by LeaveDetailActivity_MembersInjector; initPresenter hands this same instance to the
     * base activity.
     */
    @Inject
    LeaveDetailPresenter presenter;

    private CarInfoScanRecyclerAdapter mCarInfoScanRecyclerAdapter;
    /**
     * Owned here and passed by reference to the adapter, so new results are added to this list and
     * then announced with notifyDataSetChanged instead of giving the adapter a new list.
     */
    private List<ScanVinBean> mList = new ArrayList<>();
    ImagePicker imagePicker;
    /**
     * Null until the detail request succeeds; onViewClicked checks it before opening the popup.
     */
    private LeaveDetailBean mLeaveDetailBean;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("发车详情");

        initImagePicker();

        mCarInfoScanRecyclerAdapter = new CarInfoScanRecyclerAdapter(this, mList);
        // Items are shown without deletion, and this class's delete callback does nothing.
        mCarInfoScanRecyclerAdapter.setCanDelete(false);
        mCarInfoScanRecyclerAdapter.setClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mCarInfoScanRecyclerAdapter);
        // Fixed size lets RecyclerView skip re-measuring itself when items change; turning nested
        // scrolling off keeps the list from scrolling apart from its parent.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        // The dialog stays up until the presenter reports back: success hides it in
        // getLeaveDetailSuccess, failure hides it in the presenter's error handler.
        showProgressDialog();
        // getStringExtra returns null when the extra is absent, and that null is passed straight
        // to the presenter as the id.
        presenter.getLeaveDetail(getIntent().getStringExtra("id"));
    }

    @Override
    protected LeaveDetailContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_leave_detail;
    }

    private void initImagePicker() {

        // getInstance returns one shared picker, so these settings stay in effect for later users
        // of the same instance.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());
        imagePicker.setShowCamera(false);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(false);

        imagePicker.setStyle(CropImageView.Style.RECTANGLE);

        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    /**
     * One handler for both bound icons, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_question_mark:
                // details may not be loaded yet
                if (mLeaveDetailBean == null) {
                    break;
                }
                // Opens a popup 285dp wide and wrap-content tall, giving it both ids of the stored
                // record.
                new TaskNoPopupWindow(LeaveDetailActivity.this,
                        getResources().getDimensionPixelSize(R.dimen.dp_285),
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        mLeaveDetailBean.getScaningDispatchId(), mLeaveDetailBean.getDispatchId(), 2);
                break;
            default:
                break;
        }

    }

    @Override
    public void getLeaveDetailSuccess(LeaveDetailBean leaveDetailBean) {
        hideProgressDialog();
        mLeaveDetailBean =leaveDetailBean;
        mTvNumber.setText("发车单号：" + leaveDetailBean.getScaningDispatchId());
        // The question mark is hidden only when dispatchId is null or empty; otherwise it stays as
        // the layout set it.
        if (TextUtils.isEmpty(leaveDetailBean.getDispatchId())) {
            mIvQuestionMark.setVisibility(View.GONE);
        }
        mTvCarNumber.setText("车牌号：" + leaveDetailBean.getPlateNo());
        mTvDriverName.setText("司机：" + leaveDetailBean.getDriverName());
        // Each of the six listed status codes picks one stamp image; any other code leaves
        // mIvStatus with the layout's image.
        if ("ZTZ024".equals(leaveDetailBean.getDispatchStatusCode())) {
            mIvStatus.setImageResource(R.mipmap.stamp_waiting_leave_icon);
        } else if ("ZTZ027".equals(leaveDetailBean.getDispatchStatusCode())) {
            mIvStatus.setImageResource(R.mipmap.stamp_part_leave_icon);
        } else if ("ZTZ025".equals(leaveDetailBean.getDispatchStatusCode())) {
            mIvStatus.setImageResource(R.mipmap.stamp_in_transit_icon);
        } else if ("ZTZ028".equals(leaveDetailBean.getDispatchStatusCode())) {
            mIvStatus.setImageResource(R.mipmap.stamp_part_arrive_icon);
        } else if ("ZTZ026".equals(leaveDetailBean.getDispatchStatusCode())) {
            mIvStatus.setImageResource(R.mipmap.stamp_arrived_icon);
        } else if ("ZTZ018".equals(leaveDetailBean.getDispatchStatusCode())) {
            mIvStatus.setImageResource(R.mipmap.stamp_returned_icon);
        }

        mTvLeaveAddress.setText("发车地点：" + leaveDetailBean.getAddress());
        mTvLeaveTime.setText("发车时间：" + leaveDetailBean.getDepartureTime());
        // Scanning type "1" shows the origin with its count and the shortfall note, using a
        // placeholder label when the remark is empty; type "2" hides both blocks; any other value
        // leaves the layout's text as is.
        if ("1".equals(leaveDetailBean.getScaningType())) {
            mTvStartAddress.setText("始发地：" + leaveDetailBean.getDealerName() + "（" + leaveDetailBean.getCount() + "台）");
            mTvDescription.setText("实际发运商品车台数少于" + leaveDetailBean.getCount() + "台，说明原因。");
            mTvDescriptionValue.setText(TextUtils.isEmpty(leaveDetailBean.getRemark()) ? "暂无" : leaveDetailBean.getRemark());
        } else if ("2".equals(leaveDetailBean.getScaningType())) {
            mTvStartAddress.setVisibility(View.GONE);
            mClDescription.setVisibility(View.GONE);
        }

        // Appends to the existing list, so the count shown is the list's total size after this
        // call; e.g. an empty list plus 3 vehicles shows 3.
        mList.addAll(leaveDetailBean.getAppScaningDepartureDetailRes());
        mCarInfoScanRecyclerAdapter.notifyDataSetChanged();
        mTvCarInfo.setText("车辆信息（" + mList.size() + "台）");
    }

    @Override
    public void getLeaveDetailFailed() {

    }

    @Override
    public void delete(ScanVinBean scanVinBean) {

    }

    @Override
    public void clickVin(ScanVinBean scanVinBean) {
        // Builds a one-item list from the tapped vehicle's photo url and opens the preview at
        // index 0, marked as coming from an item list.
        ArrayList<ImageItem> images = new ArrayList<>();

        ImageItem img = new ImageItem();
        img.path = scanVinBean.getUrl();
        images.add(img);

        Intent intent = new Intent(this, ImagePreviewDelActivity.class);
        intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, images);
        intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
        startActivity(intent);
    }
}

/*
 * Shows one arrival record: vehicle scan entries, arrival-site photos, arrived-vehicle photos, and
 * text fields. On start it configures three lists, shows a progress dialog and asks the presenter
 * for the record by the "id" extra. The presenter answers through getArriveDetailSuccess, which
 * fills the labels and the adapters' shared lists. When the record has a dispatch id and the
 * "is_arrive" extra is true, a receipt-mail list request follows, and a non-empty result builds a
 * prompt whose right button opens ReceiptMailActivity. Photo taps open a preview or, for the
 * capped vehicle grid's last cell, a screen with all vehicle photos.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.ArriveDetailBean;
import com.mitatia.otm.driver.data.response.PictureBean;
import com.mitatia.otm.driver.data.response.ReceiptMailListBean;
import com.mitatia.otm.driver.data.response.ScanVinBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CarInfoScanRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoNewRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.Leave.AllPictureActivity;
import com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt.ReceiptMailActivity;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.mitatia.otm.driver.presentation.view.TaskNoPopupWindow;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the contract's view, and as the listener for both photo adapters and the scan-entry
 * adapter.
 */
public class ArriveDetailActivity extends BaseActivity<ArriveDetailContract.View, ArriveDetailContract.Presenter> implements ArriveDetailContract.View, PhotoNewRecyclerAdapter.OnClickListener, CarInfoScanRecyclerAdapter.ClickListener {

    /**
     * Filled through the activity component in injectDependencies, and handed to the base class by
     * initPresenter.
     */
    @Inject
    ArriveDetailPresenter presenter;

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_number)
    TextView mTvNumber;
    @Bind(R.id.iv_question_mark)
    ImageView mIvQuestionMark;
    @Bind(R.id.tv_car_number)
    TextView mTvCarNumber;
    @Bind(R.id.tv_driver_name)
    TextView mTvDriverName;
    @Bind(R.id.iv_status)
    ImageView mIvStatus;
    @Bind(R.id.tv_arrive_address)
    TextView mTvArriveAddress;
    @Bind(R.id.tv_arrive_time)
    TextView mTvArriveTime;
    @Bind(R.id.tv_car_info)
    TextView mTvCarInfo;
    @Bind(R.id.car_info_recycler_view)
    RecyclerView mCarInfoRecyclerView;
    @Bind(R.id.tv_arrive_site)
    TextView mTvArriveSite;
    @Bind(R.id.arrive_site_recycler_view)
    RecyclerView mArriveSiteRecyclerView;
    @Bind(R.id.tv_arrive_car)
    TextView mTvArriveCar;
    @Bind(R.id.arrive_car_recycler_view)
    RecyclerView mArriveCarRecyclerView;
    @Bind(R.id.tv_arrive_description_value)
    TextView mTvArriveDescriptionValue;

    /**
     * Shares mList with this activity, so appending to mList and calling notifyDataSetChanged is
     * enough to refresh it.
     */
    private CarInfoScanRecyclerAdapter mCarInfoScanRecyclerAdapter;
    private PhotoNewRecyclerAdapter mArriveSiteRecyclerAdapter;
    private PhotoNewRecyclerAdapter mArriveCarRecyclerAdapter;
    /**
     * Holds the same list object the scan adapter was given. Changes here are what the adapter
     * displays.
     */
    private final List<ScanVinBean> mList = new ArrayList<>();
    private final ArrayList<ImageItem> mArriveSiteSelImageList = new ArrayList<>(); //当前选择的图片信息
    /**
     * Holds only the part of the vehicle photos actually shown in the grid, at most mDisplayMax
     * items.
     */
    private final ArrayList<ImageItem> mArriveCarSelImageList = new ArrayList<>(); //当前选择的图片信息
    /**
     * Holds every arrived-vehicle photo. Previews and the full-list screen read from here rather
     * than from the capped list.
     */
    private final ArrayList<ImageItem> mAllSelImageList = new ArrayList<>(); //所有选择的图片信息
    /**
     * Caps the vehicle grid. With 15 photos, 12 are shown and the 12th cell opens the full list.
     */
    private static final int mDisplayMax = 12;
    ImagePicker imagePicker;
    private ArriveDetailBean mArriveDetailBean;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected ArriveDetailContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_arrive_detail;
    }

    /**
     * Each photo adapter gets a flag, 1 for the site grid and 2 for the vehicle grid. The adapter
     * passes the flag back to onGridItemClickListener to say which grid was tapped.
     */
    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("运抵详情");
        initImagePicker();

        mCarInfoScanRecyclerAdapter = new CarInfoScanRecyclerAdapter(this, mList);
        mCarInfoScanRecyclerAdapter.setCanDelete(false);
        mCarInfoScanRecyclerAdapter.setClickListener(this);
        mCarInfoRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mCarInfoRecyclerView.setAdapter(mCarInfoScanRecyclerAdapter);
        mCarInfoRecyclerView.setHasFixedSize(true);
        // Keeps the list out of nested scrolling, so it does not scroll on its own inside a
        // scrolling parent.
        mCarInfoRecyclerView.setNestedScrollingEnabled(false);

        mArriveSiteRecyclerAdapter = new PhotoNewRecyclerAdapter(this, mArriveSiteSelImageList, 1);
        mArriveSiteRecyclerAdapter.setItemClickListener(this);
        mArriveSiteRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mArriveSiteRecyclerView.setAdapter(mArriveSiteRecyclerAdapter);
        mArriveSiteRecyclerView.setHasFixedSize(true);
        mArriveSiteRecyclerView.setNestedScrollingEnabled(false);

        mArriveCarRecyclerAdapter = new PhotoNewRecyclerAdapter(this, mArriveCarSelImageList, 2);
        mArriveCarRecyclerAdapter.setItemClickListener(this);
        mArriveCarRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mArriveCarRecyclerView.setAdapter(mArriveCarRecyclerAdapter);
        mArriveCarRecyclerView.setHasFixedSize(true);
        mArriveCarRecyclerView.setNestedScrollingEnabled(false);

        // Dismissed either in getArriveDetailSuccess or in the presenter's error path, which hides
        // it before reporting failure.
        showProgressDialog();
        // A missing "id" extra is passed on as null.
        presenter.getArriveDetail(getIntent().getStringExtra("id"));
    }

    /**
     * Changes the instance returned by ImagePicker.getInstance, so any other user of that same
     * instance sees these settings. The crop and output sizes only matter where cropping is on.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(false);        //不允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Handles clicks from both the back and question-mark views. The question mark does nothing
     * until a detail record has been stored.
     */
    @OnClick({R.id.iv_back, R.id.iv_question_mark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_question_mark:
                if (mArriveDetailBean == null) {
                    break;
                }
                // Sizes the popup from the dp_285 dimension and hands it both the scanning
                // dispatch id and the dispatch id.
                TaskNoPopupWindow taskNoPopupWindow = new TaskNoPopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, mArriveDetailBean.getScaningDispatchId(), mArriveDetailBean.getDispatchId(), 3);
                break;
            default:
                break;
        }
    }

    /**
     * Wraps the entry's single URL in a one-item list and opens the preview at position 0.
     */
    @Override
    public void clickVin(ScanVinBean bean) {
        ArrayList<ImageItem> list = new ArrayList<>();
        ImageItem imageItem = new ImageItem();
        imageItem.path = bean.getUrl();
        list.add(imageItem);
        Intent intentPreview = new Intent(ArriveDetailActivity.this, ImagePreviewDelActivity.class);
        intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, list);
        intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
        startActivity(intentPreview);
    }

    @Override
    public void delete(ScanVinBean bean) {
    }

    @Override
    public void refresh(int from, int flag) {
    }

    /**
     * Stores the record first, because later question-mark taps and the receipt prompt's right
     * button read its ids.
     */
    @Override
    public void getArriveDetailSuccess(ArriveDetailBean arriveDetailBean) {
        hideProgressDialog();
        mArriveDetailBean = arriveDetailBean;
        mTvNumber.setText(MessageFormat.format("运抵单号：{0}", arriveDetailBean.getScaningDispatchId()));
        // Without a dispatch id, the question mark is hidden and the receipt-mail lookup is
        // skipped.
        if (TextUtils.isEmpty(arriveDetailBean.getDispatchId())) {
            mIvQuestionMark.setVisibility(View.GONE);
        } else {
            // Only requests page 1 with 10 items, and only when the launching intent set
            // "is_arrive" to true.
            if (getIntent().getBooleanExtra("is_arrive", false)) {
                presenter.getReceiptMailList(arriveDetailBean.getDispatchId(), 1, 10);
            }
        }
        mTvCarNumber.setText(MessageFormat.format("车牌号：{0}", arriveDetailBean.getPlateNo()));
        mTvDriverName.setText(MessageFormat.format("司机：{0}", arriveDetailBean.getDriverName()));
        mTvArriveAddress.setText(MessageFormat.format("运抵地点：{0}", arriveDetailBean.getAddress()));
        mTvArriveTime.setText(MessageFormat.format("运抵时间：{0}", arriveDetailBean.getArrivalTime()));
        // Appends to mList rather than replacing it. The count label is read after the append, so
        // it reflects the list's size.
        mList.addAll(arriveDetailBean.getAppScaningArrivalDetailRes());
        mCarInfoScanRecyclerAdapter.notifyDataSetChanged();
        mTvCarInfo.setText(MessageFormat.format("车辆信息（{0}台）", mList.size()));

        // A null or empty site photo list leaves the site grid with its initial contents.
        if (arriveDetailBean.getArrivedFieldList() != null && arriveDetailBean.getArrivedFieldList().size() > 0) {
            for (PictureBean pictureBean : arriveDetailBean.getArrivedFieldList()) {
                ImageItem imageItem = new ImageItem();
                imageItem.name = pictureBean.getName();
                imageItem.path = pictureBean.getResourcesUrl();
                mArriveSiteSelImageList.add(imageItem);
            }
            mArriveSiteRecyclerAdapter.setImages(mArriveSiteSelImageList);
        }
        // Every vehicle photo goes into mAllSelImageList. The grid list is then filled from it,
        // either whole or as a prefix.
        if (arriveDetailBean.getArrivedVehicleList() != null && arriveDetailBean.getArrivedVehicleList().size() > 0) {
            for (PictureBean pictureBean : arriveDetailBean.getArrivedVehicleList()) {
                ImageItem imageItem = new ImageItem();
                imageItem.name = pictureBean.getName();
                imageItem.path = pictureBean.getResourcesUrl();
                mAllSelImageList.add(imageItem);
            }
            // With 15 photos, indices 0 to 11 are copied into the grid. The item at index 11 is
            // flagged isShowMore and given count 15.
            if (mAllSelImageList.size() > mDisplayMax) {
                mArriveCarSelImageList.addAll(mAllSelImageList.subList(0, mDisplayMax));
                mArriveCarSelImageList.get(mDisplayMax - 1).isShowMore = true;
                mArriveCarSelImageList.get(mDisplayMax - 1).count = mAllSelImageList.size();
            } else {
                mArriveCarSelImageList.addAll(mAllSelImageList);
            }
            mArriveCarRecyclerAdapter.setImages(mArriveCarSelImageList);
        }
        // An empty or null remark shows a fixed placeholder instead.
        mTvArriveDescriptionValue.setText(TextUtils.isEmpty(arriveDetailBean.getRemark()) ? "暂无" : arriveDetailBean.getRemark());
    }

    /**
     * The prompt is only built when the result has at least one entry.
     */
    @Override
    public void getReceiptMailListSuccess(ReceiptMailListBean bean) {
        if (bean.getList() != null && bean.getList().size() > 0) {
            SharePopupWindow sharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "是否需要对已运抵的商品车运单进行回单邮寄？", "", "马上邮寄");
            sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
                @Override
                public void left() {
                    sharePopupWindow.dismiss();
                }

                @Override
                public void right() {
                    // Reads the dispatch id from the stored record, which is set before the
                    // receipt list is ever requested.
                    sharePopupWindow.dismiss();
                    Intent intent = new Intent(ArriveDetailActivity.this, ReceiptMailActivity.class);
                    intent.putExtra("dispatchId", mArriveDetailBean.getDispatchId());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void getArriveDetailFailed() {
    }

    /**
     * Position indexes into mAllSelImageList for the vehicle grid. This is correct because the
     * grid list is a prefix of the full list, so grid cell i is item i in both. Any flag other
     * than 1 or 2 opens the preview without items or a position.
     */
    @Override
    public void onGridItemClickListener(int flag, int position, ImageItem imageItem) {
        // Only the 12th vehicle cell carries isShowMore, and only when photos exceed the cap. It
        // opens every photo with "edit" set to false.
        if (imageItem.isShowMore) {
            Intent allPictureIntent = new Intent(ArriveDetailActivity.this, AllPictureActivity.class);
            allPictureIntent.putExtra("selImageList", mAllSelImageList);
            allPictureIntent.putExtra("edit", false);
            startActivity(allPictureIntent);
            return;
        }
        Intent intentPreview = new Intent(ArriveDetailActivity.this, ImagePreviewDelActivity.class);
        if (1 == flag) {
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mArriveSiteSelImageList);
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
        } else if (2 == flag) {
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mAllSelImageList);
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
        }
        intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
        startActivity(intentPreview);
    }
}

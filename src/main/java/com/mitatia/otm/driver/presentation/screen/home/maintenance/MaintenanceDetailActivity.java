/*
 * Shows one repair order's details and offers the driver only the actions its current state
 * allows. The order id and maintenance type come from the launching intent, and each onResume asks
 * the presenter for the in-transit or the regular detail. getMaintenanceDetailSuccess fills the
 * text views, refills the lists that the item, quote and photo adapters share, and chooses which
 * bottom buttons appear and what they do. Cancel, modify and complete read the stored detail bean,
 * so their listeners exist only after a successful load. Completing is two calls in order: the
 * signature is uploaded, then uploadSuccess hands the result to completeOrder.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MaintenanceDetailBean;
import com.mitatia.otm.driver.data.response.PictureListBean;
import com.mitatia.otm.driver.data.response.RepairItemListBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.ProjectPriceRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.ProjectRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.MaintenanceSignaturePopupWindow;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 报修单详情
 */
public class MaintenanceDetailActivity extends BaseActivity<MaintenanceDetailContract.View, MaintenanceDetailContract.Presenter> implements MaintenanceDetailContract.View, PhotoRecyclerAdapter.OnClickListener {

    /**
     * Request code for the image preview opened from any of the three read-only photo grids.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;

    @Inject
    MaintenanceDetailPresenter mPresenter;

    /**
     * View fields are filled by the ButterKnife binder and nulled by its unbind, so they are
     * package-private and must not be used after unbinding.
     */
    TextView mTvTitle;
    TextView mTvNumber;
    TextView mTvStatus;
    TextView mTvInTransit;
    TextView mTvCarNumber;
    TextView mTvMileage;
    TextView mTvRepairFactory;
    TextView mTvAddTime;
    RecyclerView mRvProject;
    LinearLayout mLlQuote;
    RecyclerView mRvQuote;
    TextView mTvMilePhoto;
    RecyclerView mRvMilePhoto;
    TextView mTvFaultPhoto;
    RecyclerView mRvFaultPhoto;
    TextView mTvBillPhoto;
    RecyclerView mRvBillPhoto;
    TextView mTvDescription;
    LinearLayout mLlRejected;
    TextView mTvRejectedReason;
    LinearLayout mLlSignature;
    ImageView mIvSignature;
    ConstraintLayout mClBottom;
    TextView mTvCancel;
    TextView mTvSure;

    /**
     * The adapters keep references to these lists, so refreshes clear and refill them in place and
     * then notify the adapter; assigning a new list would leave the adapter showing the old one.
     */
    private List<RepairItemListBean> mProjectList = new ArrayList<>();
    private List<MaintenanceDetailBean.OwQuoteListDTO> mQuoteList = new ArrayList<>();
    private ArrayList<ImageItem> mMileImageList = new ArrayList<>();
    private ArrayList<ImageItem> mFaultImageList = new ArrayList<>();
    private ArrayList<ImageItem> mBillImageList = new ArrayList<>();
    private ProjectRecyclerAdapter mProjectRecyclerAdapter;
    private ProjectPriceRecyclerAdapter mProjectPriceRecyclerAdapter;
    private PhotoRecyclerAdapter mMilePhotoAdapter;
    private PhotoRecyclerAdapter mFaultPhotoAdapter;
    private PhotoRecyclerAdapter mBillPhotoAdapter;
    private SharePopupWindow mCancelPopupWindow;
    private MaintenanceSignaturePopupWindow mSignaturePopupWindow;
    ImagePicker imagePicker;
    private String mRepairOrderId;
    /**
     * 1 入库维修（定点），2 在途维修
     */
    private int mMaintenanceType;
    /**
     * Last loaded detail; the cancel, modify and complete actions take driver name, phone, order
     * id and item lists from it.
     */
    private MaintenanceDetailBean mMaintenanceDetailBean;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_maintenance_detail;
    }

    @Override
    protected MaintenanceDetailContract.Presenter initPresenter() {
        return mPresenter;
    }

    /**
     * A missing maintenance_type extra defaults to 1, which getDetail treats as the regular,
     * non-in-transit detail.
     */
    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("报修单详情");
        initImagePicker();
        mRepairOrderId = getIntent().getStringExtra("repair_order_id");
        mMaintenanceType = getIntent().getIntExtra("maintenance_type", 1);

        mProjectRecyclerAdapter = new ProjectRecyclerAdapter(this, mProjectList);
        mRvProject.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvProject.setAdapter(mProjectRecyclerAdapter);
        mRvProject.setNestedScrollingEnabled(false);

        mProjectPriceRecyclerAdapter = new ProjectPriceRecyclerAdapter(this, mQuoteList);
        mRvQuote.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvQuote.setAdapter(mProjectPriceRecyclerAdapter);
        mRvQuote.setNestedScrollingEnabled(false);

        // The line numbers 1, 2 and 3 are handed back on grid taps so onGridItemClickListener can
        // tell which photo list was tapped.
        mMilePhotoAdapter = initPhotoGrid(mRvMilePhoto, mMileImageList, 1);
        mFaultPhotoAdapter = initPhotoGrid(mRvFaultPhoto, mFaultImageList, 2);
        mBillPhotoAdapter = initPhotoGrid(mRvBillPhoto, mBillImageList, 3);
    }

    /**
     * Four-column grid with nested scrolling off, so the photos scroll with the surrounding page
     * instead of inside their own box.
     */
    private PhotoRecyclerAdapter initPhotoGrid(RecyclerView recyclerView, ArrayList<ImageItem> list, int line) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        PhotoRecyclerAdapter adapter = new PhotoRecyclerAdapter(this, list);
        adapter.setItemClickListener(this, line);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        return adapter;
    }

    /**
     * ImagePicker.getInstance returns a shared instance, so these settings stay in effect for any
     * later picker use in the app until another screen changes them.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                       //关闭拍照
        imagePicker.setCrop(false);                             //不裁剪图片
        imagePicker.setSaveRectangle(false);                    //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);    //裁剪框的形状
        imagePicker.setFocusWidth(800);                         //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                           //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                           //保存文件的高度。单位像素
    }

    /**
     * Reloading on every resume makes the page show fresh state after returning from the modify or
     * re-report screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDetail();
    }

    /**
     * The progress dialog opened here is closed in getMaintenanceDetailSuccess; only type 2 uses
     * the in-transit call, and any other value, including the default 1, uses the regular one.
     */
    private void getDetail() {
        showProgressDialog();
        if (2 == mMaintenanceType) {
            mPresenter.getInTransitMaintenanceDetail(mRepairOrderId);
        } else {
            mPresenter.getMaintenanceDetail(mRepairOrderId);
        }
    }

    /**
     * Only the back arrow is bound to this handler; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onGridItemClickListener(int position, ImageItem imageItem, int line) {
        ArrayList<ImageItem> list = 1 == line ? mMileImageList : (2 == line ? mFaultImageList : mBillImageList);
        Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
        intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, list);
        intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
        intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
        startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
    }

    /**
     * Converts each picture to an ImageItem with its name and URL. A null or empty list hides both
     * the section title and the grid. The adapter is notified in both cases, so photos from an
     * earlier load disappear when the new detail has none.
     */
    private void setPictures(List<PictureListBean> pictures, ArrayList<ImageItem> list, PhotoRecyclerAdapter adapter, TextView title, RecyclerView recyclerView) {
        list.clear();
        if (pictures != null && pictures.size() > 0) {
            for (PictureListBean pictureListBean : pictures) {
                ImageItem imageItem = new ImageItem();
                imageItem.name = pictureListBean.getFileName();
                imageItem.path = pictureListBean.getFileUrl();
                list.add(imageItem);
            }
            title.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The work runs in a fixed order: text fields, the item and quote lists, the photo groups, the
     * signature, and finally the bottom bar. Action buttons are chosen by the first matching rule,
     * so an earlier rule always wins; for example, repairCategory 1 with deleted 1 shows the
     * re-report button even when examineType is "0".
     */
    @Override
    public void getMaintenanceDetailSuccess(MaintenanceDetailBean bean) {
        hideProgressDialog();
        mMaintenanceDetailBean = bean;
        mTvNumber.setText(MessageFormat.format("报修单号：{0}", bean.getRepairOrderId()));
        mTvStatus.setText(bean.getOrderTypeName());
        // The in-transit tag shows only when repairCategory is non-null and equals 1.
        mTvInTransit.setVisibility(null != bean.getRepairCategory() && 1 == bean.getRepairCategory() ? View.VISIBLE : View.GONE);
        mTvCarNumber.setText(MessageFormat.format("车牌号：{0}", bean.getPlateNo()));
        // A null mileage prints as an empty value instead of the text "null".
        mTvMileage.setText(MessageFormat.format("公里数：{0}", null == bean.getMileage() ? "" : String.valueOf(bean.getMileage())));
        // An empty or null repair department name means no repair shop has been assigned yet.
        if (TextUtils.isEmpty(bean.getRepairDepartmentName())) {
            mTvRepairFactory.setText("维修厂：等待分配");
        } else {
            mTvRepairFactory.setText(MessageFormat.format("维修厂：{0}", bean.getRepairDepartmentName()));
        }
        mTvAddTime.setText(MessageFormat.format("报修时间：{0}", bean.getAddTime()));

        // The item list is cleared even when the new detail has no items, so an empty result does
        // not leave old rows on screen.
        mProjectList.clear();
        if (bean.getRepairItemList() != null) {
            mProjectList.addAll(bean.getRepairItemList());
        }
        mProjectRecyclerAdapter.notifyDataSetChanged();

        mQuoteList.clear();
        // The quote block is hidden unless at least one quote exists.
        if (bean.getOwQuoteList() != null && bean.getOwQuoteList().size() > 0) {
            mQuoteList.addAll(bean.getOwQuoteList());
            mLlQuote.setVisibility(View.VISIBLE);
        } else {
            mLlQuote.setVisibility(View.GONE);
        }
        mProjectPriceRecyclerAdapter.notifyDataSetChanged();

        setPictures(bean.getMilePicList(), mMileImageList, mMilePhotoAdapter, mTvMilePhoto, mRvMilePhoto);
        setPictures(bean.getRepairPicList(), mFaultImageList, mFaultPhotoAdapter, mTvFaultPhoto, mRvFaultPhoto);
        setPictures(bean.getRepairBillPicList(), mBillImageList, mBillPhotoAdapter, mTvBillPhoto, mRvBillPhoto);
        mTvDescription.setText(TextUtils.isEmpty(bean.getContent()) ? "暂无" : bean.getContent());

        // The signature row needs both a signature object and a non-empty URL; Glide loads the
        // image from that URL.
        if (bean.getSignPic() != null && !TextUtils.isEmpty(bean.getSignPic().getFileUrl())) {
            mLlSignature.setVisibility(View.VISIBLE);
            Glide.with(this).load(bean.getSignPic().getFileUrl()).into(mIvSignature);
        } else {
            mLlSignature.setVisibility(View.GONE);
        }

        // Because the same views are reused on every reload, they are reset here to a hidden bar
        // with only the confirm button enabled; each branch below then turns on just what it
        // needs.
        mLlRejected.setVisibility(View.GONE);
        mClBottom.setVisibility(View.GONE);
        mTvCancel.setVisibility(View.GONE);
        mTvSure.setVisibility(View.VISIBLE);
        //是否智能驳回
        if (null != bean.getRepairCategory() && 1 == bean.getRepairCategory() && null != bean.getDeleted() && 1 == bean.getDeleted()) {
            // This branch needs repairCategory and deleted both non-null and equal to 1, and it
            // takes precedence over every examineType, overType and orderType rule below.
            mClBottom.setVisibility(View.VISIBLE);
            mTvSure.setText("重新报修");
            mTvSure.setOnClickListener(view -> onAgainClickListener());
            showRejectedReason(bean.getAuditBackReason(), false);
        }
        //待分单
        else if ("0".equals(bean.getExamineType())) {
            // The only state that shows two buttons: cancel on the left and modify on the right.
            mClBottom.setVisibility(View.VISIBLE);
            mTvCancel.setVisibility(View.VISIBLE);
            mTvCancel.setText("取消报修");
            mTvSure.setText("修改报修");
            mTvCancel.setOnClickListener(view -> onCancelClickListener());
            mTvSure.setOnClickListener(view -> onModifyClickListener());
        }
        //审核驳回
        else if ("2".equals(bean.getExamineType())) {
            mClBottom.setVisibility(View.VISIBLE);
            mTvSure.setText("重新报修");
            mTvSure.setOnClickListener(view -> onAgainClickListener());
            showRejectedReason(bean.getAuditBackReason(), false);
        }
        //移交出现异常
        else if ("1".equals(bean.getOverType())) {
            // An order with overType "1" gets no action buttons at all.
            mClBottom.setVisibility(View.GONE);
        }
        //根据订单流程
        else {
            //待报修（0）、待修改（8）
            if ("0".equals(bean.getOrderType()) || "8".equals(bean.getOrderType())) {
                // Here the single right-hand button cancels the order, using the same confirmation
                // as the two-button layout.
                mClBottom.setVisibility(View.VISIBLE);
                mTvSure.setText("取消报修");
                mTvSure.setOnClickListener(view -> onCancelClickListener());
            }
            //待维修（1）、补充报修（3）
            else if ("1".equals(bean.getOrderType()) || "3".equals(bean.getOrderType())) {
                // Completing asks for a signature first; see onSureClickListener.
                mClBottom.setVisibility(View.VISIBLE);
                mTvSure.setText("维修完成");
                mTvSure.setOnClickListener(view -> onSureClickListener());
            }
            //移交维修厂（2）
            else if ("2".equals(bean.getOrderType())) {
                // The bar stays hidden, and the reason text tells the driver that reassignment is
                // pending.
                showRejectedReason(bean.getAuditBackReason(), true);
            }
            //审核驳回（6）
            else if ("6".equals(bean.getOrderType())) {
                mClBottom.setVisibility(View.VISIBLE);
                mTvSure.setText("重新报修");
                mTvSure.setOnClickListener(view -> onAgainClickListener());
                showRejectedReason(bean.getAuditBackReason(), false);
            }
        }
    }

    /**
     * The reason row is shown even when the reason is empty, and in that case its text is not
     * overwritten, so a reason from an earlier load can remain. With reason "X" the text is
     * "退回原因：X" or, when waitAgain is true, "退回原因：X。等待重新分配".
     */
    private void showRejectedReason(String reason, boolean waitAgain) {
        mLlRejected.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(reason)) {
            mTvRejectedReason.setText(waitAgain ? MessageFormat.format("退回原因：{0}。等待重新分配", reason) : MessageFormat.format("退回原因：{0}", reason));
        }
    }

    @Override
    public void getMaintenanceDetailFailed() {

    }

    /**
     * Clicking the right button starts cancelOrder; the popup is dismissed only in
     * cancelOrderSuccess, and the left button just closes it.
     */
    private void onCancelClickListener() {
        mCancelPopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "确认取消报修单？", "", "");
        mCancelPopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                mCancelPopupWindow.dismiss();
            }

            @Override
            public void right() {
                showProgressDialog();
                mPresenter.cancelOrder(mMaintenanceDetailBean.getDriverName(), mMaintenanceDetailBean.getDriverTel(), mMaintenanceDetailBean.getRepairOrderId());
            }
        });
    }

    /**
     * Entrance 2 together with the order id, the type and the three item lists lets
     * SelectProjectActivity edit this order, not start a new one; the keys list1, list2 and list4
     * must match what that screen reads.
     */
    private void onModifyClickListener() {
        Intent intent = new Intent(this, SelectProjectActivity.class);
        intent.putExtra("maintenance_entrance", 2);
        intent.putExtra("repair_order_id", mMaintenanceDetailBean.getRepairOrderId());
        intent.putExtra("maintenance_type", mMaintenanceType);
        intent.putParcelableArrayListExtra("list1", mMaintenanceDetailBean.getSubRpItemList());
        intent.putParcelableArrayListExtra("list2", mMaintenanceDetailBean.getSubMtItemList());
        intent.putParcelableArrayListExtra("list4", mMaintenanceDetailBean.getSafeTyItemList());
        startActivity(intent);
    }

    /**
     * Passes only entrance 2, with no order id or item lists.
     */
    private void onAgainClickListener() {
        Intent intent = new Intent(this, SelectProjectActivity.class);
        intent.putExtra("maintenance_entrance", 2);
        startActivity(intent);
    }

    /**
     * On confirm, the signature file is compressed and sent as a single multipart part named
     * "file"; the presenter's upload result arrives in uploadSuccess. Cancel dismisses the popup
     * and drops the reference, so the next tap builds a fresh one.
     */
    private void onSureClickListener() {
        mSignaturePopupWindow = new MaintenanceSignaturePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, null);
        mSignaturePopupWindow.setClickListener(new MaintenanceSignaturePopupWindow.ClickListener() {
            @Override
            public void left() {
                mSignaturePopupWindow.dismiss();
                mSignaturePopupWindow = null;
            }

            @Override
            public void right(String signaturePath) {
                HashMap<String, RequestBody> map = new HashMap<>();
                // Upload metadata travels as multipart text parts next to the file part.
                map.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                map.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                List<File> fileList = new ArrayList<>();
                fileList.add(ImageCompressUtil.compress(MaintenanceDetailActivity.this, signaturePath));
                List<MultipartBody.Part> imageList = Utils.imagesToMultipartBodyParts(fileList, "file");
                showProgressDialog();
                mPresenter.upload(map, imageList);
            }

            @Override
            public void haveSignatureRight(String signaturePath) {

            }
        });
    }

    /**
     * The progress dialog from the upload stays open here because completeOrder continues the same
     * action; the uploaded file data is passed on as the signature for the completion.
     */
    @Override
    public void uploadSuccess(UploadFileBean data) {
        mPresenter.completeOrder(mMaintenanceDetailBean.getDriverName(), mMaintenanceDetailBean.getDriverTel(), mMaintenanceDetailBean.getRepairOrderId(), data);
    }

    /**
     * Reloading the detail redraws the bottom bar for the order's new state.
     */
    @Override
    public void cancelOrderSuccess() {
        mCancelPopupWindow.dismiss();
        ToastUtils.show("报修单取消成功");
        getDetail();
    }

    /**
     * The popup reference is cleared so a later complete builds a new signature window.
     */
    @Override
    public void completeOrderSuccess() {
        mSignaturePopupWindow.dismiss();
        mSignaturePopupWindow = null;
        ToastUtils.show("报修单确认完成");
        getDetail();
    }
}

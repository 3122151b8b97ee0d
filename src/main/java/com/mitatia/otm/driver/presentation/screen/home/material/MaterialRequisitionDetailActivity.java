/*
 * Shows one material requisition: it reads a type and an id from the launching intent, and reloads
 * the detail from the presenter on every resume. `getMaterialRequisitionDetailSuccess` rebuilds
 * the photo grid, the item lists, the status stamp, the time lines and the bottom buttons. It
 * chooses them from the audit status code and then from the state code. The buttons lead to
 * cancelling (popup, then `cancelOrder`), editing or re-applying (`SelectMaterialActivity`), or
 * confirming receipt. Receipt is a chain: signature popup, `upload`, `uploadSuccess`,
 * `confirmOrder` with the stored id, then `confirmOrderSuccess` reloads. The back icon and the
 * back key both navigate according to the requisition type.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.mitatia.otm.driver.data.response.MaterialItemBean;
import com.mitatia.otm.driver.data.response.MaterialRequisitionDetailBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.MaterialDetailRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.presentation.screen.mine.material.MaterialRequisitionActivity;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.MaterialSignaturePopupWindow;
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
 * Acts as the presenter's view contract and as the photo grid's tap listener.
 */
public class MaterialRequisitionDetailActivity extends BaseActivity<MaterialRequisitionDetailContract.View, MaterialRequisitionDetailContract.Presenter> implements MaterialRequisitionDetailContract.View, PhotoRecyclerAdapter.OnClickListener {

    /**
     * Request code sent with the photo preview launch in `onGridItemClickListener`.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * `initPresenter` returns this field, so it is null until `injectDependencies` has run.
     */
    @Inject
    MaterialRequisitionDetailPresenter mPresenter;

    /**
     * Views are package-private and left unset here, because
     * `MaterialRequisitionDetailActivity$$ViewBinder` in the same package assigns them.
     */
    TextView mTvTitle;
    TextView mTvNumber;
    ImageView mIvStatus;
    TextView mTvKilometers;
    TextView mTvPhotoUpload;
    RecyclerView mPhotoRecyclerView;
    TextView mTvUse;
    TextView mTv1;
    TextView mTv2;
    TextView mTv3;
    TextView mTv4;
    RecyclerView mRecyclerView;
    TextView mTvRejected;
    RecyclerView mRecyclerView1;
    LinearLayout mLlRejected;
    TextView mTvRejectedTime;
    TextView mTvRejectedReason;
    LinearLayout mLlSignature;
    ImageView mIvSignature;
    ConstraintLayout mClBottom;
    TextView mTvCancel;
    TextView mTvSure;

    /**
     * Items of the requisition, shown by `mMaterialDetailRecyclerAdapter`. It is filled in place
     * on each successful load and followed by a `notifyDataSetChanged`.
     */
    private List<MaterialItemBean> mList = new ArrayList<>();
    /**
     * Return records converted to `MaterialItemBean`, shown by `mMaterialDetailRecyclerAdapter1`.
     */
    private List<MaterialItemBean> mList1 = new ArrayList<>();
    private PhotoRecyclerAdapter mPhotoRecyclerAdapter;
    private MaterialDetailRecyclerAdapter mMaterialDetailRecyclerAdapter;
    private MaterialDetailRecyclerAdapter mMaterialDetailRecyclerAdapter1;
    private SharePopupWindow mCancelPopupWindow;
    /**
     * Photo list shared by the grid adapter and the preview intent, so a tap previews exactly what
     * the grid shows.
     */
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();
    /**
     * Where the screen was opened from. The value 1 returns to `MainActivity`, 2 or 3 return to
     * `MaterialRequisitionActivity`, and any other value just finishes.
     */
    private int mMaterialRequisitionType;
    private MaterialSignaturePopupWindow mSignaturePopupWindow;
    ImagePicker imagePicker;
    /**
     * Id saved when receipt confirmation starts, because `uploadSuccess` receives only the upload
     * result and needs this id for `confirmOrder`.
     */
    private String mCurrentId;
    private String mId;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("物资申领详情");
        initImagePicker();

        // Defaults to 0 when the extra is absent, which selects the plain `finish()` branch in
        // every navigation check.
        mMaterialRequisitionType = getIntent().getIntExtra("material_requisition_type", 0);
        mId = getIntent().getStringExtra("id");

        // Photos are laid out four per row.
        mPhotoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mPhotoRecyclerAdapter = new PhotoRecyclerAdapter(this, mSelImageList);
        // The 1 is a type code handed to the adapter; this class's `onGridItemClickListener`
        // ignores its type argument.
        mPhotoRecyclerAdapter.setItemClickListener(this, 1);
        mPhotoRecyclerView.setAdapter(mPhotoRecyclerAdapter);
        mPhotoRecyclerView.setHasFixedSize(true);
        mPhotoRecyclerView.setNestedScrollingEnabled(false);

        mMaterialDetailRecyclerAdapter = new MaterialDetailRecyclerAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mMaterialDetailRecyclerAdapter);

        mMaterialDetailRecyclerAdapter1 = new MaterialDetailRecyclerAdapter(this, mList1);
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView1.setAdapter(mMaterialDetailRecyclerAdapter1);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later `getIntent()` reads, in `cancelOrderSuccess` and
        // `confirmOrderSuccess`, use the new id, not the one from the first launch.
        setIntent(intent);
        mMaterialRequisitionType = getIntent().getIntExtra("material_requisition_type", 0);
        mId = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        showProgressDialog();
        // Runs on first display and on every return to the screen, for example back from
        // `SelectMaterialActivity`, so the detail is always refetched. `mId` is null if the
        // launching intent had no "id".
        mPresenter.getMaterialRequisitionDetail(mId);
    }

    @Override
    protected MaterialRequisitionDetailContract.Presenter initPresenter() {
        return mPresenter;
    }

    /**
     * Only the back icon is handled. It goes to the screen matching `mMaterialRequisitionType`,
     * and finishes in each branch.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            if (1 == mMaterialRequisitionType) {
                startActivity(new Intent(MaterialRequisitionDetailActivity.this, MainActivity.class));
                finish();
            } else if (2 == mMaterialRequisitionType || 3 == mMaterialRequisitionType) {
                startActivity(new Intent(MaterialRequisitionDetailActivity.this, MaterialRequisitionActivity.class));
                finish();
            } else {
                finish();
            }
        }
    }

    private void initImagePicker() {
        // `ImagePicker` is a shared instance, so these settings also apply anywhere else it is
        // used. With crop off, the crop and output sizes below have no effect on selection.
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

    @Override
    public void onGridItemClickListener(int position, ImageItem imageItem, int type) {
        Intent intentPreview = new Intent(MaterialRequisitionDetailActivity.this, ImagePreviewDelActivity.class);
        intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mSelImageList);
        intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
        intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
        startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
    }

    @Override
    public void getMaterialRequisitionDetailSuccess(MaterialRequisitionDetailBean bean) {
        // Clearing first is needed because this runs again after each resume, cancel and confirm.
        // Without it, photos and items would be appended a second time.
        hideProgressDialog();

        mSelImageList.clear();
        mPhotoRecyclerAdapter.notifyDataSetChanged();
        mList.clear();
        mList1.clear();

        mTvNumber.setText("申领单号：" + bean.getId());
        mTvKilometers.setText(Utils.formatDouble(bean.getKilometers()));
        // With no photos, the grid stays empty and the photo label keeps its layout text.
        if (bean.getResourcesResList() != null && bean.getResourcesResList().size() > 0) {
            for (MaterialRequisitionDetailBean.ResourcesResListBean resourcesResListBean : bean.getResourcesResList()) {
                ImageItem imageItem = new ImageItem();
                imageItem.name = resourcesResListBean.getName();
                imageItem.path = resourcesResListBean.getResourcesUrl();
                mSelImageList.add(imageItem);
            }
            mPhotoRecyclerAdapter.notifyDataSetChanged();

            // The count shown is the number of returned photos over a maximum of 12; three photos
            // give "公里数照片(3/12)".
            mTvPhotoUpload.setText("公里数照片(" + bean.getResourcesResList().size() + "/12)");
        }
        mTvUse.setText(bean.getPurposeName());

        mList.addAll(bean.getList());
        mMaterialDetailRecyclerAdapter.notifyDataSetChanged();

        // The signature row is only made visible here, when a signature URL is present.
        if (!TextUtils.isEmpty(bean.getSignUrl())) {
            mLlSignature.setVisibility(View.VISIBLE);
            Glide.with(this).load(bean.getSignUrl()).into(mIvSignature);
        }

        // Dispatches on the audit status code. "0" and "3" are pending, "4" is in review, "1" is
        // approved and then split by state code, and "2" is returned. Any other code leaves the
        // stamp, time lines and buttons as they were.
        if ("0".equals(bean.getAuditStatusCode()) || "3".equals(bean.getAuditStatusCode())) {    // 待审核
            // Before approval, the item list is shown without its audit details.
            mMaterialDetailRecyclerAdapter.setShowAudit(false);
            mIvStatus.setImageResource(R.mipmap.stamp_waiting_check_icon);
            mTv1.setText(MessageFormat.format("申领时间：{0}", bean.getApplicantTime()));
            mTv1.setVisibility(View.VISIBLE);
            mTv2.setVisibility(View.GONE);
            mTv3.setVisibility(View.GONE);
            mTv4.setVisibility(View.GONE);

            mClBottom.setVisibility(View.VISIBLE);
            mTvCancel.setVisibility(View.VISIBLE);
            mTvSure.setVisibility(View.VISIBLE);

            // The listeners are rebound on every load and capture this `bean`, so a button always
            // acts on the most recently loaded id.
            mTvCancel.setOnClickListener(view -> onCancelClickListener(bean.getId()));
            // Editing passes the id and the current items, so `SelectMaterialActivity` can start
            // from this requisition.
            mTvSure.setOnClickListener(view -> onModifyClickListener(bean.getId(), bean.getList()));
        } else if ("4".equals(bean.getAuditStatusCode())) { // 审核中
            mMaterialDetailRecyclerAdapter.setShowAudit(false);
            mIvStatus.setImageResource(R.mipmap.stamp_checking_icon);
            mTv1.setText(MessageFormat.format("申领时间：{0}", bean.getApplicantTime()));
            mTv1.setVisibility(View.VISIBLE);
            mTv2.setVisibility(View.GONE);
            mTv3.setVisibility(View.GONE);
            mTv4.setVisibility(View.GONE);

            mClBottom.setVisibility(View.GONE);
        } else if ("1".equals(bean.getAuditStatusCode())) {
            // Approved but not yet issued (state "1" or "5"): only cancelling is offered.
            if ("1".equals(bean.getStateCode()) || "5".equals(bean.getStateCode())) {   // 待出库
                mMaterialDetailRecyclerAdapter.setShowAudit(true);
                mIvStatus.setImageResource(R.mipmap.stamp_waiting_out_icon);
                mTv1.setText(MessageFormat.format("申领时间：{0}", bean.getApplicantTime()));
                mTv2.setText(MessageFormat.format("审核时间：{0}", bean.getAuditTime()));
                mTv1.setVisibility(View.VISIBLE);
                mTv2.setVisibility(View.VISIBLE);
                mTv3.setVisibility(View.GONE);
                mTv4.setVisibility(View.GONE);

                mClBottom.setVisibility(View.VISIBLE);
                mTvCancel.setVisibility(View.VISIBLE);
                mTvSure.setVisibility(View.GONE);

                mTvCancel.setOnClickListener(view -> onCancelClickListener(bean.getId()));
            } else if ("4".equals(bean.getStateCode())) {   // 待领取
                mMaterialDetailRecyclerAdapter.setShowAudit(true);
                mIvStatus.setImageResource(R.mipmap.stamp_waiting_receive_icon);
                mTv1.setText(MessageFormat.format("申领时间：{0}", bean.getApplicantTime()));
                mTv2.setText(MessageFormat.format("审核时间：{0}", bean.getAuditTime()));
                mTv3.setText(MessageFormat.format("出库时间：{0}", bean.getOutStockTime()));
                mTv1.setVisibility(View.VISIBLE);
                mTv2.setVisibility(View.VISIBLE);
                mTv3.setVisibility(View.VISIBLE);
                mTv4.setVisibility(View.GONE);

                mClBottom.setVisibility(View.VISIBLE);
                mTvCancel.setVisibility(View.GONE);
                mTvSure.setVisibility(View.VISIBLE);
                mTvSure.setText("确认领取");

                mTvSure.setOnClickListener(view -> onSureClickListener(bean.getId(), bean.getList()));
            } else if ("2".equals(bean.getStateCode())) {   // 已领取
                mMaterialDetailRecyclerAdapter.setShowAudit(true);
                mIvStatus.setImageResource(R.mipmap.stamp_received_icon);

                mTv1.setText(MessageFormat.format("申领时间：{0}", bean.getApplicantTime()));
                mTv2.setText(MessageFormat.format("审核时间：{0}", bean.getAuditTime()));
                mTv3.setText(MessageFormat.format("出库时间：{0}", bean.getOutStockTime()));
                mTv4.setText(MessageFormat.format("领取时间：{0}", bean.getReceiveTime()));
                mTv1.setVisibility(View.VISIBLE);
                mTv2.setVisibility(View.VISIBLE);
                mTv3.setVisibility(View.VISIBLE);
                mTv4.setVisibility(View.VISIBLE);

                mClBottom.setVisibility(View.GONE);

                /*-----退还记录-----*/
                List<MaterialRequisitionDetailBean.OutStockBackDetailResListBean> outStockBackDetailResList = bean.getOutStockBackDetailResList();
                if (outStockBackDetailResList != null && outStockBackDetailResList.size() > 0) {
                    mTvRejected.setText("退还记录");
                    mTvRejected.setVisibility(View.VISIBLE);
                    mRecyclerView1.setVisibility(View.VISIBLE);

                    // Each return record is copied into a `MaterialItemBean`, with the returned
                    // count placed in `actualCount`, so the same adapter type can display it.
                    for (MaterialRequisitionDetailBean.OutStockBackDetailResListBean listBean : outStockBackDetailResList) {
                        MaterialItemBean itemBean = new MaterialItemBean();
                        itemBean.setMaterialCategoryName(listBean.getMaterialCategoryName());
                        itemBean.setActualCount(listBean.getBackCount());
                        itemBean.setUnitName(listBean.getUnitName());
                        itemBean.setImageUrl(listBean.getImageUrl());

                        mList1.add(itemBean);
                    }

                    mMaterialDetailRecyclerAdapter1.notifyDataSetChanged();
                }
            }
        } else if ("2".equals(bean.getAuditStatusCode())) { // 已退回
            mMaterialDetailRecyclerAdapter.setShowAudit(false);
            mIvStatus.setImageResource(R.mipmap.stamp_rejected_icon);
            mTv1.setText(MessageFormat.format("申领时间：{0}", bean.getApplicantTime()));
            mTv1.setVisibility(View.VISIBLE);
            mTv2.setVisibility(View.GONE);
            mTv3.setVisibility(View.GONE);
            mTv4.setVisibility(View.GONE);

            mTvRejected.setVisibility(View.VISIBLE);
            mLlRejected.setVisibility(View.VISIBLE);

            // The TM audit fields are used when a TM reason exists; otherwise the general audit
            // time and reason are shown. For example, an empty TM reason with the audit reason
            // "数量不符" shows that reason with `getAuditTime()`.
            if (!TextUtils.isEmpty(bean.getTmAuditReason())) {
                mTvRejectedTime.setText(MessageFormat.format("退回时间：{0}",  bean.getTmAuditTime()));
                mTvRejectedReason.setText(MessageFormat.format("退回原因：{0}", bean.getTmAuditReason()));
            } else {
                mTvRejectedTime.setText(MessageFormat.format("退回时间：{0}",  bean.getAuditTime()));
                mTvRejectedReason.setText(MessageFormat.format("退回原因：{0}", bean.getAuditReason()));
            }


            mClBottom.setVisibility(View.VISIBLE);
            mTvCancel.setVisibility(View.GONE);
            mTvSure.setVisibility(View.VISIBLE);
            mTvSure.setText("重新申领");

            // Re-applying sends only the type, with no id or items, unlike editing.
            mTvSure.setOnClickListener(view -> onAgainClickListener());
        }
    }

    @Override
    public void getMaterialRequisitionDetailFailed() {

    }

    /**
     * Builds the cancel confirmation. The left button dismisses it; the right button shows
     * progress and asks the presenter to cancel this id, and the result arrives in
     * `cancelOrderSuccess`.
     */
    private void onCancelClickListener(String id) {
        mCancelPopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "确认取消申领单？", "", "");
        mCancelPopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                mCancelPopupWindow.dismiss();
            }

            @Override
            public void right() {
                showProgressDialog();
                mPresenter.cancelOrder(id);
            }
        });
    }

    private void onAgainClickListener() {
        Intent intent = new Intent(this, SelectMaterialActivity.class);
        intent.putExtra("material_requisition_type", mMaterialRequisitionType);
        startActivity(intent);
    }

    private void onModifyClickListener(String id, ArrayList<MaterialItemBean> list) {
        Intent intent = new Intent(this, SelectMaterialActivity.class);
        intent.putExtra("material_requisition_type", mMaterialRequisitionType);
        intent.putExtra("id", id);
        intent.putParcelableArrayListExtra("MaterialItemList", list);
        startActivity(intent);
    }

    /**
     * Saves the id before the signature popup, because the confirm step runs later, from
     * `uploadSuccess`.
     */
    private void onSureClickListener(String id, ArrayList<MaterialItemBean> list) {
        mCurrentId = id;
        showSignaturePopupWindow(list);
    }

    private void showSignaturePopupWindow(ArrayList<MaterialItemBean> list) {
        // Builds one block of text per item that has a material number, with the blocks separated
        // by newlines.
        StringBuffer materialNumberStr = new StringBuffer();

        for (MaterialItemBean bean : list) {
            if (!TextUtils.isEmpty(bean.getMaterialNo())) {
                // For example, count 2, unit "个", category "手套" and number "A01" give
                // "本次共申领2个手套，请核对编号：" followed by a newline and "A01".
                materialNumberStr.append("本次共申领" + bean.getApplicantCount() + bean.getUnitName() + bean.getMaterialCategoryName() + "，请核对编号：\n" + bean.getMaterialNo());
                materialNumberStr.append("\n");
            }
        }

        String materialNumbers;

        if (!TextUtils.isEmpty(materialNumberStr.toString())) {
            // Drops the single trailing newline added after the last block. When no item had a
            // number, null is passed to the popup instead.
            materialNumbers = materialNumberStr.substring(0, materialNumberStr.length() - 1);
        } else {
            materialNumbers = null;
        }

        mSignaturePopupWindow = new MaterialSignaturePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, null, materialNumbers);
        mSignaturePopupWindow.setClickListener(new MaterialSignaturePopupWindow.ClickListener() {
            @Override
            public void left() {
                mSignaturePopupWindow.dismiss();
                // Cleared on dismissal, so a later confirmation always builds a fresh popup.
                mSignaturePopupWindow = null;
            }

            @Override
            public void right(String signatureImage) {
                /*-----上传签名图片-----*/
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                params.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));

                List<File> files = new ArrayList<>();
                // The signature image is compressed before upload, and the compressed file is what
                // gets sent.
                files.add(ImageCompressUtil.compress(MaterialRequisitionDetailActivity.this, signatureImage));
                List<MultipartBody.Part> parts = Utils.imagesToMultipartBodyParts(files, "file");
                showProgressDialog();
                mPresenter.upload(params, parts);
            }

            @Override
            public void haveSignatureRight(String fileName) {

            }
        });
    }

    @Override
    public void uploadSuccess(UploadFileBean bean) {
        // Second step of receipt: the uploaded signature's URL is attached to the requisition
        // saved in `mCurrentId`.
        mPresenter.confirmOrder(mCurrentId, bean.getUrl());
    }

    @Override
    public void cancelOrderSuccess() {
        // Closes the popup, reloads the detail for the current intent's id and shows a toast. It
        // then navigates by type: types 1, 2 and 3 start the matching screen without finishing
        // this one, and any other type finishes.
        mCancelPopupWindow.dismiss();
        mPresenter.getMaterialRequisitionDetail(getIntent().getStringExtra("id"));

        ToastUtils.show("申领单取消成功");

        if (1 == mMaterialRequisitionType) {
            startActivity(new Intent(MaterialRequisitionDetailActivity.this, MainActivity.class));
        } else if (2 == mMaterialRequisitionType || 3 == mMaterialRequisitionType) {
            startActivity(new Intent(MaterialRequisitionDetailActivity.this, MaterialRequisitionActivity.class));
        } else {
            finish();
        }
    }

    @Override
    public void confirmOrderSuccess() {
        // This runs only after the signature popup's right button, so the popup still exists here.
        // The reload then shows the received state.
        mSignaturePopupWindow.dismiss();

        mPresenter.getMaterialRequisitionDetail(getIntent().getStringExtra("id"));

        ToastUtils.show("申领单领取成功");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key gets the same type-based navigation as the back icon, except that types 1,
        // 2 and 3 do not call `finish()` here. The event is then passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (1 == mMaterialRequisitionType) {
                startActivity(new Intent(MaterialRequisitionDetailActivity.this, MainActivity.class));
            } else if (2 == mMaterialRequisitionType || 3 == mMaterialRequisitionType) {
                startActivity(new Intent(MaterialRequisitionDetailActivity.this, MaterialRequisitionActivity.class));
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_material_requisition_detail;
    }
}

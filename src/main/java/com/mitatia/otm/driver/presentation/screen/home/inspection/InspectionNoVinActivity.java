/*
 * Collects an inspection record for a car identified by a typed chassis number and packs it into a
 * parameter map for the next screen. initViewsAndEvents prefills from the intent bean, builds the
 * fitting and photo grids, and asks the presenter for quality-loss tags, which getBaseCodeSuccess
 * turns into toggleable chips. Photos picked through ImagePicker are compressed and uploaded one
 * by one, and uploadSuccess appends each returned URL to mSelImageList, the list that the photo
 * adapter, the "/12" label and setStatus all read. Each edit sets isNeedSubmit, which decides
 * whether the back button asks for confirmation.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;
import com.mitatia.otm.driver.data.response.BaseCodeBean;
import com.mitatia.otm.driver.data.response.FittingBean;
import com.mitatia.otm.driver.data.response.ListCommercialResBean;
import com.mitatia.otm.driver.data.response.NewPictureBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.FittingRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.home.car.CarBrandActivity;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.view.AutoNextLineLinearLayout;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.mitatia.otm.driver.presentation.view.UploadPicturePopupWindow;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @description: 车辆验车（不用车架号，输入底盘号）
 * The inspection of a car without a VIN: chassis number, brand and model, fittings, quality-loss
 * parts and photos are collected here and handed to CommodityCarInfoActivity, which adds the
 * destination and submits them.
 */
public class InspectionNoVinActivity extends BaseActivity<InspectionContract.View, InspectionContract.Presenter> implements InspectionContract.View, PhotoEditRecyclerAdapter.OnClickListener, FittingRecyclerAdapter.ItemClickListener {
    /**
     * The thirteen view fields are assigned by the generated ViewBinder before initViewsAndEvents
     * runs and set to null on unbind.
     */
    RelativeLayout mRlRoot;
    TextView mTvTitle;
    EditText mEtVinValue;
    TextView mTvBrand;
    RecyclerView mFittingRecyclerView;
    EditText mEtLostDescription;
    TextView mTvLostCount;
    TextView mTvPhotoUpload;
    RecyclerView mPhotoRecyclerView;
    AutoNextLineLinearLayout mAutoLine;
    EditText mEtTextDescription;
    TextView mTvTextCount;
    TextView mTvSure;

    /**
     * Filled by injectDependencies; initPresenter hands this same instance to the base class, so
     * injection has to happen before that.
     */
    @Inject
    InspectionPresenter mInspectionPresenter;

    private FittingRecyclerAdapter mFittingRecyclerAdapter;
    private List<FittingBean> mFittingList;

    /**
     * Marks unsaved edits; the prefill in initViewsAndEvents resets it after setting the text
     * fields, so only the user's own changes count.
     */
    private boolean isNeedSubmit = false;
    private int mTaskType;
    private String mTaskNo;
    /**
     * Record id forwarded as the "id" extra: the first of listCheckCarIds, or the id of the edited
     * row.
     */
    private String mId;
    /**
     * mBrand may come from the intent; mModel and mCarImg are set only when the brand picker
     * returns.
     */
    private String mBrand;
    private String mModel;
    private String mCarImg;
    /**
     * The tapped row of the loading list when editing; its stored values fill the form.
     */
    private AbnormalReportDetailReqListBean mAbnormalReportDetailReqListBean;
    private PhotoEditRecyclerAdapter mPhotoEditRecyclerAdapter;
    /**
     * Each entry's path holds a remote URL, from the edited row's attachments or from an upload
     * response, so these URLs are what goes into attachmentList.
     */
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();
    ImagePicker imagePicker;
    /**
     * Upper bound on photos; the labels hard-code the same 12 in their "/12" suffix.
     */
    private int maxImgCount = 12;
    /**
     * mCurrentSelectSum is the size of the current picker batch and mCurrentUploadSum counts
     * finished uploads, so uploadSuccess can hide the progress dialog after the last one.
     */
    private int mCurrentSelectSum = 0;
    private int mCurrentUploadSum = 0;

    /**
     * The three request codes let onActivityResult tell apart the picker, preview and brand
     * results.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_BRAND = 102;

    /**
     * Quality-loss tags the user has currently selected; chip clicks and the edit prefill add to
     * it and remove from it.
     */
    private List<BaseCodeBean> mBaseCodeBeanList = new ArrayList<>();

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.title_vehicle_inspection));

        initImagePicker();

        // taskType falls back to 0 when the caller passes none.
        mTaskType = getIntent().getIntExtra("taskType", 0);
        mTaskNo = getIntent().getStringExtra("taskNo");
        // Callers hand over either the loading-list car or a no-task row under the same key.
        Bundle extras = getIntent().getExtras();
        // Reading the extra as a plain Object lets one key carry either bean type, and the null
        // check covers an intent with no extras.
        Object bean = extras == null ? null : extras.get("listCommercialResBean");
        if (bean instanceof ListCommercialResBean) {
            ListCommercialResBean listCommercialResBean = (ListCommercialResBean) bean;
            mEtVinValue.setText(listCommercialResBean.getVin());
            mBrand = listCommercialResBean.getBrand();
            // Only the first id of the list is used; an empty or null list leaves mId null.
            if (listCommercialResBean.getListCheckCarIds() != null && listCommercialResBean.getListCheckCarIds().size() > 0) {
                mId = listCommercialResBean.getListCheckCarIds().get(0);
            }
        } else if (bean instanceof AbnormalReportDetailReqListBean) {
            mAbnormalReportDetailReqListBean = (AbnormalReportDetailReqListBean) bean;
            mEtVinValue.setText(mAbnormalReportDetailReqListBean.getVin());
            mId = mAbnormalReportDetailReqListBean.getId();
        }
        // On the AbnormalReportDetailReqListBean path mBrand is never assigned, so the brand label
        // starts out with no text.
        mTvBrand.setText(mBrand);
        // Built fresh on every start, so checked flags are set only by the prefill loop below.
        mFittingList = getFittingList();

        if (mAbnormalReportDetailReqListBean != null) {
            if (!TextUtils.isEmpty(mAbnormalReportDetailReqListBean.getLossPartCode())) {
                // Stored codes are compared with the positional codes from getFittingList; for
                // example "2,5" ticks the second and fifth fittings, and codes with no match are
                // ignored.
                String[] split = mAbnormalReportDetailReqListBean.getLossPartCode().split(",");
                for (int i = 0; i < split.length; i++) {
                    for (int j = 0; j < mFittingList.size(); j++) {
                        if (split[i].equals(mFittingList.get(j).getCode())) {
                            mFittingList.get(j).setChecked(true);
                        }
                    }
                }
            }
            if (mAbnormalReportDetailReqListBean.getAttachmentList() != null && mAbnormalReportDetailReqListBean.getAttachmentList().size() > 0) {
                for (NewPictureBean newPictureBean : mAbnormalReportDetailReqListBean.getAttachmentList()) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.name = newPictureBean.getName();
                    imageItem.path = newPictureBean.getUrl();
                    mSelImageList.add(imageItem);
                }
                // The label is updated here only when attachments exist; otherwise it keeps its
                // text from the layout.
                mTvPhotoUpload.setText(MessageFormat.format("请上传质损及配件图片（{0}/12）", mSelImageList.size()));
            }
        }

        mFittingRecyclerAdapter = new FittingRecyclerAdapter(mFittingList, true);
        // Four columns, so the eleven fittings fill three rows.
        mFittingRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mFittingRecyclerView.setAdapter(mFittingRecyclerAdapter);
        mFittingRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the grid scrolls with the surrounding page and does not
        // scroll by itself.
        mFittingRecyclerView.setNestedScrollingEnabled(false);
        mFittingRecyclerAdapter.setItemClickListener(this);

        mPhotoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mPhotoEditRecyclerAdapter = new PhotoEditRecyclerAdapter(this, mSelImageList, 1, maxImgCount);
        mPhotoEditRecyclerAdapter.setItemClickListener(this);
        mPhotoRecyclerView.setAdapter(mPhotoEditRecyclerAdapter);
        mPhotoRecyclerView.setHasFixedSize(true);
        mPhotoRecyclerView.setNestedScrollingEnabled(false);

        // Each watcher only marks the form dirty and re-evaluates the button; in the two
        // description watchers the counter is refreshed as well.
        mEtVinValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isNeedSubmit = true;
                setStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtLostDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 100, for example 37 typed
                // characters give "37/100".
                mTvLostCount.setText(MessageFormat.format("{0}/100", s.length()));
                isNeedSubmit = true;
                setStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtTextDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvTextCount.setText(MessageFormat.format("{0}/100", s.length()));
                isNeedSubmit = true;
                setStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The prefill runs after the watchers are attached so the counters show the stored text
        // lengths; the watchers set isNeedSubmit along the way, which is why it is reset right
        // after.
        if (mAbnormalReportDetailReqListBean != null) {
            mEtLostDescription.setText(mAbnormalReportDetailReqListBean.getOtherPart());
            mEtTextDescription.setText(mAbnormalReportDetailReqListBean.getOtherQualityLossDesc());
            isNeedSubmit = false;
        }

        // Sets the initial button state, which here depends only on whether prefilled photos
        // exist.
        setStatus();

        // The dialog stays up until getBaseCodeSuccess hides it.
        showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        // The request asks for one code type; getBaseCodeSuccess reads the children of the first
        // returned entry.
        String[] typeCodeList = {"F00065"};
        params.put("typeCodeList", typeCodeList);
        mInspectionPresenter.getBaseCode(params);
    }

    private void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings apply to every later pick; the
        // selection limit is narrowed again before each pick.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);     //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);     //保存文件的高度。单位像素
    }

    @Override
    protected InspectionContract.Presenter initPresenter() {
        return mInspectionPresenter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_inspection_no_vin;
    }

    /**
     * Receives clicks from the ViewBinder for iv_back, tv_brand and tv_sure.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Leaves at once when nothing changed; otherwise showSubmitPop lets the user
                // confirm the exit.
                if (isNeedSubmit) {
                    showSubmitPop();
                } else {
                    finish();
                }
                break;
            case R.id.tv_brand:
                // The picked brand comes back through onActivityResult with result code 1.
                startActivityForResult(new Intent(this, CarBrandActivity.class), REQUEST_CODE_BRAND);
                break;
            case R.id.tv_sure:
                // The chassis number is the only field checked before packing; brand, model and
                // the other entries may still be null or empty.
                if (TextUtils.isEmpty(mEtVinValue.getText().toString())) {
                    ToastUtils.show("请输入底盘号");
                    return;
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("taskNo", mTaskNo);
                params.put("taskType", mTaskType);
                params.put("vin", mEtVinValue.getText().toString());
                params.put("brand", mBrand);
                params.put("model", mModel);
                params.put("carImg", mCarImg);
                StringBuilder lossPartCode = new StringBuilder();
                StringBuilder lossPartName = new StringBuilder();
                // Checked flags are read from the adapter's list, which the fitting taps change.
                for (FittingBean bean : mFittingRecyclerAdapter.getFittingList()) {
                    if (bean.isChecked()) {
                        lossPartCode.append(bean.getCode()).append(",");
                        lossPartName.append(bean.getName()).append(",");
                    }
                }
                // The trailing comma is cut off only when something was appended; for example
                // codes 2 and 5 give "2,5," and then "2,5", while no checked fitting stays "".
                params.put("lossPartCode", TextUtils.isEmpty(lossPartCode) ? lossPartCode.toString() : lossPartCode.substring(0, lossPartCode.length() - 1));
                params.put("lossPartName", TextUtils.isEmpty(lossPartName) ? lossPartName.toString() : lossPartName.substring(0, lossPartName.length() - 1));
                StringBuilder builderList = new StringBuilder();
                StringBuilder lossPartNameList = new StringBuilder();
                // Every selected quality-loss tag is joined the same way as the fittings, code and
                // name in matching order.
                for (BaseCodeBean baseCodeBean : mBaseCodeBeanList) {
                    builderList.append(baseCodeBean.getCode()).append(",");
                    lossPartNameList.append(baseCodeBean.getName()).append(",");
                }
                params.put("qualityLossPartCode", TextUtils.isEmpty(builderList) ? builderList.toString() : builderList.substring(0, builderList.length() - 1));
                params.put("qualityLossPartName", TextUtils.isEmpty(lossPartNameList) ? lossPartNameList.toString() : lossPartNameList.substring(0, lossPartNameList.length() - 1));
                params.put("otherPart", mEtLostDescription.getText().toString());
                params.put("otherQualityLossDesc", mEtTextDescription.getText().toString());
                ArrayList<HashMap<String, String>> attachmentList = new ArrayList<>();
                // Each attachment carries the item's name and its URL as "url"; local files never
                // get here because only uploaded items enter mSelImageList.
                for (ImageItem imageItem : mSelImageList) {
                    HashMap<String, String> picture = new HashMap<>();
                    picture.put("name", imageItem.name);
                    picture.put("url", imageItem.path);
                    attachmentList.add(picture);
                }
                params.put("attachmentList", attachmentList);
                // "0" means nothing was recorded: no fittings, no free text and no photos.
                String status = "1";
                if (TextUtils.isEmpty(lossPartCode) && TextUtils.isEmpty(mEtLostDescription.getText().toString())
                        && TextUtils.isEmpty(mEtTextDescription.getText().toString()) && mSelImageList.size() <= 0) {
                    status = "0";
                }
                params.put("status", status);

                // The map and the nested attachment list are HashMap and ArrayList values, which
                // are Serializable, so they can travel as the "paramsList" extra.
                Intent intent = new Intent(this, CommodityCarInfoActivity.class);
                intent.putExtra("vin", mEtVinValue.getText().toString());
                intent.putExtra("taskNo", mTaskNo);
                intent.putExtra("id", mId);
                intent.putExtra("paramsList", params);
                // This screen stays open underneath; it does not finish after handing over.
                startActivity(intent);
                break;
        }
    }

    /**
     * Only the photo count decides the state: with zero photos the button stays disabled whatever
     * text, fittings or tags are entered.
     */
    public void setStatus() {
        if (mSelImageList.size() > 0) {
            mTvSure.setEnabled(true);
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
        } else {
            mTvSure.setEnabled(false);
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
        }
    }

    /**
     * Codes are the 1-based positions, "1" to "11", which the prefill and lossPartCode depend on;
     * names and images must keep the same length and order, as images[i] is read by the names
     * index.
     */
    private List<FittingBean> getFittingList() {
        String[] names = {"随车工具包", "备胎", "点烟器", "轮毂盖", "光盘", "警示牌", "合格证", "说明书", "烟灰缸", "保养手册", "反光背心"};
        int[] images = {R.mipmap.fitting_tool_icon, R.mipmap.fitting_spare_tir_icon, R.mipmap.fitting_light_up_icon,
                R.mipmap.fitting_hub_cover_icon, R.mipmap.fitting_light_disk_icon, R.mipmap.fitting_warning_signs_icon,
                R.mipmap.fitting_certificate_icon, R.mipmap.fitting_instructions_icon, R.mipmap.fitting_ashtray_icon,
                R.mipmap.fitting_maintain_icon, R.mipmap.fitting_vest_icon};
        List<FittingBean> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            FittingBean fittingBean = new FittingBean();
            fittingBean.setCode(String.valueOf(i + 1));
            fittingBean.setName(names[i]);
            fittingBean.setImageId(images[i]);
            list.add(fittingBean);
        }
        return list;
    }

    @Override
    public void refresh(int flag, int position) {
        mSelImageList.remove(position);
        // The adapter, the count label and the button are refreshed together so they all match the
        // shortened list.
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPhotoUpload.setText(MessageFormat.format("请上传质损及配件图片（{0}/12）", mSelImageList.size()));
        setStatus();
        isNeedSubmit = true;
    }

    @Override
    public void onGridItemClickListener(int position, int takePhoto, ImageItem imageItem) {
        if (-1 == takePhoto) {
            showUploadPicturePop();
        } else {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mSelImageList);
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, takePhoto);
            // The preview gets the current list and sends back what remains, which
            // onActivityResult copies in under REQUEST_CODE_PREVIEW.
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    @Override
    public void onItemClickListener() {
        setStatus();
        isNeedSubmit = true;
    }

    private void showSubmitPop() {
        // The popup is built with a fixed width and wrap-content height; the left action only
        // closes it, the right one also closes the screen.
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "信息未提交，确认退出？", "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                sharePopupWindow.dismiss();
                finish();
            }
        });
    }

    private void showUploadPicturePop() {
        UploadPicturePopupWindow uploadPicturePopupWindow = new UploadPicturePopupWindow(this);
        // Shown at the bottom centre of the root layout; both choices open ImageGridActivity and
        // return under REQUEST_CODE_SELECT.
        uploadPicturePopupWindow.showAtLocation(mRlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        uploadPicturePopupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                // The limit is what is left of the 12, for example 5 photos already present allow
                // 7 more.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent = new Intent(InspectionNoVinActivity.this, ImageGridActivity.class);
                // The extra makes the grid start straight with the camera instead of the gallery.
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent = new Intent(InspectionNoVinActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择品牌车型返回
        if (requestCode == REQUEST_CODE_BRAND && resultCode == 1 && data != null) {
            // The brand picker signals success with result code 1, and these values are sent on by
            // tv_sure.
            mBrand = data.getStringExtra("brand");
            mModel = data.getStringExtra("model");
            mCarImg = data.getStringExtra("carImg");
            // The label shows brand and model with a space between them, or only the brand when
            // the model is empty.
            mTvBrand.setText(TextUtils.isEmpty(mModel) ? mBrand : mBrand + " " + mModel);
            isNeedSubmit = true;
        }
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            // The picked items still point at local files; they only join mSelImageList after
            // their upload succeeds.
            ArrayList<ImageItem> list = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

            // One set of form fields is built per batch and reused for every upload in it.
            HashMap<String, RequestBody> mapKey = new HashMap<>();
            mapKey.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
            mapKey.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            if (list != null && list.size() > 0) {
                // The batch size becomes the target that uploadSuccess counts up to.
                mCurrentSelectSum = list.size();
                for (int i = 0; i < list.size(); i++) {
                    List<File> files = new ArrayList<>();
                    // Each image is compressed and sent in its own request, so a batch of three
                    // makes three upload calls.
                    File file = ImageCompressUtil.compress(this, list.get(i).path);
                    files.add(file);
                    List<MultipartBody.Part> parts = Utils.imagesToMultipartBodyParts(files, "file");
                    showProgressDialog();
                    mCurrentUploadSum = 0;
                    mInspectionPresenter.upload(mapKey, parts);
                }
            }
        }
        //预览图片返回
        if (resultCode == ImagePicker.RESULT_CODE_BACK && data != null && requestCode == REQUEST_CODE_PREVIEW) {
            // The preview returns the list left after deletions, which replaces the current one
            // completely.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            if (images != null) {
                // Only a change in size marks the form dirty; the same number of photos in the
                // same list leaves isNeedSubmit as it was.
                if (images.size() != mSelImageList.size()) {
                    isNeedSubmit = true;
                }
                mSelImageList.clear();
                mSelImageList.addAll(images);
                mPhotoEditRecyclerAdapter.setImages(mSelImageList);
                mTvPhotoUpload.setText(MessageFormat.format("请上传质损及配件图片（{0}/12）", mSelImageList.size()));
                setStatus();
            }
        }
    }

    @Override
    public void getBaseCodeSuccess(List<BaseCodeBean> list) {
        // Closes the dialog opened at the end of initViewsAndEvents, whether or not tags arrived.
        hideProgressDialog();
        if (list != null && list.size() > 0) {
            if (list.get(0).getChildren() != null && list.get(0).getChildren().size() > 0) {
                for (BaseCodeBean baseCodeBean : list.get(0).getChildren()) {
                    // Each child becomes a chip from item_text, and its TextView carries both the
                    // label and the click toggle.
                    RelativeLayout mRl = (RelativeLayout) getLayoutInflater().inflate(R.layout.item_text, null);
                    TextView textView = mRl.findViewById(R.id.tv);
                    textView.setText(baseCodeBean.getName());
                    // A click swaps the chip between selected (blue, white text) and unselected
                    // (gray, dark text) and keeps mBaseCodeBeanList in step.
                    textView.setOnClickListener(v -> {
                        if (mBaseCodeBeanList.contains(baseCodeBean)) {
                            textView.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                            textView.setTextColor(getResources().getColor(R.color.black_2d));
                            mBaseCodeBeanList.remove(baseCodeBean);
                        } else {
                            textView.setBackgroundResource(R.drawable.background_rectangle_blue_5dp);
                            textView.setTextColor(getResources().getColor(R.color.white));
                            mBaseCodeBeanList.add(baseCodeBean);
                        }
                    });
                    // When editing, chips whose code is in the stored comma-separated list start
                    // selected and are added to the selection, so resubmitting keeps them.
                    if (mAbnormalReportDetailReqListBean != null && !TextUtils.isEmpty(mAbnormalReportDetailReqListBean.getQualityLossPartCode()) && Arrays.asList(mAbnormalReportDetailReqListBean.getQualityLossPartCode().split(",")).contains(baseCodeBean.getCode())) {
                        mBaseCodeBeanList.add(baseCodeBean);
                        textView.setBackgroundResource(R.drawable.background_rectangle_blue_5dp);
                        textView.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        textView.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                        textView.setTextColor(getResources().getColor(R.color.black_2d));
                    }
                    // AutoNextLineLinearLayout receives the chips in server order.
                    mAutoLine.addView(mRl);
                }
            }
        }
    }

    @Override
    public void uploadSuccess(UploadFileBean uploadFileBean) {
        // Counts finished uploads, so for a batch of 3 the dialog closes on the third success.
        mCurrentUploadSum++;
        if (mCurrentSelectSum == mCurrentUploadSum) {
            hideProgressDialog();
        }
        // The stored item holds the server's URL, name, time and content type instead of the local
        // file, and that URL is later sent as the attachment.
        ImageItem imageItem = new ImageItem();
        imageItem.name = uploadFileBean.getName();
        imageItem.path = uploadFileBean.getUrl();
        imageItem.dateTime = uploadFileBean.getCreateTime();
        imageItem.fileFormat = uploadFileBean.getContentType();
        mSelImageList.add(imageItem);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPhotoUpload.setText(MessageFormat.format("请上传质损及配件图片（{0}/12）", mSelImageList.size()));
        setStatus();
        // A new photo always marks the form dirty.
        isNeedSubmit = true;
    }

    @Override
    public void noTaskInspectionSuccess() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSubmitPop();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

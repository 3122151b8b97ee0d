/*
 * Runs the vehicle inspection form for one VIN. It reads the VIN, a record list and an optional
 * car from the launch intent, then restores any stored record for that VIN into the accessory
 * grid, the quality-loss tags, the two descriptions and the photo grid, and tracks edits in
 * isNeedSubmit. Photos chosen through the image picker are compressed and uploaded one request
 * each through the presenter, and only the returned URLs enter the photo list. On confirm the form
 * is written back into the record: types "0" and "1" send it through the presenter, and other
 * types return the whole list as the activity result. The confirm button is enabled only while at
 * least one photo is present.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.content.Intent;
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
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.AutoNextLineLinearLayout;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.mitatia.otm.driver.presentation.view.UploadPicturePopupWindow;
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
 * @description: 车辆验车
 */
public class InspectionActivity extends BaseActivity<InspectionContract.View, InspectionContract.Presenter> implements InspectionContract.View, PhotoEditRecyclerAdapter.OnClickListener, FittingRecyclerAdapter.ItemClickListener {
    /**
     * Package-private so the view binder can assign them; they stay null until the binder fills
     * them.
     */
    RelativeLayout mRlRoot;
    TextView mTvTitle;
    EditText mEtVinValue;
    TextView mTvStatus;
    RecyclerView mFittingRecyclerView;
    EditText mEtLostDescription;
    TextView mTvLostCount;
    TextView mTvPhotoUpload;
    RecyclerView mPhotoRecyclerView;
    AutoNextLineLinearLayout mAutoLine;
    EditText mEtTextDescription;
    TextView mTvTextCount;
    TextView mTvSure;

    private FittingRecyclerAdapter mFittingRecyclerAdapter;
    /**
     * Built by getFittingList and handed to the fitting adapter; confirm reads the checked state
     * back through the adapter's list, not through this field.
     */
    private List<FittingBean> mFittingList;
    @Inject
    InspectionPresenter mInspectionPresenter;

    /**
     * Display names of the eleven accessories; the codes given to them in getFittingList, not
     * these names, are what records store and match on.
     */
    private final String FITTING_TOOL = "随车工具包";
    private final String FITTING_SPARE_TIR = "备胎";
    private final String FITTING_LIGHT_UP = "点烟器";
    private final String FITTING_HUB_COVER = "轮毂盖";
    private final String FITTING_LIGHT_DISK = "光盘";
    private final String FITTING_WARNING_SIGNS = "警示牌";
    private final String FITTING_CERTIFICATE = "合格证";
    private final String FITTING_INSTRUCTIONS = "说明书";
    private final String FITTING_MAINTAIN = "保养手册";
    private final String FITTING_ASHTRAY = "烟灰缸";
    private final String FITTING_VEST = "反光背心";

    /**
     * Set by edits to the text fields, the photos and the accessories, and read by the back icon
     * to decide whether to ask before leaving; it starts false and is cleared again after a stored
     * record is restored.
     */
    private boolean isNeedSubmit = false;
    private String mType;
    /**
     * Records handed in by the caller under "list"; may be null, and when present it is changed in
     * place and returned as the result.
     */
    private ArrayList<AbnormalReportDetailReqListBean> mList;
    /**
     * The record being edited: the entry of mList whose VIN equals the starting VIN, or null until
     * confirm creates one.
     */
    private AbnormalReportDetailReqListBean mAbnormalReportDetailReqListBean;
    private PhotoEditRecyclerAdapter mPhotoEditRecyclerAdapter;
    /**
     * Photos shown in the grid, backed by the adapter; it holds URLs from stored attachments or
     * upload replies, plus whatever the preview screen hands back.
     */
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();
    ImagePicker imagePicker;
    /**
     * Cap on photos used by the picker limit and the adapter; the "/12" label text repeats the
     * number on its own.
     */
    private int maxImgCount = 12;

    /**
     * Upload progress: how many images the latest pick held and how many upload replies have come
     * back, compared in uploadSuccess to hide the progress dialog.
     */
    private int mCurrentSelectSum = 0;
    private int mCurrentUploadSum = 0;

    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    private ListCommercialResBean mListCommercialResBean;
    /**
     * Quality-loss tags currently selected, in the order they were selected; confirm joins their
     * codes and names into the record.
     */
    private List<BaseCodeBean> mBaseCodeBeanList = new ArrayList<>();

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    /**
     * Order matters here: the VIN is set before its watcher is added, stored text is set after the
     * watchers and isNeedSubmit is cleared afterwards, and the tag request goes out last, once the
     * edited record is known, because getBaseCodeSuccess uses it for preselection.
     */
    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.title_vehicle_inspection));

        initImagePicker();

        mType = getIntent().getStringExtra("type");
        String vin = getIntent().getStringExtra("vin");
        mList = getIntent().getParcelableArrayListExtra("list");
        // Types "0"/"1" hand over the one car to inspect instead of a list.
        mListCommercialResBean = (ListCommercialResBean) getIntent().getSerializableExtra("listCommercialResBean");
        // A car passed as listCommercialResBean overrides the "vin" extra.
        if (mListCommercialResBean != null) {
            vin = mListCommercialResBean.getVin();
        }
        mEtVinValue.setText(vin);
        mFittingList = getFittingList();

        // A record is matched only when the VIN is non-empty; if several entries share the VIN,
        // the last one wins.
        if (!TextUtils.isEmpty(vin) && mList != null && mList.size() > 0) {
            for (AbnormalReportDetailReqListBean abnormalReportDetailReqListBean : mList) {
                if (vin.equals(abnormalReportDetailReqListBean.getVin())) {
                    mAbnormalReportDetailReqListBean = abnormalReportDetailReqListBean;
                }
            }
        }

        if (mAbnormalReportDetailReqListBean != null) {
            if (!TextUtils.isEmpty(mAbnormalReportDetailReqListBean.getLossPartCode())) {
                // Stored codes are a comma-joined list such as "2,7"; each piece checks the
                // accessory with the same code, and pieces with no match are ignored.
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
                    // Stored attachments become picker items with the URL as their path, so the
                    // photo grid and the preview show them like new uploads.
                    ImageItem imageItem = new ImageItem();
                    imageItem.name = newPictureBean.getName();
                    imageItem.path = newPictureBean.getUrl();
                    mSelImageList.add(imageItem);
                }
                mTvPhotoUpload.setText(MessageFormat.format("请上传质损及配件图片（{0}/12）", mSelImageList.size()));
            }
        }

        // Both grids use four columns and have nested scrolling turned off, so they do not take
        // scroll gestures of their own.
        mFittingRecyclerAdapter = new FittingRecyclerAdapter(mFittingList, true);
        mFittingRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mFittingRecyclerView.setAdapter(mFittingRecyclerAdapter);
        mFittingRecyclerView.setHasFixedSize(true);
        mFittingRecyclerView.setNestedScrollingEnabled(false);

        mFittingRecyclerAdapter.setItemClickListener(this);

        mPhotoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mPhotoEditRecyclerAdapter = new PhotoEditRecyclerAdapter(this, mSelImageList, 1, maxImgCount);
        mPhotoEditRecyclerAdapter.setItemClickListener(this);
        mPhotoRecyclerView.setAdapter(mPhotoEditRecyclerAdapter);
        mPhotoRecyclerView.setHasFixedSize(true);
        mPhotoRecyclerView.setNestedScrollingEnabled(false);

        mEtVinValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The VIN watcher only marks the form as changed; the enabled state it refreshes
                // depends on photos alone.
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
                // Shows the current length against 100, e.g. 37 typed characters show "37/100";
                // this code only displays the count.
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

        // setText fires the watchers above, which set isNeedSubmit, so the flag is cleared right
        // after; restoring a record therefore does not count as an edit.
        if (mAbnormalReportDetailReqListBean != null) {
            mEtLostDescription.setText(mAbnormalReportDetailReqListBean.getOtherPart());
            mEtTextDescription.setText(mAbnormalReportDetailReqListBean.getOtherQualityLossDesc());
            isNeedSubmit = false;
        }

        // Sets the confirm button once for the restored photos, e.g. a record with two attachments
        // starts with it enabled.
        setStatus();

        showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        // Asks for the code tree of type F00065; the reply goes to getBaseCodeSuccess, which hides
        // the progress dialog shown just before.
        String[] typeCodeList = {"F00065"};
        params.put("typeCodeList", typeCodeList);
        mInspectionPresenter.getBaseCode(params);
    }

    /**
     * Configures the shared ImagePicker singleton; the select limit set here is overwritten before
     * each pick with the room left.
     */
    private void initImagePicker() {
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
        return R.layout.activity_inspection;
    }

    /**
     * Public because the view binder calls it for both the back icon and the confirm button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back asks for confirmation only after an edit; with nothing changed it closes at
                // once.
                if (isNeedSubmit) {
                    showSubmitPop();
                } else {
                    finish();
                }
                break;
            case R.id.tv_sure:
                // Only the length is checked, e.g. "ABC1234" (7 characters) passes and "C1234"
                // does not.
                if (mEtVinValue.getText().toString().length() < 7) {
                    ToastUtils.show("至少输入VIN码后7位");
                    return;
                }
                if (mList != null && mList.size() > 0) {
                    for (AbnormalReportDetailReqListBean abnormalReportDetailReqListBean : mList) {
                        // Compared by reference so the record being edited is skipped; any other
                        // record with the same VIN text blocks the save.
                        if (abnormalReportDetailReqListBean != mAbnormalReportDetailReqListBean && abnormalReportDetailReqListBean.getVin().equals(mEtVinValue.getText().toString())) {
                            ToastUtils.show("该VIN码验车数据已存在，请核实VIN码是否重复");
                            return;
                        }
                    }
                }
                // A new record is appended to the list received in the intent, if one came. That
                // whole list is what gets returned.
                if (mAbnormalReportDetailReqListBean == null) {
                    mAbnormalReportDetailReqListBean = new AbnormalReportDetailReqListBean();
                    if (mList != null) {
                        mList.add(mAbnormalReportDetailReqListBean);
                    }
                }
                mAbnormalReportDetailReqListBean.setVin(mEtVinValue.getText().toString());
                StringBuilder lossPartCode = new StringBuilder();
                StringBuilder lossPartName = new StringBuilder();
                for (FittingBean bean : mFittingRecyclerAdapter.getFittingList()) {
                    if (bean.isChecked()) {
                        lossPartCode.append(bean.getCode()).append(",");
                        lossPartName.append(bean.getName()).append(",");
                    }
                }
                // Joined codes lose their trailing comma, e.g. checked codes 2 and 7 give "2,7,"
                // and then "2,7"; with nothing checked the empty builder is kept as "".
                mAbnormalReportDetailReqListBean.setLossPartCode(TextUtils.isEmpty(lossPartCode) ? lossPartCode.toString() : lossPartCode.substring(0, lossPartCode.length() - 1));
                mAbnormalReportDetailReqListBean.setLossPartName(TextUtils.isEmpty(lossPartName) ? lossPartName.toString() : lossPartName.substring(0, lossPartName.length() - 1));

                StringBuilder builderList = new StringBuilder();
                StringBuilder lossPartNameList = new StringBuilder();
                // The selected tags are joined the same way, in the order they were selected.
                for (BaseCodeBean baseCodeBean : mBaseCodeBeanList) {
                    builderList.append(baseCodeBean.getCode()).append(",");
                    lossPartNameList.append(baseCodeBean.getName()).append(",");
                }
                mAbnormalReportDetailReqListBean.setQualityLossPartCode(TextUtils.isEmpty(builderList) ? builderList.toString() : builderList.substring(0, builderList.length() - 1));
                mAbnormalReportDetailReqListBean.setQualityLossPartName(TextUtils.isEmpty(lossPartNameList) ? lossPartNameList.toString() : lossPartNameList.substring(0, lossPartNameList.length() - 1));
                mAbnormalReportDetailReqListBean.setOtherPart(mEtLostDescription.getText().toString());

                // Attachments are rebuilt from the photo list, so photos removed in the form are
                // dropped from the record.
                List<NewPictureBean> attachmentList = new ArrayList<>();
                for (ImageItem imageItem : mSelImageList) {
                    NewPictureBean newPictureBean = new NewPictureBean();
                    newPictureBean.setUrl(imageItem.path);
                    newPictureBean.setName(imageItem.name);
                    attachmentList.add(newPictureBean);
                }
                mAbnormalReportDetailReqListBean.setAttachmentList(attachmentList);
                mAbnormalReportDetailReqListBean.setOtherQualityLossDesc(mEtTextDescription.getText().toString());
                // Status becomes "0" only when there is no accessory, no other-part text, no
                // description and no photo; the selected quality-loss tags do not count toward it.
                String status = "1";
                if (TextUtils.isEmpty(mAbnormalReportDetailReqListBean.getLossPartCode()) && TextUtils.isEmpty(mAbnormalReportDetailReqListBean.getOtherPart()) &&
                        TextUtils.isEmpty(mAbnormalReportDetailReqListBean.getOtherQualityLossDesc()) && mSelImageList.size() <= 0) {
                    status = "0";
                }
                mAbnormalReportDetailReqListBean.setStatus(status);
                // Types "0"/"1" send this car's inspection with its check-car ids themselves.
                if ("0".equals(mType) || "1".equals(mType)) {
                    showProgressDialog();
                    mInspectionPresenter.noTaskInspection(mAbnormalReportDetailReqListBean, mListCommercialResBean.getListCheckCarIds());
                    break;
                }
                // For other types, the edited or appended record goes back inside the full list
                // with result code 1; if no list came in, the extra holds null.
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("list", mList);
                setResult(1, intent);
                finish();
                break;
        }
    }

    /**
     * Enables and styles confirm from isCanInspection; it is called after photo changes as well as
     * after text and accessory edits.
     */
    public void setStatus() {
        if (isCanInspection()) {
            mTvSure.setEnabled(true);
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
        } else {
            mTvSure.setEnabled(false);
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
        }
    }

    /**
     * Only the photo count decides, e.g. with zero photos confirm stays disabled even when text
     * and accessories are filled in.
     */
    private boolean isCanInspection() {
        if (mSelImageList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a new list on each call, with codes "1" to "11"; lossPartCode stores these codes, so
     * changing one breaks matching with saved records. Code "9" is FITTING_ASHTRAY and "10" is
     * FITTING_MAINTAIN, which is not their declaration order.
     */
    private List<FittingBean> getFittingList() {
        List<FittingBean> list = new ArrayList<>();
        FittingBean fittingBean;
        fittingBean = new FittingBean();
        fittingBean.setCode("1");
        fittingBean.setName(FITTING_TOOL);
        fittingBean.setImageId(R.mipmap.fitting_tool_icon);
        list.add(fittingBean);
        fittingBean = new FittingBean();
        fittingBean.setCode("2");
        fittingBean.setName(FITTING_SPARE_TIR);
        fittingBean.setImageId(R.mipmap.fitting_spare_tir_icon);
        list.add(fittingBean);
        fittingBean = new FittingBean();
        fittingBean.setCode("3");
        fittingBean.setName(FITTING_LIGHT_UP);
        fittingBean.setImageId(R.mipmap.fitting_light_up_icon);
        list.add(fittingBean);
        fittingBean = new FittingBean();
        fittingBean.setCode("4");
        fittingBean.setName(FITTING_HUB_COVER);
        fittingBean.setImageId(R.mipmap.fitting_hub_cover_icon);
        list.add(fittingBean);
        fittingBean = new FittingBean();
        fittingBean.setCode("5");
        fittingBean.setName(FITTING_LIGHT_DISK);
        fittingBean.setImageId(R.mipmap.fitting_light_disk_icon);
        list.add(fittingBean);
        fittingBean = new FittingBean();
        fittingBean.setCode("6");
        fittingBean.setName(FITTING_WARNING_SIGNS);
        fittingBean.setImageId(R.mipmap.fitting_warning_signs_icon);
        list.add(fittingBean);
        fittingBean = new FittingBean();
        fittingBean.setCode("7");
        fittingBean.setName(FITTING_CERTIFICATE);
        fittingBean.setImageId(R.mipmap.fitting_certificate_icon);
        list.add(fittingBean);
        fittingBean = new FittingBean();
        fittingBean.setCode("8");
        fittingBean.setName(FITTING_INSTRUCTIONS);
        fittingBean.setImageId(R.mipmap.fitting_instructions_icon);
        list.add(fittingBean);
        fittingBean = new FittingBean();
        fittingBean.setCode("9");
        fittingBean.setName(FITTING_ASHTRAY);
        fittingBean.setImageId(R.mipmap.fitting_ashtray_icon);
        list.add(fittingBean);
        fittingBean = new FittingBean();
        fittingBean.setCode("10");
        fittingBean.setName(FITTING_MAINTAIN);
        fittingBean.setImageId(R.mipmap.fitting_maintain_icon);
        list.add(fittingBean);
        fittingBean = new FittingBean();
        fittingBean.setCode("11");
        fittingBean.setName(FITTING_VEST);
        fittingBean.setImageId(R.mipmap.fitting_vest_icon);
        list.add(fittingBean);
        return list;
    }

    /**
     * 图片删除回调
     *
     * @param flag
     * @param position
     */
    @Override
    public void refresh(int flag, int position) {
        // Removes the photo at the adapter position and refreshes the grid, the count label and
        // the button; the flag argument is not used.
        mSelImageList.remove(position);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPhotoUpload.setText(MessageFormat.format("请上传质损及配件图片（{0}/12）", mSelImageList.size()));
        setStatus();
        isNeedSubmit = true;
    }

    /**
     * 图片点击回调
     *
     * @param position
     * @param takePhoto
     * @param imageItem
     */
    @Override
    public void onGridItemClickListener(int position, int takePhoto, ImageItem imageItem) {
        // A takePhoto of -1 is the add cell and opens the source chooser; any other value is
        // passed to the preview as the selected index, and the preview's result comes back under
        // REQUEST_CODE_PREVIEW.
        if (-1 == takePhoto) {
            showUploadPicturePop();
        } else {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mSelImageList);
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, takePhoto);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    /**
     * Called after an accessory is toggled; it only marks the form changed and refreshes the
     * button.
     */
    @Override
    public void onItemClickListener() {
        setStatus();
        isNeedSubmit = true;
    }

    /**
     * The popup asks before leaving: the left action just dismisses it, and the right one
     * dismisses it and finishes the activity.
     */
    private void showSubmitPop() {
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
        uploadPicturePopupWindow.showAtLocation(mRlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        uploadPicturePopupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                // The picker limit is the room left, e.g. with 5 photos only 7 more can be picked;
                // camera differs from choosePicture only in the take-pickers extra.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent = new Intent(InspectionActivity.this, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent = new Intent(InspectionActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            // Picked items arrive only with RESULT_CODE_ITEMS for REQUEST_CODE_SELECT; their local
            // paths are never added to the grid, only the upload replies are.
            ArrayList<ImageItem> list = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

            // One set of form parts is shared by every upload request from this pick.
            HashMap<String, RequestBody> mapKey = new HashMap<>();
            mapKey.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
            mapKey.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            if (list != null && list.size() > 0) {
                // Each picked image is compressed and sent as its own request with a single "file"
                // part, so three picks give three upload calls; the reply counter is set to 0
                // inside the loop before each call.
                mCurrentSelectSum = list.size();
                for (int i = 0; i < list.size(); i++) {
                    List<File> files = new ArrayList<>();
                    File file = ImageCompressUtil.compress(this, list.get(i).path);
                    files.add(file);
                    List<MultipartBody.Part> parts = Utils.imagesToMultipartBodyParts(files, "file");
                    showProgressDialog();
                    mCurrentUploadSum = 0;
                    mInspectionPresenter.upload(mapKey, parts);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK && data != null && requestCode == REQUEST_CODE_PREVIEW) {
            // The preview returns the list after its deletions; a changed size marks the form
            // edited, and the returned list replaces the photo list.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            if (images != null) {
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

    /**
     * Builds one tag per child of the first returned code. Tags whose code is in the record's
     * stored qualityLossPartCode start selected, and a tap toggles the tag's colors and its entry
     * in mBaseCodeBeanList. An empty or child-less reply adds no tags but still hides the dialog.
     */
    @Override
    public void getBaseCodeSuccess(List<BaseCodeBean> list) {
        hideProgressDialog();
        if (list != null && list.size() > 0) {
            if (list.get(0).getChildren() != null && list.get(0).getChildren().size() > 0) {
                for (BaseCodeBean baseCodeBean : list.get(0).getChildren()) {
                    RelativeLayout mRl = (RelativeLayout) getLayoutInflater().inflate(R.layout.item_text, null);
                    TextView textView = mRl.findViewById(R.id.tv);
                    textView.setText(baseCodeBean.getName());
                    textView.setOnClickListener(v -> {
                        // contains and remove go by BaseCodeBean equality, and the lambda captures
                        // the loop's own bean, so each tag toggles only its bean.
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
                    // The stored codes are split on commas, e.g. "A,B" preselects the children
                    // coded A and B, and adds them to the selection list in child order.
                    if (mAbnormalReportDetailReqListBean != null && !TextUtils.isEmpty(mAbnormalReportDetailReqListBean.getQualityLossPartCode()) && Arrays.asList(mAbnormalReportDetailReqListBean.getQualityLossPartCode().split(",")).contains(baseCodeBean.getCode())) {
                        mBaseCodeBeanList.add(baseCodeBean);
                        textView.setBackgroundResource(R.drawable.background_rectangle_blue_5dp);
                        textView.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        textView.setBackgroundResource(R.drawable.background_rectangle_gray_f4_5dp);
                        textView.setTextColor(getResources().getColor(R.color.black_2d));
                    }
                    mAutoLine.addView(mRl);
                }
            }
        }
    }

    /**
     * 图片上传成功
     *
     * @param uploadFileBean
     */
    @Override
    public void uploadSuccess(UploadFileBean uploadFileBean) {
        // Each reply counts toward the current pick, and the dialog is hidden when the count
        // reaches the pick size, e.g. on the third of three replies. The returned URL, name, time
        // and content type become a new grid item, in the order the replies arrive.
        mCurrentUploadSum++;
        if(mCurrentSelectSum == mCurrentUploadSum){
            hideProgressDialog();
        }
        ImageItem imageItem = new ImageItem();
        imageItem.name = uploadFileBean.getName();
        imageItem.path = uploadFileBean.getUrl();
        imageItem.dateTime = uploadFileBean.getCreateTime();
        imageItem.fileFormat = uploadFileBean.getContentType();
        mSelImageList.add(imageItem);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPhotoUpload.setText(MessageFormat.format("请上传质损及配件图片（{0}/12）", mSelImageList.size()));
        setStatus();
        isNeedSubmit = true;
    }

    /**
     * Reached after noTaskInspection, which only types "0" and "1" call; it closes the screen
     * without setting a result.
     */
    @Override
    public void noTaskInspectionSuccess() {
        hideProgressDialog();
        ToastUtils.show("验车完成");
        finish();
    }

    /**
     * Hardware back always shows the leave prompt, unlike the back icon, which checks isNeedSubmit
     * first; returning true consumes the key, so the default back handling does not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showSubmitPop();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

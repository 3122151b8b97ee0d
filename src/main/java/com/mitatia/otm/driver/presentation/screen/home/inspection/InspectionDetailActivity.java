/*
 * Shows a read-only detail of one vehicle inspection record. initViewsAndEvents sets up two grids,
 * shows a progress dialog and asks the presenter for the record named by the "id" intent extra.
 * The presenter answers through getInspectionDetailSuccess, which hides the dialog and fills each
 * section in turn, switching a section to its empty placeholder when the record has nothing for
 * it. Both adapters are built over mFittingList and mSelImageList, so rows appear by adding to
 * those lists and then calling notifyDataSetChanged. Tapping a photo opens the image picker's
 * preview over the same photo list.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AbnormalReportDetailReqListBean;
import com.mitatia.otm.driver.data.response.FittingBean;
import com.mitatia.otm.driver.data.response.NewPictureBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.FittingRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.view.AutoNextLineLinearLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 异常details界面
 *
 */
public class InspectionDetailActivity extends BaseActivity<InspectionDetailContract.View, InspectionDetailContract.Presenter> implements InspectionDetailContract.View, PhotoRecyclerAdapter.OnClickListener {

    /**
     * Set in injectDependencies through activityComponent, and also handed to the base class by
     * initPresenter, so it must be injected before initPresenter is called.
     */
    @Inject
    InspectionDetailPresenter presenter;
    @Bind(R.id.rl_root)
    RelativeLayout mRlRoot;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_vin_value)
    TextView mTvVinValue;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.fitting_recycler_view)
    RecyclerView mFittingRecyclerView;
    @Bind(R.id.ll_fitting_no_data)
    LinearLayout mLlFittingNoData;
    @Bind(R.id.tv_lost_description)
    TextView mTvLostDescription;
    @Bind(R.id.tv_photo_upload)
    TextView mTvPhotoUpload;
    @Bind(R.id.photo_recycler_view)
    RecyclerView mPhotoRecyclerView;
    @Bind(R.id.ll_photo_no_data)
    LinearLayout mLlPhotoNoData;
    @Bind(R.id.tv_text_description)
    TextView mTvTextDescription;
    @Bind(R.id.auto_line)
    AutoNextLineLinearLayout mAutoLine;
    @Bind(R.id.ll_mass_loss_no_data)
    LinearLayout mLlMassLossNoData;
    @Bind(R.id.cl_audit_info)
    ConstraintLayout mClAuditInfo;
    @Bind(R.id.tv_audit_opinion)
    TextView mTvAuditOpinion;
    @Bind(R.id.tv_audit_reason)
    TextView mTvAuditReason;
    @Bind(R.id.tv_audit_time)
    TextView mTvAuditTime;
    /**
     * Display names for the accessory entries. getFittingList pairs each name with a code string,
     * and those codes are what the record's loss part codes are matched against.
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
     * Backs mFittingRecyclerAdapter and holds only the entries whose codes appear in the record.
     * It starts empty, so the grid shows nothing until the record arrives.
     */
    private List<FittingBean> mFittingList = new ArrayList<>();
    private FittingRecyclerAdapter mFittingRecyclerAdapter;
    private PhotoRecyclerAdapter mPhotoRecyclerAdapter;
    /**
     * Backs the photo grid and is also passed whole to the preview screen, so the grid and the
     * preview index into the same list.
     */
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();
    /**
     * Configured in initImagePicker on the instance returned by ImagePicker.getInstance().
     */
    ImagePicker imagePicker;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.title_vehicle_inspection_detail));
        // Runs before the adapters are built, so the picker's image loader is set before any photo
        // can be tapped.
        initImagePicker();
        // 配件
        mFittingRecyclerAdapter = new FittingRecyclerAdapter(mFittingList, false);
        // Four columns per row, as in the photo grid below.
        mFittingRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mFittingRecyclerView.setAdapter(mFittingRecyclerAdapter);
        mFittingRecyclerView.setHasFixedSize(true);
        mFittingRecyclerView.setNestedScrollingEnabled(false);
        //照片
        mPhotoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mPhotoRecyclerAdapter = new PhotoRecyclerAdapter(this, mSelImageList);
        // Photo taps come back to this activity's onGridItemClickListener.
        mPhotoRecyclerAdapter.setItemClickListener(this, 1);
        mPhotoRecyclerView.setAdapter(mPhotoRecyclerAdapter);
        mPhotoRecyclerView.setHasFixedSize(true);
        mPhotoRecyclerView.setNestedScrollingEnabled(false);
        // The dialog stays up until getInspectionDetailSuccess hides it.
        showProgressDialog();
        // The id is passed on as received. If the extra is absent it is null.
        String id = getIntent().getStringExtra("id");
        presenter.getInspectionDetail(id);
    }

    /**
     * Sets up the picker before any photo is tapped. Camera and cropping are turned off; the focus
     * and output sizes are in pixels, as the comments beside them say.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                  //是否显示拍照按钮
        imagePicker.setCrop(false);                        //是否允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false);               //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);        //裁剪框的形状
        imagePicker.setFocusWidth(800);                    //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                   //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                       //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                      //保存文件的高度。单位像素
    }

    @Override
    protected InspectionDetailContract.Presenter initPresenter() {
        return presenter;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // The id check keeps this method to the back button even if it is attached to other views.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 获取配件数据，给配件集合添加数据
     *
     */
    private List<FittingBean> getFittingList() {
        // Builds a new list on each call. Codes "1" to "11" each map to one name and icon, and "9"
        // (ashtray) comes before "10" (maintenance manual) in the list.
        List<FittingBean> list = new ArrayList<>();
        FittingBean fittingTool = new FittingBean();
        fittingTool.setCode("1");
        fittingTool.setName(FITTING_TOOL);
        fittingTool.setImageId(R.mipmap.fitting_tool_icon);
        list.add(fittingTool);
        FittingBean fittingSpareTir = new FittingBean();
        fittingSpareTir.setCode("2");
        fittingSpareTir.setName(FITTING_SPARE_TIR);
        fittingSpareTir.setImageId(R.mipmap.fitting_spare_tir_icon);
        list.add(fittingSpareTir);
        FittingBean fittingLightUp = new FittingBean();
        fittingLightUp.setCode("3");
        fittingLightUp.setName(FITTING_LIGHT_UP);
        fittingLightUp.setImageId(R.mipmap.fitting_light_up_icon);
        list.add(fittingLightUp);
        FittingBean fittingHubCover = new FittingBean();
        fittingHubCover.setCode("4");
        fittingHubCover.setName(FITTING_HUB_COVER);
        fittingHubCover.setImageId(R.mipmap.fitting_hub_cover_icon);
        list.add(fittingHubCover);
        FittingBean fittingLightDisk = new FittingBean();
        fittingLightDisk.setCode("5");
        fittingLightDisk.setName(FITTING_LIGHT_DISK);
        fittingLightDisk.setImageId(R.mipmap.fitting_light_disk_icon);
        list.add(fittingLightDisk);
        FittingBean fittingWarningSigns = new FittingBean();
        fittingWarningSigns.setCode("6");
        fittingWarningSigns.setName(FITTING_WARNING_SIGNS);
        fittingWarningSigns.setImageId(R.mipmap.fitting_warning_signs_icon);
        list.add(fittingWarningSigns);
        FittingBean fittingCertificate = new FittingBean();
        fittingCertificate.setCode("7");
        fittingCertificate.setName(FITTING_CERTIFICATE);
        fittingCertificate.setImageId(R.mipmap.fitting_certificate_icon);
        list.add(fittingCertificate);
        FittingBean fittingInstructions = new FittingBean();
        fittingInstructions.setCode("8");
        fittingInstructions.setName(FITTING_INSTRUCTIONS);
        fittingInstructions.setImageId(R.mipmap.fitting_instructions_icon);
        list.add(fittingInstructions);
        FittingBean fittingAshtray = new FittingBean();
        fittingAshtray.setCode("9");
        fittingAshtray.setName(FITTING_ASHTRAY);
        fittingAshtray.setImageId(R.mipmap.fitting_ashtray_icon);
        list.add(fittingAshtray);
        FittingBean fittingMaintain = new FittingBean();
        fittingMaintain.setCode("10");
        fittingMaintain.setName(FITTING_MAINTAIN);
        fittingMaintain.setImageId(R.mipmap.fitting_maintain_icon);
        list.add(fittingMaintain);
        FittingBean fittingVest = new FittingBean();
        fittingVest.setCode("11");
        fittingVest.setName(FITTING_VEST);
        fittingVest.setImageId(R.mipmap.fitting_vest_icon);
        list.add(fittingVest);
        return list;
    }

    /**
     * 图片查看
     */
    @Override
    public void onGridItemClickListener(int position, ImageItem bean, int type) {
        // The preview gets the whole photo list and the tapped position. The extra keys are the
        // picker's own names and must match what ImagePreviewDelActivity reads.
        Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
        intentPreview.putExtra("extra_image_items", mSelImageList);
        intentPreview.putExtra("selected_image_position", position);
        intentPreview.putExtra("extra_from_items", true);
        startActivity(intentPreview);

    }

    @Override
    public void getInspectionDetailSuccess(AbnormalReportDetailReqListBean abnormalReportDetailReqListBean) {
        hideProgressDialog();
        // Only status "0" or "1" changes the status text and colour. Any other value leaves the
        // text view as the layout set it.
        mTvVinValue.setText(abnormalReportDetailReqListBean.getVin());
        if ("0".equals(abnormalReportDetailReqListBean.getStatus())) {
            mTvStatus.setText("正常");
            mTvStatus.setTextColor(getResources().getColor(R.color.black_2d));
        } else if ("1".equals(abnormalReportDetailReqListBean.getStatus())) {
            mTvStatus.setText("异常");
            mTvStatus.setTextColor(getResources().getColor(R.color.red_ec));
        }
        // 配件
        if (!TextUtils.isEmpty(abnormalReportDetailReqListBean.getLossPartCode())) {
            List<FittingBean> fittingList = this.getFittingList();
            // split does not trim, so "1, 3" gives " 3", which matches no code.
            String[] strings = abnormalReportDetailReqListBean.getLossPartCode().split(",");
            for (int i = 0; i < strings.length; i++) {
                for (int j = 0; j < fittingList.size(); j++) {
                    if (strings[i].equals(fittingList.get(j).getCode())) {
                        mFittingList.add(fittingList.get(j));
                    }
                }
            }
            // A single notify after all matches are added.
            mFittingRecyclerAdapter.notifyDataSetChanged();
        } else {
            // With no codes the grid is hidden and its no-data placeholder is shown instead.
            mFittingRecyclerView.setVisibility(View.GONE);
            mLlFittingNoData.setVisibility(View.VISIBLE);
        }
        //照片
        List<NewPictureBean> attachmentListList = abnormalReportDetailReqListBean.getAttachmentList();
        // A null list and an empty list both lead to the placeholder.
        if (attachmentListList != null && attachmentListList.size() > 0) {
            for (NewPictureBean pictureBean : attachmentListList) {
                ImageItem item = new ImageItem();
                item.name = pictureBean.getName();
                // The photo's URL is stored as the item path, which the picker's loader then uses
                // to fetch and show the image.
                item.path = pictureBean.getUrl();
                mSelImageList.add(item);
            }
            mPhotoRecyclerAdapter.notifyDataSetChanged();
        } else {
            mPhotoRecyclerView.setVisibility(View.GONE);
            mLlPhotoNoData.setVisibility(View.VISIBLE);
        }
        //文字说明
        if (!TextUtils.isEmpty(abnormalReportDetailReqListBean.getOtherPart())) {
            mTvLostDescription.setText(abnormalReportDetailReqListBean.getOtherPart());
        }
        //物品文字说明
        if (!TextUtils.isEmpty(abnormalReportDetailReqListBean.getOtherQualityLossDesc())) {
            mTvTextDescription.setText(abnormalReportDetailReqListBean.getOtherQualityLossDesc());

        }
        //质损部位
        if (!TextUtils.isEmpty(abnormalReportDetailReqListBean.getQualityLossPartName())) {
            // Each comma-separated part name becomes its own inflated item_text chip in mAutoLine.
            // For example, "A,B" adds two chips, and an empty segment such as in "A,,B" adds an
            // empty chip.
            String[] strings = abnormalReportDetailReqListBean.getQualityLossPartName().split(",");
            for (String name : strings) {
                RelativeLayout layout = (RelativeLayout) getLayoutInflater().inflate(R.layout.item_text, null);
                TextView tv = layout.findViewById(R.id.tv);
                tv.setText(name);
                tv.setBackgroundResource(R.drawable.background_rectangle_blue_5dp);
                tv.setTextColor(getResources().getColor(R.color.white));
                mAutoLine.addView(layout);
            }
        } else {
            mAutoLine.setVisibility(View.GONE);
            mLlMassLossNoData.setVisibility(View.VISIBLE);
        }
        //审核信息
        if ("2".equals((abnormalReportDetailReqListBean.getAuditorStatus()))) {
            mClAuditInfo.setVisibility(View.VISIBLE);
            mTvAuditOpinion.setText(MessageFormat.format("审核意见：{0}", abnormalReportDetailReqListBean.getWhetherShipName()));
            mTvAuditReason.setText(MessageFormat.format("原因：{0}", abnormalReportDetailReqListBean.getAuditRemark()));
            mTvAuditTime.setText(MessageFormat.format("审核时间：{0}", abnormalReportDetailReqListBean.getAuditTime()));
        }else {
            mClAuditInfo.setVisibility(View.GONE);
        }
    }

    @Override
    protected int initLayoutId() {
        // The layout must contain every id that the view binder looks up, or binding fails.
        return R.layout.activity_inspection_detail;
    }
}

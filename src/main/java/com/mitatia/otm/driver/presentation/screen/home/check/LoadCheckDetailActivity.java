/*
 * Shows one load-check record read-only: the id from the launching Intent goes to the presenter,
 * and getLoadCheckDetailSuccess fills the text fields, the destination list and the before- and
 * after-load inspection lists from the returned bean. The three RecyclerView adapters are created
 * once in initViewsAndEvents over lists owned by the activity. The success callback mutates those
 * same lists before notifying, so the adapters must exist before a response arrives.
 * onViewClicked, reached through the view binder, collapses or expands the two inspection
 * sections, closes the screen, or opens LoadCheckDetailEditActivity for the same id. The approval
 * status in the response decides whether the audit block and the modify button appear.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DestinationBean;
import com.mitatia.otm.driver.data.response.InspectCheckContentBean;
import com.mitatia.otm.driver.data.response.LoadCheckDetailBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.BeforeLoadCheckInfoAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.CheckDetailDestinationAdapter;
import com.mitatia.otm.driver.presentation.utils.Glide4Engine;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.zhongjh.albumcamerarecorder.settings.CameraSetting;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;

import gaode.zhongjh.com.common.entity.MultiMedia;
import gaode.zhongjh.com.common.entity.SaveStrategy;
import gaode.zhongjh.com.common.enums.MimeType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @description 装车检查详情
 */

public class LoadCheckDetailActivity extends BaseActivity<LoadCheckDetailContract.View, LoadCheckDetailContract.Presenter> implements LoadCheckDetailContract.View {

    /**
     * Weak so that this static field does not keep a finished activity alive. It points at
     * whichever instance ran initViewsAndEvents most recently.
     */
    private static WeakReference<BaseActivity> sActivityRef;
    // 视图由 LoadCheckDetailActivity$$ViewBinder 绑定
    TextView mTvTitle;
    NestedScrollView mNestedScrollView;
    TextView mTvCarNumberValue;
    TextView mTvDriverNameValue;
    TextView mTvDriverPhoneValue;
    TextView mTvDispatchNumberValue;
    TextView mTvCreateTimeValue;
    TextView mTvBusinessValue;
    TextView mTvStartPlaceValue;
    RecyclerView mRvDestination;
    ImageView mIvBeforeLoadCheckArrow;
    ConstraintLayout mClBeforeLoadCheckInfo;
    TextView mTvBeforeLoadCheckTimeValue;
    TextView mTvBeforeLoadCheckerValue;
    TextView mTvBeforeLoadCheckLocationValue;
    TextView mTvBeforeLoadCheckInfo;
    View mView1;
    RecyclerView mRvBeforeLoadCheckInfo;
    ImageView mIvAfterLoadCheckArrow;
    ConstraintLayout mClAfterLoadCheckInfo;
    TextView mTvAfterLoadCheckTimeValue;
    TextView mTvAfterLoadCheckerValue;
    TextView mTvAfterLoadCheckLocationValue;
    TextView mTvAfterLoadCheckInfo;
    View mView2;
    RecyclerView mRvAfterLoadCheckInfo;
    ConstraintLayout mClVin;
    TextView mTvVinValue;
    ConstraintLayout mClAuditResult;
    TextView mTvAuditStatus;
    TextView mTvAuditUser;
    TextView mTvAuditTime;
    TextView mTvAuditOpinion;
    ConstraintLayout mClBottom;
    TextView mTvModifyInfo;
    /**
     * Record id read from the Intent extra "id"; it is passed unchanged to the presenter and to
     * the edit screen.
     */
    private String mId;
    /**
     * The adapters receive these lists by reference. Rows are only appended to them, and an
     * adapter shows new rows after its notifyDataSetChanged call.
     */
    private List<DestinationBean> mDestinationList = new ArrayList<>();
    private CheckDetailDestinationAdapter mCheckDetailDestinationAdapter;
    private List<InspectCheckContentBean> mBeforeList = new ArrayList<>();
    private BeforeLoadCheckInfoAdapter mBeforeLoadCheckInfoAdapter;
    private List<InspectCheckContentBean> mAfterList = new ArrayList<>();
    /**
     * Both inspection sections use BeforeLoadCheckInfoAdapter, each over its own list.
     */
    private BeforeLoadCheckInfoAdapter mAfterLoadCheckInfoAdapter;
    /**
     * Last response received. It is null until getLoadCheckDetailSuccess runs, which is why
     * onViewClicked checks it before reading the VIN flag.
     */
    private LoadCheckDetailBean mLoadCheckDetailBean;


    /**
     * initPresenter returns this injected instance, so it is null until injectDependencies has
     * run.
     */
    @Inject
    LoadCheckDetailPresenter presenter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_load_check_detail;
    }

    /**
     * Does nothing when no instance has been initialized yet or the referenced one has been
     * collected. Otherwise it finishes the instance last registered in initViewsAndEvents.
     */
    public static void finishActivity() {
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }

    /**
     * The order of steps matters: the adapters are attached before the request is sent, and the
     * progress dialog is shown just before sending. In this class the dialog is hidden only in
     * getLoadCheckDetailSuccess.
     */
    @Override
    protected void initViewsAndEvents() {
        sActivityRef = new WeakReference(this);
        mTvTitle.setText(getString(R.string.title_load_check_detail));
        initImagePicker();
        initVideoSetting();
        // getStringExtra returns null when the extra is missing, and that null is still passed on
        // to the presenter.
        mId = getIntent().getStringExtra("id");
        mCheckDetailDestinationAdapter = new CheckDetailDestinationAdapter(mDestinationList);
        mRvDestination.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRvDestination.setAdapter(mCheckDetailDestinationAdapter);
        // With a fixed size and nested scrolling disabled, scroll gestures go to the outer
        // NestedScrollView and not to this list; the two inspection lists are set up the same way.
        mRvDestination.setHasFixedSize(true);
        mRvDestination.setNestedScrollingEnabled(false);
        mBeforeLoadCheckInfoAdapter = new BeforeLoadCheckInfoAdapter(this, mBeforeList);
        mRvBeforeLoadCheckInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRvBeforeLoadCheckInfo.setAdapter(mBeforeLoadCheckInfoAdapter);
        mRvBeforeLoadCheckInfo.setHasFixedSize(true);
        mRvBeforeLoadCheckInfo.setNestedScrollingEnabled(false);
        // The after-load list reuses the before-load adapter class over its own separate list.
        mAfterLoadCheckInfoAdapter = new BeforeLoadCheckInfoAdapter(this, mAfterList);
        mRvAfterLoadCheckInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRvAfterLoadCheckInfo.setAdapter(mAfterLoadCheckInfoAdapter);
        mRvAfterLoadCheckInfo.setHasFixedSize(true);
        mRvAfterLoadCheckInfo.setNestedScrollingEnabled(false);
        showProgressDialog();
        presenter.getLoadCheckDetail(mId);
    }

    @Override
    protected LoadCheckDetailContract.Presenter initPresenter() {
        return presenter;
    }

    ImagePicker imagePicker;

    /**
     * 初始化图片选择器配置
     */
    private void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings also apply to any later use of the
        // picker outside this screen.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(false);        //不允许裁剪
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }


    private void initVideoSetting() {
        //设置视频属性
        CameraSetting cameraSetting = new CameraSetting();
        cameraSetting.mimeTypeSet(MimeType.ofAll()).// 支持的文件类型
                duration(15); //视频录制最大时长
        // The settings are tied to this activity through from(this) and configured in place; the
        // result is not kept in a field.
        GlobalSetting globalSetting = MultiMediaSetting.from(this)
                .choose(MimeType.ofAll());// 选择图片还是视频
        globalSetting.cameraSetting(cameraSetting) //设置相机能配置的属性
                .setOnMainListener(text -> ToastUtils.show("自定义失败信息：" + "录音" + "已经达到上限"))
                .allStrategy( //设置所有文件的保存策略
                        new SaveStrategy(true, "com.mitatia.otm.driver.provider", "AA/test"))
                .imageEngine(new Glide4Engine()) // 使用Glide4加载引擎
                .maxSelectablePerMediaType(0, 1000, 0);

    }


    @Override
    public void uploadSingleSuccess(UploadFileBean mUploadFileBean, File file) {

    }

    @Override
    public void uploadSuccess(UploadFileBean mUploadFileBean) {

    }

    @Override
    public void modifyLoadCheckSuccess() {

    }

    /**
     * Dispatches by view id over the four views the binder wires up; any other id matches no case
     * and has no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_before_load_check:
                // The info block's visibility picks the direction. When it is shown, the arrow
                // switches to point down and all four views of the section are hidden; otherwise
                // they are shown and the arrow points up. The starting state comes from the
                // layout.
                if (mClBeforeLoadCheckInfo.getVisibility() == View.VISIBLE) {
                    mIvBeforeLoadCheckArrow.setImageResource(R.mipmap.icon_arrow_down);
                    mClBeforeLoadCheckInfo.setVisibility(View.GONE);
                    mTvBeforeLoadCheckInfo.setVisibility(View.GONE);
                    mView1.setVisibility(View.GONE);
                    mRvBeforeLoadCheckInfo.setVisibility(View.GONE);
                } else {
                    mIvBeforeLoadCheckArrow.setImageResource(R.mipmap.icon_arrow_up);
                    mClBeforeLoadCheckInfo.setVisibility(View.VISIBLE);
                    mTvBeforeLoadCheckInfo.setVisibility(View.VISIBLE);
                    mView1.setVisibility(View.VISIBLE);
                    mRvBeforeLoadCheckInfo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_after_load_check:
                // Same toggle for the after-load section. The VIN row is hidden along with it and
                // shown again only when isHandCode is "1".
                if (mClAfterLoadCheckInfo.getVisibility() == View.VISIBLE) {
                    mIvAfterLoadCheckArrow.setImageResource(R.mipmap.icon_arrow_down);
                    mClAfterLoadCheckInfo.setVisibility(View.GONE);
                    mTvAfterLoadCheckInfo.setVisibility(View.GONE);
                    mView2.setVisibility(View.GONE);
                    mRvAfterLoadCheckInfo.setVisibility(View.GONE);
                    mClVin.setVisibility(View.GONE);
                } else {
                    mIvAfterLoadCheckArrow.setImageResource(R.mipmap.icon_arrow_up);
                    mClAfterLoadCheckInfo.setVisibility(View.VISIBLE);
                    mTvAfterLoadCheckInfo.setVisibility(View.VISIBLE);
                    mView2.setVisibility(View.VISIBLE);
                    mRvAfterLoadCheckInfo.setVisibility(View.VISIBLE);
                    if (mLoadCheckDetailBean != null && "1".equals(mLoadCheckDetailBean.getIsHandCode())) {
                        mClVin.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tv_modify_info:
                // The edit screen receives the same id under the same "id" key this activity
                // reads, and this screen stays open underneath it.
                Intent intent = new Intent(this, LoadCheckDetailEditActivity.class);
                intent.putExtra("id", mId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getLoadCheckDetailSuccess(LoadCheckDetailBean mLoadCheckDetailBean) {
        hideProgressDialog();
        this.mLoadCheckDetailBean = mLoadCheckDetailBean;
        mTvCarNumberValue.setText(mLoadCheckDetailBean.getPlateNo());
        mTvDriverNameValue.setText(mLoadCheckDetailBean.getDriverName());
        mTvDriverPhoneValue.setText(mLoadCheckDetailBean.getDriverPhone());
        // The dispatch number is set only when non-empty; otherwise the view keeps the text it
        // already has.
        if (!TextUtils.isEmpty(mLoadCheckDetailBean.getDispatchId())) {
            mTvDispatchNumberValue.setText(mLoadCheckDetailBean.getDispatchId());
        }
        mTvCreateTimeValue.setText(mLoadCheckDetailBean.getCreatedTime());
        mTvBusinessValue.setText(mLoadCheckDetailBean.getBusinessName());
        mTvStartPlaceValue.setText(mLoadCheckDetailBean.getSourceLocationName());
        mTvBeforeLoadCheckTimeValue.setText(mLoadCheckDetailBean.getBeforeDate());
        mTvBeforeLoadCheckerValue.setText(mLoadCheckDetailBean.getBeforeInspectByName());
        mTvBeforeLoadCheckLocationValue.setText(mLoadCheckDetailBean.getBeforeAddress());
        mTvAfterLoadCheckTimeValue.setText(mLoadCheckDetailBean.getAfterDate());
        mTvAfterLoadCheckerValue.setText(mLoadCheckDetailBean.getAfterInspectByName());
        mTvAfterLoadCheckLocationValue.setText(mLoadCheckDetailBean.getAfterAddress());
        // Destination names arrive as one comma-separated string, one row per piece. "A,B,C" gives
        // three rows, and "A,,B" gives three rows with an empty middle one. "A,B," gives two rows,
        // because String.split drops trailing empty strings.
        if (!TextUtils.isEmpty(mLoadCheckDetailBean.getDestLocationName())) {
            String[] name = mLoadCheckDetailBean.getDestLocationName().split(",");
            for (String s : name) {
                DestinationBean mDestinationBean = new DestinationBean();
                mDestinationBean.setDestination(s);
                mDestinationList.add(mDestinationBean);
            }
            mCheckDetailDestinationAdapter.notifyDataSetChanged();
        }
        // Before the list goes to the adapter, each item is converted according to its isPicture
        // value. "1" turns every resource into an ImageItem with its name and URL path. "2" turns
        // each resource into a MultiMedia of type 1 with a video MIME type pointing at the URL.
        // Any other value leaves the item without either list. The beans are modified in place, so
        // the adapter reads these lists from the same objects.
        if (mLoadCheckDetailBean.getAppInspectProjectBeforeRecordResList() != null) {
            for (InspectCheckContentBean mInspectCheckContentBean : mLoadCheckDetailBean.getAppInspectProjectBeforeRecordResList()) {
                if ("1".equals(mInspectCheckContentBean.getIsPicture())) {
                    ArrayList<ImageItem> mImageItemList = new ArrayList<>();
                    for (InspectCheckContentBean.ResourcesResListBean mResourcesResListBean : mInspectCheckContentBean.getResourcesResList()) {
                        ImageItem mImageItem = new ImageItem();
                        mImageItem.name = mResourcesResListBean.getName();
                        mImageItem.path = mResourcesResListBean.getResourcesUrl();
                        mImageItemList.add(mImageItem);
                    }
                    mInspectCheckContentBean.setSelImageList(mImageItemList);
                } else if ("2".equals(mInspectCheckContentBean.getIsPicture())) {
                    ArrayList<MultiMedia> mMultiMediaList = new ArrayList<>();
                    for (InspectCheckContentBean.ResourcesResListBean mResourcesResListBean : mInspectCheckContentBean.getResourcesResList()) {
                        MultiMedia mMultiMedia = new MultiMedia();
                        mMultiMedia.setType(1);
                        mMultiMedia.setMimeType("video/*");
                        mMultiMedia.setUrl(mResourcesResListBean.getResourcesUrl());
                        mMultiMediaList.add(mMultiMedia);
                    }
                    mInspectCheckContentBean.setSelVideoList(mMultiMediaList);
                }
            }
            // The converted beans themselves are added to mBeforeList, followed by one
            // notifyDataSetChanged for the whole batch.
            mBeforeList.addAll(mLoadCheckDetailBean.getAppInspectProjectBeforeRecordResList());
            mBeforeLoadCheckInfoAdapter.notifyDataSetChanged();
        }
        // Applies the same conversion to the after-load items, which then go to mAfterList and its
        // adapter.
        if (mLoadCheckDetailBean.getAppInspectProjectAfterRecordResList() != null) {
            for (InspectCheckContentBean mInspectCheckContentBean : mLoadCheckDetailBean.getAppInspectProjectAfterRecordResList()) {
                if ("1".equals(mInspectCheckContentBean.getIsPicture())) {
                    ArrayList<ImageItem> mImageItemList = new ArrayList<>();
                    for (InspectCheckContentBean.ResourcesResListBean mResourcesResListBean : mInspectCheckContentBean.getResourcesResList()) {
                        ImageItem mImageItem = new ImageItem();
                        mImageItem.name = mResourcesResListBean.getName();
                        mImageItem.path = mResourcesResListBean.getResourcesUrl();
                        mImageItemList.add(mImageItem);
                    }
                    mInspectCheckContentBean.setSelImageList(mImageItemList);
                } else if ("2".equals(mInspectCheckContentBean.getIsPicture())) {
                    ArrayList<MultiMedia> mMultiMediaList = new ArrayList<>();
                    for (InspectCheckContentBean.ResourcesResListBean mResourcesResListBean : mInspectCheckContentBean.getResourcesResList()) {
                        MultiMedia mMultiMedia = new MultiMedia();
                        mMultiMedia.setType(1);
                        mMultiMedia.setMimeType("video/*");
                        mMultiMedia.setUrl(mResourcesResListBean.getResourcesUrl());
                        mMultiMediaList.add(mMultiMedia);
                    }
                    mInspectCheckContentBean.setSelVideoList(mMultiMediaList);
                }
            }
            mAfterList.addAll(mLoadCheckDetailBean.getAppInspectProjectAfterRecordResList());
            mAfterLoadCheckInfoAdapter.notifyDataSetChanged();
        }

        // An isHandCode of "1" shows the VIN row filled from getGoodsCode(); any other value, null
        // included, hides the row.
        if ("1".equals(mLoadCheckDetailBean.getIsHandCode())) {
            mClVin.setVisibility(View.VISIBLE);
            mTvVinValue.setText(mLoadCheckDetailBean.getGoodsCode());
        } else {
            mClVin.setVisibility(View.GONE);
        }

        // A status of "0" hides both the modify button and the audit block. "1" shows the audit
        // block marked as reviewed, without the modify button. "2" shows it marked as returned,
        // labels the opinion as the return reason, and is the only case that shows the modify
        // button. Any other value leaves both views as the layout set them.
        if ("0".equals(mLoadCheckDetailBean.getApprovalStatusCode())) {
            mTvModifyInfo.setVisibility(View.GONE);
            mClAuditResult.setVisibility(View.GONE);
        } else if ("1".equals(mLoadCheckDetailBean.getApprovalStatusCode())) {
            mTvModifyInfo.setVisibility(View.GONE);
            mClAuditResult.setVisibility(View.VISIBLE);
            mTvAuditStatus.setText("审核状态：已审核");
            mTvAuditUser.setText("审核人：" + mLoadCheckDetailBean.getApprovalByName());
            mTvAuditTime.setText("审核时间：" + mLoadCheckDetailBean.getApprovalTime());
            mTvAuditOpinion.setText("审核意见：" + mLoadCheckDetailBean.getApprovalOpinion());
        } else if ("2".equals(mLoadCheckDetailBean.getApprovalStatusCode())) {
            mTvModifyInfo.setVisibility(View.VISIBLE);
            mClAuditResult.setVisibility(View.VISIBLE);
            mTvAuditStatus.setText("审核状态：已退回");
            mTvAuditUser.setText("审核人：" + mLoadCheckDetailBean.getApprovalByName());
            mTvAuditTime.setText("审核时间：" + mLoadCheckDetailBean.getApprovalTime());
            mTvAuditOpinion.setText("退回原因：" + mLoadCheckDetailBean.getApprovalOpinion());
        }

    }

}

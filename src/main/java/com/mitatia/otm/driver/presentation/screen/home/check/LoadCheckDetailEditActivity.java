/*
 * Shows a load-check record for editing and sends the edited record back through the presenter.
 * initViewsAndEvents wires three lists (destinations, before-load items and after-load items) to
 * their RecyclerViews and requests the record. getLoadCheckDetailSuccess fills the header and
 * turns each item's server resources into image or video entries. A picture or video button in an
 * item row stores the section and row, and the picked or recorded files are then uploaded one per
 * call; each successful upload appends the returned URL to that row. Submit checks every item,
 * asks for confirmation and posts one map holding all items; on success this screen and
 * LoadCheckDetailActivity both close.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.mitatia.otm.driver.presentation.screen.adapter.BeforeLoadCheckInfoEditAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.CheckDetailDestinationAdapter;
import com.mitatia.otm.driver.presentation.utils.Glide4Engine;
import com.mitatia.otm.driver.presentation.utils.ImgUtils;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.mitatia.otm.driver.presentation.view.UploadPicturePopupWindow;
import com.facebook.stetho.common.LogUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhongjh.albumcamerarecorder.settings.CameraSetting;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;

import gaode.zhongjh.com.common.entity.MultiMedia;
import gaode.zhongjh.com.common.entity.SaveStrategy;
import gaode.zhongjh.com.common.enums.MimeType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 修改装货检查界面
 */
public class LoadCheckDetailEditActivity extends BaseActivity<LoadCheckDetailContract.View, LoadCheckDetailContract.Presenter> implements LoadCheckDetailContract.View, BeforeLoadCheckInfoEditAdapter.ItemClickListener {

    /**
     * Request code handed to the recorder through globalSetting.forResult; onActivityResult uses
     * it to send a result to the video branch.
     */
    protected static final int REQUEST_CODE_CHOOSE = 236;

    /**
     * initPresenter returns this field, so it is set only once injectDependencies has run
     * activityComponent.inject.
     */
    @Inject
    LoadCheckDetailPresenter presenter;
    /**
     * The view fields are package-private so the generated ViewBinder can assign them, and they
     * are null again after unbind.
     */
    ConstraintLayout mClRoot;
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
    EditText mEtVin;

    /**
     * The destination adapter holds this same list object, so rows are added here in place and the
     * adapter is then notified.
     */
    private final List<DestinationBean> mDestinationList = new ArrayList<>();
    /**
     * The edit adapters share these lists, and submit reads each item's reason, description and
     * attachments straight from these objects.
     */
    private final List<InspectCheckContentBean> mBeforeList = new ArrayList<>();
    private final List<InspectCheckContentBean> mAfterList = new ArrayList<>();
    private CheckDetailDestinationAdapter mCheckDetailDestinationAdapter;
    /**
     * Both sections use the same adapter class; the second constructor argument, 1 or 2, is the
     * only thing that tells them apart.
     */
    private BeforeLoadCheckInfoEditAdapter mBeforeLoadCheckInfoEditAdapter;
    private BeforeLoadCheckInfoEditAdapter mAfterLoadCheckInfoEditAdapter;

    @Override
    protected int initLayoutId() {
        // The layout must contain every id that the ViewBinder looks up.
        return R.layout.activity_load_check_detail_edit;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected LoadCheckDetailContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected void initViewsAndEvents() {
        // The title is set here rather than taken from the layout.
        mTvTitle.setText(getString(R.string.title_modify_load_check_detail));

        // Both pickers are configured before any row button can be tapped, and openVideo depends
        // on globalSetting being built here.
        initImagePicker();
        initVideoSetting();

        mCheckDetailDestinationAdapter = new CheckDetailDestinationAdapter(mDestinationList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvDestination.setLayoutManager(linearLayoutManager);//给RecyclerView设置布局管理器
        mRvDestination.setAdapter(mCheckDetailDestinationAdapter);//给RecyclerView设置适配器
        // The destination rows are laid out and displayed by CheckDetailDestinationAdapter.
        mRvDestination.setHasFixedSize(true);
        // Nested scrolling is switched off on every list so that the NestedScrollView scrolls the
        // whole page and each list draws all of its rows inline.
        mRvDestination.setNestedScrollingEnabled(false);

        mBeforeLoadCheckInfoEditAdapter = new BeforeLoadCheckInfoEditAdapter(this, 1, mBeforeList);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvBeforeLoadCheckInfo.setLayoutManager(linearLayoutManager1);//给RecyclerView设置布局管理器
        mRvBeforeLoadCheckInfo.setAdapter(mBeforeLoadCheckInfoEditAdapter);//给RecyclerView设置适配器
        // Row picture and video taps come back to this activity through onUploadPictureListener
        // and onUploadVideoListener.
        mBeforeLoadCheckInfoEditAdapter.setItemClickListener(this);
        mRvBeforeLoadCheckInfo.setHasFixedSize(true);
        mRvBeforeLoadCheckInfo.setNestedScrollingEnabled(false);

        mAfterLoadCheckInfoEditAdapter = new BeforeLoadCheckInfoEditAdapter(this, 2, mAfterList);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvAfterLoadCheckInfo.setLayoutManager(linearLayoutManager2);//给RecyclerView设置布局管理器
        mRvAfterLoadCheckInfo.setAdapter(mAfterLoadCheckInfoEditAdapter);//给RecyclerView设置适配器
        mAfterLoadCheckInfoEditAdapter.setItemClickListener(this);
        mRvAfterLoadCheckInfo.setHasFixedSize(true);
        mRvAfterLoadCheckInfo.setNestedScrollingEnabled(false);

        // The progress dialog shown here is hidden in getLoadCheckDetailSuccess.
        showProgressDialog();
        // The record id arrives as the "id" string extra; without it, getStringExtra returns null
        // and null is what the presenter receives.
        presenter.getLoadCheckDetail(getIntent().getStringExtra("id"));
    }

    /**
     * ImagePicker.getInstance returns a shared singleton, so these settings, and the select limit
     * set later for each row, stay in effect for any other user of the picker. The camera tile is
     * hidden from the grid, and the camera is opened instead through the TAKE extra in
     * showUploadPicturePop.
     */
    private void initImagePicker() {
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
     * Built once in initVideoSetting and reused on every openVideo call.
     */
    private GlobalSetting globalSetting;

    private void initVideoSetting() {

        //相机和录制设置集合
        CameraSetting cameraSetting = new CameraSetting();
        cameraSetting.mimeTypeSet(MimeType.ofAll())
                .duration(15);

        // choose accepts every MIME type, but onActivityResult handles a recorder result only when
        // its multimedia type is 1.
        globalSetting = MultiMediaSetting.from(this)
                .choose(MimeType.ofAll());
        globalSetting.cameraSetting(cameraSetting);
        // The main listener shows a fixed toast for whatever message the recorder reports.
        globalSetting.setOnMainListener(msg -> ToastUtils.show("自定义失败信息：录音已经达到上限"))

                /**全局保存文件夹设置*/
                .allStrategy(new SaveStrategy(true, "com.mitatia.otm.driver.provider", "AA/test"))

                .imageEngine(new Glide4Engine())
                .maxSelectablePerMediaType(0, 1000, 0);
    }

    /**
     * Dispatches by view id. An id that matches no case does nothing, and the submit case returns
     * early at the first rule an item breaks.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                showQuitPop();
                break;
            case R.id.tv_before_load_check:
                // The visibility of the info block alone decides which way the section flips; the
                // arrow icon, header text, divider and list are then set to match it.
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
                // Same toggle for the after-load section, keyed on mClAfterLoadCheckInfo.
                if (mClAfterLoadCheckInfo.getVisibility() == View.VISIBLE) {
                    mIvAfterLoadCheckArrow.setImageResource(R.mipmap.icon_arrow_down);
                    mClAfterLoadCheckInfo.setVisibility(View.GONE);
                    mTvAfterLoadCheckInfo.setVisibility(View.GONE);
                    mView2.setVisibility(View.GONE);
                    mRvAfterLoadCheckInfo.setVisibility(View.GONE);
                } else {
                    mIvAfterLoadCheckArrow.setImageResource(R.mipmap.icon_arrow_up);
                    mClAfterLoadCheckInfo.setVisibility(View.VISIBLE);
                    mTvAfterLoadCheckInfo.setVisibility(View.VISIBLE);
                    mView2.setVisibility(View.VISIBLE);
                    mRvAfterLoadCheckInfo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_submit:
                // 检查是否符合规定
                for (InspectCheckContentBean inspectCheckContentBean : mLoadCheckDetailBean.getAppInspectProjectBeforeRecordResList()) {
                    // A reason is required when a qualified choice is asked for and the chosen
                    // code is not "1". For example, isQualified "1", qualifiedCode "2" and an
                    // empty reason show a toast and stop submit.
                    if ("1".equals(inspectCheckContentBean.getIsQualified()) && !"1".equals(inspectCheckContentBean.getQualifiedCode()) && TextUtils.isEmpty(inspectCheckContentBean.getReason())) {
                        ToastUtils.show("请输入原因");
                        return;
                    }
                    // When isDescription is "1", an empty description is rejected, and the item's
                    // title is named in the toast.
                    if ("1".equals(inspectCheckContentBean.getIsDescription()) && TextUtils.isEmpty(inspectCheckContentBean.getDescription())) {
                        ToastUtils.show("请输入" + inspectCheckContentBean.getTitle());
                        return;
                    }
                    // For image items (isPicture "1") with unablePhotos "1", fewer images than
                    // pictureCount blocks submit; with pictureCount 3 and two images, the user is
                    // asked to upload more. getSelImageList was filled for every such item when
                    // the record loaded.
                    if ("1".equals(inspectCheckContentBean.getIsPicture()) && "1".equals(inspectCheckContentBean.getUnablePhotos()) && inspectCheckContentBean.getSelImageList().size() < inspectCheckContentBean.getPictureCount()) {
                        ToastUtils.show("请按照规定上传照片");
                        return;
                    }
                    // The same count rule for video items (isPicture "2"), counted against the
                    // selected videos.
                    if ("2".equals(inspectCheckContentBean.getIsPicture()) && "1".equals(inspectCheckContentBean.getUnablePhotos()) && inspectCheckContentBean.getSelVideoList().size() < inspectCheckContentBean.getPictureCount()) {
                        ToastUtils.show("请按照规定上传视频");
                        return;
                    }
                }
                // The after-load items are checked with the same four rules, in the same order.
                for (InspectCheckContentBean inspectCheckContentBean : mAfterList) {
                    if ("1".equals(inspectCheckContentBean.getIsQualified()) && !"1".equals(inspectCheckContentBean.getQualifiedCode()) && TextUtils.isEmpty(inspectCheckContentBean.getReason())) {
                        ToastUtils.show("请输入原因");
                        return;
                    }
                    if ("1".equals(inspectCheckContentBean.getIsDescription()) && TextUtils.isEmpty(inspectCheckContentBean.getDescription())) {
                        ToastUtils.show("请输入" + inspectCheckContentBean.getTitle());
                        return;
                    }
                    if ("1".equals(inspectCheckContentBean.getIsPicture()) && "1".equals(inspectCheckContentBean.getUnablePhotos()) && inspectCheckContentBean.getSelImageList().size() < inspectCheckContentBean.getPictureCount()) {
                        ToastUtils.show("请按照规定上传照片");
                        return;
                    }
                    if ("2".equals(inspectCheckContentBean.getIsPicture()) && "1".equals(inspectCheckContentBean.getUnablePhotos()) && inspectCheckContentBean.getSelVideoList().size() < inspectCheckContentBean.getPictureCount()) {
                        ToastUtils.show("请按照规定上传视频");
                        return;
                    }
                }
                // When hand entry of the code is on, the field must hold exactly 7 characters. For
                // example, "AB12345" passes, while a 6-character value or an empty field shows the
                // toast.
                if ("1".equals(mLoadCheckDetailBean.getIsHandCode()) && (TextUtils.isEmpty(mEtVin.getText().toString()) || mEtVin.getText().toString().length() != 7)) {
                    ToastUtils.show("请输入VIN码的后7位");
                    return;
                }
                // Reached only when every item and the VIN pass, and it still asks for
                // confirmation before anything is sent.
                showSubmitPop();
                break;
        }
    }

    /**
     * The left button only closes the popup. The right button closes it, shows progress and builds
     * the request from the current item objects.
     */
    private void showSubmitPop() {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "提交后，点检数据会重新进行审核，可到\"待审核\"列表中查看，确认提交？", "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                sharePopupWindow.dismiss();
                showProgressDialog();
                // The top-level map carries the record id, the driver phone and the current status
                // code. goodsCode is added only when hand entry is on.
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", mLoadCheckDetailBean.getId());
                map.put("phone", mLoadCheckDetailBean.getDriverPhone());
                map.put("inspectStatusCode", mLoadCheckDetailBean.getInspectStatusCode());
                if ("1".equals(mLoadCheckDetailBean.getIsHandCode())) {
                    map.put("goodsCode", mEtVin.getText().toString());
                }
                // Before items are added first and after items next, each in list order, all into
                // one array.
                JsonArray jsonArray = new JsonArray();
                for (InspectCheckContentBean inspectCheckContentBean : mLoadCheckDetailBean.getAppInspectProjectBeforeRecordResList()) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("id", inspectCheckContentBean.getId());
                    jsonObject.addProperty("title", inspectCheckContentBean.getTitle());
                    jsonObject.addProperty("content", inspectCheckContentBean.getContent());
                    jsonObject.addProperty("sort", inspectCheckContentBean.getSort());
                    jsonObject.addProperty("type", inspectCheckContentBean.getType());
                    jsonObject.addProperty("isPicture", inspectCheckContentBean.getIsPicture());
                    jsonObject.addProperty("isDescription", inspectCheckContentBean.getIsDescription());
                    jsonObject.addProperty("description", inspectCheckContentBean.getDescription());
                    jsonObject.addProperty("isQualified", inspectCheckContentBean.getIsQualified());
                    jsonObject.addProperty("qualifiedCode", inspectCheckContentBean.getQualifiedCode());
                    // A row whose qualifiedCode is "1" always sends an empty reason, even if it
                    // still holds text from earlier.
                    if ("1".equals(inspectCheckContentBean.getQualifiedCode())) {
                        jsonObject.addProperty("reason", "");
                    } else {
                        jsonObject.addProperty("reason", inspectCheckContentBean.getReason());
                    }
                    jsonObject.addProperty("pictureCount", inspectCheckContentBean.getPictureCount());
                    jsonObject.addProperty("pictureCountDescribe", inspectCheckContentBean.getPictureCountDescribe());
                    jsonObject.addProperty("unablePhotos", inspectCheckContentBean.getUnablePhotos());
                    JsonArray jsonArray1 = new JsonArray();
                    // Attachment URLs are sent only for image and video rows with unablePhotos
                    // "1"; every other row sends an empty appResourcesReqList. ImageItem.path and
                    // the MultiMedia URL hold a URL here, either loaded from resourcesResList or
                    // set after upload.
                    if ("1".equals(inspectCheckContentBean.getIsPicture()) && "1".equals(inspectCheckContentBean.getUnablePhotos()) && inspectCheckContentBean.getSelImageList() != null) {
                        for (ImageItem imageItem : inspectCheckContentBean.getSelImageList()) {
                            JsonObject jsonObject1 = new JsonObject();
                            jsonObject1.addProperty("resourcesUrl", imageItem.path);
                            jsonArray1.add(jsonObject1);
                        }
                    } else if ("2".equals(inspectCheckContentBean.getIsPicture()) && "1".equals(inspectCheckContentBean.getUnablePhotos()) && inspectCheckContentBean.getSelVideoList() != null) {
                        for (MultiMedia multiMedia : inspectCheckContentBean.getSelVideoList()) {
                            JsonObject jsonObject1 = new JsonObject();
                            jsonObject1.addProperty("resourcesUrl", multiMedia.getUrl());
                            jsonArray1.add(jsonObject1);
                        }
                    }
                    jsonObject.add("appResourcesReqList", jsonArray1);
                    jsonArray.add(jsonObject);
                }
                // The after items are serialized with the same fields and attachment rule as the
                // before items.
                for (InspectCheckContentBean inspectCheckContentBean : mAfterList) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("id", inspectCheckContentBean.getId());
                    jsonObject.addProperty("title", inspectCheckContentBean.getTitle());
                    jsonObject.addProperty("content", inspectCheckContentBean.getContent());
                    jsonObject.addProperty("sort", inspectCheckContentBean.getSort());
                    jsonObject.addProperty("type", inspectCheckContentBean.getType());
                    jsonObject.addProperty("isPicture", inspectCheckContentBean.getIsPicture());
                    jsonObject.addProperty("isDescription", inspectCheckContentBean.getIsDescription());
                    jsonObject.addProperty("description", inspectCheckContentBean.getDescription());
                    jsonObject.addProperty("isQualified", inspectCheckContentBean.getIsQualified());
                    jsonObject.addProperty("qualifiedCode", inspectCheckContentBean.getQualifiedCode());
                    // The same reason blanking applies to qualified after items.
                    if ("1".equals(inspectCheckContentBean.getQualifiedCode())) {
                        jsonObject.addProperty("reason", "");
                    } else {
                        jsonObject.addProperty("reason", inspectCheckContentBean.getReason());
                    }
                    jsonObject.addProperty("pictureCount", inspectCheckContentBean.getPictureCount());
                    jsonObject.addProperty("pictureCountDescribe", inspectCheckContentBean.getPictureCountDescribe());
                    jsonObject.addProperty("unablePhotos", inspectCheckContentBean.getUnablePhotos());
                    JsonArray jsonArray1 = new JsonArray();
                    if ("1".equals(inspectCheckContentBean.getIsPicture()) && "1".equals(inspectCheckContentBean.getUnablePhotos()) && inspectCheckContentBean.getSelImageList() != null) {
                        for (ImageItem imageItem : inspectCheckContentBean.getSelImageList()) {
                            JsonObject jsonObject1 = new JsonObject();
                            jsonObject1.addProperty("resourcesUrl", imageItem.path);
                            jsonArray1.add(jsonObject1);
                        }
                    } else if ("2".equals(inspectCheckContentBean.getIsPicture()) && "1".equals(inspectCheckContentBean.getUnablePhotos()) && inspectCheckContentBean.getSelVideoList() != null) {
                        for (MultiMedia multiMedia : inspectCheckContentBean.getSelVideoList()) {
                            JsonObject jsonObject1 = new JsonObject();
                            jsonObject1.addProperty("resourcesUrl", multiMedia.getUrl());
                            jsonArray1.add(jsonObject1);
                        }
                    }
                    jsonObject.add("appResourcesReqList", jsonArray1);
                    jsonArray.add(jsonObject);
                }
                // The whole item array goes under a single key next to the scalar fields.
                map.put("appInspectProjectRecordReqs", jsonArray);
                // The progress dialog shown above is hidden in modifyLoadCheckSuccess.
                presenter.modifyLoadCheck(map);
            }
        });
    }

    /**
     * Null until the detail arrives; submit, the VIN check and image compression (for the check
     * addresses) all read it.
     */
    private LoadCheckDetailBean mLoadCheckDetailBean;

    @Override
    public void getLoadCheckDetailSuccess(LoadCheckDetailBean mLoadCheckDetail) {
        hideProgressDialog();
        mLoadCheckDetailBean = mLoadCheckDetail;
        mTvCarNumberValue.setText(mLoadCheckDetail.getPlateNo());
        mTvDriverNameValue.setText(mLoadCheckDetail.getDriverName());
        mTvDriverPhoneValue.setText(mLoadCheckDetail.getDriverPhone());
        // An empty dispatch id leaves the view's existing text in place.
        if (!TextUtils.isEmpty(mLoadCheckDetail.getDispatchId())) {
            mTvDispatchNumberValue.setText(mLoadCheckDetail.getDispatchId());
        }
        mTvCreateTimeValue.setText(mLoadCheckDetail.getCreatedTime());
        mTvBusinessValue.setText(mLoadCheckDetail.getBusinessName());
        mTvStartPlaceValue.setText(mLoadCheckDetail.getSourceLocationName());
        mTvBeforeLoadCheckTimeValue.setText(mLoadCheckDetail.getBeforeDate());
        mTvBeforeLoadCheckerValue.setText(mLoadCheckDetail.getBeforeInspectByName());
        mTvBeforeLoadCheckLocationValue.setText(mLoadCheckDetail.getBeforeAddress());
        mTvAfterLoadCheckTimeValue.setText(mLoadCheckDetail.getAfterDate());
        mTvAfterLoadCheckerValue.setText(mLoadCheckDetail.getAfterInspectByName());
        mTvAfterLoadCheckLocationValue.setText(mLoadCheckDetail.getAfterAddress());
        if (!TextUtils.isEmpty(mLoadCheckDetail.getDestLocationName())) {
            // Each comma-separated name becomes one destination row. For example, "A,B" gives two
            // rows, and "A,B," also gives two, because split drops trailing empty strings.
            for (String s : mLoadCheckDetail.getDestLocationName().split(",")) {
                DestinationBean destinationBean = new DestinationBean();
                destinationBean.setDestination(s);
                mDestinationList.add(destinationBean);
            }
            mCheckDetailDestinationAdapter.notifyDataSetChanged();
        }
        if (mLoadCheckDetail.getAppInspectProjectBeforeRecordResList() != null) {
            for (InspectCheckContentBean inspectCheckContentBean : mLoadCheckDetail.getAppInspectProjectBeforeRecordResList()) {
                // Items with isPicture "1" get an image list and items with "2" get a video list,
                // each built from getResourcesResList. Any other value gets neither list.
                if ("1".equals(inspectCheckContentBean.getIsPicture())) {
                    ArrayList<ImageItem> selImageList = new ArrayList<>();
                    for (InspectCheckContentBean.ResourcesResListBean resourcesResListBean : inspectCheckContentBean.getResourcesResList()) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.name = resourcesResListBean.getName();
                        imageItem.path = resourcesResListBean.getResourcesUrl();
                        selImageList.add(imageItem);
                    }
                    inspectCheckContentBean.setSelImageList(selImageList);
                } else if ("2".equals(inspectCheckContentBean.getIsPicture())) {
                    ArrayList<MultiMedia> selVideoList = new ArrayList<>();
                    for (InspectCheckContentBean.ResourcesResListBean resourcesResListBean : inspectCheckContentBean.getResourcesResList()) {
                        MultiMedia multiMedia = new MultiMedia();
                        // Loaded videos are marked with type 1 and a wildcard video MIME type,
                        // because only a URL comes from the server here.
                        multiMedia.setType(1);
                        multiMedia.setMimeType("video/*");
                        multiMedia.setUrl(resourcesResListBean.getResourcesUrl());
                        selVideoList.add(multiMedia);
                    }
                    inspectCheckContentBean.setSelVideoList(selVideoList);
                }
            }
            // addAll copies references, so mBeforeList and the bean's list share the same item
            // objects.
            mBeforeList.addAll(mLoadCheckDetail.getAppInspectProjectBeforeRecordResList());
            mBeforeLoadCheckInfoEditAdapter.notifyDataSetChanged();
        }
        if (mLoadCheckDetail.getAppInspectProjectAfterRecordResList() != null) {
            for (InspectCheckContentBean inspectCheckContentBean : mLoadCheckDetail.getAppInspectProjectAfterRecordResList()) {
                if ("1".equals(inspectCheckContentBean.getIsPicture())) {
                    ArrayList<ImageItem> selImageList = new ArrayList<>();
                    for (InspectCheckContentBean.ResourcesResListBean resourcesResListBean : inspectCheckContentBean.getResourcesResList()) {
                        ImageItem imageItem = new ImageItem();
                        imageItem.name = resourcesResListBean.getName();
                        imageItem.path = resourcesResListBean.getResourcesUrl();
                        selImageList.add(imageItem);
                    }
                    inspectCheckContentBean.setSelImageList(selImageList);
                } else if ("2".equals(inspectCheckContentBean.getIsPicture())) {
                    ArrayList<MultiMedia> selVideoList = new ArrayList<>();
                    for (InspectCheckContentBean.ResourcesResListBean resourcesResListBean : inspectCheckContentBean.getResourcesResList()) {
                        MultiMedia multiMedia = new MultiMedia();
                        multiMedia.setType(1);
                        multiMedia.setMimeType("video/*");
                        multiMedia.setUrl(resourcesResListBean.getResourcesUrl());
                        selVideoList.add(multiMedia);
                    }
                    inspectCheckContentBean.setSelVideoList(selVideoList);
                }
            }
            // The same sharing holds for mAfterList and the bean's after list.
            mAfterList.addAll(mLoadCheckDetail.getAppInspectProjectAfterRecordResList());
            mAfterLoadCheckInfoEditAdapter.notifyDataSetChanged();
        }
        // The VIN row is shown, prefilled with the server's goodsCode, only when hand entry is
        // "1".
        if ("1".equals(mLoadCheckDetailBean.getIsHandCode())) {
            mClVin.setVisibility(View.VISIBLE);
            mEtVin.setText(mLoadCheckDetailBean.getGoodsCode());
        } else {
            mClVin.setVisibility(View.GONE);
        }
    }

    @Override
    public void modifyLoadCheckSuccess() {
        hideProgressDialog();
        LoadCheckDetailActivity.finishActivity();
        finish();
    }

    /**
     * Set by the row callbacks and read when picker, recorder or upload results arrive. Type 1
     * selects mBeforeList and any other value selects mAfterList, so only one row can be waiting
     * for media at a time.
     */
    private int mCurrentType;
    private int mCurrentPosition;

    @Override
    public void onUploadPictureListener(int type, int position) {
        mCurrentType = type;
        mCurrentPosition = position;
        showUploadPicturePop();
    }

    @Override
    public void onUploadVideoListener(int type, int position) {
        mCurrentType = type;
        mCurrentPosition = position;
        isCamera = false;
        uploadVideo();
    }

    private void uploadVideo() {
        // Runtime permissions apply only from Android 6.0; below that, the recorder opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 录制视频需要存储、录音和相机权限
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                    .subscribe(aBoolean -> {
                        // RxPermissions emits true only when all three permissions are granted;
                        // one denial shows the toast and nothing opens.
                        if (aBoolean) {
                            // Any exception from opening the recorder is printed and swallowed, so
                            // the tap simply does nothing.
                            try {
                                openVideo();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.show("您拒绝了存储读取权限");
                        }
                    });
        } else {
            openVideo();
        }
    }

    private void openVideo() {
        // The result comes back to onActivityResult with REQUEST_CODE_CHOOSE.
        globalSetting.forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * The popup is shown at the bottom of the root layout before its listener is set; the listener
     * is in place before any tap can reach it.
     */
    private void showUploadPicturePop() {
        UploadPicturePopupWindow uploadPicturePopupWindow = new UploadPicturePopupWindow(this, "0");

        uploadPicturePopupWindow.showAtLocation(mClRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        uploadPicturePopupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                // Marks the pick as a camera shot so that uploadSingleSuccess deletes the file
                // afterwards.
                isCamera = true;
                if (mCurrentType == 1) {
                    // The limit is maxImgCount minus the images already on the row; for example, 5
                    // existing images allow 7 more.
                    ImagePicker.getInstance().setSelectLimit(maxImgCount - mBeforeList.get(mCurrentPosition).getSelImageList().size());
                } else {
                    ImagePicker.getInstance().setSelectLimit(maxImgCount - mAfterList.get(mCurrentPosition).getSelImageList().size());
                }
                Intent intent = new Intent(LoadCheckDetailEditActivity.this, ImageGridActivity.class);
                // The TAKE extra asks ImageGridActivity to start with the camera instead of the
                // grid.
                intent.putExtra("TAKE", true);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                // Gallery picks are not deleted after upload.
                isCamera = false;
                if (mCurrentType == 1) {
                    ImagePicker.getInstance().setSelectLimit(maxImgCount - mBeforeList.get(mCurrentPosition).getSelImageList().size());
                } else {
                    ImagePicker.getInstance().setSelectLimit(maxImgCount - mAfterList.get(mCurrentPosition).getSelImageList().size());
                }
                Intent intent = new Intent(LoadCheckDetailEditActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    /**
     * Left empty; uploads started here report through uploadSingleSuccess instead.
     */
    @Override
    public void uploadSuccess(UploadFileBean uploadFileBean) {
    }

    /**
     * The dialog closes once the success count equals the expected count. For example, with 3
     * picks and one failed compression, the expected count drops to 2, and the second success
     * hides the dialog.
     */
    private int mCurrentSelectSum = 0;
    private int mCurrentUploadSum = 0;

    @Override
    public void uploadSingleSuccess(UploadFileBean uploadFileBean, File file) {
        // Only the file from a camera pick is removed; a gallery file stays on the device.
        if (file.exists() && isCamera) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
        // Counted before the response is checked, so an empty or untyped response still moves the
        // dialog toward closing.
        this.mCurrentUploadSum++;
        if (mCurrentSelectSum == mCurrentUploadSum) {
            hideProgressDialog();
        }
        // The content-type prefix picks the target list; a response that is neither video nor
        // image is counted but not attached.
        if (uploadFileBean != null && !TextUtils.isEmpty(uploadFileBean.getContentType())) {
            if (uploadFileBean.getContentType().startsWith("video")) {
                MultiMedia multiMedia = new MultiMedia();
                multiMedia.setUrl(uploadFileBean.getUrl());
                multiMedia.setType(1);
                multiMedia.setMimeType(uploadFileBean.getContentType());
                // The row is the one stored when the response arrives, so it must not have been
                // changed by another row tap in the meantime.
                if (1 == mCurrentType) {
                    mBeforeList.get(mCurrentPosition).getSelVideoList().add(multiMedia);
                    mBeforeLoadCheckInfoEditAdapter.notifyItemChanged(mCurrentPosition);
                } else {
                    mAfterList.get(mCurrentPosition).getSelVideoList().add(multiMedia);
                    mAfterLoadCheckInfoEditAdapter.notifyItemChanged(mCurrentPosition);
                }
            } else if (uploadFileBean.getContentType().startsWith("image")) {
                ImageItem imageItem = new ImageItem();
                imageItem.name = uploadFileBean.getName();
                imageItem.path = uploadFileBean.getUrl();
                imageItem.dateTime = uploadFileBean.getCreateTime();
                imageItem.fileFormat = uploadFileBean.getContentType();
                // The new image goes onto the stored row, and only that row is redrawn.
                if (1 == mCurrentType) {
                    mBeforeList.get(mCurrentPosition).getSelImageList().add(imageItem);
                    mBeforeLoadCheckInfoEditAdapter.notifyItemChanged(mCurrentPosition);
                } else {
                    mAfterList.get(mCurrentPosition).getSelImageList().add(imageItem);
                    mAfterLoadCheckInfoEditAdapter.notifyItemChanged(mCurrentPosition);
                }
            }
        }
    }

    /**
     * Starts as true, and each picker path sets it before it opens.
     */
    private boolean isCamera = true;
    ImagePicker imagePicker;
    /**
     * Request code for ImageGridActivity, matched in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Caps the images per row; it is used only to work out the picker's select limit.
     */
    private int maxImgCount = 12;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Image picks arrive with ImagePicker's items result code. Recorder results are told apart
        // by REQUEST_CODE_CHOOSE.
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_CODE_ITEMS together with REQUEST_CODE_SELECT is read as an image pick. The
        // recorder branch below accepts any result code except RESULT_CODE_BACK.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // The picked items come back under the "extra_result_items" extra as an ArrayList
                // of ImageItem.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // One part map is built per batch and shared by every upload in it.
                HashMap<String, RequestBody> infoMap = new HashMap<>();
                infoMap.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                infoMap.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                // A null or empty pick leaves both counters unchanged and uploads nothing.
                if (images != null && images.size() > 0) {
                    mCurrentSelectSum = images.size();
                    for (int i = 0; i < images.size(); i++) {
                        // Each image is re-encoded to JPEG at quality 100 with 640 and 480 as size
                        // arguments. It is written into the cache directory under its original
                        // name, with the before or after check address chosen by the current
                        // section. An image whose compression throws an IOException is skipped.
                        File file = new File(images.get(i).path);
                        LogUtil.e("file=" + file.getAbsolutePath());
                        File file1;
                        try {
                            if (1 == mCurrentType) {
                                file1 = ImgUtils.compressImage(file, 640, 480, Bitmap.CompressFormat.JPEG, 100, getCacheDir().getAbsolutePath() + File.separator + file.getName(), mLoadCheckDetailBean.getBeforeAddress());
                            } else {
                                file1 = ImgUtils.compressImage(file, 640, 480, Bitmap.CompressFormat.JPEG, 100, getCacheDir().getAbsolutePath() + File.separator + file.getName(), mLoadCheckDetailBean.getAfterAddress());
                            }
                        } catch (IOException e) {
                            // A skipped image lowers the expected count so that the dialog can
                            // still close.
                            mCurrentSelectSum--;
                            continue;
                        }
                        LogUtil.e("newFile=" + file1.getAbsolutePath());
                        MultipartBody.Part filePart = Utils.imageToMultipartBodyPart(file1, "file");
                        showProgressDialog();
                        mCurrentUploadSum = 0;
                        // The original file, not the compressed copy, is what gets passed, so any
                        // deletion after upload applies to the original.
                        presenter.uploadSingle(infoMap, filePart, file);
                    }
                }
            }
        } else if (resultCode != 1005 && data != null && requestCode == REQUEST_CODE_CHOOSE) {
            //获取多媒体类型，1 为视频
            int multiMediaType = MultiMediaSetting.obtainMultimediaType(data);
            // Only a result of type 1 is handled; any other type is ignored.
            if (multiMediaType != 0 && multiMediaType == 1) {
                List<String> videoSeries = MultiMediaSetting.obtainPathResult(data);
                HashMap<String, RequestBody> infoMap = new HashMap<>();
                infoMap.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                infoMap.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                if (videoSeries != null && videoSeries.size() > 0) {
                    // Each recorded video counts once toward the expected total.
                    mCurrentSelectSum = videoSeries.size();
                    for (int i = 0; i < videoSeries.size(); i++) {
                        File file = new File(videoSeries.get(i));
                        // Videos are uploaded as recorded, without compression.
                        MultipartBody.Part filePart = Utils.videoToMultipartBodyPart(file, "file");
                        showProgressDialog();
                        mCurrentUploadSum = 0;
                        presenter.uploadSingle(infoMap, filePart, file);
                    }
                }
            }
        }
    }


    /**
     * The right button leaves without saving and the left button stays; both back paths come
     * through here.
     */
    private void showQuitPop() {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "信息填写不完整，退出该页面信息无法保存，确认退出？", "", "");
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed so that the confirmation popup appears first; every other key
        // takes the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQuitPop();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

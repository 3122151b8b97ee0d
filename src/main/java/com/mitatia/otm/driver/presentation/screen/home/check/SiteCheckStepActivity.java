/*
 * Runs one before-loading or after-loading inspection of a vehicle. The check record arrives as a
 * Parcelable intent extra, and its items are reset and listed in an editable RecyclerView whose
 * adapter calls back with the index of the item that needs pictures or videos. Picked files come
 * back through onActivityResult; images are compressed first, then every file is uploaded through
 * the presenter, and each uploadSingleSuccess appends the returned URL to the item at
 * mCurrentIndex. The confirm button validates every item and, after a confirmation popup, posts
 * the whole record as a map. Both the back key and the back button ask before discarding input.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.InspectCheckContentBean;
import com.mitatia.otm.driver.data.response.LoadCheckBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CheckEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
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
 * 装前或装后点检
 */

public class SiteCheckStepActivity extends BaseActivity<SiteCheckStepContract.View, SiteCheckStepContract.Presenter> implements SiteCheckStepContract.View, CheckEditRecyclerAdapter.ItemClickListener {
    /**
     * Filled by activityComponent in injectDependencies and handed to the base class through
     * initPresenter, so it is null until injection has run.
     */
    @Inject
    SiteCheckStepPresenter presenter;

    /**
     * Assigned by SiteCheckStepActivity$$ViewBinder from the layout ids; they are package-private
     * so the binder can write them.
     */
    ConstraintLayout mClRoot;
    TextView mTvTitle;
    NestedScrollView mNestedScrollView;
    TextView mTvHint;
    RecyclerView mRecyclerView;
    ConstraintLayout mClVin;
    EditText mEtVin;

    private CheckEditRecyclerAdapter mCheckEditRecyclerAdapter;

    /**
     * Index of the list item that the current pick or upload belongs to. The adapter callbacks set
     * it, the picker setup reads it, and uploadSingleSuccess appends each upload result to this
     * item.
     */
    private int mCurrentIndex = 0;
    /**
     * The picker's select limit is this cap minus the images the item already holds, e.g. 12 − 5 =
     * 7 more images allowed.
     */
    private int maxImgCount = 12;   //允许选择图片的最大数

    ImagePicker imagePicker;

    /**
     * Request codes that onActivityResult uses to tell ImagePicker results (SELECT) apart from
     * album/camera library results (CHOOSE).
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    protected static final int REQUEST_CODE_CHOOSE = 236;

    private GlobalSetting globalSetting;

    private LoadCheckBean mLoadCheckBean;
    /**
     * Items shown and edited through the adapter; it is filled once in initViewsAndEvents and
     * checked item by item on confirm.
     */
    private List<InspectCheckContentBean> mInspectCheckContentList=new ArrayList<>();

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }
    @Override
    protected int initLayoutId() {
        return R.layout.activity_site_check_step;
    }
    @Override
    protected SiteCheckStepContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.title_site_check));
        initImagePicker();
        initVideoSetting();
        // getParcelableExtra returns null when the extra is missing, and the steps below
        // dereference mLoadCheckBean, so callers must put "LoadCheckBean" into the intent.
        mLoadCheckBean=getIntent().getParcelableExtra("LoadCheckBean");
        // Status code "0" means the before-loading check; any other value is treated as
        // after-loading, both here and in showSubmitPop.
        if ("0".equals(mLoadCheckBean.getInspectStatusCode())){
            mTvHint.setText("请开始装车前点检工作");
        }else {
            mTvHint.setText("请开始装车后点检工作");
        }
        // Each item starts as qualified ("1") with photos possible ("1") and with empty media
        // lists, so the size checks on confirm start from empty lists rather than null.
        if (mLoadCheckBean.getAppInspectProjectResList()!=null&&mLoadCheckBean.getAppInspectProjectResList().size()>0){
            for (InspectCheckContentBean inspectCheckContentBean:mLoadCheckBean.getAppInspectProjectResList()) {
                inspectCheckContentBean.setQualifiedCode("1");
                //存储选择的图片或视频信息
                inspectCheckContentBean.setSelImageList(new ArrayList<>());
                inspectCheckContentBean.setSelVideoList(new ArrayList<>());
                inspectCheckContentBean.setUnablePhotos("1");

                mInspectCheckContentList.add(inspectCheckContentBean);
            }
        }

        mCheckEditRecyclerAdapter = new CheckEditRecyclerAdapter(this, mInspectCheckContentList);
        mCheckEditRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mCheckEditRecyclerAdapter);
        // Turning off nested scrolling lets the outer NestedScrollView do all the scrolling, so
        // the list moves with the rest of the page.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        // The VIN row shows only for status "1" with isHandCode "1"; onViewClicked checks the VIN
        // under the same condition.
        if ("1".equals(mLoadCheckBean.getInspectStatusCode())&&"1".equals(mLoadCheckBean.getIsHandCode())){
            mClVin.setVisibility(View.VISIBLE);
        }else {
            mClVin.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化图片选择器
     */
    private void initImagePicker() {
        // ImagePicker.getInstance returns one shared instance, so these settings, and the select
        // limit set later, apply to every later use of the picker.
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
        CameraSetting cameraSetting=new CameraSetting();
        cameraSetting.mimeTypeSet(MimeType.ofAll()).duration(15);

        // globalSetting is built once here and reused by every openVideo call; its result returns
        // under REQUEST_CODE_CHOOSE.
        globalSetting = MultiMediaSetting.from(this).choose(MimeType.ofAll());
        globalSetting.cameraSetting(cameraSetting);
        globalSetting.setOnMainListener((messageLimitEnum) -> ToastUtils.show("自定义失败信息：录音已经达到上限"))
                .allStrategy(new SaveStrategy(true, "com.mitatia.otm.driver.provider", "AA/test"))
                .imageEngine(new Glide4Engine())
                .maxSelectablePerMediaType(0, 1000, 0);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                showQuitPop();
                break;
            case R.id.tv_sure:
                // Stops at the first rule that fails and shows one toast. For each item it
                // requires a reason when the item is qualifiable but not marked qualified, and a
                // description when one is required. It also requires at least pictureCount images
                // (isPicture "1") or videos (isPicture "2") when unablePhotos is "1". Example:
                // isPicture "1", pictureCount 3 and two images selected gives a toast and a
                // return.
                for (InspectCheckContentBean bean:mInspectCheckContentList
                     ) {
                    if ("1".equals(bean.getIsQualified())&&!"1".equals(bean.getQualifiedCode())){
                        if (TextUtils.isEmpty(bean.getReason())){
                            ToastUtils.show("请输入原因");
                            return;
                        }
                    }
                    if ("1".equals(bean.getIsDescription())){
                        if (TextUtils.isEmpty(bean.getDescription())){
                            ToastUtils.show("请输入"+bean.getTitle());
                            return;
                        }
                    }
                    if ("1".equals(bean.getIsPicture())&&"1".equals(bean.getUnablePhotos())){
                        if (bean.getSelImageList().size()<bean.getPictureCount()){
                            ToastUtils.show("请按照规定上传照片");
                            return;
                        }
                    }
                    if ("2".equals(bean.getIsPicture())&&"1".equals(bean.getUnablePhotos())){
                        if (bean.getSelVideoList().size()<bean.getPictureCount()){
                            ToastUtils.show("请按照规定上传视频");
                            return;
                        }
                    }
                }
                if ("1".equals(mLoadCheckBean.getInspectStatusCode())&&"1".equals(mLoadCheckBean.getIsHandCode())){
                    // Exactly 7 characters are required, e.g. 6 or 8 characters fail.
                    if (TextUtils.isEmpty(mEtVin.getText().toString())||mEtVin.getText().toString().length()!=7){
                        ToastUtils.show("请输入VIN码的后7位");
                        return;
                    }
                }

                // The confirmation popup appears only after every check passes; the network call
                // is made from its right button.
                showSubmitPop();
                break;
            default:break;
        }
    }

    @Override
    public void onUploadPictureListener(int currentIndex) {
        // Saves the item index before opening the chooser so that the upload results land on this
        // item.
        mCurrentIndex=currentIndex;
        showUploadPicturePop();
    }
    @Override
    public void onUploadVideoListener(int currentIndex) {
        mCurrentIndex=currentIndex;
        // isCamera false keeps the local video after upload, because uploadSingleSuccess deletes
        // the file only when isCamera is true.
        isCamera=false;
        uploadVideo();
    }
    private void uploadVideo(){
        // Runtime permissions exist from API 23; below that they are granted at install, so the
        // album opens directly. RxPermissions emits true only when all three permissions are
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermission = new RxPermissions(this);
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA).subscribe(granted -> {
                if (granted) {
                    // A failure to open the album is printed and otherwise ignored.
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
        // 调用自定义相册
        globalSetting.forResult(REQUEST_CODE_CHOOSE);
    }

    private void showUploadPicturePop() {
        UploadPicturePopupWindow popupWindow=new UploadPicturePopupWindow(this,"0");
        popupWindow.showAtLocation(mClRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                // The camera path sets isCamera true, so uploadSingleSuccess deletes the captured
                // file once it has been uploaded.
                isCamera=true;
                // The limit leaves room up to maxImgCount for this item, e.g. 12 − 4 = 8. The
                // "TAKE" extra makes ImageGridActivity open the camera directly.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mInspectCheckContentList.get(mCurrentIndex).getSelImageList().size());
                Intent intent = new Intent(SiteCheckStepActivity.this, ImageGridActivity.class);
                intent.putExtra("TAKE", true);  //直接打开相机拍照
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
            @Override
            public void choosePicture() {
                isCamera=false;
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mInspectCheckContentList.get(mCurrentIndex).getSelImageList().size());
                Intent intent = new Intent(SiteCheckStepActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    /**
     * isCamera records whether the last pick came from the camera. mCurrentSelectSum and
     * mCurrentUploadSum count the files sent and the results received, and the progress dialog
     * hides once the two match.
     */
    private boolean isCamera=true;
    private int mCurrentSelectSum=0;
    private int mCurrentUploadSum=0;
    @Override
    public void uploadSingleSuccess(UploadFileBean result, File file) {
        if (file.exists()){
            if (isCamera){
                file.delete();
            }
        }
        // The count rises before the null check, so an empty result or one without a content type
        // still moves the batch toward hiding the dialog. Example: with 3 selected, the third
        // callback makes 3 == 3.
        mCurrentUploadSum++;
        if (mCurrentSelectSum==mCurrentUploadSum){
            hideProgressDialog();
        }
        if (result==null||TextUtils.isEmpty(result.getContentType())){
            return;
        }
        // The content-type prefix decides where the result goes. "video…" becomes a MultiMedia of
        // type 1, and "image…" becomes an ImageItem whose path holds the remote URL, which
        // showSubmitPop later sends as resourcesUrl; any other type is dropped.
        if (result.getContentType().startsWith("video")) {
            MultiMedia multiMedia = new MultiMedia();
            multiMedia.setUrl(result.getUrl());
            multiMedia.setType(1);
            multiMedia.setMimeType(result.getContentType());
            mInspectCheckContentList.get(mCurrentIndex).getSelVideoList().add(multiMedia);
            // notifyItemChanged redraws only the row that received the file.
            mCheckEditRecyclerAdapter.notifyItemChanged(mCurrentIndex);
        }else if (result.getContentType().startsWith("image")) {
            ImageItem imageItem=new ImageItem();
            imageItem.name= result.getName();
            imageItem.path= result.getUrl();
            imageItem.dateTime= result.getCreateTime();
            imageItem.fileFormat= result.getContentType();
            mInspectCheckContentList.get(mCurrentIndex).getSelImageList().add(imageItem);
            mCheckEditRecyclerAdapter.notifyItemChanged(mCurrentIndex);
        }
    }
    @Override
    public void uploadSuccess(UploadFileBean uploadFileBean) {

    }
    @Override
    public void submitLoadCheckSuccess() {
        // Closes the progress dialog opened on submit and goes on to MainActivity.
        hideProgressDialog();
        startActivity(new Intent(SiteCheckStepActivity.this, MainActivity.class));
    }

    private void showSubmitPop() {
        // The confirmation text depends on whether this is the before-loading ("0") or
        // after-loading check.
        String popContent="0".equals(mLoadCheckBean.getInspectStatusCode())?"装车前点检信息提交后，不可再修改，点检数据会自动进入到“装车后点检”环节，确认提交？":
                "装车后点检信息提交后，不可再修改，需要由管理员进行点检审核。具体点检信息可到【我的-历史点检】中查看，确认提交？";
        SharePopupWindow shareView = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT,popContent, "", "");
        shareView.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                shareView.dismiss();
            }
            @Override
            public void right() {
                shareView.dismiss();
                showProgressDialog();
                HashMap<String, Object> body=new HashMap<>();
                body.put("id", mLoadCheckBean.getId());
                // A before-loading check sends the before location and moves the status to "1";
                // otherwise it sends the after location and "2".
                if ("0".equals(mLoadCheckBean.getInspectStatusCode())) {
                    body.put("beforeLatitude",mLoadCheckBean.getBeforeLatitude());
                    body.put("beforeLongitude",mLoadCheckBean.getBeforeLongitude());
                    body.put("beforeAddress",mLoadCheckBean.getBeforeAddress());
                    //1-装车前点检 2-装车后点检
                    body.put("inspectStatusCode","1");
                }else{
                    body.put("afterLatitude",mLoadCheckBean.getAfterLatitude());
                    body.put("afterLongitude",mLoadCheckBean.getAfterLongitude());
                    body.put("afterAddress",mLoadCheckBean.getAfterAddress());
                    body.put("inspectStatusCode","2");
                }
                body.put("phone",mLoadCheckBean.getDriverPhone());
                body.put("plateNo",mLoadCheckBean.getPlateNo());
                // goodsCode is sent even when the VIN row is hidden, and it then holds whatever
                // the field contains.
                body.put("goodsCode",mEtVin.getText().toString());

                JsonArray jsonArray = new JsonArray();
                for (InspectCheckContentBean bean:mLoadCheckBean.getAppInspectProjectResList()
                ) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("id", bean.getId());
                    jsonObject.addProperty("title", bean.getTitle());
                    jsonObject.addProperty("content", bean.getContent());
                    jsonObject.addProperty("sort", bean.getSort());
                    jsonObject.addProperty("type", bean.getType());
                    jsonObject.addProperty("isPicture", bean.getIsPicture());
                    jsonObject.addProperty("isDescription", bean.getIsDescription());
                    jsonObject.addProperty("description", bean.getDescription());
                    jsonObject.addProperty("isQualified", bean.getIsQualified());
                    jsonObject.addProperty("qualifiedCode", bean.getQualifiedCode());
                    // A qualified item always sends an empty reason, so a reason typed before the
                    // item was switched back to qualified is not submitted.
                    if ("1".equals(bean.getQualifiedCode())) {
                        jsonObject.addProperty("reason", "");
                    }else{
                        jsonObject.addProperty("reason", bean.getReason());
                    }
                    jsonObject.addProperty("pictureCount", bean.getPictureCount());
                    jsonObject.addProperty("pictureCountDescribe", bean.getPictureCountDescribe());
                    jsonObject.addProperty("unablePhotos", bean.getUnablePhotos());
                    JsonArray jsonArray1 = new JsonArray();
                    // Media URLs go into appResourcesReqList only when unablePhotos is "1" and
                    // isPicture is "1" or "2"; otherwise an empty array is sent.
                    if ("1".equals(bean.getIsPicture()) && "1".equals(bean.getUnablePhotos())) {
                        if (bean.getSelImageList() != null) {
                            for (ImageItem imageItem : bean.getSelImageList()) {
                                JsonObject jsonObject2 = new JsonObject();
                                jsonObject2.addProperty("resourcesUrl", imageItem.path);
                                jsonArray1.add(jsonObject2);
                            }
                        }
                    }else if ("2".equals(bean.getIsPicture()) && "1".equals(bean.getUnablePhotos())) {
                        if (bean.getSelVideoList() != null) {
                            for (MultiMedia multiMedia : bean.getSelVideoList()) {
                                JsonObject jsonObject2 = new JsonObject();
                                jsonObject2.addProperty("resourcesUrl", multiMedia.getUrl());
                                jsonArray1.add(jsonObject2);
                            }
                        }
                    }
                    jsonObject.add("appResourcesReqList", jsonArray1);
                    jsonArray.add(jsonObject);
                }
                body.put("appInspectProjectRecordReqs",jsonArray);

                presenter.submitLoadCheck(body);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImagePicker answers with RESULT_CODE_ITEMS. Results from the album/camera library are
        // handled in the else branch under REQUEST_CODE_CHOOSE, and only when the user did not
        // back out.
        if (resultCode==ImagePicker.RESULT_CODE_ITEMS){
            if (data!=null&&requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // The same apiKey and objectKey form fields are reused for every file in the
                // batch.
                HashMap<String, RequestBody> params=new HashMap<>();
                RequestBody apiKeyRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"),"YOUR_FILE_API_KEY" );
                RequestBody objectKeyRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                params.put("apiKey",apiKeyRequestBody);
                params.put("objectKey",objectKeyRequestBody);
                if (images!=null&&images.size()>0){
                    // The batch size is set before the loop and lowered for each image that fails
                    // compression, so the dialog can still close once the remaining uploads
                    // return.
                    mCurrentSelectSum=images.size();
                    for (int i=0;i<images.size();i++){
                        final File originFile=new File(images.get(i).path);
                        LogUtil.i("file="+originFile.getAbsolutePath());
                        File newFile=null;
                        try {
                            // Scales the image to 640 by 480 as JPEG at quality 100, writes it
                            // into the cache directory under the original name, and passes the
                            // intent's "address" extra to ImgUtils.compressImage.
                            newFile=ImgUtils.compressImage(
                                    originFile,
                                    640,
                                    480,
                                    Bitmap.CompressFormat.JPEG,
                                    100,
                                    getCacheDir().getAbsolutePath()+ File.separator+originFile.getName(),
                                    getIntent().getStringExtra("address"));
                        } catch (IOException e) {
                            // An IOException skips this image, is reported, and is not counted in the batch.
                            e.printStackTrace();
                            ToastUtils.show("图片处理失败");
                            mCurrentSelectSum--;
                            continue;
                        }
                        LogUtil.i("newFile="+newFile.getAbsolutePath());
                        MultipartBody.Part body= Utils.imageToMultipartBodyPart(newFile,"file");
                        showProgressDialog();
                        mCurrentUploadSum=0;
                        // originFile, not the compressed copy, is passed along, so
                        // uploadSingleSuccess deletes the picked file when it came from the
                        // camera.
                        presenter.uploadSingle(params, body, originFile);
                    }
                }
            }
        }else if (resultCode!=ImagePicker.RESULT_CODE_BACK&&data!=null&&requestCode == REQUEST_CODE_CHOOSE){
            int multimediaType=MultiMediaSetting.obtainMultimediaType(data);
            // Only multimedia type 1 (video) is uploaded; other types are ignored here.
            if (multimediaType!=0){
                // 1 为视频
                if (multimediaType==1){
                    List<String> photos=MultiMediaSetting.obtainPathResult(data);
                    HashMap<String, RequestBody> params=new HashMap<>();
                    RequestBody apiKeyRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"),"YOUR_FILE_API_KEY" );
                    RequestBody objectKeyRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                    params.put("apiKey",apiKeyRequestBody);
                    params.put("objectKey",objectKeyRequestBody);
                    if (photos!=null&&photos.size()>0){
                        mCurrentSelectSum=photos.size();
                        for (int i=0;i<photos.size();i++){
                            File file = new File(photos.get(i));
                            // Videos are uploaded uncompressed from their local paths.
                            MultipartBody.Part body=Utils.videoToMultipartBodyPart(file,"file");
                            showProgressDialog();
                            mCurrentUploadSum=0;
                            presenter.uploadSingle(params, body,file);
                        }
                    }
                }
            }
        }
    }

    private void showQuitPop() {
        SharePopupWindow shareView = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT,"信息填写不完整，退出该页面信息无法保存，确认退出？", "", "");
        shareView.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                shareView.dismiss();
            }

            @Override
            public void right() {
                shareView.dismiss();
                // finish closes the screen, and nothing entered on it is kept.
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity does not close without the quit
        // confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQuitPop();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}

/*
 * Screen where a driver attaches photos and videos to each item of an accident report and then
 * submits the report. On start it reads the accident type and classification code from the intent,
 * asks the presenter for the report items, and shows them in a vertical recycler list. Tapping an
 * item's add or more control stores that item in mListDTO. Each later picker, camera, recorder or
 * editor result is uploaded file by file or written back into that same item, so mListDTO must
 * still point at the item that started the action. Confirm builds the accident JSON from intent
 * extras, saved preferences and the items that have attachments, and success opens the step three
 * screen with the returned id.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AccidentUploadInfoBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.AccidentEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.Glide4Engine;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.UploadPictureVideoPopupWindow;
import com.facebook.stetho.common.LogUtil;
import com.google.gson.Gson;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts both as the contract's view for the presenter and as the adapter's add and more click
 * listener.
 */
public class AccidentUploadStep2Activity extends BaseActivity<AccidentUploadStep2Contract.View, AccidentUploadStep2Contract.Presenter>
        implements AccidentUploadStep2Contract.View , AccidentEditRecyclerAdapter.ItemClickListener {

    /**
     * The view binder fills these view fields, and its unbind sets them back to null.
     */
    ConstraintLayout mClRoot;
    ImageView mIvBack;
    TextView mTvTitle;
    TextView mTv1;
    View mView1;
    TextView mTv2;
    View mView2;
    TextView mTv3;
    TextView mTv1Value;
    TextView mTv2Value;
    TextView mTv3Value;
    RecyclerView mRecyclerView;
    TextView mTvSure;

    /**
     * Request codes let onActivityResult tell the results apart: REQUEST_CODE_SELECT for the image
     * grid, PICTURE_VIDEO_CODE for the editor, and REQUEST_CODE_CHOOSE for the recorder.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private static final int PICTURE_VIDEO_CODE = 103;
    /**
     * Shared picker instance, set up in initImagePicker. Its select limit is set again before each
     * pick.
     */
    ImagePicker imagePicker;
    protected static final int REQUEST_CODE_CHOOSE = 236;//请求常量
    private GlobalSetting globalSetting;
    private AccidentEditRecyclerAdapter mAccidentEditRecyclerAdapter;

    private String mAccidentType;//事故类型
    private String mClassificationCode;//事故分类码
    /**
     * Report items from the presenter. Each one holds sub-items (ListDTO), and those carry the
     * attachment lists that the upload and submit code reads and writes.
     */
    private List<AccidentUploadInfoBean> mList = new ArrayList<>();//事故上报项
    /**
     * Together with mCurrentUploadSum this decides when the progress dialog closes: picking three
     * images sets it to 3, and the dialog hides on the third upload success.
     */
    private int mCurrentSelectSum = 0;//当前需要上传的总数
    private int mCurrentUploadSum = 0;//当前已上传的数量
    /**
     * Set only by onAddClickListener and onMoreClickListener, and null until the user taps an
     * item. Every result handler and uploadSingleSuccess writes into it.
     */
    private AccidentUploadInfoBean.ListDTO mListDTO;//当前点击上传图片的信息


    /**
     * Field injection sets this, and initPresenter returns it, so it is null unless
     * injectDependencies has run first.
     */
    @Inject
    AccidentUploadStep2Presenter presenter;

    @Override
    protected AccidentUploadStep2Contract.Presenter initPresenter() {
        // Returns the injected presenter, so injection has to come before this call.
        return presenter;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(R.string.accident_upload);//事故上报
        initImagePicker();
        initVideoSetting();
        mAccidentType = getIntent().getStringExtra("accidentType");
        mClassificationCode = getIntent().getStringExtra("classificationCode");
        // Hidden again in getAccidentUploadInfoSuccess once the items arrive.
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("accidentType" , mAccidentType);
        map.put("classificationCode" , mClassificationCode);
        // Both keys are sent even when an extra is missing, in which case the value is null.
        presenter.getAccidentUploadInfo(map);

        // The adapter is given mList itself, which getAccidentUploadInfoSuccess clears and refills
        // before calling notifyDataSetChanged.
        mAccidentEditRecyclerAdapter = new AccidentEditRecyclerAdapter(this,mList);
        mAccidentEditRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mAccidentEditRecyclerAdapter);
        // Fixed size means adapter updates do not trigger a relayout of the list's own size, and
        // turning off nested scrolling leaves scrolling to any scrolling parent.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_accident_upload_step2;
    }

    /**
     * Sets up the shared picker for multi-select from the gallery with no camera tile and no
     * cropping. The crop-frame and output sizes below are only used when cropping is on.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Sets up the album-camera-recorder library: camera capture for all mime types with a duration
     * of 15, saving through the given provider authority into the "AA/test" folder, and loading
     * images with Glide. The per-type limits set here are replaced in openVideo by the current
     * item's remaining count.
     */
    private void initVideoSetting(){
        CameraSetting cameraSetting = new CameraSetting();
        cameraSetting.mimeTypeSet(MimeType.ofAll())
                .duration(15);

        MultiMediaSetting multiMediaSetting = MultiMediaSetting.from(this);
        globalSetting = multiMediaSetting.choose(MimeType.ofAll());
        globalSetting
                .cameraSetting(cameraSetting);

        globalSetting.setOnMainListener(msg -> ToastUtils.show("自定义失败信息：录音已经达到上限"));
        globalSetting
                .allStrategy(new SaveStrategy(true, "com.mitatia.otm.driver.provider",
                        "AA/test"))
                .imageEngine(new Glide4Engine())   // 加载引擎
                .maxSelectablePerMediaType(0, 1000, 0);
    }

    /**
     * Handles the two bound buttons: back closes the screen, and confirm builds the report and
     * sends it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                HashMap<String, Object> map = new HashMap<>() ;
                JsonObject accident = new JsonObject();
                // Gson stores a null String from a missing extra or preference as JSON null, so
                // the key is always present.
                accident.addProperty("accidentAddress"          , getIntent().getStringExtra("accidentAddress"));//事故地点
                accident.addProperty("accidentDescription"      , getIntent().getStringExtra("accidentDescription"));//事故描述
                //音频事故描述
                accident.addProperty("accidentDescriptionVoice" , getIntent().getStringExtra("accidentDescriptionVoice"));
                accident.addProperty("belongOrgCode"            , preferences.getStringSharedPreferencesData("carrier_code"));//车队（物流商）标识
                accident.addProperty("belongOrgName"            , preferences.getStringSharedPreferencesData("carrier_name"));//车队（物流商）名称
                accident.addProperty("classificationCode"       , getIntent().getStringExtra("classificationCode"));//分类码
                accident.addProperty("classificationName"       , getIntent().getStringExtra("classificationName"));//分类名称
                accident.addProperty("driverCode"               , preferences.getStringSharedPreferencesData("driver_Code"));//司机标识
                accident.addProperty("driverName"               , preferences.getStringSharedPreferencesData("user_name"));//司机姓名
                accident.addProperty("driverPhone"              , preferences.getStringSharedPreferencesData("phone_number"));//司机电话
                accident.addProperty("latitude"                 , getIntent().getStringExtra("latitude"));//坐标纬度
                accident.addProperty("longitude"                , getIntent().getStringExtra("longitude"));//坐标经度
                accident.addProperty("happenProvince"           , getIntent().getStringExtra("province"));//事故发生省
                accident.addProperty("happenCity"               , getIntent().getStringExtra("city"));//事故发生市
                accident.addProperty("happenArea"               , getIntent().getStringExtra("district"));//事故发生区
                accident.addProperty("happenAddress"            , getIntent().getStringExtra("partAddress"));//事故发生地点
                // The report source is always sent as the fixed value "1".
                accident.addProperty("reportSource"             , "1");//上报来源
                accident.addProperty("transportPlateNo"         , preferences.getStringSharedPreferencesData("car_number"));//载运装备车牌号

                map.put("accident" , accident);

                // Only items with at least one attached sub-item are sent, and within them only
                // the sub-items that have attachments. For example, an item whose sub-items have
                // 2, 0 and 1 attachments sends a list of two entries.
                JsonObject accidentDetail = new JsonObject();
                //上传事故内容。
                JsonArray reportDescriptionArray = new JsonArray();
                for (int i = 0; i < mList.size(); i++) {
                    if(isHaveData(mList.get(i))){
                        JsonObject reportDescription = new JsonObject();
                        reportDescription.addProperty("title"    , mList.get(i).getTitle()); //事故上报描述标题

                        JsonArray detailList = new JsonArray();
                        for (int j = 0; j < mList.get(i).getList().size(); j++) {
                            if(mList.get(i).getList().get(j).getAttachment().size() > 0){//只传有附件的项
                                // Each kept sub-item is serialized whole with a default Gson
                                // instance.
                                detailList.add(new Gson().toJsonTree(mList.get(i).getList().get(j)));
                            }
                        }
                        reportDescription.add("list"    , detailList);
                        reportDescriptionArray.add(reportDescription);
                    }
                }
                accidentDetail.add("reportDescriptionList"    , reportDescriptionArray);
                map.put("accidentDetail" , accidentDetail);

                // The dialog is hidden in newAccidentUploadSuccess.
                showProgressDialog();
                presenter.newAccidentUpload(map);
                break;
        }
    }

    /**
     * Returns true when any sub-item has a non-empty attachment list. It checks every sub-item
     * without stopping early, and it depends on the empty-list replacement done in
     * getAccidentUploadInfoSuccess.
     */
    private boolean isHaveData(AccidentUploadInfoBean accidentUploadInfoBean){
        boolean isHave = false;
        for (int i = 0; i < accidentUploadInfoBean.getList().size(); i++) {
            if(accidentUploadInfoBean.getList().get(i).getAttachment().size() > 0){
                isHave = true;
            }
        }
        return isHave;
    }

    /**
     * Replaces the list contents with the server items and hides the loading dialog started in
     * initViewsAndEvents.
     */
    @Override
    public void getAccidentUploadInfoSuccess(List<AccidentUploadInfoBean> accidentUploadInfoBeans) {
        hideProgressDialog();
        mList.clear();
        mList.addAll(accidentUploadInfoBeans);

        for (int i = 0; i < mList.size(); i++) {

            for (int j = 0; j < mList.get(i).getList().size(); j++) {
                // Null attachment, image and video lists become empty lists, so isHaveData, the
                // upload callback and the select-limit math can call size() and add() without null
                // checks. Only these three lists are checked, not getList() itself.
                if(mList.get(i).getList().get(j).getAttachment() == null){
                    mList.get(i).getList().get(j).setAttachment(new ArrayList<>());
                }
                if(mList.get(i).getList().get(j).getSelImageList() == null){
                    mList.get(i).getList().get(j).setSelImageList(new ArrayList<>());
                }
                if(mList.get(i).getList().get(j).getSelVideoList() == null){
                    mList.get(i).getList().get(j).setSelVideoList(new ArrayList<>());
                }
            }
        }
        mAccidentEditRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Remembers the tapped sub-item so the result of the pick lands in it. The manner value may be
     * null and is passed on as it is.
     */
    @Override
    public void onAddClickListener(AccidentUploadInfoBean.ListDTO listDTO) {
        mListDTO = listDTO;
        showUploadPictureVideoPop(listDTO.getManner());
    }

    /**
     * Sends the sub-item's current lists, name and limit to the editor, whose result replaces
     * those lists in onActivityResult.
     */
    @Override
    public void onMoreClickListener(AccidentUploadInfoBean.ListDTO listDTO) {
        mListDTO = listDTO;
        Intent intent = new Intent(this, PictureVideoEditActivity.class);
        intent.putExtra("attachment", listDTO.getAttachment());
        intent.putExtra("selImageList", listDTO.getSelImageList());
        intent.putExtra("selVideoList", listDTO.getSelVideoList());
        intent.putExtra("name", listDTO.getName());
        intent.putExtra("maxCount", listDTO.getMaxCount());
        // Manner is added only when it is set, so the editor sees no extra rather than a null.
        if(listDTO.getManner() != null){
            intent.putExtra("manner", listDTO.getManner().intValue());
        }
        startActivityForResult(intent, PICTURE_VIDEO_CODE);
    }

    /**
     * Shows the camera, gallery and video choices anchored to the bottom centre of the root
     * layout.
     */
    private void showUploadPictureVideoPop(Integer manner) {
        UploadPictureVideoPopupWindow popupWindow = new UploadPictureVideoPopupWindow(this,manner);
        popupWindow.showAtLocation(mClRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setClickListener(new UploadPictureVideoPopupWindow.ClickListener() {
            @Override
            public void camera() {
                // Limits the pick to the remaining room in the item: a maxCount of 9 with 4
                // attachments allows 5 more.
                ImagePicker.getInstance().setSelectLimit(mListDTO.getMaxCount() - mListDTO.getAttachment().size());
                Intent intent1 = new Intent(AccidentUploadStep2Activity.this, ImageGridActivity.class);
                intent1.putExtra("TAKE", true); // 是否是直接打开相机
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                ImagePicker.getInstance().setSelectLimit(mListDTO.getMaxCount() - mListDTO.getAttachment().size());
                Intent intent1 = new Intent(AccidentUploadStep2Activity.this, ImageGridActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
            }

            @Override
            public void video() {
                uploadVideo();
            }
        });
    }

    /**
     * From Android 6 on, asks at runtime for storage, audio and camera. RxPermissions emits true
     * only when all three are granted, and only then is the recorder opened. Below Android 6 these
     * permissions are granted at install, so the recorder opens at once.
     */
    private void uploadVideo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            try {
                                openVideo();
                            } catch (Exception e) {
                                // An exception while opening the recorder is printed and otherwise
                                // ignored.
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

    private void openVideo(){
        // Replaces the middle limit set in initVideoSetting with the remaining count for this
        // item, then starts the recorder. Its result comes back in onActivityResult under
        // REQUEST_CODE_CHOOSE.
        globalSetting.maxSelectablePerMediaType(0, mListDTO.getMaxCount() - mListDTO.getAttachment().size(), 0);
        globalSetting.forResult(REQUEST_CODE_CHOOSE);
    }


    /**
     * 单个文件上传成功
     *
     * @param fileInfo 文件信息
     * @param file     文件
     */
    @Override
    public void uploadSingleSuccess(UploadFileBean fileInfo, File file) {
        //当前上传+1
        mCurrentUploadSum ++;
        // Hides the dialog once the count of successes reaches the batch size set in
        // onActivityResult.
        if(mCurrentSelectSum == mCurrentUploadSum){
            hideProgressDialog();
        }
        // A success with no file info or an empty content type still counts toward the total but
        // adds nothing to the item.
        if(fileInfo != null && !TextUtils.isEmpty(fileInfo.getContentType())){
            AccidentUploadInfoBean.ListDTO.AttachmentBean attachmentBean = new AccidentUploadInfoBean.ListDTO.AttachmentBean();
            // A content type starting with "video" becomes filetype 2 with a MultiMedia entry of
            // type 1 in selVideoList. Any other type becomes filetype 1 with an ImageItem in
            // selImageList.
            if(fileInfo.getContentType().startsWith("video")){
                attachmentBean.setFiletype(2);
                MultiMedia multiMedia = new MultiMedia();
                multiMedia.setUrl(fileInfo.getUrl());
                multiMedia.setType(1);
                multiMedia.setMimeType(fileInfo.getContentType());
                mListDTO.getSelVideoList().add(multiMedia);
            }else {
                attachmentBean.setFiletype(1);
                ImageItem imageItem = new ImageItem();
                imageItem.path = fileInfo.getUrl();
                mListDTO.getSelImageList().add(imageItem);
            }
            // Both branches append one attachment holding the server URL, so the attachment count
            // grows by one along with one of the two preview lists.
            attachmentBean.setUrl(fileInfo.getUrl());
            mListDTO.getAttachment().add(attachmentBean);
        }
        // The list is refreshed even when nothing was added.
        mAccidentEditRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void newAccidentUploadSuccess(String id) {
        // Closes the dialog shown when confirm was pressed.
        hideProgressDialog();

        Intent intent = new Intent(this, AccidentUploadStep3Activity.class);
        intent.putExtra("id" , id);
        startActivity(intent);
        // Finishing removes this form from the back stack, so back from step three does not return
        // to the report that was already sent.
        finish();
    }

    /**
     * Picker results are matched by result code first, then editor results by request code
     * PICTURE_VIDEO_CODE with result 1, then recorder results by REQUEST_CODE_CHOOSE.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //照片回调
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                // The same form parts, apiKey and an empty objectKey, go with every file in this
                // batch.
                HashMap<String, RequestBody> params = new HashMap<>();
                RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY");
                params.put("apiKey", requestBody2);
                RequestBody requestBody3 = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                params.put("objectKey", requestBody3);
                if (images != null && images.size() > 0) {
                    // The batch size is the target that uploadSingleSuccess counts toward.
                    mCurrentSelectSum = images.size();
                    for (int i = 0; i < images.size(); i++) {
                        File oriFile =  new File(images.get(i).path);
                        LogUtil.i("file=" + oriFile.getAbsolutePath());
                        //压缩
                        File newFile = ImageCompressUtil.compress(this, images.get(i).path);
                        LogUtil.i("newFile=" + newFile.getAbsolutePath());

                        MultipartBody.Part multipartBodyPart = Utils.imageToMultipartBodyPart(newFile, "file");

                        showProgressDialog();
                        //当前上传数置0
                        mCurrentUploadSum = 0;
                        // One upload request per picked image. Each success comes back through
                        // uploadSingleSuccess into mListDTO.
                        presenter.uploadSingle(params,multipartBodyPart , oriFile);
                    }
                }
            }
        } else if(resultCode == ImagePicker.RESULT_CODE_BACK){//不处理
        } else if (PICTURE_VIDEO_CODE == requestCode && resultCode == 1) {//图片视频编辑
            if (data != null) {
                // The editor's lists replace the item's lists wholesale, including any entries the
                // user removed there.
                mListDTO.setAttachment(data.getParcelableArrayListExtra("attachment"));
                mListDTO.setSelImageList(data.getParcelableArrayListExtra("selImageList"));
                mListDTO.setSelVideoList(data.getParcelableArrayListExtra("selVideoList"));

                mAccidentEditRecyclerAdapter.notifyDataSetChanged();
            }
        }else if(data != null && requestCode == REQUEST_CODE_CHOOSE){//选择了录音、录像返回
            int obtainMultimediaType = MultiMediaSetting.obtainMultimediaType(data);
            switch (obtainMultimediaType) {
                case 1://视频
                    // Only type 1 (video) is uploaded, and any other returned media type falls
                    // through with no effect.
                    List<String> listPath = MultiMediaSetting.obtainPathResult(data);
                    HashMap<String, RequestBody> params = new HashMap<>();
                    RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY");
                    params.put("apiKey", requestBody2);
                    RequestBody requestBody3 = RequestBody.create(MediaType.parse("multipart/form-data"), "");
                    params.put("objectKey", requestBody3);
                    if(listPath != null && listPath.size() > 0){
                        mCurrentSelectSum = listPath.size();
                        for (int i = 0; i < listPath.size(); i++) {
                            File oriFile =  new File(listPath.get(i));

                            // Videos are sent without compression, with the same form parts and
                            // counter handling as the image branch.
                            MultipartBody.Part multipartBodyPart = Utils.videoToMultipartBodyPart(oriFile, "file");

                            showProgressDialog();
                            //当前上传数置0
                            mCurrentUploadSum = 0;
                            presenter.uploadSingle(params,multipartBodyPart , oriFile);
                        }
                    }
                    break;
                default:
            }
        }
    }
}

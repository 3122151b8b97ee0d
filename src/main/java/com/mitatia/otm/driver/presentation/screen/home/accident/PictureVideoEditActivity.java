/*
 * Lets the user review, add and remove photo and video attachments for one named item, then hands
 * the edited lists back to the caller. The caller passes three lists in the intent: the attachment
 * beans shown in a four-column grid, plus matching picture and video lists used for previews.
 * Removals and successful uploads keep those lists and the counter in the upload label in step.
 * New files come from an image picker or a camera/recorder library and are sent one request per
 * file through the presenter, which answers through uploadSingleSuccess. Leaving by the back arrow
 * or the back key returns the lists with result code 1.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AccidentUploadInfoBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.PictureVideoEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.Glide4Engine;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.mitatia.otm.driver.presentation.view.UploadPictureVideoPopupWindow;
import com.facebook.stetho.common.LogUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhongjh.albumcamerarecorder.preview.AlbumPreviewActivity;
import com.zhongjh.albumcamerarecorder.settings.CameraSetting;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.albumcamerarecorder.settings.GlobalSpec;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;

import gaode.zhongjh.com.common.entity.MultiMedia;
import gaode.zhongjh.com.common.entity.SaveStrategy;
import gaode.zhongjh.com.common.enums.MimeType;

import io.reactivex.functions.Consumer;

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
 * 图片 / 视频上传编辑 页面
 */
public class PictureVideoEditActivity extends BaseActivity<PictureVideoEditContract.View, PictureVideoEditContract.Presenter> implements PictureVideoEditContract.View ,PictureVideoEditRecyclerAdapter.OnClickListener{

    @Inject
    PictureVideoEditPresenter presenter;
    @Bind(R.id.cl_root)
    ConstraintLayout mClRoot;

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_upload)
    TextView mTvUpload;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;


    /**
     * Shared picker singleton; initImagePicker configures it, and the select limit is set again
     * before each launch.
     */
    ImagePicker imagePicker;
    /**
     * Upper bound on attachments, read from the intent extra maxCount (0 if absent). Remaining
     * room is always maxCount minus mAttachment.size().
     */
    private int maxCount;
    /**
     * Read from the intent extra manner and passed unchanged to UploadPictureVideoPopupWindow.
     */
    private int mManner;
    /**
     * Image entries are matched to attachments by comparing ImageItem.path with the attachment
     * url.
     */
    private ArrayList<ImageItem> mSelImageList;
    /**
     * Video entries are matched to attachments by comparing the MultiMedia url with the attachment
     * url.
     */
    private ArrayList<MultiMedia> mSelVideoList;
    /**
     * 附件列表
     */
    private ArrayList<AccidentUploadInfoBean.ListDTO.AttachmentBean> mAttachment;
    private String mName;

    private boolean isNeedSubmit = false; //是否需要提交
    private PictureVideoEditRecyclerAdapter mPictureVideoEditRecyclerAdapter;
    @Override
    protected int initLayoutId() {
        return R.layout.activity_picture_video_detail_edit;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("图片/视频上传");
        initImagePicker();
        initVideoSetting();
        // Precondition: the caller must supply all three list extras. mAttachment.size() is read a
        // few lines below, and the other two lists are iterated later.
        mAttachment=getIntent().getParcelableArrayListExtra("attachment");
        mSelImageList=getIntent().getParcelableArrayListExtra("selImageList");
        mSelVideoList=getIntent().getParcelableArrayListExtra("selVideoList");
        mName=getIntent().getStringExtra("name");
        maxCount=getIntent().getIntExtra("maxCount",0);
        mManner=getIntent().getIntExtra("manner",0);
        // Label shows the name followed by the count in full-width parentheses; for example, name
        // Photos with 3 attachments gives Photos（3）.
        mTvUpload.setText(MessageFormat.format("{0}（{1}）", mName, mAttachment.size()));

        // The adapter receives the same list object that refresh and uploadSingleSuccess mutate.
        // Both hand it back through setImages after each change so the grid redraws.
        mPictureVideoEditRecyclerAdapter = new PictureVideoEditRecyclerAdapter(this,mAttachment,maxCount);
        mPictureVideoEditRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(mPictureVideoEditRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected PictureVideoEditContract.Presenter initPresenter() {
        return presenter;
    }


    /**
     * Sets up plain multi-select with no camera tile and cropping turned off. The crop box and
     * output sizes are still set on the picker.
     */
    private void initImagePicker(){
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //是否显示拍照按钮
        imagePicker.setCrop(false);                           //是否允许裁剪
        imagePicker.setSaveRectangle(false);                   //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                        //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                       //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                           //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                          //保存文件的高度。单位像素
    }

    /**
     * Builds globalSetting for the camera/recorder library. The camera accepts all mime types with
     * duration 15, and files are saved through the given provider authority. Per-type limits start
     * at 0 images, 1000 videos and 0 recordings; openVideo narrows the video limit before each
     * launch.
     */
    private void initVideoSetting(){
        CameraSetting cameraSetting = new CameraSetting();
        cameraSetting.mimeTypeSet(MimeType.ofAll()).duration(15);
        globalSetting = MultiMediaSetting.from(this)
                .choose(MimeType.ofAll());
                globalSetting.cameraSetting(cameraSetting);
        globalSetting
                .setOnMainListener(e->ToastUtils.show("自定义失败信息：录音已经达到上限"))
                .allStrategy(new SaveStrategy(true, "com.mitatia.otm.driver.provider", "AA/test"))  //保存策略
                .imageEngine(new Glide4Engine())
                .maxSelectablePerMediaType(0, 1000, 0);  //自定义选择图片的最大数，视频最大数，录音最大数
    }


    private GlobalSetting globalSetting;
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Back arrow packs the three current lists into a result with code 1 and closes, exactly as
     * the back key does in onKeyDown.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            Intent intent1 = new Intent();
            intent1.putParcelableArrayListExtra("attachment", mAttachment);
            intent1.putParcelableArrayListExtra("selImageList",mSelImageList);
            intent1.putParcelableArrayListExtra("selVideoList",mSelVideoList);
            setResult(1,intent1);
            finish();
        }
    }

    /**
     * Adapter callback for removing one attachment. Filetype 2 means video, and any other value is
     * treated as an image. The first entry in the matching list with the same url is dropped, then
     * the bean at position; for example, removing position 1 of [a, b, c] leaves [a, c] and the
     * label count drops to 2.
     */
    @Override
    public void refresh(int position, AccidentUploadInfoBean.ListDTO.AttachmentBean attachmentBean) {
        isNeedSubmit=true;
        if(2==attachmentBean.getFiletype()){
            for (int i=0;i<mSelVideoList.size();i++){
                if(mSelVideoList.get(i).getUrl().equals(attachmentBean.getUrl())){
                    mSelVideoList.remove(i);
                    break;
                }
            }
        }else {
            for (int i=0;i<mSelImageList.size();i++){
                if(mSelImageList.get(i).path.equals(attachmentBean.getUrl())){
                    mSelImageList.remove(i);
                    break;
                }
            }
        }
        // position must be a valid index into mAttachment as the adapter last showed it.
        mAttachment.remove(position);
        mPictureVideoEditRecyclerAdapter.setImages(mAttachment);
        mTvUpload.setText(MessageFormat.format("{0}（{1}）", mName, mAttachment.size()));
    }

    /**
     * A tile with a url opens a preview at the matching entry. A tile whose url is empty opens the
     * upload choice popup instead.
     */
    @Override
    public void onGridItemClickListener(int pos, AccidentUploadInfoBean.ListDTO.AttachmentBean attachmentBean) {
        if (!TextUtils.isEmpty(attachmentBean.getUrl())) {
            if (2 == attachmentBean.getFiletype()) {
                // Stays 0 when no video url matches, so the preview then opens at the first video.
                int selectedIndex=0;
                for (int i=0;i<mSelVideoList.size();i++) {
                    if (mSelVideoList.get(i).getUrl().equals(attachmentBean.getUrl())) {
                        selectedIndex = i;
                        break;
                    }
                }
                // 定义选择框
                Bundle mSelected = new Bundle();
                // These keys are literal strings, so they must match exactly what
                // AlbumPreviewActivity reads.
                mSelected.putParcelableArrayList("state_selection", mSelVideoList);
                mSelected.putInt("state_collection_type", 2);

                // 跳转预览页面
                Intent intent = new Intent(this, AlbumPreviewActivity.class);
                intent.putExtra("extra_item", mSelVideoList.get(selectedIndex));
                intent.putExtra("extra_selected_position", selectedIndex);
                intent.putExtra("extra_default_bundle", mSelected);
                intent.putExtra("extra_result_original_enable", false);
                intent.putExtra("enable_operation",false);
                intent.putExtra("is_selected_check",false);
                startActivity(intent);
                // The open animation plays when the library's GlobalSpec is absent or has
                // isCutscenes set; otherwise the default transition is kept.
                GlobalSpec globalSpec = GlobalSpec.getInstance();
                if (globalSpec != null) {
                    if (globalSpec.isCutscenes) {
                        overridePendingTransition(R.anim.activity_open, 0);
                    }
                } else {
                    overridePendingTransition(R.anim.activity_open, 0);
                }
            } else {
                // Stays 0 when no image path matches, so the preview then opens at the first
                // image.
                int selectedIndex=0;
                for (int i=0;i<mSelImageList.size();i++){
                    if(mSelImageList.get(i).path.equals(attachmentBean.getUrl())){
                        selectedIndex=i;
                        break;
                    }
                }
                // Previews the whole image list starting at the matched index.
                Intent intentPhoto = new Intent(this, ImagePreviewDelActivity.class);
                intentPhoto.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mSelImageList);
                intentPhoto.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, selectedIndex);
                intentPhoto.putExtra(ImagePicker.EXTRA_FROM_ITEMS,true);
                startActivity(intentPhoto);
            }
        } else {
            showUploadPictureVideoPop();
        }
    }

    public static final int REQUEST_CODE_SELECT = 100;
    /**点击上传图片/视频弹框*/
    private void showUploadPictureVideoPop() {
        // Popup anchored at the bottom centre of the root layout. Its three choices lead to the
        // picker in camera mode, the picker gallery, or the permission-checked video flow.
        UploadPictureVideoPopupWindow uploadPictureVideoPopupWindow = new UploadPictureVideoPopupWindow(this,mManner);
        uploadPictureVideoPopupWindow.showAtLocation(mClRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        uploadPictureVideoPopupWindow.setClickListener(new UploadPictureVideoPopupWindow.ClickListener() {

            @Override
            public void camera() {
                // Limit is the remaining room; for example, maxCount 9 with 4 attachments allows 5
                // more. The picker result comes back to onActivityResult under
                // REQUEST_CODE_SELECT.
                ImagePicker.getInstance().setSelectLimit(maxCount - mAttachment.size());   //选中数量限制
                Intent intentCamera = new Intent(PictureVideoEditActivity.this, ImageGridActivity.class);
                // The TAKE extra is the only difference from the choosePicture path below.
                intentCamera.putExtra("TAKE",true);
                startActivityForResult(intentCamera, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                ImagePicker.getInstance().setSelectLimit(maxCount - mAttachment.size());   //选中数量限制
                Intent intentPhoto = new Intent(PictureVideoEditActivity.this, ImageGridActivity.class);
                startActivityForResult(intentPhoto, REQUEST_CODE_SELECT);
            }

            @Override
            public void video() {
                uploadVideo();
            }
        });
    }



    /**上传视频权限兼容*/
    private void uploadVideo() {
        // Runtime permission prompts exist only from API 23. Below that the recorder opens at
        // once.
        if (Build.VERSION.SDK_INT >= 23) {
            RxPermissions rxPermissions = new RxPermissions(this);
            // RxPermissions emits one combined result, which is true only if all three permissions
            // are granted.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                try {
                                    openVideo();
                                } catch (Exception e) {
                                    // Any exception from opening the recorder is printed and
                                    // swallowed, so the screen stays open.
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtils.show("您拒绝了存储读取权限");
                            }
                        }
                    });
        } else {
            openVideo();
        }
    }

    /**相机录像*/
    private void openVideo() {
        // Video limit is recomputed from the remaining room on each launch, because attachments
        // may have changed since initVideoSetting. The result arrives with REQUEST_CODE_CHOOSE.
        globalSetting.maxSelectablePerMediaType(0, maxCount - mAttachment.size(), 0);
        globalSetting.forResult(REQUEST_CODE_CHOOSE); //跳转拍照录像页面
    }

    /**
     * Runs once per finished upload, on the main thread. The progress dialog hides when the count
     * of finished uploads equals the size of the latest batch.
     */
    @Override
    public void uploadSingleSuccess(UploadFileBean uploadFileBean, File file) {
        mCurrentUploadSum++;
        if(mCurrentSelectSum==mCurrentUploadSum) {
            hideProgressDialog();
        }
        // A null bean or empty content type adds nothing, but the grid and label are still
        // refreshed below.
        if (null != uploadFileBean&&!TextUtils.isEmpty(uploadFileBean.getContentType())) {
            AccidentUploadInfoBean.ListDTO.AttachmentBean attachment = new AccidentUploadInfoBean.ListDTO.AttachmentBean();
            // A content type starting with video becomes a filetype 2 attachment plus a MultiMedia
            // entry; anything else becomes filetype 1 plus an ImageItem. Both are keyed by the
            // returned url so refresh and the previews can find them later.
            if (uploadFileBean.getContentType().startsWith("video")) {
                attachment.setFiletype(2);
                MultiMedia multiMedia=new MultiMedia();
                multiMedia.setUrl(uploadFileBean.getUrl());
                multiMedia.setType(1);
                multiMedia.setMimeType(uploadFileBean.getContentType());
                mSelVideoList.add(multiMedia);
            } else {
                attachment.setFiletype(1);
                ImageItem imageItem = new ImageItem();
                imageItem.path = uploadFileBean.getUrl();
                mSelImageList.add(imageItem);
            }
            attachment.setUrl(uploadFileBean.getUrl());
            mAttachment.add(attachment);
        }
        mPictureVideoEditRecyclerAdapter.setImages(mAttachment);
        mTvUpload.setText(MessageFormat.format("{0}（{1}）", mName, mAttachment.size()));
    }

    /**
     * Batch counters: mCurrentSelectSum holds the number of files in the latest result, and
     * mCurrentUploadSum counts finished uploads against it.
     */
    private int mCurrentSelectSum=0;
    private int mCurrentUploadSum=0;
    /**
     * Dispatches on result code first. The picker's item result with REQUEST_CODE_SELECT uploads
     * images, and the picker's back result does nothing. Any other result with REQUEST_CODE_CHOOSE
     * is read as recorder library output.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
       super.onActivityResult(requestCode, resultCode, data);
       if (resultCode == ImagePicker.RESULT_CODE_ITEMS ) {
           if (data != null && requestCode == REQUEST_CODE_SELECT) {
               ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
               // The same two form fields go with every file in the batch; only the file part
               // differs.
               HashMap<String, RequestBody> params = new HashMap<>();
               params.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
               params.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
               // A missing or empty selection uploads nothing and leaves both counters unchanged.
               if (null!=images&&images.size()>0) {
                   mCurrentSelectSum=images.size();
                   for (int i=0;i<images.size();i++) {
                       // The original file is what goes to the presenter and comes back in
                       // uploadSingleSuccess, while the compressed copy is what gets uploaded.
                       File file1 = new File(images.get(i).path);
                       LogUtil.i("file="+file1.getAbsolutePath());
                       File newFile = ImageCompressUtil.compress(this,images.get(i).path);
                       LogUtil.i("newFile="+newFile.getAbsolutePath());
                       MultipartBody.Part description = Utils.imageToMultipartBodyPart(newFile, "file");
                       showProgressDialog();
                       mCurrentUploadSum=0;
                       presenter.uploadSingle(params, description,file1);
                   }
               }
           }
       } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
           //不处理
       }else{
           if (data != null && requestCode == REQUEST_CODE_CHOOSE) {
               // Only type 1 is handled here; 0 and every other type are ignored.
               int type = MultiMediaSetting.obtainMultimediaType(data);
               if (type != 0) {
                   if (type == 1) {
                       List<String> result = MultiMediaSetting.obtainPathResult(data);  //获取视频路径
                       HashMap<String, RequestBody> params = new HashMap<>();
                       params.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                       params.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                       if (null != result && result.size() > 0) {
                           mCurrentSelectSum=result.size();
                           for (int i=0;i<result.size();i++) {
                               File file1 = new File(result.get(i));
                               MultipartBody.Part description = Utils.videoToMultipartBodyPart(file1, "file");
                               showProgressDialog();
                               mCurrentUploadSum=0;
                               presenter.uploadSingle(params, description,file1);
                           }
                       }
                   }
               }
           }
       }

    }

    /**
     * Request code for the recorder library, matched in onActivityResult.
     */
    protected static final int REQUEST_CODE_CHOOSE = 236;

    /**
     * Confirmation popup: left only dismisses it, while right dismisses it and finishes without
     * setting a result.
     */
    private void showSubmitPop(){
        SharePopupWindow sharePopupWindow=new SharePopupWindow(this,getResources().getDimensionPixelSize(R.dimen.dp_285),ViewGroup.LayoutParams.WRAP_CONTENT,"信息未提交，确认退出？","","");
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


    /**
     * Back key returns the same result as the back arrow and consumes the event. Other keys go to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent1 = new Intent();
            intent1.putParcelableArrayListExtra("attachment", mAttachment);
            intent1.putParcelableArrayListExtra("selImageList",mSelImageList);
            intent1.putParcelableArrayListExtra("selVideoList",mSelVideoList);
            setResult(1,intent1);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}

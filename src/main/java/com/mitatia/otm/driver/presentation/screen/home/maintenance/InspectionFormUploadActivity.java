/*
 * Lets a driver attach a single inspection-form photo and submit it. On start the screen builds a
 * four-column photo grid, configures the image picker and asks the presenter for a hint text. A
 * photo taken or chosen comes back through onActivityResult, where each image is compressed into
 * the cache directory and sent through presenter.uploadSingle. uploadSingleSuccess then adds an
 * item holding the server's URL to mSelImageList, and the grid, the count label and the confirm
 * button all read that list. Confirming sends that URL with the driver's name, phone and plate
 * number from preferences, and success closes this screen and SelectProjectActivity.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.Response;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.ImgUtils;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.UploadPicturePopupWindow;
import com.facebook.stetho.common.LogUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The class also acts as the grid adapter's listener: refresh handles a delete tap, and
 * onGridItemClickListener handles the add slot or a tap on an existing image.
 */
public class InspectionFormUploadActivity extends BaseActivity<InspectionFormUploadContract.View, InspectionFormUploadContract.Presenter>
        implements InspectionFormUploadContract.View, PhotoEditRecyclerAdapter.OnClickListener {

    /**
     * This field is filled by activityComponent.inject in injectDependencies, and initPresenter
     * hands back this same instance.
     */
    @Inject
    InspectionFormUploadPresenter presenter;

    /**
     * The ViewBinder assigns these view fields and sets them back to null on unbind.
     */
    ConstraintLayout mClRoot;
    TextView mTvTitle;
    TextView mTvPicture;
    RecyclerView mRecyclerView;
    TextView mTvHint;
    TextView mTvSure;

    // 最大图片选择数量
    private final int maxImgCount = 1;
    // 已选择的图片
    private final ArrayList<ImageItem> mSelImageList = new ArrayList<>();
    // 图片选择结果
    public static final int REQUEST_CODE_SELECT = 100;
    // 图片预览
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Configured in initImagePicker; the select limit is recomputed again before each pick from
     * the popup.
     */
    ImagePicker imagePicker;
    private PhotoEditRecyclerAdapter mPhotoEditRecyclerAdapter;
    /**
     * Records where the last pick came from, so uploadSingleSuccess deletes the source file only
     * for camera shots and leaves gallery images in place.
     */
    private boolean isCamera = true;
    /**
     * This counter works with mCurrentUploadSum to decide when the progress dialog closes. It is
     * set to the number of returned images and lowered for each image that fails to compress.
     */
    private int mCurrentSelectSum = 0;//上传的总图片张数
    private int mCurrentUploadSum = 0;//当前已上传的图片张数

    @Override
    protected int initLayoutId() {
        return R.layout.activity_inspection_form_upload;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("入厂检查单上传");

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter is given mSelImageList itself with maxImgCount as its limit. After each
        // change the same list is passed again through setImages.
        mPhotoEditRecyclerAdapter = new PhotoEditRecyclerAdapter(this, mSelImageList, maxImgCount, 1);
        mPhotoEditRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setAdapter(mPhotoEditRecyclerAdapter);

        initImagePicker();

        //获取入厂检查单提示
        showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        // An empty map is sent as an empty JSON object. The answer arrives in
        // getInspectionFormHintSuccess, which also hides the dialog shown above.
        presenter.getInspectionFormHint(params);
    }

    @Override
    protected InspectionFormUploadContract.Presenter initPresenter() {
        return this.presenter;
    }

    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Only the bound listeners for iv_back and tv_sure call this method.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                this.finish();
                break;
            case R.id.tv_sure://确定
                showProgressDialog();
                HashMap<String, Object> params = new HashMap<>();
                // This reads the first image's path, which after an upload is the URL the server
                // returned rather than a local file path.
                params.put("checkUrl", mSelImageList.get(0).path);
                // The driver's details are read from shared preferences under these keys, and the
                // presenter sends the whole map as JSON.
                params.put("driverName", preferences.getStringSharedPreferencesData("user_name"));
                params.put("driverPhone", preferences.getStringSharedPreferencesData("phone_number"));
                params.put("plateNo", preferences.getStringSharedPreferencesData("car_number"));
                presenter.inspectionFormUpload(params);
                break;
        }
    }

    /**
     * 设置确定按钮状态
     */
    private void setBtnStatus() {
        // This method is called after every change to mSelImageList, so the confirm button's look
        // and its enabled state both follow whether the list holds an image.
        if (mSelImageList.size() > 0) {
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
            mTvSure.setEnabled(true);
        } else {
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
            mTvSure.setEnabled(false);
        }
    }

    @Override
    public void refresh(int group, int position) {
        // 点击删除条目
        mSelImageList.remove(position);
        // position is the adapter's index into mSelImageList. With the single allowed image
        // removed, the label changes from 1/1 to 0/1 and the button is disabled.
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPicture.setText("检查单照片（" + mSelImageList.size() + "/" + maxImgCount + "）(必填）");
        setBtnStatus();
    }

    @Override
    public void onGridItemClickListener(int group, int position, ImageItem imageItem) {
        // 点击某一个条目
        if (-1 == position) {//新增图片
            // A position of -1 is the adapter's add slot, which opens the camera or gallery popup
            // instead of a preview.
            showUploadPicturePop();
        } else {//修改已有图片
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            // The preview receives the whole list, and on RESULT_CODE_BACK the list it returns
            // replaces mSelImageList, so deletions made in the preview take effect here.
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mSelImageList);
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    private void showUploadPicturePop() {
        UploadPicturePopupWindow popupWindow = new UploadPicturePopupWindow(this);
        popupWindow.showAtLocation(mClRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置选择照片/拍照后的回调
        popupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                isCamera = true;
                //图片选择
                imagePicker.setSelectLimit(maxImgCount - mSelImageList.size());    //允许选择图片最大数
                Intent intent = new Intent(InspectionFormUploadActivity.this, ImageGridActivity.class);
                // This extra opens the camera straight away; both the camera and gallery paths
                // return through REQUEST_CODE_SELECT.
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                isCamera = false;
                //图片选择
                imagePicker.setSelectLimit(maxImgCount - mSelImageList.size());    //允许选择图片最大数
                Intent intent = new Intent(InspectionFormUploadActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    @Override
    public void uploadSingleSuccess(UploadFileBean data, File file) {
        // 上传单个文件成功
        if (file.exists() && isCamera) {//如果是拍照，则删除这个缓存文件
            // file is the picked source file, not the compressed copy, so for a camera shot it is
            // the captured photo that gets removed.
            file.delete();
        }
        mCurrentUploadSum++;
        // Example: one image is picked and compresses, so mCurrentSelectSum is 1; this first
        // success raises mCurrentUploadSum to 1 and the dialog closes.
        if (mCurrentSelectSum == mCurrentUploadSum) {//当前事件所有图片均已上传完毕，则关闭ProgressDialog
            hideProgressDialog();
        }
        // The new item holds the server's name, URL, time and content type rather than local file
        // data, and its path is what tv_sure later submits as checkUrl.
        ImageItem imageItem = new ImageItem();
        //图片名称
        imageItem.name = data.getName();
        //图片地址
        imageItem.path = data.getUrl();
        //图片时间
        imageItem.dateTime = data.getCreateTime();
        //图片类型
        imageItem.fileFormat = data.getContentType();
        mSelImageList.add(imageItem);

        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPicture.setText("检查单照片（" + mSelImageList.size() + "/" + maxImgCount + "）(必填）");
        setBtnStatus();
    }

    @Override
    public void getInspectionFormHintSuccess(Response response) {
        hideProgressDialog();
        mTvHint.setText(response.getMsg());
    }

    @Override
    public void inspectionFormUploadSuccess(Response response) {
        hideProgressDialog();
        ToastUtils.show("已提交！\n可到【我的-入厂检查单中查看】");
        this.finish();
        // This screen finishes first, then SelectProjectActivity's static finishActivity closes
        // the selection step as well.
        SelectProjectActivity.finishActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class still sees every result before this screen filters
        // it.
        super.onActivityResult(requestCode, resultCode, data);
        // 确定选择
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // 确定并且压缩
                HashMap<String, RequestBody> params = new HashMap<>();
                // These two text parts go with every image in this batch, and the same map is
                // reused for each upload.
                params.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                params.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));

                if (images != null && images.size() > 0) {
                    // The total is set before the loop. If every image fails to compress it drops
                    // to 0, no upload starts and no dialog is shown here.
                    mCurrentSelectSum = images.size();
                    for (int i = 0; i < images.size(); i++) {
                        //图片压缩
                        File file = new File(images.get(i).path);
                        LogUtil.e("file=" + file.getAbsolutePath());
                        File newFile;
                        try {
                            // The compressed copy is written to the cache directory under the
                            // source file's name.
                            newFile = ImgUtils.compressImage(file, 640, 480, Bitmap.CompressFormat.JPEG, 100, getCacheDir().getAbsolutePath() + File.separator + file.getName());
                        } catch (IOException e) {
                            LogUtil.e("compressImage failed: " + e.getMessage());
                            ToastUtils.show("图片处理失败，请重新选择");
                            // A failed image is taken off the expected total so the dialog can
                            // still close once the remaining uploads succeed.
                            mCurrentSelectSum--;
                            continue;
                        }
                        LogUtil.e("newFile=" + newFile.getAbsolutePath());
                        MultipartBody.Part body = Utils.imageToMultipartBodyPart(newFile, "file");
                        // 上传
                        showProgressDialog();//上传一张，然后在重新显示一下ProgressDialog
                        mCurrentUploadSum = 0;//当前已上传图片张数，置0
                        // The source file, not newFile, is passed along so uploadSingleSuccess can
                        // delete it for camera shots.
                        presenter.uploadSingle(params, body, file);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // 预览返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // The list is cleared and refilled rather than replaced, so the adapter's
                    // shared reference stays valid.
                    mSelImageList.clear();
                    mSelImageList.addAll(images);
                    mPhotoEditRecyclerAdapter.setImages(mSelImageList);
                    mTvPicture.setText("检查单照片（" + mSelImageList.size() + "/" + maxImgCount + "）(必填）");
                    setBtnStatus();
                }
            }
        }
    }
}

/*
 * Lets a driver view and edit the points on their driving licence, attach one photo of it, and
 * submit both. On start it asks the presenter for the saved certificate info and fills the field
 * and photo grid from it. Picked or captured photos are compressed and uploaded one by one, and
 * the returned server URLs join mSelImageList. That list is shared by the grid adapter, the
 * preview screen and the submit request. The confirm button is enabled only while the points text
 * and the photo list are both non-empty, and a successful submit closes the screen.
 */
package com.mitatia.otm.driver.presentation.screen.mine.info;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DriverCertificateInfoBean;
import com.mitatia.otm.driver.data.response.PictureBean;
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
 * Serves both as the contract view, receiving the presenter's three success callbacks, and as the
 * grid adapter's listener for taps, adds and removals.
 */
public class DrivingLicensePointsActivity extends BaseActivity<DrivingLicensePointsContract.View, DrivingLicensePointsContract.Presenter> implements DrivingLicensePointsContract.View, PhotoEditRecyclerAdapter.OnClickListener {

    @Inject
    DrivingLicensePointsPresenter presenter;

    ConstraintLayout mClRoot;
    TextView mTvTitle;
    EditText mEtPoints;
    TextView mTvPicture;
    RecyclerView mRecyclerView;
    TextView mTvSure;

    private PhotoEditRecyclerAdapter mPhotoEditRecyclerAdapter;
    /**
     * Request codes that onActivityResult matches, together with the picker's result code, to tell
     * a new selection apart from a return from preview.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * The one list of images: the adapter is given it at creation and again through setImages
     * after every change, and the submit request reads paths from it.
     */
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();
    /**
     * Photo cap; the picker limit is this minus the current photo count, e.g. 1 - 0 = 1 when empty
     * and 1 - 1 = 0 when a photo is already attached.
     */
    private final int maxImgCount = 1; //允许选择图片最大数
    /**
     * Set by the popup before the picker opens and read in uploadSingleSuccess, where true makes
     * the local source file be deleted once its upload succeeds.
     */
    private boolean isCamera = true;
    /**
     * 标记当前选择图片总数
     */
    private int mCurrentSelectSum = 0;
    /**
     * 标记当前上传成功总数
     */
    private int mCurrentUploadSum = 0;
    /**
     * Shared picker instance, configured once in initImagePicker; its select limit is reset from
     * the photo count each time the popup opens it.
     */
    ImagePicker imagePicker;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_driving_license_points;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    /**
     * The adapter and text watcher are set up before the info request, so the info callback can
     * fill both and the watcher reacts to the restored text.
     */
    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("驾驶证积分");
        // Four columns per row in the photo grid.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4)); // 横列数
        mPhotoEditRecyclerAdapter = new PhotoEditRecyclerAdapter(this, mSelImageList, 1, 1);
        mPhotoEditRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setAdapter(mPhotoEditRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mEtPoints.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Re-evaluates the confirm button on every edit, including the setText done when saved
            // info arrives.
            @Override
            public void afterTextChanged(Editable s) {
                setBtnStatus();
            }
        });

        initImagePicker();

        // The dialog is hidden either by the success callback or by the presenter's error path.
        // The phone number comes from the preference stored under phone_number, and changeType
        // matches what the submit request sends.
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("changeType", "1");
        map.put("mobilePhone", preferences.getStringSharedPreferencesData("phone_number"));
        presenter.getDriverCertificateInfo(map);
    }

    @Override
    protected DrivingLicensePointsContract.Presenter initPresenter() {
        return presenter;
    }

    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //不显示拍照按钮
        imagePicker.setCrop(false);                           //不允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false);                   //是否按矩形区域保存
        // Starting limit only; showUploadPicturePop replaces it with maxImgCount minus the current
        // photo count before each pick.
        imagePicker.setSelectLimit(1);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The dialog opened here is closed by modifySuccess, which also finishes the screen,
            // or by the presenter on failure. The points text is sent exactly as typed.
            case R.id.tv_sure:
                showProgressDialog();
                HashMap<String, Object> map = new HashMap<>();
                map.put("changeType", "1");
                map.put("mobilePhone", preferences.getStringSharedPreferencesData("phone_number"));
                map.put("drivingLicenseIntegral", mEtPoints.getText().toString());
                // Every image writes the same drivingPhoto key, so the request carries only the
                // path of the last item in the list.
                for (ImageItem imageItem : mSelImageList) {
                    map.put("drivingPhoto", imageItem.path);
                }
                presenter.modifyDriverCertificateInfo(map);
                break;
        }
    }

    /**
     * Enables confirm and swaps its background only when the points text is non-empty and at least
     * one photo is attached; e.g. text "12" with no photo stays disabled.
     */
    private void setBtnStatus() {
        if (TextUtils.isEmpty(mEtPoints.getText().toString()) || mSelImageList.size() <= 0) {
            mTvSure.setEnabled(false);
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
        } else {
            mTvSure.setEnabled(true);
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
        }
    }

    /**
     * Called by the adapter when a photo is removed. It drops the item at index from, re-feeds the
     * adapter, updates the counter label (e.g. to 0/1) and re-checks the button. pos is not used.
     */
    @Override
    public void refresh(int pos, int from) {
        mSelImageList.remove(from);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPicture.setText("驾驶证积分照片（" + mSelImageList.size() + "/1）");
        setBtnStatus();
    }

    /**
     * pos -1 is the add cell, which opens the source popup. Any other pos opens the preview screen
     * at that index with deletion allowed; its result returns to onActivityResult as
     * RESULT_CODE_BACK with the edited list.
     */
    @Override
    public void onGridItemClickListener(int version, int pos, ImageItem item) {
        if (-1 == pos) {
            //添加图片
            showUploadPicturePop();
        } else {
            //图片预览
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", mSelImageList);
            intent.putExtra("selected_image_position", pos);
            intent.putExtra("extra_from_items", true); //设置第二次进入可删除状态
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    /**
     * Shows the popup at the bottom of the root layout. Both actions cap the picker to the free
     * slots and open the picker screen with REQUEST_CODE_SELECT; the camera action also adds the
     * TAKE extra.
     */
    private void showUploadPicturePop() {
        UploadPicturePopupWindow popupWindow = new UploadPicturePopupWindow(this);
        //显示窗口
        popupWindow.showAtLocation(mClRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                isCamera = true;
                imagePicker.setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent = new Intent(DrivingLicensePointsActivity.this, ImageGridActivity.class);
                intent.putExtra("TAKE", true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                //打开选择
                isCamera = false;
                imagePicker.setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent1 = new Intent(DrivingLicensePointsActivity.this, ImageGridActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
            }
        });
    }

    /**
     * A non-empty saved points value is written into the field, which fires the watcher. Each
     * saved picture URL is appended to the list as an image item. When data is null, the only
     * effect is hiding the dialog.
     */
    @Override
    public void getDriverCertificateInfoSuccess(DriverCertificateInfoBean data) {
        hideProgressDialog();
        if (data != null) {
            if (!TextUtils.isEmpty(data.getDrivingLicenseIntegral())) {
                mEtPoints.setText(data.getDrivingLicenseIntegral());
            }
            if (data.getBaseResourcesResList() != null) {
                for (PictureBean pictureBean : data.getBaseResourcesResList()) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = pictureBean.getResourcesUrl();
                    mSelImageList.add(imageItem);
                }
                mPhotoEditRecyclerAdapter.setImages(mSelImageList);
                mTvPicture.setText("驾驶证积分照片（" + mSelImageList.size() + "/1）");
            }
            // Re-checked after the images are added, because the watcher ran while the list may
            // still have been empty.
            setBtnStatus();
        }
    }

    /**
     * Runs once per successful upload. The local file is deleted only for camera shots, so files
     * picked from the gallery stay in place. The server's name, URL, time and content type become
     * a new list item shown in the grid.
     */
    @Override
    public void uploadSingleSuccess(UploadFileBean data, File file) {
        if (file.exists()) {
            if (isCamera) {
                file.delete();
            }
        }
        // The dialog closes when the success count reaches the number of images queued; with one
        // image, 1 == 1 closes it on the first success. A failed upload never reaches here; the
        // presenter hides its dialog instead.
        mCurrentUploadSum++;
        if (mCurrentSelectSum == mCurrentUploadSum) {
            hideProgressDialog();
        }
        ImageItem imageItem = new ImageItem();
        imageItem.name = data.getName();
        imageItem.path = data.getUrl();
        imageItem.dateTime = data.getCreateTime();
        imageItem.fileFormat = data.getContentType();
        mSelImageList.add(imageItem);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPicture.setText("驾驶证积分照片（" + mSelImageList.size() + "/1）");
        setBtnStatus();
    }

    /**
     * Shows a success toast and finishes the activity, returning to the previous screen.
     */
    @Override
    public void modifySuccess(Response response) {
        hideProgressDialog();
        ToastUtils.show("提交成功");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles RESULT_CODE_ITEMS for the select request and the preview's back result; every other
        // result is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Picker result: each chosen image is compressed and sent as a multipart part
                // named file, with the apiKey and objectKey form parts shared by every upload in
                // this batch.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                params.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                if (images != null && images.size() > 0) {
                    // Expected success count for the batch. An image whose compression fails
                    // lowers it by one, so the dialog can still close once the rest are uploaded.
                    mCurrentSelectSum = images.size();
                    for (int i = 0; i < images.size(); i++) {
                        File file = new File(images.get(i).path);
                        LogUtil.e("file=" + file.getAbsolutePath());
                        File newFile = null;
                        try {
                            // Recompressed to 640x480 JPEG at quality 100 in the cache dir under
                            // the same file name. An image that cannot be compressed is skipped.
                            newFile = ImgUtils.compressImage(file, 640, 480, Bitmap.CompressFormat.JPEG, 100, getCacheDir().getAbsolutePath() + File.separator + file.getName());
                        } catch (IOException e) {
                            LogUtil.e("compress failed: " + e.getMessage());
                            ToastUtils.show("图片处理失败");
                            mCurrentSelectSum--;
                            continue;
                        }
                        LogUtil.e("newFile=" + newFile.getAbsolutePath());
                        MultipartBody.Part file1 = Utils.imageToMultipartBodyPart(newFile, "file");
                        showProgressDialog();
                        mCurrentUploadSum = 0;
                        // The original file, not the compressed copy, travels with the request, so
                        // uploadSingleSuccess can delete it for camera shots.
                        presenter.uploadSingle(params, file1, file);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // The preview screen returns the whole list after any deletions, so the local
                    // list is replaced rather than merged.
                    mSelImageList.clear();
                    mSelImageList.addAll(images);
                    mPhotoEditRecyclerAdapter.setImages(mSelImageList);
                    mTvPicture.setText("驾驶证积分照片（" + mSelImageList.size() + "/1）");
                    setBtnStatus();
                }
            }
        }
    }
}

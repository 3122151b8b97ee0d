/*
 * Collects waybill photos in an editable grid and submits their server URLs as one request. Each
 * picked or captured image is compressed and uploaded on its own in onActivityResult. Every
 * uploadSuccess appends the returned URL as an ImageItem to mSelImageList, the list the grid
 * shows. Deleting from the grid or from the preview screen edits that same list, and any change
 * sets isNeedSubmit so that back asks for confirmation. Submitting joins the stored URLs with
 * commas and sends them with values read from preferences.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.mitatia.otm.driver.presentation.view.UploadPicturePopupWindow;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads paper waybill photos (up to 9) without a transport order; the photo URLs are submitted
 * together with the driver and vehicle stored at login.
 */
public class WaybillUploadActivity extends BaseActivity<WaybillUploadContract.View, WaybillUploadContract.Presenter>
        implements WaybillUploadContract.View, PhotoEditRecyclerAdapter.OnClickListener {

    /**
     * Request codes that onActivityResult uses to tell picker results from preview results.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    ConstraintLayout mClRoot;
    TextView mTvTitle;
    TextView mTvPicture;
    RecyclerView mRecyclerView;
    TextView mTvSure;
    @Inject
    WaybillUploadPresenter presenter;

    /**
     * Becomes true after any add or removal and is never reset; while true, back shows a
     * confirmation instead of closing.
     */
    private boolean isNeedSubmit = false;
    private SharePopupWindow mSharePopupWindow;
    private PhotoEditRecyclerAdapter mPhotoEditRecyclerAdapter;
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();
    ImagePicker imagePicker;
    //最大图片选择数量
    private int maxImgCount = 9;
    /**
     * Batch counters: the number of images picked in the last selection and the uploads finished
     * so far; the progress dialog closes when they match.
     */
    private int mCurrentSelectSum = 0;
    private int mCurrentUploadSum = 0;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_waybill_upload;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.transport_list_upload));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // Type 1 and the limit of 9 go to the edit adapter, which reports taps back through
        // onGridItemClickListener and deletions through refresh.
        mPhotoEditRecyclerAdapter = new PhotoEditRecyclerAdapter(this, mSelImageList, 1, maxImgCount);
        mPhotoEditRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setAdapter(mPhotoEditRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The "/9" in this label is written out separately from maxImgCount, so both must change
        // together.
        mTvPicture.setText("运单图片（0/9）");
        initImagePicker();
    }

    /**
     * The initial limit of 9 is narrowed to the remaining free slots each time the add popup
     * opens.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                       //显示拍照按钮
        imagePicker.setCrop(false);                             //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false);                    //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);                //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);    //裁剪框的形状
        imagePicker.setFocusWidth(800);                         //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                           //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                           //保存文件的高度。单位像素
    }

    @Override
    protected WaybillUploadContract.Presenter initPresenter() {
        return presenter;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (isNeedSubmit) {
                    showSubmitPop();
                } else {
                    finish();
                }
                break;
            // Submitting is allowed only with at least one photo, which also keeps the URL joining
            // in showSurePop from running on an empty list.
            case R.id.tv_sure:
                if (mSelImageList.size() > 0) {
                    showSurePop();
                } else {
                    ToastUtils.show(Utils.getString(R.string.missing_data));
                }
                break;
        }
    }

    private void showSurePop() {
        mSharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "确认提交运单？", "", "");
        mSharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                mSharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                mSharePopupWindow.dismiss();

                // Carrier, driver and plate come from preferences, and a missing key is sent as
                // whatever the preferences helper returns; sourceMethodCode is sent as the fixed
                // number 3.
                HashMap<String, Object> params = new HashMap<>();
                params.put("carrierCode", preferences.getStringSharedPreferencesData("carrier_code"));
                params.put("carrierName", preferences.getStringSharedPreferencesData("carrier_name"));
                params.put("driverName", preferences.getStringSharedPreferencesData("user_name"));
                params.put("driverPhone", preferences.getStringSharedPreferencesData("phone_number"));
                params.put("plateNo", preferences.getStringSharedPreferencesData("car_number"));
                params.put("sourceMethodCode", 3);
                // The URLs are joined with a trailing comma that is then cut off; for example,
                // paths a and b give "a,b," and then "a,b".
                StringBuffer stringBuffer = new StringBuffer();
                for (ImageItem imageItem : mSelImageList) {
                    stringBuffer.append(imageItem.path);
                    stringBuffer.append(",");
                }
                params.put("url", stringBuffer.substring(0, stringBuffer.length() - 1));
                showProgressDialog();
                presenter.waybillUpload(params);
            }
        });
    }

    /**
     * Called when a photo is deleted in the grid; the position indexes mSelImageList directly, and
     * the counter label is updated to match.
     */
    @Override
    public void refresh(int type, int position) {
        isNeedSubmit = true;
        mSelImageList.remove(position);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPicture.setText("运单图片（" + mSelImageList.size() + "/9）");
    }

    /**
     * Position -1 is the add tile, which opens the camera or gallery choice; any other position
     * opens the preview at that photo.
     */
    @Override
    public void onGridItemClickListener(int type, int position, ImageItem item) {
        if (position == -1) {
            //追加图片
            showUploadPicturePop();
        } else {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mSelImageList);
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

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

    /**
     * The picker limit is set to the free slots before each pick; for example, with 3 photos
     * already added, at most 6 more can be chosen.
     */
    private void showUploadPicturePop() {
        UploadPicturePopupWindow uploadPicturePopupWindow = new UploadPicturePopupWindow(this);
        uploadPicturePopupWindow.showAtLocation(mClRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        uploadPicturePopupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                imagePicker.setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent = new Intent(WaybillUploadActivity.this, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                imagePicker.setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent = new Intent(WaybillUploadActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview returns the list after any deletions; a size that differs from the current
        // list means photos were removed, and the returned list replaces the current one.
        if (resultCode == ImagePicker.RESULT_CODE_BACK && data != null && requestCode == REQUEST_CODE_PREVIEW) {
            ArrayList<ImageItem> previewImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            if (previewImages != null) {
                if (previewImages.size() != mSelImageList.size()) {
                    isNeedSubmit = true;
                }
                mSelImageList.clear();
                mSelImageList.addAll(previewImages);
                mPhotoEditRecyclerAdapter.setImages(mSelImageList);
                mTvPicture.setText("运单图片（" + mSelImageList.size() + "/9）");
            }
        }
        // Each picked image is compressed and sent in its own upload request with the same
        // metadata parts, so 3 picks make 3 calls and 3 uploadSuccess callbacks.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                params.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                if (images != null && images.size() > 0) {
                    mCurrentSelectSum = images.size();
                    for (int i = 0; i < images.size(); i++) {
                        List<File> files = new ArrayList<>();
                        File file = ImageCompressUtil.compress(WaybillUploadActivity.this, images.get(i).path);
                        files.add(file);
                        List<MultipartBody.Part> imagesParts = Utils.imagesToMultipartBodyParts(files, "file");
                        showProgressDialog();
                        mCurrentUploadSum = 0;
                        presenter.upload(params, imagesParts);
                    }
                }
            }
        }
    }

    /**
     * Runs once per finished upload. With mCurrentSelectSum 3, the dialog closes when
     * mCurrentUploadSum reaches 3, while each call still adds its photo right away. The stored
     * path is the server URL, which showSurePop later submits.
     */
    @Override
    public void uploadSuccess(UploadFileBean uploadFileBean) {
        isNeedSubmit = true;
        mCurrentUploadSum++;
        if (mCurrentSelectSum == mCurrentUploadSum) {
            hideProgressDialog();
        }
        ImageItem imageItem = new ImageItem();
        imageItem.name = uploadFileBean.getName();
        imageItem.path = uploadFileBean.getUrl();
        imageItem.dateTime = uploadFileBean.getCreateTime();
        imageItem.fileFormat = uploadFileBean.getContentType();
        mSelImageList.add(imageItem);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPicture.setText("运单图片（" + mSelImageList.size() + "/9）");
    }

    /**
     * After a successful submit the screen closes without the back confirmation.
     */
    @Override
    public void waybillUploadSuccess() {
        hideProgressDialog();
        ToastUtils.show("运单已上传");
        finish();
    }

    /**
     * Dismisses the submit confirmation if it is still showing when the activity goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSharePopupWindow != null && mSharePopupWindow.isShowing()) {
            mSharePopupWindow.dismiss();
            mSharePopupWindow = null;
        }
    }
}

/*
 * Shows a grid of images handed in through the intent, lets the user remove, preview or add
 * images, and returns the final list to the caller. initViewsAndEvents reads the list, an edit
 * flag and a maximum count from the intent and builds a four-column grid over mSelImageList.
 * Adding opens the shared image picker; each picked image is compressed and sent to the presenter
 * in its own upload, and uploadSuccess appends the returned file as a new item. isNeedSubmit
 * records any change, so leaving by back asks for confirmation, while the confirm button sends
 * mSelImageList back with result code 1.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoNewRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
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

public class AllPictureActivity extends BaseActivity<AllPictureContract.View, AllPictureContract.Presenter> implements AllPictureContract.View, PhotoNewRecyclerAdapter.OnClickListener {

    @Bind(R.id.cl_root)
    ConstraintLayout mClRoot;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.ll_bottom)
    LinearLayout mLlBottom;

    /**
     * Request codes for the picker and the preview screen. onActivityResult only acts on results
     * that come back with one of them.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Set by refresh, uploadSuccess and a changed preview result; when true, the back icon and the
     * back key go through showSubmitPop instead of finishing at once.
     */
    private boolean isNeedSubmit = false;
    /**
     * The working list shared by the adapter, the preview screen and the result intent; every edit
     * changes it first and then pushes it to the adapter with setImages.
     */
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();

    @Inject
    AllPicturePresenter presenter;
    /**
     * Holds the ImagePicker singleton, so the settings made in initImagePicker also apply to the
     * picker screens launched later.
     */
    ImagePicker imagePicker;
    private PhotoNewRecyclerAdapter mPhotoNewRecyclerAdapter;
    /**
     * Upper bound on images, read from the "maxImgCount" extra with 0 as default; the picker limit
     * is this minus the current list size.
     */
    private int mMaxImgCount;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("全部照片");
        initImagePicker();
        // getParcelableArrayListExtra returns null when the "selImageList" extra is absent, and
        // addAll(null) throws, so callers must always pass that list.
        mSelImageList.addAll(getIntent().getParcelableArrayListExtra("selImageList"));
        boolean edit = getIntent().getBooleanExtra("edit", false);
        mMaxImgCount = getIntent().getIntExtra("maxImgCount", 0); //可添加最大的图片数据

        // Every incoming item has isShowMore cleared before the adapter is built over the list.
        for (ImageItem imageItem : mSelImageList)
            imageItem.isShowMore = false;

        // Edit mode uses the adapter constructor that takes mMaxImgCount; browse mode uses the one
        // without it and hides the bottom bar.
        if (edit) {  //编辑
            mPhotoNewRecyclerAdapter = new PhotoNewRecyclerAdapter(this, mSelImageList, 1, mMaxImgCount);
        } else {  //浏览
            mPhotoNewRecyclerAdapter = new PhotoNewRecyclerAdapter(this, mSelImageList, 1);
            mLlBottom.setVisibility(View.GONE);
        }
        mPhotoNewRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(mPhotoNewRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected AllPictureContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_all_picture;
    }

    /**
     * Configures the shared picker with no camera tile and no cropping; the crop box and output
     * sizes below are in pixels.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (isNeedSubmit) showSubmitPop();
                else finish();
                break;
            case R.id.tv_sure:
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("selImageList", mSelImageList);
                setResult(1, intent);
                finish();
                break;
        }
    }

    @Override
    public void refresh(int adapterPosition, int position) {
        isNeedSubmit = true;
        mSelImageList.remove(position);
        mPhotoNewRecyclerAdapter.setImages(mSelImageList);
    }

    /**
     * 图片的点击事件
     */
    @Override
    public void onGridItemClickListener(int view, int position, ImageItem image) {
        if (image.isShowAdd) showUploadPicturePop();
        else {
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mSelImageList);
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        }
    }

    private void showUploadPicturePop() {
        UploadPicturePopupWindow popupWindow = new UploadPicturePopupWindow(this);
        popupWindow.showAtLocation(mClRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void choosePicture() {
                // The remaining room is computed at the moment of choosing, so with a maximum of 9
                // and 6 images already listed the picker allows 3 more.
                ImagePicker.getInstance().setSelectLimit(mMaxImgCount - mSelImageList.size());
                Intent intent = new Intent(AllPictureActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void camera() {
                ImagePicker.getInstance().setSelectLimit(mMaxImgCount - mSelImageList.size());
                Intent intent1 = new Intent(AllPictureActivity.this, ImageGridActivity.class);
                // The same picker activity started with the take-picture extra, so camera shots
                // arrive through the same REQUEST_CODE_SELECT branch as gallery picks.
                intent1.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
            }
        });
    }

    @Override
    public void uploadSuccess(UploadFileBean data) {
        isNeedSubmit = true;
        mCurrentUploadSum++;
        if (mCurrentSelectSum == mCurrentUploadSum) {
            hideProgressDialog();
        }

        ImageItem imageItem = new ImageItem();
        imageItem.name = data.getName();
        imageItem.path = data.getUrl();
        imageItem.dateTime = data.getCreateTime();
        imageItem.fileFormat = data.getContentType();

        mSelImageList.add(mSelImageList.size(), imageItem);
        mPhotoNewRecyclerAdapter.setImages(mSelImageList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only two results are handled, each paired with its own request code and a non-null
        // intent: the picker's RESULT_CODE_ITEMS and the preview's RESULT_CODE_BACK.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                // One params map is built per batch and shared by every upload in it; only the
                // file part differs per image.
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                params.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));

                if (images != null && images.size() > 0) {
                    mCurrentSelectSum = images.size();
                    // Each picked image is compressed and sent in its own multipart request under
                    // the form name "file", so three picks make three calls to presenter.upload
                    // and three uploadSuccess callbacks.
                    for (int i = 0; i < images.size(); i++) {
                        List<File> fileList = new ArrayList<>();
                        fileList.add(ImageCompressUtil.compress(this, images.get(i).path));
                        List<MultipartBody.Part> parts = Utils.imagesToMultipartBodyParts(fileList, "file");

                        showProgressDialog();
                        mCurrentUploadSum = 0;
                        presenter.upload(params, parts);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK && data != null && requestCode == REQUEST_CODE_PREVIEW) {
            //预览图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            // The preview result replaces the list only when its size differs from the current
            // one, as after deletions in the preview screen; a result of the same size is ignored.
            if (images != null && images.size() != mSelImageList.size()) {
                isNeedSubmit = true;
                mSelImageList.clear();
                mSelImageList.addAll(images);
                mPhotoNewRecyclerAdapter.setImages(mSelImageList);
            }
        }
    }

    /**
     * Builds the leave-without-submitting prompt at a width taken from the dp_285 dimension: its
     * left button only dismisses it, and its right button dismisses it and finishes the activity.
     */
    private void showSubmitPop() {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ConstraintLayout.LayoutParams.WRAP_CONTENT
                , "信息未提交，确认退出？", "", "");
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
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isNeedSubmit) showSubmitPop();
            else finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Progress counters for a batch of uploads, shared by onActivityResult, which sets them, and
     * uploadSuccess, which advances and compares them.
     */
    private int mCurrentSelectSum = 0;
    private int mCurrentUploadSum = 0;
}

/*
 * Screen where the user attaches photos and a remark to one dispatch's waybill and submits them.
 * The dispatch item arrives as the "dispatch_item" intent extra. Photos chosen through ImagePicker
 * are compressed and uploaded by the presenter, one request per image. Each uploadSuccess appends
 * an ImageItem whose path is the returned URL to mSelImageList, the list the grid adapter shows.
 * Preview results replace that list. Confirm sends the URLs, remark and waybill fields through
 * transportListUpload, and on success the detail screen opens. isNeedSubmit tracks unsaved
 * changes, so back asks before leaving.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DispatchItemBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.mitatia.otm.driver.presentation.view.UploadPicturePopupWindow;
import com.google.gson.JsonArray;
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

public class TransportListUploadActivity extends BaseActivity<TransportListUploadContract.View, TransportListUploadContract.Presenter>
        implements TransportListUploadContract.View, PhotoEditRecyclerAdapter.OnClickListener {

    /**
     * Request codes that onActivityResult uses to tell picker results from preview results.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * The view fields below are set by the generated ViewBinder and nulled again by its unbind.
     */
    ConstraintLayout mClRoot;
    TextView mTvTitle;
    TextView mTvNumber;
    TextView mTvPicture;
    RecyclerView mRecyclerView;
    EditText mEtDescription;
    TextView mTvCount;
    TextView mTvSure;
    /**
     * Filled by TransportListUploadActivity_MembersInjector and handed to the base class through
     * initPresenter.
     */
    @Inject
    TransportListUploadPresenter presenter;

    /**
     * Becomes true whenever the image list changes through an upload, an adapter removal or a
     * preview with a different count; back then asks before finishing.
     */
    private boolean isNeedSubmit = false;
    private SharePopupWindow mSharePopupWindow;
    /**
     * Read from the intent in initViewsAndEvents and dereferenced there at once, so the extra must
     * be present.
     */
    private DispatchItemBean mDispatchItemBean;
    private PhotoEditRecyclerAdapter mPhotoEditRecyclerAdapter;
    /**
     * Holds the same instance given to the adapter; after upload, each item's path is a server
     * URL, and those paths are what gets submitted.
     */
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();
    /**
     * Shared picker instance, set up in initImagePicker; its selection limit is reset before every
     * launch.
     */
    ImagePicker imagePicker;
    //最大图片选择数量
    private int maxImgCount = 12;
    /**
     * Number of images in the current picker batch; uploadSuccess compares mCurrentUploadSum
     * against it to decide when to hide the progress dialog.
     */
    private int mCurrentSelectSum = 0;
    private int mCurrentUploadSum = 0;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_transport_list_upload;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.transport_list_upload));
        mDispatchItemBean = getIntent().getParcelableExtra("dispatch_item");
        // Header shows the waybill number followed by the unit count in parentheses.
        mTvNumber.setText("运单号：" + mDispatchItemBean.getWaybillNo() + "（" + mDispatchItemBean.getCount() + "台）");
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter gets the shared list and the cap of 12, and reports add, preview and removal
        // events back through this activity.
        mPhotoEditRecyclerAdapter = new PhotoEditRecyclerAdapter(this, mSelImageList, 1, maxImgCount);
        mPhotoEditRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setAdapter(mPhotoEditRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mEtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter on every edit, so 37 characters show as 37/100; the counter
                // only displays the length.
                mTvCount.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
        initImagePicker();
    }

    private void initImagePicker() {
        // ImagePicker is used through its getInstance singleton, so these settings stay in effect
        // for later picker launches.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                       //显示拍照按钮
        imagePicker.setCrop(false);                             //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false);                    //是否按矩形区域保存
        // Starting limit of 12; camera() and choosePicture() replace it with the number of
        // remaining slots before each launch.
        imagePicker.setSelectLimit(maxImgCount);                //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);                        //裁剪框的形状
        imagePicker.setFocusWidth(800);                                             //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                                            //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                                               //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                                               //保存文件的高度。单位像素
    }

    @Override
    protected TransportListUploadContract.Presenter initPresenter() {
        return presenter;
    }

    /**
     * Shared click handler for the back icon and the confirm text, both wired by the ViewBinder.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Leaves at once when nothing has changed; otherwise it goes through the exit
                // confirmation popup.
                if (isNeedSubmit) {
                    showSubmitPop();
                } else {
                    finish();
                }
                break;
            case R.id.tv_sure:
                // Confirmation needs at least one image; an empty list only shows the missing-data
                // toast.
                if (isCanConfirm()) {
                    showSurePop();
                } else {
                    ToastUtils.show(Utils.getString(R.string.missing_data));
                }
                break;
        }
    }

    /**
     * Builds the submit confirmation popup: the left button only dismisses it, and the right
     * button sends the waybill.
     */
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

                // The count, dispatchId and waybillNo values come straight from the dispatch item;
                // remark is the raw description text.
                HashMap<String, Object> params = new HashMap<>();
                params.put("count", mDispatchItemBean.getCount());
                params.put("dispatchId", mDispatchItemBean.getDispatchId());
                params.put("remark", mEtDescription.getText().toString());
                params.put("waybillNo", mDispatchItemBean.getWaybillNo());

                JsonArray array = new JsonArray();
                // Collects each item's path, which is the server URL written by uploadSuccess,
                // into a JSON array in list order.
                for (ImageItem i : mSelImageList) {
                    array.add(i.path);
                }
                params.put("waybillOrderResourceReqList", array);
                // The dialog is closed in transportListUploadSuccess.
                showProgressDialog();
                presenter.transportListUpload(params);
            }
        });
    }

    /**
     * Adapter callback for deleting an image; position must be a valid index into mSelImageList,
     * and type is not used.
     */
    @Override
    public void refresh(int type, int position) {
        isNeedSubmit = true;
        mSelImageList.remove(position);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        // The label counts against 12; for example, 5 images read as (5/12).
        mTvPicture.setText("图片上传（" + mSelImageList.size() + "/12）");
    }

    @Override
    public void onGridItemClickListener(int type, int position, ImageItem item) {
        // Position -1 marks the add tile; any other position opens the preview at that image.
        if (position == -1) {
            //追加图片
            showUploadPicturePop();
        } else {
            // The preview gets the whole list; the images kept there come back under
            // RESULT_CODE_BACK with REQUEST_CODE_PREVIEW.
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mSelImageList);
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    /**
     * Exit confirmation: the right button drops the unsubmitted changes and finishes the activity,
     * and the left button stays on the screen.
     */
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

    private void showUploadPicturePop() {
        UploadPicturePopupWindow uploadPicturePopupWindow = new UploadPicturePopupWindow(this);
        // Anchored to the root layout at the bottom center; the camera and gallery choices both
        // start ImageGridActivity for REQUEST_CODE_SELECT.
        uploadPicturePopupWindow.showAtLocation(mClRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        uploadPicturePopupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                // Limits the picker to the free slots; with 9 images already chosen, 12 - 9 = 3,
                // so the total cannot go past 12.
                imagePicker.setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent = new Intent(TransportListUploadActivity.this, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                imagePicker.setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent = new Intent(TransportListUploadActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns its items under ImagePicker.RESULT_CODE_ITEMS rather than RESULT_OK.
        // REQUEST_CODE_SELECT results carrying data start uploads; preview results, returned under
        // ImagePicker.RESULT_CODE_BACK, replace the list with the items kept in the preview.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // The same apiKey and objectKey parts are reused for every request in the loop
                // below.
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                params.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                if (images != null && images.size() > 0) {
                    // Records the batch size; for example, 3 chosen images mean the dialog hides
                    // on the third counted success.
                    mCurrentSelectSum = images.size();
                    for (int i = 0; i < images.size(); i++) {
                        List<File> files = new ArrayList<>();
                        // Each image is compressed and sent in its own request, as a single file
                        // part named "file".
                        File file = ImageCompressUtil.compress(TransportListUploadActivity.this, images.get(i).path);
                        files.add(file);
                        List<MultipartBody.Part> imagesParts = Utils.imagesToMultipartBodyParts(files, "file");
                        showProgressDialog();
                        // The counter is reset before every request; if the callbacks arrive after
                        // the loop ends, successes count up from 0.
                        mCurrentUploadSum = 0;
                        presenter.upload(params,imagesParts);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // Only a change in count marks the screen as changed; reordering alone does
                    // not.
                    if (images.size() != mSelImageList.size()) {
                        isNeedSubmit = true;
                    }
                    // Clears and refills the existing list, so the adapter and the submit step
                    // keep working on the same instance.
                    mSelImageList.clear();
                    mSelImageList.addAll(images);
                    mPhotoEditRecyclerAdapter.setImages(mSelImageList);
                    mTvPicture.setText("图片上传（" + mSelImageList.size() + "/12）");
                }
            }
        }
    }

    /**
     * Called once for each finished image upload; it counts the success and turns the server
     * response into a grid item.
     */
    @Override
    public void uploadSuccess(UploadFileBean uploadFileBean) {
        isNeedSubmit = true;
        mCurrentUploadSum++;
        // Hides the progress dialog only when the number of successes equals the batch size
        // recorded in onActivityResult.
        if (mCurrentSelectSum == mCurrentUploadSum) {
            hideProgressDialog();
        }
        ImageItem imageItem = new ImageItem();
        imageItem.name = uploadFileBean.getName();
        // The server URL becomes the item's path, and that path is what showSurePop submits.
        imageItem.path = uploadFileBean.getUrl();
        imageItem.dateTime = uploadFileBean.getCreateTime();
        imageItem.fileFormat = uploadFileBean.getContentType();
        mSelImageList.add(imageItem);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPicture.setText("图片上传（" + mSelImageList.size() + "/12）");
    }

    @Override
    public void transportListUploadSuccess() {
        hideProgressDialog();
        ToastUtils.show("运单已上传");
        Intent intent = new Intent(this, TransportListDetailActivity.class);
        intent.putExtra("dispatch_item",mDispatchItemBean);
        startActivity(intent);
        finish();
    }

    /**
     * True only when at least one image is in the list.
     */
    private boolean isCanConfirm() {
        if (mSelImageList.size() == 0) {
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the confirmation popup if it is still showing when the activity is destroyed.
        if (mSharePopupWindow != null && mSharePopupWindow.isShowing()) {
            mSharePopupWindow.dismiss();
            mSharePopupWindow = null;
        }
    }
}

/*
 * Collects photos for one dispatch and submits them, with a remark, as proof of arrival. Photos
 * chosen in the picker are compressed and uploaded one request per image; each uploadSuccess turns
 * the server's reply into an ImageItem appended to mSelImageList, which the grid adapter shares. A
 * preview screen can delete items and hands back the whole list, which replaces mSelImageList. The
 * confirm button needs at least one uploaded photo and builds one of two payloads from the
 * intent's type. isNeedSubmit records any change, so the back arrow asks before leaving.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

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
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads the photos of one dispatch ("dispatch_item") on arrival. "type" 1 is a delivery on site
 * (送货到场, sent through arriveConfirm); any other value is a trunk-line transfer into the
 * warehouse (干线中转入库, sent through transportListUpload).
 */
public class ArriveUploadActivity extends BaseActivity<ArriveUploadContract.View, ArriveUploadContract.Presenter>
        implements ArriveUploadContract.View, PhotoEditRecyclerAdapter.OnClickListener {

    /**
     * Request codes for startActivityForResult; onActivityResult uses them to tell the picker's
     * result from the preview's result.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    ConstraintLayout mClRoot;
    TextView mTvTitle;
    TextView mTvNumber;
    TextView mTvPicture;
    RecyclerView mRecyclerView;
    EditText mEtDescription;
    TextView mTvCount;
    TextView mTvSure;
    @Inject
    ArriveUploadPresenter mArriveUploadPresenter;

    /**
     * Becomes true after any upload or deletion; onViewClicked reads it to decide whether leaving
     * needs a confirmation popup.
     */
    private boolean isNeedSubmit = false;
    private int mType;
    private DispatchItemBean mDispatchItemBean;
    private PhotoEditRecyclerAdapter mPhotoEditRecyclerAdapter;
    /**
     * Holds the uploaded photos, with the server URL in path. The adapter receives this same
     * instance, so changes are made in place and followed by setImages.
     */
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();
    ImagePicker imagePicker;
    //最大图片选择数量
    private int maxImgCount = 12;
    /**
     * mCurrentSelectSum is the size of the current picker batch and mCurrentUploadSum counts the
     * upload callbacks for it. The progress dialog closes when they match: picking 3 images sets
     * 3, and the third uploadSuccess hides the dialog.
     */
    private int mCurrentSelectSum = 0;
    private int mCurrentUploadSum = 0;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_arrive_upload;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Falls back to 1, the delivery-on-site flow, when the caller passes no type.
        mType = getIntent().getIntExtra("type", 1);
        mTvTitle.setText(1 == mType ? "送货到场" : "干线中转入库");
        // The dispatch extra is dereferenced on the next line without a check, so callers must
        // always supply it.
        mDispatchItemBean = getIntent().getParcelableExtra("dispatch_item");
        mTvNumber.setText("运单号：" + mDispatchItemBean.getWaybillNo() + "（" + mDispatchItemBean.getCount() + "台）");
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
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
                // Shows the typed length against 100; for example, 37 characters shows "37/100".
                mTvCount.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
        initImagePicker();
    }

    private void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings persist for later screens. The 12
        // set as the select limit here is recomputed before every pick.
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
    protected ArriveUploadContract.Presenter initPresenter() {
        return mArriveUploadPresenter;
    }

    /**
     * Reached only from the listeners that the ViewBinder installs on iv_back and tv_sure.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (isNeedSubmit) {
                    showSubmitPop();
                } else {
                    finish();
                }
                break;
            case R.id.tv_sure:
                // Submitting requires at least one uploaded photo; otherwise only a toast is
                // shown.
                if (mSelImageList.size() > 0) {
                    showSurePop();
                } else {
                    ToastUtils.show(Utils.getString(R.string.missing_data));
                }
                break;
        }
    }

    private void showSurePop() {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "确认提交？", "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                // The confirm popup is dismissed and the progress dialog shown before the request,
                // and arriveUploadSuccess hides the dialog again.
                sharePopupWindow.dismiss();
                showProgressDialog();
                // Type 1 sends source and destination locations, the current time as
                // actArrivedDate and an arrivedFieldList of {name, resourcesUrl}. Here path
                // already holds the server URL set in uploadSuccess.
                if (1 == mType) {
                    HashMap<String, Object> obj = new HashMap<>();
                    obj.put("destLocationId", mDispatchItemBean.getDestLocationId());
                    obj.put("destLocationName", mDispatchItemBean.getDestLocationName());
                    obj.put("dispatchId", mDispatchItemBean.getDispatchId());
                    obj.put("sourceLocationId", mDispatchItemBean.getSourceLocationId());
                    obj.put("sourceLocationName", mDispatchItemBean.getSourceLocationName());
                    obj.put("actArrivedDate", Utils.getTime1(new Date()));
                    obj.put("remark", mEtDescription.getText().toString());
                    JsonArray array = new JsonArray();
                    for (ImageItem imageItem : mSelImageList) {
                        JsonObject object = new JsonObject();
                        object.addProperty("name", imageItem.name);
                        object.addProperty("resourcesUrl", imageItem.path);
                        array.add(object);
                    }
                    obj.put("arrivedFieldList", array);
                    mArriveUploadPresenter.arriveConfirm(obj);
                } else {
                    // Any other type sends count, dispatchId, remark and waybillNo, and the photos
                    // only as a plain array of URLs.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("count", mDispatchItemBean.getCount());
                    params.put("dispatchId", mDispatchItemBean.getDispatchId());
                    params.put("remark", mEtDescription.getText().toString());
                    params.put("waybillNo", mDispatchItemBean.getWaybillNo());
                    JsonArray array = new JsonArray();
                    for (ImageItem i : mSelImageList) {
                        array.add(i.path);
                    }
                    params.put("waybillOrderResourceReqList", array);
                    mArriveUploadPresenter.transportListUpload(params);
                }
            }
        });
    }

    /**
     * Adapter callback for deleting a grid photo; position indexes mSelImageList directly, and the
     * header count is refreshed.
     */
    @Override
    public void refresh(int type, int position) {
        isNeedSubmit = true;
        mSelImageList.remove(position);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPicture.setText("图片上传（" + mSelImageList.size() + "/12）");
    }

    @Override
    public void onGridItemClickListener(int type, int position, ImageItem item) {
        // A position of -1 is treated as the add tile and opens the camera or gallery chooser. Any
        // other position opens the preview on the full list.
        if (position == -1) {
            //追加图片
            showUploadPicturePop();
        } else {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mSelImageList);
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            // The preview can delete photos, and its result comes back through
            // REQUEST_CODE_PREVIEW into onActivityResult.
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
                // The right button confirms leaving and drops the unsubmitted photos.
                sharePopupWindow.dismiss();
                finish();
            }
        });
    }

    private void showUploadPicturePop() {
        UploadPicturePopupWindow uploadPicturePopupWindow = new UploadPicturePopupWindow(this);
        uploadPicturePopupWindow.showAtLocation(mClRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        uploadPicturePopupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                // Limits the pick to the free slots; with 9 photos already uploaded, at most 3
                // more can be chosen.
                imagePicker.setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent = new Intent(ArriveUploadActivity.this, ImageGridActivity.class);
                // This extra makes the picker open the camera directly instead of the gallery
                // grid.
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                imagePicker.setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent = new Intent(ArriveUploadActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE_ITEMS comes back from the picker after a selection, and RESULT_CODE_BACK
        // comes back from the delete-capable preview.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // One map of form fields is built per batch and reused for every image's request.
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                params.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                if (images != null && images.size() > 0) {
                    mCurrentSelectSum = images.size();
                    // Each image is compressed and sent as its own single-part request, so N
                    // picked images produce N requests and N uploadSuccess callbacks.
                    for (int i = 0; i < images.size(); i++) {
                        List<File> files = new ArrayList<>();
                        File file = ImageCompressUtil.compress(ArriveUploadActivity.this, images.get(i).path);
                        files.add(file);
                        List<MultipartBody.Part> imagesParts = Utils.imagesToMultipartBodyParts(files, "file");
                        showProgressDialog();
                        // The counter is reset before any reply of this batch can be counted, so
                        // the dialog waits for exactly mCurrentSelectSum successes.
                        mCurrentUploadSum = 0;
                        mArriveUploadPresenter.upload(params, imagesParts);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // The preview can only remove photos, so a different size means something was
                    // deleted and the screen now has unsubmitted changes.
                    if (images.size() != mSelImageList.size()) {
                        isNeedSubmit = true;
                    }
                    // The list is cleared and refilled in place rather than reassigned, so the
                    // adapter keeps the same instance.
                    mSelImageList.clear();
                    mSelImageList.addAll(images);
                    mPhotoEditRecyclerAdapter.setImages(mSelImageList);
                    mTvPicture.setText("图片上传（" + mSelImageList.size() + "/12）");
                }
            }
        }
    }

    @Override
    public void uploadSuccess(UploadFileBean uploadFileBean) {
        // Builds an ImageItem from the server reply, with the URL as path, and appends it. Photos
        // therefore appear in the order the responses arrive.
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
        mTvPicture.setText("图片上传（" + mSelImageList.size() + "/12）");
    }

    @Override
    public void arriveUploadSuccess() {
        // Called after either submit path succeeds; the screen closes without resetting
        // isNeedSubmit.
        hideProgressDialog();
        ToastUtils.show("已上传");
        finish();
    }
}

/*
 * Shows a driver's qualification certificate, made of three dates and one photo, and lets the
 * driver edit and submit it. On start it asks the presenter for the stored record, keyed by the
 * phone number in preferences, and getDriverCertificateInfoSuccess fills the date fields, their
 * Calendars and the photo list. Dates are chosen with a wheel picker. A photo is added through a
 * popup that opens the image picker, and each chosen image is compressed and uploaded through the
 * presenter. uploadSingleSuccess then appends the returned URL to mSelImageList. That list is
 * shared by the grid adapter, the preview screen and the submit request, and setBtnStatus rechecks
 * the submit button after every change to the dates or the list.
 */
package com.mitatia.otm.driver.presentation.screen.mine.info;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the contract View for the presenter's callbacks and as the listener for taps and
 * deletions in the photo grid.
 */
public class QualificationCertificateActivity extends BaseActivity<QualificationCertificateContract.View, QualificationCertificateContract.Presenter>
        implements QualificationCertificateContract.View, PhotoEditRecyclerAdapter.OnClickListener {

    /**
     * onActivityResult uploads REQUEST_CODE_SELECT results and takes back the list returned from
     * the REQUEST_CODE_PREVIEW screen.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    ConstraintLayout mClRoot;
    TextView mTvTitle;
    EditText mEtStartDate;
    EditText mEtEndDate;
    EditText mEtCertificateDate;
    TextView mTvPicture;
    RecyclerView mRecyclerView;
    TextView mTvSure;
    @Inject
    QualificationCertificatePresenter presenter;
    /**
     * One Calendar per date field holds the last loaded or chosen date, so the picker reopens on
     * it. Each starts at the current time until a date is loaded or picked.
     */
    private Calendar mCurrentStartDate = Calendar.getInstance();
    private Calendar mCurrentEndDate = Calendar.getInstance();
    private Calendar mCurrentCertificateDate = Calendar.getInstance();

    private PhotoEditRecyclerAdapter mPhotoEditRecyclerAdapter;
    /**
     * This one list instance is handed to the adapter and updated in place everywhere else: items
     * are added, removed, cleared and refilled. Each change is followed by setImages and a refresh
     * of the counter label.
     */
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();

    /**
     * The photo limit is one. Each picker launch allows maxImgCount minus the current list size,
     * so 1 - 0 = 1 when empty and 1 - 1 = 0 once a photo is present.
     */
    private final int maxImgCount = 1;
    ImagePicker imagePicker;
    /**
     * Remembers which popup option was used last. uploadSingleSuccess reads it to decide whether
     * the original local file is deleted after upload.
     */
    private boolean isCamera = true;
    /**
     * Counts the images sent in the current batch against the uploads confirmed so far. The
     * progress dialog is hidden when the two are equal.
     */
    private int mCurrentSelectSum = 0;
    private int mCurrentUploadSum = 0;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_qualification_certificate;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("从业资格证");

        // The grid has four columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mPhotoEditRecyclerAdapter = new PhotoEditRecyclerAdapter(this, mSelImageList, maxImgCount, 1);
        mPhotoEditRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setAdapter(mPhotoEditRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        /*取消RecyclerView滚动效果*/
        mRecyclerView.setNestedScrollingEnabled(false);

        /*图片选择框架*/
        initImagePicker();

        // The progress dialog shown here is hidden in getDriverCertificateInfoSuccess. The same
        // two keys are sent again by the submit request.
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("changeType", "2");
        map.put("mobilePhone", preferences.getStringSharedPreferencesData("phone_number"));
        presenter.getDriverCertificateInfo(map);
    }

    @Override
    protected QualificationCertificateContract.Presenter initPresenter() {
        return presenter;
    }

    /*图片选择框架*/
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());/*指定图片加载器*/
        // The picker's own camera tile is turned off. The camera is reached only through the
        // popup's camera option, which opens the picker with EXTRAS_TAKE_PICKERS.
        imagePicker.setShowCamera(false);
        /*是否显示拍照按钮*/
        imagePicker.setCrop(false);
        /*是否允许裁剪*/
        imagePicker.setSaveRectangle(false);/*是否按矩形区域保存*/
        // This starting limit is replaced before every launch in showUploadPicturePop, based on
        // how many photos are already in the list.
        imagePicker.setSelectLimit(1);/*选中数量限制*/
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);/*裁剪框的形状*/
        imagePicker.setFocusWidth(800);/*裁剪框的宽度。单位像素（圆形自动取宽高最小值）*/
        imagePicker.setFocusHeight(800);/*裁剪框的高度。单位像素（圆形自动取宽高最小值）*/
        imagePicker.setOutPutX(1000);/*保存文件的宽度。单位像素*/
        imagePicker.setOutPutY(1000);/*保存文件的高度。单位像素*/
    }

    public void onViewClicked(View view) {
        // The three date ids pass types 1, 2 and 3, which match the branches in initDataPicker.
        switch (view.getId()) {
            case R.id.et_certificate_date:
                initDataPicker(3);
                break;
            case R.id.et_end_date:
                initDataPicker(2);
                break;
            case R.id.et_start_date:
                initDataPicker(1);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // The dates are sent as text exactly as shown, either in the format from
                // Utils.getDate or as the server's own strings. The dialog is hidden in
                // modifySuccess.
                showProgressDialog();
                HashMap<String, Object> map = new HashMap<>();
                map.put("changeType", "2");
                map.put("mobilePhone", preferences.getStringSharedPreferencesData("phone_number"));
                map.put("validityStarttime", mEtStartDate.getText().toString());
                map.put("validityDeadline", mEtEndDate.getText().toString());
                map.put("issueDate", mEtCertificateDate.getText().toString());
                // certificatePhoto is a single map key, so each item replaces the value and the
                // last item's path is sent. For uploaded or loaded items that path is a server
                // URL, not a local file.
                for (ImageItem bean : mSelImageList) {
                    map.put("certificatePhoto", bean.path);
                }
                presenter.modifyDriverCertificateInfo(map);
                break;
        }
    }

    /*type 1：有效期开始日期，2：有效期截止日期，3：发证日期*/
    private void initDataPicker(final int type) {
        // The range runs from January 1 twenty years back to December 31 twenty years ahead.
        // Calendar months are zero-based, so 0 is January and 11 is December. For a current year Y
        // the range is Y-20-01-01 to Y+20-12-31.
        final Calendar currentDate = Calendar.getInstance();
        /*设置可选的年月日 当前时间前后二十年*/
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(currentDate.get(Calendar.YEAR) - 20, 0, 1);
        endDate.set(currentDate.get(Calendar.YEAR) + 20, 11, 31);
        // currentCalendar stays null for any type other than 1 to 3. Per the comment on setDate,
        // the picker then opens on the system time.
        Calendar currentCalendar = null;
        if (1 == type) {
            currentCalendar = mCurrentStartDate;
        } else if (2 == type) {
            currentCalendar = mCurrentEndDate;
        } else if (3 == type) {
            currentCalendar = mCurrentCertificateDate;
        }
        // The callback writes both the field text and the matching Calendar. It then rechecks the
        // submit button, since this date may have been the last required value.
        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {
            /*时间选择后回调*/
            if (1 == type) {
                /*设置当前日期*/
                mEtStartDate.setText(Utils.getDate(date));
                /*当前日期*/
                mCurrentStartDate.setTime(date);
            } else if (2 == type) {
                mEtEndDate.setText(Utils.getDate(date));
                /*当前日期*/
                mCurrentEndDate.setTime(date);
            } else if (3 == type) {
                mEtCertificateDate.setText(Utils.getDate(date));
                /*当前日期*/
                mCurrentCertificateDate.setTime(date);
            }

            /*设置提交按钮状态*/
            setBtnStatus();
        });
        // Only year, month and day wheels are shown. Hour, minute and second are hidden, so the
        // chosen Date carries no time the user picked.
        builder.setType(new boolean[]{true, true, true, false, false, false})/*分别对应年月日 时分秒,默认全部显示 false:隐藏 true:显示*/
                .setCancelText("取消")/*取消按钮文字*/
                .setSubmitText("确认")/*确认按钮文字*/
                .setTitleSize(15)/*标题文字大小*/
                .setContentTextSize(15)/*滚轮文字大小*/
                .setSubCalSize(14)/*确定和取消文字大小*/
                .setTitleText("请选择日期")/*标题文字*/
                .setOutSideCancelable(false)/*点击屏幕，点在控件外部范围时，是否取消显示*/
                .isCyclic(false)/*是否循环滚动*/
                .setTitleColor(getResources().getColor(R.color.black_2d))/*标题文字颜色*/
                .setSubmitColor(getResources().getColor(R.color.blue))/*确定按钮文字颜色*/
                .setCancelColor(getResources().getColor(R.color.black_2d))/*取消按钮文字颜色*/
                .setTitleBgColor(getResources().getColor(R.color.white))/*标题背景颜色 Night mode*/
                .setBgColor(getResources().getColor(R.color.white))/*滚轮背景颜色 Night mode*/
                .setDate(currentCalendar)/*如果是空的，就用当前系统时间*/
                .setRangDate(startDate, endDate)/*设置可选的年月日起始时间*/
                .setLabel("年", "月", "日", "时", "分", "秒")/*设置单位*/
                .isCenterLabel(true)/*是否只显示中间选中项的lable文字，false则每项item全部都带有lable*/
                .isDialog(false)/*是否显示为对话框样式*/
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build()
                .show();
    }

    /**
     * 检查提交按钮是否可用并改变其状态
     */
    private void setBtnStatus() {
        /*必填项均不为空时才可提交*/
        if ((!TextUtils.isEmpty(mEtStartDate.getText().toString())) &&
                (!TextUtils.isEmpty(mEtEndDate.getText().toString())) &&
                (!TextUtils.isEmpty(mEtCertificateDate.getText().toString()))
                && mSelImageList.size() > 0) {
            // The enabled state and the background are always changed together. A disabled
            // TextView does not fire its click listener, so submit cannot run until all three
            // dates and at least one photo are present.
            mTvSure.setEnabled(true);
            mTvSure.setBackgroundResource(R.drawable.background_btn_able);
        } else {
            mTvSure.setEnabled(false);
            mTvSure.setBackgroundResource(R.drawable.background_btn_disable);
        }
    }

    /**
     * 删除图片条目
     *
     * @param type     触发类型
     * @param position 数据position
     */
    @Override
    public void refresh(int type, int position) {
        // Removes the item at the adapter's position from the shared list, then passes the list
        // back to the adapter. Deleting the only photo leaves the counter at 0 of maxImgCount and
        // disables submit.
        mSelImageList.remove(position);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPicture.setText("从业资格证照片（" + mSelImageList.size() + "/" + maxImgCount + "）");
        setBtnStatus();
    }

    /**
     * 图片被点击时的触发方法
     *
     * @param type     触发图片的类型
     * @param position 触发图片的索引值，-1 表示添加按钮
     * @param bean     被点击的图片
     */
    @Override
    public void onGridItemClickListener(int type, int position, ImageItem bean) {
        // Any other position opens the preview screen with the whole list. The possibly edited
        // list comes back with RESULT_CODE_BACK and is handled in onActivityResult.
        if (position == -1) {
            showUploadPicturePop();
        } else {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mSelImageList);
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    private void showUploadPicturePop() {
        UploadPicturePopupWindow popupWindow = new UploadPicturePopupWindow(this);

        // The popup is anchored to the root layout and shown at the bottom, centred horizontally.
        popupWindow.showAtLocation(mClRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        /*为拍照按钮设置监听器*/
        popupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                // Set before launching, so uploadSingleSuccess deletes the local file of a photo
                // taken with the camera after it has been uploaded.
                isCamera = true;
                /*打开选择,本次允许选择的数量*/
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent1 = new Intent(QualificationCertificateActivity.this, ImageGridActivity.class);
                /*是否是直接打开相机*/
                intent1.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                // Gallery picks set this to false, so the user's own file is kept after upload.
                isCamera = false;
                /*打开选择,本次允许选择的数量*/
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent = new Intent(QualificationCertificateActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    /*获取司机从业资格信息成功*/
    @Override
    public void getDriverCertificateInfoSuccess(DriverCertificateInfoBean bean) {
        // The dialog is hidden even when bean is null. In that case no field changes and the
        // submit state stays as it was.
        hideProgressDialog();
        if (bean != null) {
            try {
                // Each non-empty server date is shown as-is and parsed with yyyy-MM-dd to seed its
                // Calendar, so a later picker opens on it. A ParseException is rethrown as an
                // unchecked RuntimeException.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                if (!TextUtils.isEmpty(bean.getValidityStarttime())) {
                    mEtStartDate.setText(bean.getValidityStarttime());
                    mCurrentStartDate.setTime(sdf.parse(bean.getValidityStarttime()));
                }
                if (!TextUtils.isEmpty(bean.getValidityDeadline())) {
                    mEtEndDate.setText(bean.getValidityDeadline());
                    mCurrentEndDate.setTime(sdf.parse(bean.getValidityDeadline()));
                }
                if (!TextUtils.isEmpty(bean.getIssueDate())) {
                    mEtCertificateDate.setText(bean.getIssueDate());
                    mCurrentCertificateDate.setTime(sdf.parse(bean.getIssueDate()));
                }
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }

            /*显示已上传的证件照片*/
            if (bean.getBaseResourcesResList() != null) {
                for (PictureBean photoBean : bean.getBaseResourcesResList()) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = photoBean.getResourcesUrl();
                    mSelImageList.add(imageItem);
                }
                mPhotoEditRecyclerAdapter.setImages(mSelImageList);
                mTvPicture.setText("从业资格证照片（" + mSelImageList.size() + "/" + maxImgCount + "）");
            }
            /*设置提交按钮状态*/
            setBtnStatus();
        }
    }

    /*上传单个文件成功*/
    @Override
    public void uploadSingleSuccess(UploadFileBean bean, File file) {
        /*删除本地已上传图片*/
        if (file.exists() && isCamera) {
            file.delete();
        }
        // Example: one image selected gives a select count of 1, and the upload count was reset to
        // 0 before the request. This callback raises it to 1, and the counts match, so the dialog
        // closes.
        mCurrentUploadSum++;
        if (mCurrentSelectSum == mCurrentUploadSum) {
            hideProgressDialog();
        }

        // The new item keeps the server's name, URL, creation time and content type. Its path is
        // the URL, which submit later sends as certificatePhoto.
        ImageItem imageItem = new ImageItem();
        imageItem.name = bean.getName();
        imageItem.path = bean.getUrl();
        imageItem.dateTime = bean.getCreateTime();
        imageItem.fileFormat = bean.getContentType();
        mSelImageList.add(imageItem);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPicture.setText("从业资格证照片（" + mSelImageList.size() + "/" + maxImgCount + "）");
        setBtnStatus();
    }

    @Override
    public void modifySuccess(Response response) {
        // Closes the screen once the server accepts the change, so no reload follows.
        hideProgressDialog();
        ToastUtils.show("提交成功");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*1004：图片选择返回结果*/
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            if (requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                HashMap<String, RequestBody> map = new HashMap<>();
                // These two text parts are built once and sent with every file in this batch.
                map.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                map.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                if (images != null && images.size() > 0) {
                    // Starts as the batch size and drops by one for each image that fails to
                    // compress. This way the dialog-closing check in uploadSingleSuccess counts
                    // only requests actually sent.
                    mCurrentSelectSum = images.size();
                    for (int i = 0; i < images.size(); i++) {
                        File file = new File(images.get(i).path);
                        LogUtil.e("file=" + file.getAbsolutePath());
                        /*参数依次为压缩源文件，目标文件最大宽度，最大高度，目标图片格式，图片的质量0-100，目标图片的路径*/
                        File newFile;
                        try {
                            // Scales the image to at most 640×480 and writes a JPEG at quality 100
                            // into the cache directory under the original file name. An image
                            // that cannot be compressed is skipped.
                            newFile = ImgUtils.compressImage(file, 640, 480,
                                    Bitmap.CompressFormat.JPEG, 100,
                                    getCacheDir().getAbsolutePath() + File.separator + file.getName());
                        } catch (IOException e) {
                            LogUtil.e("compress failed: " + e.getMessage());
                            ToastUtils.show("图片处理失败");
                            mCurrentSelectSum--;
                            continue;
                        }
                        LogUtil.e("newFile=" + newFile.getAbsolutePath());
                        MultipartBody.Part filePart = Utils.imageToMultipartBodyPart(newFile, "file");
                        // The dialog is shown and the confirmed-upload count reset before each
                        // request. The presenter gets the original file as well, so the success
                        // callback can delete it.
                        showProgressDialog();
                        mCurrentUploadSum = 0;
                        presenter.uploadSingle(map, filePart, file);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK && data != null && requestCode == REQUEST_CODE_PREVIEW) {
            // The preview screen returns the list after any deletions. Its contents are copied
            // into mSelImageList in place, so the adapter keeps the same list instance.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            if (images != null) {
                mSelImageList.clear();
                mSelImageList.addAll(images);
                mPhotoEditRecyclerAdapter.setImages(mSelImageList);
                mTvPicture.setText("从业资格证照片（" + mSelImageList.size() + "/" + maxImgCount + "）");
                setBtnStatus();
            }
        }
    }
}

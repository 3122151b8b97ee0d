/*
 * Lets a driver write a supplementary repair explanation, attach up to 12 photos and submit both
 * with the chosen repair items. initViewsAndEvents reads the order id, the three item lists, any
 * earlier photos and the description from the launching intent. Picked photos are compressed and
 * uploaded one request per photo through the presenter, and each uploadSuccess adds the returned
 * URL to mSelImageList. Confirming opens a popup whose right button builds the request map, and
 * replenishMaintenanceSubmitSuccess then leaves for the screen chosen by mMaintenanceEntrance. The
 * photo list is shared by the adapter, the preview screen and the submit map, so each change to it
 * is followed by setImages and a new count label.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MaintenanceDetailBean;
import com.mitatia.otm.driver.data.response.RepairItemListBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.ProjectRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.main.MainActivity;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.ReplenishMaintenanceActivity;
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
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 补增说明页面
 */

public class CompleteReplenishMaintenanceInfoActivity extends BaseActivity<CompleteReplenishMaintenanceInfoContract.View, CompleteReplenishMaintenanceInfoContract.Presenter> implements CompleteReplenishMaintenanceInfoContract.View, PhotoEditRecyclerAdapter.OnClickListener {

    @Inject
    CompleteReplenishMaintenanceInfoPresenter presenter;
    ConstraintLayout mClRoot;
    TextView mTvTitle;
    RecyclerView mRvProject;
    TextView mTvPhoto;
    RecyclerView mRvPhoto;
    EditText mEtDescription;
    TextView mTvCount;
    TextView mTvSure;
    /**
     * Concatenation of mList1, mList2 and mList4 in that order, shown read-only in the project
     * list; the submit map reads the three source lists instead.
     */
    private List<RepairItemListBean> mList = new ArrayList<RepairItemListBean>();
    private List<RepairItemListBean> mPriceList = new ArrayList<RepairItemListBean>();
    private ArrayList<RepairItemListBean> mList1 = new ArrayList<RepairItemListBean>();
    private ArrayList<RepairItemListBean> mList2 = new ArrayList<RepairItemListBean>();
    private ArrayList<RepairItemListBean> mList4 = new ArrayList<RepairItemListBean>();
    private int mCurrentMaintenanceType = 1; // 默认是维修
    private String mRepairOrderId; // 报修单id
    //图片选择
    private ProjectRecyclerAdapter mProjectRecyclerAdapter;
    private PhotoEditRecyclerAdapter mPhotoEditRecyclerAdapter;
    /**
     * Total photo cap; the picker limit is recomputed from it each time the picker opens, e.g. 12
     * minus 5 photos held allows 7 more.
     */
    private int maxImgCount = 12; // 只能上传12张图片
    ImagePicker imagePicker;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Holds both photos passed in by the intent and newly uploaded ones; after an upload the path
     * holds the server URL, which the submit sends as fileUrl.
     */
    private final ArrayList<ImageItem> mSelImageList = new ArrayList<>(); //当前选择的所有图片
    /**
     * Size of the latest picked batch, compared with mCurrentUploadSum to know when the last
     * upload of that batch has returned.
     */
    private int mCurrentSelectSum = 0; // 当前选择的图片数量
    private int mCurrentUploadSum = 0; // 当前上传的图片数量
    private SharePopupWindow mSharePopupWindow;
    private MaintenanceDetailBean mMaintenanceDetailBean;
    private int mMaintenanceEntrance; // 2表示补充报修进入



    @Override
    protected CompleteReplenishMaintenanceInfoContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_complete_replenish_maintenance_info;
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("补增说明");
        // Every value comes from the launching intent; maintenance_type defaults to 1 and
        // maintenance_entrance to 0 when the extra is absent.
        mRepairOrderId = getIntent().getStringExtra("repair_order_id");
        mCurrentMaintenanceType = getIntent().getIntExtra("maintenance_type",1);
        mMaintenanceEntrance = getIntent().getIntExtra("maintenance_entrance", 0);
        mList1 = getIntent().getParcelableArrayListExtra("list1");
        mList2 = getIntent().getParcelableArrayListExtra("list2");
        mList4 = getIntent().getParcelableArrayListExtra("list4");
        mList.addAll(mList1);
        mList.addAll(mList2);
        mList.addAll(mList4);

        ArrayList<ImageItem> tempList = getIntent().getParcelableArrayListExtra("select_image_list");
        if (tempList != null){
            mSelImageList.addAll(tempList);
        }
        // For example, 3 photos passed in give the label 补增故障照片(3/12).
        mTvPhoto.setText(MessageFormat.format("补增故障照片({0}/12)", mSelImageList.size()));
        mRvPhoto.setLayoutManager(new GridLayoutManager(this,4));
        mPhotoEditRecyclerAdapter = new PhotoEditRecyclerAdapter(this, mSelImageList,1,maxImgCount);
        mPhotoEditRecyclerAdapter.setItemClickListener(this);
        mRvPhoto.setAdapter(mPhotoEditRecyclerAdapter);
        mRvPhoto.setHasFixedSize(true);
        mRvPhoto.setNestedScrollingEnabled(false);
        // The watcher is registered before the description is set below, so that setText also
        // fills the counter, e.g. a 15-character description shows 15/200.
        mEtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvCount.setText(MessageFormat.format("{0}/200", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtDescription.setText(getIntent().getStringExtra("description"));
        initImagePicker();
        mProjectRecyclerAdapter = new ProjectRecyclerAdapter(this,mList);
        mRvProject.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mRvProject.setAdapter(mProjectRecyclerAdapter);
    }

    /**
     * Configures the shared ImagePicker singleton for multi-select without a camera tile or
     * cropping, limited to 12; the crop and output sizes take effect only if cropping is switched
     * on.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                      //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                     //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                        //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                        //保存文件的高度。单位像素
    }

    /**
     * Called by the view binder for both the back view and the confirm view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // A blank description stops submission with a toast before the confirmation popup
                // appears.
                if (TextUtils.isEmpty(mEtDescription.getText().toString())){
                    ToastUtils.show("请输入补增说明");
                    return;
                }
                showSurePopupWindow();
                break;
        }
    }

    /**
     * 补增报修提交确认弹窗
     */
    private void showSurePopupWindow() {
        // The left button only closes the popup, while the right button leaves it open and sends
        // the request; replenishMaintenanceSubmitSuccess closes it afterwards.
        mSharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285),
                ViewGroup.LayoutParams.WRAP_CONTENT, "补增报修已提交，需要管理员完成审核，待审核通过后，补增项目会添加到对应的报修单内。关于补增报修项目，可到【我的-维修保养-查看补增报修】中查看。确认提交吗？", "",
                "");
        mSharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                mSharePopupWindow.dismiss();
                mSharePopupWindow = null;
            }

            @Override
            public void right() {
                // With no repair order id the confirm button does nothing, with no toast and no
                // progress dialog.
                if (!TextUtils.isEmpty(mRepairOrderId)) {
                    showProgressDialog();
                    HashMap<String,Object> hashMap = new HashMap<>();
                    // Only the first non-empty list is sent: if list1 has 2 items and list2 has 1,
                    // only repairTypeIds and subRpItemList go out and list2 is left out.
                    if (mList1.size() > 0){
                        // 常规维修
                        hashMap.put("repairTypeIds", getIds(mList1));
                        hashMap.put("subRpItemList", mList1);
                    } else if (mList2.size() > 0){
                        // 定期保养
                        hashMap.put("maintainTypeIds", getIds(mList2));
                        hashMap.put("subMtItemList", mList2);
                    } else if (mList4.size() > 0){
                        // 安全检查
                        hashMap.put("safetyTypeIds", getIds(mList4));
                        hashMap.put("safeTyItemList", mList4);
                    }
                    hashMap.put("repairOrderId", mRepairOrderId);
                    hashMap.put("remark", mEtDescription.getText().toString());
                    hashMap.put("sourceType","driver");
                    // Each photo becomes an object of its name and path; for uploaded photos the
                    // path holds the URL returned by the server.
                    JsonArray picList = new JsonArray();
                    for (ImageItem item : mSelImageList) {
                        JsonObject picObject = new JsonObject();
                        picObject.addProperty("fileName",item.name);
                        picObject.addProperty("fileUrl",item.path);
                        picList.add(picObject);
                    }
                    hashMap.put("repairPicList",picList);

                    // Entrance 2 updates an existing supplementary request and any other entrance
                    // saves a new one; this reads the same extra that mMaintenanceEntrance holds.
                    if (2 == getIntent().getIntExtra("maintenance_entrance",0)){
                        hashMap.put("saveOrUpdate","update");
                    } else {
                        hashMap.put("saveOrUpdate","save");
                    }
                    presenter.replenishMaintenanceSubmit(hashMap);
                }
            }
        });
    }

    //获取项目集合的id
    private String getIds(ArrayList<RepairItemListBean> selectList){
        // Joins item ids with commas and then trims the last comma, e.g. ids 3 and 7 build "3,7,"
        // and return "3,7"; null or empty input returns null.
        if (selectList != null && selectList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < selectList.size(); i++) {
                RepairItemListBean bean = selectList.get(i);
                stringBuilder.append(bean.getItemId());
                stringBuilder.append(",");
            }
            return stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        return null;
    }


    /**
     * Called by the photo adapter when a photo is deleted; position indexes mSelImageList
     * directly, so the adapter must show the same list in the same order.
     */
    @Override
    public void refresh(int type, int position) {
        mSelImageList.remove(position);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPhoto.setText(MessageFormat.format("补增故障照片({0}/12){1}", mSelImageList.size(), "(必填)"));
    }

    @Override
    public void onGridItemClickListener(int type, int position, ImageItem imageItem) {
        // Position -1 is the trailing add tile; any other position opens the preview screen, whose
        // edited list comes back through onActivityResult with REQUEST_CODE_PREVIEW.
        if (-1 == position) {
            // 最后一个加号按钮选取图片
            showUploadPicturePop();
        } else {
            // 图片预览页面
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", mSelImageList);
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    /**
     * 图片上传选择
     */
    private void showUploadPicturePop() {
        UploadPicturePopupWindow uploadPicturePopupWindow = new UploadPicturePopupWindow(this);
        uploadPicturePopupWindow.showAtLocation(mClRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Both options first reset the shared picker limit to the remaining room before opening
        // the grid; the camera option also passes TAKE so the camera opens directly.
        uploadPicturePopupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                // 启动相机
                //图片选择框
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mSelImageList.size());//选中数量限制
                Intent intent1 = new Intent(CompleteReplenishMaintenanceInfoActivity.this, ImageGridActivity.class);
                intent1.putExtra("TAKE", true); // 是否是直接打开相机
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                // 启动系统相册
                //图片选择框
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent1 = new Intent(CompleteReplenishMaintenanceInfoActivity.this, ImageGridActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
            }
        });
    }

    /**
     * 图片上传成功回调
     *
     * @param fileBean 服务器返回的图片信息
     */
    @Override
    public void uploadSuccess(UploadFileBean fileBean) {
        // Uploads of one batch return one at a time; the progress dialog hides once the count
        // reaches the batch size, e.g. on the third success out of three, while each result is
        // shown as soon as it arrives.
        mCurrentUploadSum++;
        if (mCurrentSelectSum == mCurrentUploadSum) {
            hideProgressDialog();
        }
        ImageItem imageItem = new ImageItem();
        imageItem.name = fileBean.getName();
        imageItem.path = fileBean.getUrl();
        imageItem.dateTime = fileBean.getCreateTime();
        imageItem.fileFormat = fileBean.getContentType();
        mSelImageList.add(imageItem);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPhoto.setText(MessageFormat.format("补增故障照片({0}/12)(必填)", mSelImageList.size()));
    }

    /**
     * 获取报修详情关于补增说明界面的数据成功回调
     *
     * @param mMaintenanceDetailBean
     */
    @Override
    public void getMaintenanceDetailSuccess(MaintenanceDetailBean mMaintenanceDetailBean) {
        hideProgressDialog();
        this.mMaintenanceDetailBean = mMaintenanceDetailBean;
    }

    /**
     * 补增提交成功回调
     */
    @Override
    public void replenishMaintenanceSubmitSuccess() {
        hideProgressDialog();
        if (mSharePopupWindow != null){
            mSharePopupWindow.dismiss();
            mSharePopupWindow = null;
        }
        // Entrance 2 goes to the supplementary repair list and any other entrance to the main
        // screen; finishing this activity keeps back navigation from reopening the submitted form.
        startActivity(2 == mMaintenanceEntrance ? new Intent(this, ReplenishMaintenanceActivity.class) : new Intent(this, MainActivity.class));
        finish();
        ToastUtils.show("补增成功");
    }

    /**
     * 上传选择的图片
     *
     * @param requestCode 本次请求的码
     * @param resultCode  响应回来的码
     * @param data        相应回来的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other code than the picker or preview ones, including a cancelled
        // picker, are ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> selectItem = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                HashMap<String, RequestBody> paramsMap = new HashMap<>();
                // The same two form fields go with every photo request in this batch.
                paramsMap.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                paramsMap.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                if (selectItem != null && selectItem.size() > 0) {
                    mCurrentSelectSum = selectItem.size(); // 本次选择的图片数量
                    for (int i = 0; i < selectItem.size(); i++) {
                        List<File> files = new ArrayList<>();
                        // 在上传之前对图片进行压缩
                        File file = ImageCompressUtil.compress(this,selectItem.get(i).path);
                        files.add(file);
                        List<MultipartBody.Part> parts = Utils.imagesToMultipartBodyParts(files, "file");
                        showProgressDialog();
                        mCurrentUploadSum = 0;
                        presenter.upload(paramsMap, parts);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // The preview screen returns the whole list after any deletions, and it replaces
            // mSelImageList instead of being merged into it.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    mSelImageList.clear();
                    mSelImageList.addAll(images);
                    mPhotoEditRecyclerAdapter.setImages(mSelImageList);
                    mTvPhoto.setText(MessageFormat.format("补增故障照片({0}/12)(必填)", mSelImageList.size()));
                }
            }
        }
    }

    /**
     * 关闭弹窗
     */
    @Override
    protected void onDestroy() {
        // Dismisses a popup that is still showing before the activity goes away, so the window
        // does not outlive its activity.
        if (mSharePopupWindow != null && mSharePopupWindow.isShowing()){
            mSharePopupWindow.dismiss();
            mSharePopupWindow = null;
        }
        super.onDestroy();
    }

}

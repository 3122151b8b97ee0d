/*
 * Screen where a driver completes a material requisition before it is submitted. It reads the
 * chosen materials, an add type, a requisition type and an optional id from the intent, then asks
 * the presenter for the list of purposes. In edit mode (id present) it then loads the saved
 * requisition to prefill kilometers, photos and purpose. Picked photos are compressed and uploaded
 * one per request, and each upload result is added to mSelImageList as an item whose path is the
 * returned url. Submitting checks the kilometers and at least one photo, builds a request map and
 * either modifies or creates the requisition.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AddMaterialRequisitionBean;
import com.mitatia.otm.driver.data.response.MaterialBean;
import com.mitatia.otm.driver.data.response.MaterialRequisitionDetailBean;
import com.mitatia.otm.driver.data.response.MaterialRequisitionUseBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.MaterialEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.MaterialRequisitionUseRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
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

import butterknife.Bind;
import butterknife.OnClick;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the contract's View callbacks, the photo grid's add, preview and delete events, and
 * the purpose grid's item clicks.
 */
public class CompleteMaterialRequisitionInfoActivity extends BaseActivity<CompleteMaterialRequisitionInfoContract.View, CompleteMaterialRequisitionInfoContract.Presenter> implements CompleteMaterialRequisitionInfoContract.View, PhotoEditRecyclerAdapter.OnClickListener, MaterialRequisitionUseRecyclerAdapter.ItemClickListener{


    @Bind(R.id.rl_root)
    RelativeLayout mRlRoot;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.et_kilometers)
    EditText mEtKilometers;
    @Bind(R.id.tv_photo_upload)
    TextView mTvPhotoUpload;
    @Bind(R.id.photo_recycler_view)
    RecyclerView mPhotoRecyclerView;
    @Bind(R.id.use_recycler_view)
    RecyclerView mUseRecyclerView;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_sure)
    TextView mTvSure;
    @Inject
    CompleteMaterialRequisitionInfoPresenter mPresenter;

    /**
     * The purpose adapter holds this same list, so filling it in getRequisitionUseSuccess and
     * calling notifyDataSetChanged updates the grid.
     */
    private List<MaterialRequisitionUseBean.ListBean> mList = new ArrayList<>();
    ImagePicker imagePicker;
    private PhotoEditRecyclerAdapter mPhotoEditRecyclerAdapter;
    /**
     * The photo adapter shares this list; its path values are uploaded or saved urls, and the
     * submit payload is built from them.
     */
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();
    /**
     * Cap on photos, also used to work out how many more the picker may return; the labels show
     * the cap as a fixed "/12".
     */
    private int maxImgCount = 12;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Replaced by the intent extra in initViewsAndEvents before the material adapter is built, so
     * the adapter gets the list from the intent.
     */
    private List<MaterialBean> mSelectedList = new ArrayList<>();
    private MaterialEditRecyclerAdapter mMaterialEditRecyclerAdapter;
    private MaterialRequisitionUseRecyclerAdapter mMaterialRequisitionUseRecyclerAdapter;
    /**
     * Not used on this screen except to pass it on to the detail screen after a create succeeds.
     */
    private int mMaterialRequisitionType;
    /**
     * An add type of "1" makes the item named 轮胎 the default purpose; any other value picks the
     * first item with a different name.
     */
    private String mAddType;
    /**
     * Number of images chosen in the latest pick; uploadSuccess compares its own count against it
     * to decide when to hide the progress dialog.
     */
    private int mCurrentSelectSum = 0;
    private int mCurrentUploadSum = 0;
    /**
     * A non-empty id means edit mode: the saved requisition is loaded, and submitting calls modify
     * with the id included.
     */
    private String mId;
    /**
     * The purpose that will be submitted; while it is null, purposeCode and purposeName are left
     * out of the request map.
     */
    private MaterialRequisitionUseBean.ListBean mCurrentUseBean;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The intent extras are read before the adapters are built, because the material adapter
        // must receive the list from the intent.
        mTvTitle.setText("完善信息");
        mSelectedList = getIntent().getParcelableArrayListExtra("selected_list");
        mAddType = getIntent().getStringExtra("add_type");
        mMaterialRequisitionType = getIntent().getIntExtra("material_requisition_type", 0);
        mId = getIntent().getStringExtra("id");

        //照片
        mPhotoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mPhotoEditRecyclerAdapter = new PhotoEditRecyclerAdapter(this, mSelImageList, 1, maxImgCount);
        mPhotoEditRecyclerAdapter.setItemClickListener(this);
        mPhotoRecyclerView.setAdapter(mPhotoEditRecyclerAdapter);
        mPhotoRecyclerView.setHasFixedSize(true);
        mPhotoRecyclerView.setNestedScrollingEnabled(false);
        // Sets up the shared ImagePicker singleton before any pick can start.
        initImagePicker();

        //使用目的
        mMaterialRequisitionUseRecyclerAdapter = new MaterialRequisitionUseRecyclerAdapter(this, mList, mAddType);
        mUseRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mUseRecyclerView.setAdapter(mMaterialRequisitionUseRecyclerAdapter);
        mMaterialRequisitionUseRecyclerAdapter.setItemClickListener(this);

        //物料适配器
        mMaterialEditRecyclerAdapter = new MaterialEditRecyclerAdapter(this, mSelectedList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mMaterialEditRecyclerAdapter);

        // This dialog is hidden in getRequisitionUseSuccess, or in edit mode only once the detail
        // arrives in getMaterialRequisitionDetailSuccess.
        showProgressDialog();
        mPresenter.getRequisitionUse();
    }

    @Override
    protected CompleteMaterialRequisitionInfoContract.Presenter initPresenter() {
        return mPresenter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_complete_material_requisition_info;
    }

    /**
     * Configures the process-wide ImagePicker instance. The select limit set here is overwritten
     * before each pick with the number of photo slots still free.
     */
    private void initImagePicker(){
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);   //不显示拍照按钮
        imagePicker.setCrop(false);          //允许裁剪（单选才有效）不开启裁剪
        imagePicker.setSaveRectangle(false);  //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状 矩形
        imagePicker.setFocusWidth(800);   //裁剪框的宽度 单位像素（圆形自动取最小边）
        imagePicker.setFocusHeight(800);  //裁剪框的高度 单位像素（圆形自动取最小边）
        imagePicker.setOutPutX(1000);//保存文件的宽度 单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度 单位像素
    }

    /**
     * Back closes the screen. Submit checks the input, shows the progress dialog and sends the map
     * to the presenter.
     */
    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // Only emptiness is checked; the kilometer text is sent as the string the user
                // typed.
                if (TextUtils.isEmpty(mEtKilometers.getText().toString())){
                    ToastUtils.show("请输入公里数");
                    return;
                }
                if (mSelImageList.size() == 0){
                    ToastUtils.show("请上传公里数照片");
                    return;
                }
                showProgressDialog();
                HashMap<String, Object> materialRequisitionMap = new HashMap<>();
                JsonArray applicationDetailReqsJsonArray = new JsonArray();
                // Each selected material becomes one JSON object in applicationDetailReqs, with
                // its count, icon, category and unit.
                for (MaterialBean bean : mSelectedList) {
                    JsonObject applicationDetailReqsJsonObject = new JsonObject();
                    applicationDetailReqsJsonObject.addProperty("applicantCount", bean.getApplicantCount());
                    applicationDetailReqsJsonObject.addProperty("imageUrl", bean.getIconUrl());
                    applicationDetailReqsJsonObject.addProperty("materialCategoryCode", bean.getClassificationCode());
                    applicationDetailReqsJsonObject.addProperty("materialCategoryName", bean.getClassificationName());
                    applicationDetailReqsJsonObject.addProperty("unitCode", bean.getUnitCode());
                    applicationDetailReqsJsonObject.addProperty("unitName", bean.getUnitName());
                    applicationDetailReqsJsonArray.add(applicationDetailReqsJsonObject);
                }
                materialRequisitionMap.put("applicationDetailReqs", applicationDetailReqsJsonArray);
                materialRequisitionMap.put("driverName", preferences.getStringSharedPreferencesData("user_name"));
                materialRequisitionMap.put("driverPhone", preferences.getStringSharedPreferencesData("phone_number"));
                JsonArray imageUrlsJsonArray = new JsonArray();
                // Each photo is sent as a name and url pair, taken from the item's name and path.
                for (ImageItem imageItem : mSelImageList) {
                    JsonObject imageUrlsJsonObject = new JsonObject();
                    imageUrlsJsonObject.addProperty("name",imageItem.name);
                    imageUrlsJsonObject.addProperty("url",imageItem.path);
                    imageUrlsJsonArray.add(imageUrlsJsonObject);
                }
                materialRequisitionMap.put("imageUrls", imageUrlsJsonArray);
                materialRequisitionMap.put("kilometers", mEtKilometers.getText().toString());
                materialRequisitionMap.put("plateNo", preferences.getStringSharedPreferencesData("car_number"));
                if (mCurrentUseBean != null){
                    materialRequisitionMap.put("purposeCode", mCurrentUseBean.getItemCode());
                    materialRequisitionMap.put("purposeName", mCurrentUseBean.getItemName());
                }
                // With an id the same map, plus the id, goes to modify; without one a new
                // requisition is created.
                if (!TextUtils.isEmpty(mId)){
                    materialRequisitionMap.put("id", mId);

                    mPresenter.modifyMaterialRequisition(materialRequisitionMap);
                }else {
                    mPresenter.materialRequisition(materialRequisitionMap);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Called by the photo adapter when a photo is deleted; for example, removing one of 3 photos
     * sets the label to "(2/12)".
     */
    @Override
    public void refresh(int type, int position) {
        mSelImageList.remove(position);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPhotoUpload.setText(MessageFormat.format("公里数照片({0}/12)(必填)", mSelImageList.size()));
    }

    /**
     * A position of -1 is the add tile and opens the source chooser; any other position opens the
     * preview, which can delete photos and reports back with REQUEST_CODE_PREVIEW.
     */
    @Override
    public void onGridItemClickListener(int type, int position, ImageItem imageItem) {
        if (-1 ==  position){
            showUploadPicturePop();
        }else {
            Intent intent = new Intent(CompleteMaterialRequisitionInfoActivity.this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mSelImageList);
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS,true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    /**
     * Shows the chooser popup at the bottom of the root layout; both choices open
     * ImageGridActivity with REQUEST_CODE_SELECT.
     */
    private void showUploadPicturePop() {
        UploadPicturePopupWindow uploadPicturePopupWindow = new UploadPicturePopupWindow(CompleteMaterialRequisitionInfoActivity.this);
        uploadPicturePopupWindow.showAtLocation(mRlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        uploadPicturePopupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                //打开选择,本次允许选择的数量
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mSelImageList.size());
                // For example, with 5 photos already present, this pick may return at most 12 − 5
                // = 7 images.
                Intent intent1 = new Intent(CompleteMaterialRequisitionInfoActivity.this, ImageGridActivity.class);
                // This extra makes the picker open the camera directly instead of the gallery
                // grid.
                intent1.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                //打开选择,本次允许选择的数量
                ImagePicker.getInstance().setSelectLimit(maxImgCount - mSelImageList.size());
                Intent intent1 = new Intent(CompleteMaterialRequisitionInfoActivity.this, ImageGridActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results for REQUEST_CODE_SELECT and preview results for REQUEST_CODE_PREVIEW are
        // processed. Other request codes and results are ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // These are local images from the picker; they are not shown until their uploads
                // succeed.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                HashMap<String, RequestBody> partMap = new HashMap<>();
                // Both text parts are built once here and reused for every upload request from
                // this pick.
                partMap.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                partMap.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));

                if (images != null && images.size() > 0) {
                    mCurrentSelectSum = images.size();
                    // Each image is compressed and uploaded in its own request, so picking 3
                    // images makes 3 upload calls and sets mCurrentSelectSum to 3.
                    for (int i = 0;i < images.size();i++){
                        //压缩
                        List<File> compress = new ArrayList<>();
                        compress.add(ImageCompressUtil.compress(CompleteMaterialRequisitionInfoActivity.this, images.get(i).path));
                        List<MultipartBody.Part> parts = Utils.imagesToMultipartBodyParts(compress, "file");
                        showProgressDialog();
                        mCurrentUploadSum = 0;
                        mPresenter.upload(partMap, parts);
                    }
                }

            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // The preview returns the list that remains after any deletions; it replaces the
                // contents in place, so the adapter's reference still points to the current list.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    mSelImageList.clear();
                    mSelImageList.addAll(images);
                    mPhotoEditRecyclerAdapter.setImages(mSelImageList);
                    mTvPhotoUpload.setText("公里数照片(" + mSelImageList.size() + "/12)(必填)");
                }
            }
        }
    }

    /**
     * Each success adds one to the count, and the dialog is hidden when the count reaches the
     * number picked; with 3 picked, the third success hides it. The returned name and url become a
     * new photo item.
     */
    @Override
    public void uploadSuccess(UploadFileBean uploadFileBean) {
        mCurrentUploadSum++;
        if (mCurrentSelectSum == mCurrentUploadSum){
            hideProgressDialog();
        }
        ImageItem imageItem = new ImageItem();
        imageItem.name = uploadFileBean.getName();
        imageItem.path = uploadFileBean.getUrl();
        imageItem.dateTime = uploadFileBean.getCreateTime();
        imageItem.fileFormat = uploadFileBean.getContentType();
        mSelImageList.add(imageItem);
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPhotoUpload.setText("公里数照片(" + mSelImageList.size() + "/12)(必填)");
    }

    /**
     * Chooses a default purpose before the purposes are shown. The selected flag is set on the
     * bean before it is added to mList. In edit mode the dialog stays up and the saved detail is
     * requested next, so it can override this default.
     */
    @Override
    public void getRequisitionUseSuccess(MaterialRequisitionUseBean bean) {
        if (bean.getList() != null && bean.getList().size() > 0){
            if ("1".equals(mAddType)){
                for (MaterialRequisitionUseBean.ListBean listBean : bean.getList()) {
                    if ("轮胎".equals(listBean.getItemName())){
                        listBean.setSelected(true);
                        mCurrentUseBean = listBean;
                        break;
                    }
                }
            }else {
                for (MaterialRequisitionUseBean.ListBean listBean : bean.getList()) {
                    if (!"轮胎".equals(listBean.getItemName())){
                        listBean.setSelected(true);
                        mCurrentUseBean = listBean;
                        break;
                    }
                }
            }
        }

        if (bean.getList() != null){
            mList.addAll(bean.getList());
        }
        mMaterialRequisitionUseRecyclerAdapter.notifyDataSetChanged();

        if (!TextUtils.isEmpty(mId)){
            mPresenter.getMaterialRequisitionDetail(mId);
            return;
        }
        hideProgressDialog();
    }

    /**
     * Prefills kilometers and adds the saved photos to any already in the list. If the saved
     * purpose code matches an item, that item becomes the only selected one; an empty code keeps
     * the default chosen earlier.
     */
    @Override
    public void getMaterialRequisitionDetailSuccess(MaterialRequisitionDetailBean bean) {
        hideProgressDialog();
        mEtKilometers.setText(String.valueOf(bean.getKilometers()));
        for (MaterialRequisitionDetailBean.ResourcesResListBean resourcesRes : bean.getResourcesResList()) {
            ImageItem imageItem = new ImageItem();
            imageItem.name = resourcesRes.getName();
            imageItem.path = resourcesRes.getResourcesUrl();
            mSelImageList.add(imageItem);
        }
        mPhotoEditRecyclerAdapter.setImages(mSelImageList);
        mTvPhotoUpload.setText("公里数照片(" + mSelImageList.size() + "/12)(必填)");
        if (!TextUtils.isEmpty(bean.getPurposeCode())){
            for (MaterialRequisitionUseBean.ListBean listBean : mList) {
                if (bean.getPurposeCode().equals(listBean.getItemCode())){
                    listBean.setSelected(true);
                    mCurrentUseBean = listBean;
                }else {
                    listBean.setSelected(false);
                }
            }
        }
        mMaterialRequisitionUseRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * After a create succeeds, it opens the detail screen for the new id, passing the requisition
     * type on, and closes this screen.
     */
    @Override
    public void materialRequisitionSuccess(AddMaterialRequisitionBean bean) {
        hideProgressDialog();
        Intent intent = new Intent(this, MaterialRequisitionDetailActivity.class);
        intent.putExtra("material_requisition_type",mMaterialRequisitionType);
        intent.putExtra("id", bean.getId());
        startActivity(intent);

        ToastUtils.show("申领成功");
        finish();
    }

    /**
     * Clicking the purpose that is already selected does nothing, so one purpose stays selected.
     * Items are matched by reference against mList, and every other item is cleared.
     */
    @Override
    public void onItemClickListener(MaterialRequisitionUseBean.ListBean bean) {
        if (!bean.isSelected()){
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i) == bean){
                    mList.get(i).setSelected(true);
                    mCurrentUseBean = mList.get(i);
                }else {
                    mList.get(i).setSelected(false);
                }
            }
            mMaterialRequisitionUseRecyclerAdapter.notifyDataSetChanged();
        }
    }
}

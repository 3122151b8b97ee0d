/*
 * Lets a driver complete a repair or maintenance request: it shows car info, the chosen repair
 * items, three photo grids and the carried fittings, then sends the form through the injected
 * presenter. initViewsAndEvents reads the three item lists from the intent, builds the views and
 * asks the presenter either for an existing order's detail (editing) or for the car info (new
 * order); the presenter answers through the Contract.View callbacks further down. Photos are
 * picked in ImagePicker screens, uploaded one request per image, and added to the mile, fault or
 * bill line named by a line number. Type 2 (in transit) adds editable per-item prices and the bill
 * line, and submit picks create, in-transit create or modify.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AddMaintenanceBean;
import com.mitatia.otm.driver.data.response.ItemListBean;
import com.mitatia.otm.driver.data.response.MaintenanceDetailBean;
import com.mitatia.otm.driver.data.response.MaintenanceFittingBean;
import com.mitatia.otm.driver.data.response.MaintenanceInfoBean;
import com.mitatia.otm.driver.data.response.PictureListBean;
import com.mitatia.otm.driver.data.response.RepairItemListBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.ProjectPriceEditRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.ProjectRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.mine.maintenance.MaintenanceActivity;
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
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 完善报修信息页面（定点维保、在途维保）
 */
public class CompleteMaintenanceInfoActivity extends BaseActivity<CompleteMaintenanceInfoContract.View, CompleteMaintenanceInfoContract.Presenter> implements CompleteMaintenanceInfoContract.View, PhotoEditRecyclerAdapter.OnClickListener {

    /**
     * initPresenter returns this field, so it stays null unless activityComponent.inject has
     * already run in injectDependencies.
     */
    @Inject
    CompleteMaintenanceInfoPresenter mPresenter;

    /**
     * Set by the ViewBinder and nulled again by its unbind.
     */
    RelativeLayout mRlRoot;
    TextView mTvTitle;
    TextView mTvCarNumber;
    TextView mTvCarBrand;
    RecyclerView mRvProject;
    LinearLayout mLlPrice;
    RecyclerView mRvPrice;
    TextView mTvTotalPrice;
    EditText mEtMileage;
    TextView mTvMilePhoto;
    RecyclerView mRvMilePhoto;
    TextView mTvFaultPhoto;
    RecyclerView mRvFaultPhoto;
    LinearLayout mLlBill;
    TextView mTvBillPhoto;
    TextView mTvFitting;
    RecyclerView mRvBillPhoto;
    EditText mEtDescription;
    TextView mTvCount;
    TextView mTvSure;

    /**
     * Upload lines: 1 公里数照片, 2 故障照片, 3 维修单据照片.
     */
    private static final int LINE_MILE = 1;
    private static final int LINE_FAULT = 2;
    private static final int LINE_BILL = 3;

    /**
     * Concatenation of mList1, mList2 and mList4 in that order; the item adapters, the price
     * total, validation and the quote list all read this list.
     */
    private List<RepairItemListBean> mList = new ArrayList<>();
    /**
     * Regular repair, periodic maintenance and safety check items, per the comments in submit; all
     * three are replaced by intent extras at start.
     */
    private ArrayList<RepairItemListBean> mList1 = new ArrayList<>();
    private ArrayList<RepairItemListBean> mList2 = new ArrayList<>();
    private ArrayList<RepairItemListBean> mList4 = new ArrayList<>();
    /**
     * Read from the intent extra maintenance_type; submit sends repairCategory 1 for type 2 and 0
     * for anything else.
     */
    private int mCurrentMaintenanceType = 1; // 1 定点维保，2 在途维保
    private String mRepairOrderId; // 修改时的报修单id
    private String mCarId;
    private String mBrandId;
    private String mCarBrand;
    private String mCarModel;
    private String mPlateNo;
    private ProjectRecyclerAdapter mProjectRecyclerAdapter;
    private ProjectPriceEditRecyclerAdapter mProjectPriceEditRecyclerAdapter;
    private PhotoEditRecyclerAdapter mMilePhotoAdapter;
    private PhotoEditRecyclerAdapter mFaultPhotoAdapter;
    private PhotoEditRecyclerAdapter mBillPhotoAdapter;
    /**
     * Backing lists for the three photo grids; after every change the matching adapter gets the
     * list again through setImages.
     */
    private final ArrayList<ImageItem> mMileImageList = new ArrayList<>();
    private final ArrayList<ImageItem> mFaultImageList = new ArrayList<>();
    private final ArrayList<ImageItem> mBillImageList = new ArrayList<>();
    /**
     * Also used as the picker limit, reduced by the photos already in the current line before each
     * pick.
     */
    private int maxImgCount = 12; // 只能上传12张图片
    ImagePicker imagePicker;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_FITTING = 102;
    private String mOutStockId; // 出库单id
    private ArrayList<MaintenanceFittingBean> mSelectFittingList = new ArrayList<>(); // 自带配件
    /**
     * Which photo line a pending picker or preview result belongs to; set in
     * onGridItemClickListener and read by the popup callbacks and onActivityResult.
     */
    private int mCurrentLine = LINE_MILE;
    /**
     * Compared with mCurrentUploadSum in uploadSuccess: the progress dialog is hidden once the
     * success count equals the number picked.
     */
    private int mCurrentSelectSum = 0; // 当前选择的图片数量
    private int mCurrentUploadSum = 0; // 当前上传的图片数量

    @Override
    protected CompleteMaintenanceInfoContract.Presenter initPresenter() {
        return mPresenter;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_complete_maintenance_info;
    }

    /**
     * Order matters here: mList has to be filled, and in type 2 every item given price rows,
     * before any adapter or total reads it, and the photo adapters must exist before
     * getMaintenanceDetailSuccess calls setImages on them.
     */
    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("完善信息");
        mRepairOrderId = getIntent().getStringExtra("repair_order_id");
        mCurrentMaintenanceType = getIntent().getIntExtra("maintenance_type", 1);
        mList1 = getIntent().getParcelableArrayListExtra("list1");
        mList2 = getIntent().getParcelableArrayListExtra("list2");
        mList4 = getIntent().getParcelableArrayListExtra("list4");
        mList.addAll(mList1);
        mList.addAll(mList2);
        mList.addAll(mList4);

        // Items with no price rows get two default rows, so the price adapter has rows to edit and
        // the loops over getItemList in setTotalPrice, onViewClicked and submit never meet a null
        // list.
        if (2 == mCurrentMaintenanceType) {
            // 在途维保由司机填写各项目的配件和工时报价
            for (RepairItemListBean bean : mList) {
                if (bean.getItemList() == null || bean.getItemList().size() == 0) {
                    List<ItemListBean> itemList = new ArrayList<>();
                    itemList.add(new ItemListBean("1", 1));
                    itemList.add(new ItemListBean("2", 1));
                    bean.setItemList(itemList);
                }
            }
            // The plain item list is hidden in type 2, though mProjectRecyclerAdapter is still
            // built below over the same mList.
            mRvProject.setVisibility(View.GONE);
            mLlPrice.setVisibility(View.VISIBLE);
            mLlBill.setVisibility(View.VISIBLE);
            mProjectPriceEditRecyclerAdapter = new ProjectPriceEditRecyclerAdapter(this, mList);
            // Each edit the price adapter reports recomputes the total from mList.
            mProjectPriceEditRecyclerAdapter.setClickListener(() -> setTotalPrice());
            mRvPrice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mRvPrice.setAdapter(mProjectPriceEditRecyclerAdapter);
            mRvPrice.setNestedScrollingEnabled(false);
            setTotalPrice();
        } else {
            mLlPrice.setVisibility(View.GONE);
            mLlBill.setVisibility(View.GONE);
        }
        mProjectRecyclerAdapter = new ProjectRecyclerAdapter(this, mList);
        mRvProject.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvProject.setAdapter(mProjectRecyclerAdapter);
        mRvProject.setNestedScrollingEnabled(false);

        // Each grid is given its line number, so refresh and onGridItemClickListener report which
        // list they refer to.
        mMilePhotoAdapter = initPhotoGrid(mRvMilePhoto, mMileImageList, LINE_MILE);
        mFaultPhotoAdapter = initPhotoGrid(mRvFaultPhoto, mFaultImageList, LINE_FAULT);
        mBillPhotoAdapter = initPhotoGrid(mRvBillPhoto, mBillImageList, LINE_BILL);
        setPhotoTitles();

        mEtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the typed length over 200, e.g. 17 characters give 17/200.
                mTvCount.setText(MessageFormat.format("{0}/200", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initImagePicker();

        // The dialog is hidden again in getMaintenanceDetailSuccess or getMaintenanceInfoSuccess.
        showProgressDialog();
        // 修改报修单时带出原单信息，否则查询车辆信息
        if (!TextUtils.isEmpty(mRepairOrderId)) {
            mPresenter.getMaintenanceDetail(mRepairOrderId);
        } else {
            mPresenter.getMaintenanceInfo();
        }
    }

    /**
     * Four-column grid; this activity is the adapter's listener, so taps come back through
     * onGridItemClickListener and removals through refresh.
     */
    private PhotoEditRecyclerAdapter initPhotoGrid(RecyclerView recyclerView, ArrayList<ImageItem> list, int line) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        PhotoEditRecyclerAdapter adapter = new PhotoEditRecyclerAdapter(this, list, line, maxImgCount);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        return adapter;
    }

    /**
     * Configures the shared ImagePicker singleton once; its select limit is overwritten before
     * each pick in showUploadPicturePop.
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
     * Joins material names with a full-width comma, e.g. fittings A and B show A，B; an empty
     * selection shows the prompt text instead.
     */
    private void setFittingText() {
        StringBuilder names = new StringBuilder();
        for (MaintenanceFittingBean bean : mSelectFittingList) {
            names.append(names.length() > 0 ? "，" : "").append(bean.getMaterialName());
        }
        mTvFitting.setText(names.length() > 0 ? names.toString() : "请选择自带配件");
    }

    /**
     * Each title shows its line's count over the fixed 12, e.g. three mile photos give
     * 公里数照片(3/12)(必填).
     */
    private void setPhotoTitles() {
        mTvMilePhoto.setText(MessageFormat.format("公里数照片({0}/12)(必填)", mMileImageList.size()));
        mTvFaultPhoto.setText(MessageFormat.format("故障照片({0}/12)", mFaultImageList.size()));
        mTvBillPhoto.setText(MessageFormat.format("维修单据照片({0}/12)", mBillImageList.size()));
    }

    /**
     * 合计所有项目的配件和工时金额
     */
    private void setTotalPrice() {
        // Prices are strings added as BigDecimal so decimals sum exactly, e.g. 12.5 and 30 give
        // 42.5; blank prices are skipped, so a half-filled form still shows a partial total, and
        // toPlainString keeps it out of exponent form.
        BigDecimal total = new BigDecimal("0");
        for (RepairItemListBean bean : mList) {
            for (ItemListBean item : bean.getItemList()) {
                if (!TextUtils.isEmpty(item.getPrice())) {
                    total = total.add(new BigDecimal(item.getPrice()));
                }
            }
        }
        mTvTotalPrice.setText(MessageFormat.format("合计：{0}元", total.toPlainString()));
    }

    /**
     * Any line other than 1 or 2 falls through to the bill list.
     */
    private ArrayList<ImageItem> imageList(int line) {
        if (LINE_MILE == line) {
            return mMileImageList;
        } else if (LINE_FAULT == line) {
            return mFaultImageList;
        }
        return mBillImageList;
    }

    /**
     * Same mapping as imageList, so a line always pairs a list with its own adapter.
     */
    private PhotoEditRecyclerAdapter photoAdapter(int line) {
        if (LINE_MILE == line) {
            return mMilePhotoAdapter;
        } else if (LINE_FAULT == line) {
            return mFaultPhotoAdapter;
        }
        return mBillPhotoAdapter;
    }

    /**
     * Single handler for the three views bound with listeners, told apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fitting:
                Intent intent = new Intent(this, SelectFittingActivity.class);
                intent.putExtra("outStockId", mOutStockId);
                intent.putParcelableArrayListExtra("select_fitting_list", mSelectFittingList);
                startActivityForResult(intent, REQUEST_CODE_FITTING);
                break;
            case R.id.tv_sure:
                // Checks run in order: mileage text, at least one mile photo, then in type 2 every
                // price row needs a name and a price; the first failure shows a toast and returns
                // before submit.
                if (TextUtils.isEmpty(mEtMileage.getText().toString())) {
                    ToastUtils.show("请输入公里数");
                    return;
                }
                if (mMileImageList.size() == 0) {
                    ToastUtils.show("请上传公里数照片");
                    return;
                }
                if (2 == mCurrentMaintenanceType) {
                    for (RepairItemListBean bean : mList) {
                        for (ItemListBean item : bean.getItemList()) {
                            if (TextUtils.isEmpty(item.getItemName()) || TextUtils.isEmpty(item.getPrice())) {
                                ToastUtils.show("请完善项目报价");
                                return;
                            }
                        }
                    }
                }
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        showProgressDialog();
        // The car fields come from setCarInfo, so they are null if neither info callback has run
        // yet.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("plateNo", mPlateNo);
        hashMap.put("carId", mCarId);
        hashMap.put("brandId", mBrandId);
        hashMap.put("carBrand", mCarBrand);
        hashMap.put("carModel", mCarModel);
        hashMap.put("driverName", preferences.getStringSharedPreferencesData("user_name"));
        hashMap.put("driverTel", preferences.getStringSharedPreferencesData("phone_number"));
        // 0 定点维保，1 在途维保
        hashMap.put("repairCategory", 2 == mCurrentMaintenanceType ? 1 : 0);
        hashMap.put("mileage", mEtMileage.getText().toString());
        hashMap.put("content", mEtDescription.getText().toString());
        // Each category's ids and beans are sent only when it has items, which also keeps getIds
        // off an empty list.
        if (mList1.size() > 0) {
            // 常规维修
            hashMap.put("repairTypeIds", getIds(mList1));
            hashMap.put("subRpItemList", mList1);
        }
        if (mList2.size() > 0) {
            // 定期保养
            hashMap.put("maintainTypeIds", getIds(mList2));
            hashMap.put("subMtItemList", mList2);
        }
        if (mList4.size() > 0) {
            // 安全检查
            hashMap.put("safetyTypeIds", getIds(mList4));
            hashMap.put("safeTyItemList", mList4);
        }
        // Each chosen fitting is sent with count 1, together with the out-stock id taken from the
        // fitting result or the loaded order.
        if (mSelectFittingList.size() > 0) {
            // 自带配件
            JsonArray stockList = new JsonArray();
            for (MaintenanceFittingBean bean : mSelectFittingList) {
                JsonObject stock = new JsonObject();
                stock.addProperty("materialCode", bean.getMaterialCode());
                stock.addProperty("materialName", bean.getMaterialName());
                stock.addProperty("count", 1);
                stockList.add(stock);
            }
            hashMap.put("outStockId", mOutStockId);
            hashMap.put("stockList", stockList);
        }
        hashMap.put("milePicList", getPictures(mMileImageList));
        hashMap.put("repairPicList", getPictures(mFaultImageList));
        // Bill photos and quotes are only sent for type 2, even when bill photos were loaded from
        // an existing order.
        if (2 == mCurrentMaintenanceType) {
            hashMap.put("repairBillPicList", getPictures(mBillImageList));
            // One quote object per item in mList, in the same order, holding the item's code, name
            // and price rows.
            JsonArray quoteList = new JsonArray();
            for (RepairItemListBean bean : mList) {
                JsonObject quote = new JsonObject();
                quote.addProperty("repairItemCode", bean.getItemId());
                quote.addProperty("repairItemName", bean.getItemName());
                JsonArray itemList = new JsonArray();
                for (ItemListBean item : bean.getItemList()) {
                    JsonObject itemObject = new JsonObject();
                    itemObject.addProperty("itemType", item.getItemType());
                    itemObject.addProperty("itemName", item.getItemName());
                    itemObject.addProperty("price", item.getPrice());
                    itemList.add(itemObject);
                }
                quote.add("itemList", itemList);
                quoteList.add(quote);
            }
            hashMap.put("owQuoteList", quoteList);
        }
        // A known order id means editing whatever the type; without one, the type picks which
        // create call runs.
        if (!TextUtils.isEmpty(mRepairOrderId)) {
            hashMap.put("repairOrderId", mRepairOrderId);
            mPresenter.modifyMaintenanceOrder(hashMap);
        } else if (2 == mCurrentMaintenanceType) {
            mPresenter.addInTransitMaintenance(hashMap);
        } else {
            mPresenter.addMaintenance(hashMap);
        }
    }

    /**
     * Sends each item's name and path; for uploaded photos uploadSuccess puts the server URL in
     * path, so fileUrl is the remote address.
     */
    private JsonArray getPictures(List<ImageItem> list) {
        JsonArray picList = new JsonArray();
        for (ImageItem item : list) {
            JsonObject picObject = new JsonObject();
            picObject.addProperty("fileName", item.name);
            picObject.addProperty("fileUrl", item.path);
            picList.add(picObject);
        }
        return picList;
    }

    //获取项目集合的id
    private String getIds(ArrayList<RepairItemListBean> selectList) {
        // Example: items with ids 3 and 7 build 3,7, and the substring drops that trailing comma;
        // it needs at least one item, as substring(0, -1) would throw.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < selectList.size(); i++) {
            stringBuilder.append(selectList.get(i).getItemId());
            stringBuilder.append(",");
        }
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    @Override
    public void refresh(int line, int position) {
        imageList(line).remove(position);
        photoAdapter(line).setImages(imageList(line));
        setPhotoTitles();
    }

    @Override
    public void onGridItemClickListener(int line, int position, ImageItem imageItem) {
        // Position -1 asks to add photos and opens the source popup; any other position opens the
        // line's photos in the preview screen, whose result comes back as RESULT_CODE_BACK.
        if (-1 == position) {
            mCurrentLine = line;
            showUploadPicturePop();
        } else {
            mCurrentLine = line;
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, imageList(line));
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    /**
     * 图片上传选择
     */
    private void showUploadPicturePop() {
        // Both choices limit the picker to the room left in the current line, e.g. 5 photos
        // already there leave 7.
        UploadPicturePopupWindow uploadPicturePopupWindow = new UploadPicturePopupWindow(this);
        uploadPicturePopupWindow.showAtLocation(mRlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        uploadPicturePopupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - imageList(mCurrentLine).size());//选中数量限制
                Intent intent1 = new Intent(CompleteMaintenanceInfoActivity.this, ImageGridActivity.class);
                intent1.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                ImagePicker.getInstance().setSelectLimit(maxImgCount - imageList(mCurrentLine).size());
                Intent intent1 = new Intent(CompleteMaintenanceInfoActivity.this, ImageGridActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A fitting result replaces the whole selection; the out-stock id comes from the first
        // fitting and stays as it was when the list comes back empty.
        if (requestCode == REQUEST_CODE_FITTING && resultCode == RESULT_OK && data != null) {
            mSelectFittingList = data.getParcelableArrayListExtra("select_fitting_list");
            if (mSelectFittingList.size() > 0) {
                mOutStockId = mSelectFittingList.get(0).getOutStockId();
            }
            setFittingText();
        }
        // Each picked image is compressed and uploaded in its own request tagged with
        // mCurrentLine, so the URLs arrive one by one in uploadSuccess.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> selectItem = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                HashMap<String, RequestBody> paramsMap = new HashMap<>();
                // The same form fields are reused for every upload in the batch.
                paramsMap.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                paramsMap.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                if (selectItem != null && selectItem.size() > 0) {
                    mCurrentSelectSum = selectItem.size(); // 本次选择的图片数量
                    for (int i = 0; i < selectItem.size(); i++) {
                        List<File> files = new ArrayList<>();
                        // 在上传之前对图片进行压缩
                        files.add(ImageCompressUtil.compress(this, selectItem.get(i).path));
                        List<MultipartBody.Part> parts = Utils.imagesToMultipartBodyParts(files, "file");
                        showProgressDialog();
                        mCurrentUploadSum = 0;
                        mPresenter.upload(paramsMap, parts, mCurrentLine);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // The preview returns the list after any deletions, and it replaces the current line's
            // list as a whole.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    imageList(mCurrentLine).clear();
                    imageList(mCurrentLine).addAll(images);
                    photoAdapter(mCurrentLine).setImages(imageList(mCurrentLine));
                    setPhotoTitles();
                }
            }
        }
    }

    @Override
    public void uploadSuccess(UploadFileBean fileBean, int line) {
        // The line comes back with each upload, so a photo lands in the grid its upload was tagged
        // with even if mCurrentLine has changed since.
        mCurrentUploadSum++;
        if (mCurrentSelectSum == mCurrentUploadSum) {
            hideProgressDialog();
        }
        // The server's name and URL become the item's name and path, which getPictures later
        // sends.
        ImageItem imageItem = new ImageItem();
        imageItem.name = fileBean.getName();
        imageItem.path = fileBean.getUrl();
        imageItem.dateTime = fileBean.getCreateTime();
        imageItem.fileFormat = fileBean.getContentType();
        imageList(line).add(imageItem);
        photoAdapter(line).setImages(imageList(line));
        setPhotoTitles();
    }

    @Override
    public void getMaintenanceInfoSuccess(MaintenanceInfoBean data) {
        hideProgressDialog();
        // A null result leaves the car fields unset, so submit would send them as null.
        if (data == null) {
            return;
        }
        setCarInfo(data.getPlateNo(), data.getCarId(), data.getBrandId(), data.getCarBrand(), data.getCarModel());
    }

    /**
     * Stores the car fields that submit sends and shows them with empty text for blank values,
     * e.g. brand A and no model show 品牌车型：A followed by a space.
     */
    private void setCarInfo(String plateNo, String carId, String brandId, String carBrand, String carModel) {
        mPlateNo = plateNo;
        mCarId = carId;
        mBrandId = brandId;
        mCarBrand = carBrand;
        mCarModel = carModel;
        mTvCarNumber.setText(MessageFormat.format("车牌号：{0}", TextUtils.isEmpty(plateNo) ? "" : plateNo));
        mTvCarBrand.setText(MessageFormat.format("品牌车型：{0} {1}", TextUtils.isEmpty(carBrand) ? "" : carBrand, TextUtils.isEmpty(carModel) ? "" : carModel));
    }

    /**
     * Server pictures carry only a name and a URL; a null list adds nothing.
     */
    private void addPictures(List<PictureListBean> pictures, ArrayList<ImageItem> list) {
        if (pictures == null) {
            return;
        }
        for (PictureListBean pictureListBean : pictures) {
            ImageItem imageItem = new ImageItem();
            imageItem.name = pictureListBean.getFileName();
            imageItem.path = pictureListBean.getFileUrl();
            list.add(imageItem);
        }
    }

    @Override
    public void getMaintenanceDetailSuccess(MaintenanceDetailBean data) {
        // Fills the form from an existing order, appending to the fitting and photo lists without
        // clearing them.
        hideProgressDialog();
        setCarInfo(data.getPlateNo(), data.getCarId(), data.getBrandId(), data.getCarBrand(), data.getCarModel());
        if (data.getMileage() != null) {
            mEtMileage.setText(String.valueOf(data.getMileage()));
        }
        mEtDescription.setText(data.getContent());
        mOutStockId = data.getOutStockId();
        // Loaded fittings carry the order's out-stock id, so a later submit sends the same id
        // unless a new fitting result replaces it.
        if (data.getStockList() != null) {
            for (MaintenanceDetailBean.StockListDTO stock : data.getStockList()) {
                MaintenanceFittingBean bean = new MaintenanceFittingBean();
                bean.setMaterialCode(stock.getMaterialCode());
                bean.setMaterialName(stock.getMaterialName());
                bean.setOutStockId(mOutStockId);
                mSelectFittingList.add(bean);
            }
            setFittingText();
        }
        addPictures(data.getMilePicList(), mMileImageList);
        addPictures(data.getRepairPicList(), mFaultImageList);
        addPictures(data.getRepairBillPicList(), mBillImageList);
        mMilePhotoAdapter.setImages(mMileImageList);
        mFaultPhotoAdapter.setImages(mFaultImageList);
        mBillPhotoAdapter.setImages(mBillImageList);
        setPhotoTitles();
    }

    @Override
    public void addMaintenanceSuccess(AddMaintenanceBean data) {
        // After creating, opens the new order's detail with the same maintenance type and closes
        // this screen.
        hideProgressDialog();
        Intent intent = new Intent(this, MaintenanceDetailActivity.class);
        intent.putExtra("repair_order_id", data.getRepairOrderId());
        intent.putExtra("maintenance_type", mCurrentMaintenanceType);
        startActivity(intent);
        ToastUtils.show("报修成功");
        finish();
    }

    @Override
    public void modifyMaintenanceOrderSuccess() {
        // After a change, returns to the maintenance list screen and closes this one.
        hideProgressDialog();
        startActivity(new Intent(this, MaintenanceActivity.class));
        ToastUtils.show("修改成功");
        finish();
    }
}

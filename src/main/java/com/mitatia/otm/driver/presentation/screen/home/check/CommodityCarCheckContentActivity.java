/*
 * Runs a loading check for one vehicle. The screen reads the vehicle from the launching intent,
 * fetches the check configuration, keeps its key-parameter list and selection tree, and then
 * fetches check content for the leaf items already selected in that tree. Two adapters show the
 * key-parameter and check-content lists. Their callbacks record which list and row asked for a
 * photo, so the picked images are compressed and uploaded, and each returned url is appended to
 * that row. Adding items goes through SelectCheckItemActivity, whose result replaces the selection
 * and fetches content again. tv_sure checks both lists and sends one save map built from the
 * vehicle and the rows.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CommodityCarCheckBean;
import com.mitatia.otm.driver.data.response.CommodityCarCheckContentBean;
import com.mitatia.otm.driver.data.response.CommodityCarCheckContentConfigBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CommodityCarCheckContentRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.KeyParameterRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.ImgUtils;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.UploadPicturePopupWindow;
import com.facebook.stetho.common.LogUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 商品车点检内容
 */
public class CommodityCarCheckContentActivity extends BaseActivity<CommodityCarCheckContentContract.View,
        CommodityCarCheckContentContract.Presenter> implements CommodityCarCheckContentContract.View,
        KeyParameterRecyclerAdapter.ClickListener, CommodityCarCheckContentRecyclerAdapter.ClickListener {
    /**
     * The generated ViewBinder writes these fields directly, which is why they are
     * package-private.
     */
    ConstraintLayout mClRoot;
    TextView mTvTitle;
    TextView mTvVinValue;
    TextView mTvType;
    TextView mTvCheckItemCount;
    ConstraintLayout mClAllQualified;
    RecyclerView mRvKeyParameter;
    RecyclerView mRVCheckContent;
    TextView mTvSure;

    /**
     * Filled in injectDependencies and handed to the base class by initPresenter, so injection has
     * to come first.
     */
    @Inject
    CommodityCarCheckContentPresenter presenter;
    // 商品车点检点检内容
    private CommodityCarCheckContentRecyclerAdapter mCommodityCarCheckContentRecyclerAdapter;
    // 重点规整参数
    private KeyParameterRecyclerAdapter mKeyParameterRecyclerAdapter;
    // 图片选择的请求码
    public static final int REQUEST_CODE_SELECT = 100;
    // 图片选择
    ImagePicker imagePicker;
    // 最大相片数量
    private final int maxImgCount = 12;
    /**
     * The vehicle under check. Every request map copies its vin and checkCarType, and the save map
     * copies all its fields, so it must be set before any click or presenter callback.
     */
    private CommodityCarCheckBean.CarProLoadCheckResListDTO mCarProLoadCheckResListDTO;
    // 重点参数
    private List<CommodityCarCheckContentBean> mKeyParameterList = new ArrayList<>();
    // 点检内容
    private List<CommodityCarCheckContentBean> mCheckContentList = new ArrayList<>();
    /**
     * Set only by the config success callback. onDelete treats null as "nothing configured" and
     * shows the all-qualified banner.
     */
    private CommodityCarCheckContentConfigBean mCommodityCarCheckContentConfigBean;
    /**
     * Kept apart from REQUEST_CODE_SELECT (100) so onActivityResult can tell the item picker's
     * result from the image picker's.
     */
    public static final int REQUEST_CODE_CHECK_ITEM = 1001;
    // 树型结构
    private List<CommodityCarCheckContentConfigBean.ChildListDTO> mTreeResList;
    // 选择的结构数据
    private List<CommodityCarCheckContentConfigBean.ChildListDTO> mSelectItemList = new ArrayList<>();
    // 当前点击的是重点参数还是点检内容
    private int mCurrentType;
    // 当前点击的是哪一项
    private int mCurrentPosition;
    // 是否是拍照的
    private boolean isCamera = true;
    // 当前选择张数
    private int mCurrentSelectSum = 0;
    // 当前已经上传
    private int mCurrentUploadSum = 0;

    @Override
    protected void injectDependencies() {
        // Must fill presenter before initPresenter is asked for it.
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("装车点检");
        initImagePicker();
        // 获取 商品车待点检列表数据
        mCarProLoadCheckResListDTO = getIntent().getParcelableExtra("carProLoadCheckResListDTO");
        // Expects the intent to carry the carProLoadCheckResListDTO extra read above, because
        // every later step dereferences it.
        mTvVinValue.setText(mCarProLoadCheckResListDTO.getVin());
        // The constant comes first so a null type shows the second label rather than throwing. Any
        // value other than "0" counts as the non-commodity case.
        if ("0".equals(mCarProLoadCheckResListDTO.getCheckCarType())) {
            mTvType.setText("商品车");
        } else {
            mTvType.setText("非商品车");
        }
        // 重点参数
        mKeyParameterRecyclerAdapter = new KeyParameterRecyclerAdapter(this, mKeyParameterList);
        // The activity is the click listener, so photo requests and deletions from either list
        // arrive at onUploadPictureListener and onDelete.
        mKeyParameterRecyclerAdapter.setClickListener(this);
        mRvKeyParameter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRvKeyParameter.setAdapter(mKeyParameterRecyclerAdapter);
        mRvKeyParameter.setHasFixedSize(true);
        mRvKeyParameter.setNestedScrollingEnabled(false);
        mRvKeyParameter.setFocusable(false);
        // 点检内容
        mCommodityCarCheckContentRecyclerAdapter = new CommodityCarCheckContentRecyclerAdapter(this, mCheckContentList);
        mCommodityCarCheckContentRecyclerAdapter.setClickListener(this);
        mRVCheckContent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRVCheckContent.setAdapter(mCommodityCarCheckContentRecyclerAdapter);
        mRVCheckContent.setHasFixedSize(true);
        mRVCheckContent.setNestedScrollingEnabled(false);
        mRVCheckContent.setFocusable(false);
        // The dialog stays up through the config request and any content request after it. It is
        // hidden when the config has no selected leaves, or when the content arrives.
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("checkCarType", mCarProLoadCheckResListDTO.getCheckCarType());
        map.put("vin", mCarProLoadCheckResListDTO.getVin());
        // The result comes back in getCommodityCarCheckContentConfigSuccess.
        presenter.getCommodityCarCheckContentConfig(map);
    }

    @Override
    protected CommodityCarCheckContentContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_commodity_car_check_content;
    }

    private void initImagePicker() {
        // ImagePicker is a shared instance, so these settings hold for every picker launch. The
        // select limit is set again per row before each launch.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   // 设置图片加载器
        // With false, the grid shows no camera tile. The camera path instead opens the picker with
        // EXTRAS_TAKE_PICKERS in showUploadPicturePop.
        imagePicker.setShowCamera(false);                      // 显示拍照按钮
        imagePicker.setCrop(false);                            // 允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false);                   // 是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);   // 裁剪框的形状
        imagePicker.setFocusWidth(800);                       // 裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      // 裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    public void onViewClicked(View view) {
        // Routes the three bound clicks: back closes the screen, add-item opens the tree picker,
        // and confirm checks and saves.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_add_check_item:
                // Without a config tree (a failed or missing load), or with an empty one, the
                // picker is not opened and a "no check items" toast appears.
                if (mTreeResList != null && mTreeResList.size() > 0) {
                    // Only the click-highlight flags on the top two levels are cleared, so the
                    // picker opens with no highlighted row. The selected flags, which mark chosen
                    // items, are left as they are.
                    for (int i = 0; i < mTreeResList.size(); i++) {
                        mTreeResList.get(i).setClickSelected(false);
                        for (int j = 0; j < mTreeResList.get(i).getChildList().size(); j++) {
                            mTreeResList.get(i).getChildList().get(j).setClickSelected(false);
                        }
                    }

                    Intent intent = new Intent(CommodityCarCheckContentActivity.this, SelectCheckItemActivity.class);
                    // The casts need both lists to be ArrayLists at runtime. The tree comes from
                    // the config bean or from the picker's parcelable result.
                    intent.putParcelableArrayListExtra("treeResList", (ArrayList<? extends Parcelable>) mTreeResList);
                    intent.putParcelableArrayListExtra("selectItemList", (ArrayList<? extends Parcelable>) mSelectItemList);
                    startActivityForResult(intent, REQUEST_CODE_CHECK_ITEM);
                } else {
                    ToastUtils.show("没有点检项");
                }
                break;
            case R.id.tv_sure:
                // Every field of the vehicle is copied into the save request, and the checked rows
                // are added under carCheckDetailReqList.
                HashMap<String, Object> map = new HashMap<>();
                map.put("carrierTypeCode", mCarProLoadCheckResListDTO.getCarrierTypeCode());
                map.put("driverName", mCarProLoadCheckResListDTO.getDriverName());
                map.put("driverPhone", mCarProLoadCheckResListDTO.getDriverPhone());
                map.put("brandCode", mCarProLoadCheckResListDTO.getBrandCode());
                map.put("brandName", mCarProLoadCheckResListDTO.getBrandName());
                map.put("businessCode", mCarProLoadCheckResListDTO.getBusinessCode());
                map.put("businessName", mCarProLoadCheckResListDTO.getBusinessName());
                map.put("checkCarType", mCarProLoadCheckResListDTO.getCheckCarType());
                map.put("checkResult", mCarProLoadCheckResListDTO.getCheckResult());
                map.put("checkStatus", mCarProLoadCheckResListDTO.getCheckStatus());
                map.put("customerCode", mCarProLoadCheckResListDTO.getCustomerCode());
                map.put("customerName", mCarProLoadCheckResListDTO.getCustomerName());
                map.put("dispatchId", mCarProLoadCheckResListDTO.getDispatchId());
                map.put("driverIdNumber", mCarProLoadCheckResListDTO.getDriverIdNumber());
                map.put("externalDispatchId", mCarProLoadCheckResListDTO.getExternalDispatchId());
                map.put("externalOrderId", mCarProLoadCheckResListDTO.getExternalOrderId());
                map.put("goodsModeCode", mCarProLoadCheckResListDTO.getGoodsModeCode());
                map.put("goodsModeName", mCarProLoadCheckResListDTO.getGoodsModeName());
                map.put("id", mCarProLoadCheckResListDTO.getId());
                map.put("orderId", mCarProLoadCheckResListDTO.getOrderId());
                map.put("remark", mCarProLoadCheckResListDTO.getRemark());
                map.put("signature", mCarProLoadCheckResListDTO.getSignature());
                map.put("truckNumber", mCarProLoadCheckResListDTO.getTruckNumber());
                map.put("vin", mCarProLoadCheckResListDTO.getVin());
                map.put("waybillNo", mCarProLoadCheckResListDTO.getWaybillNo());
                List<CommodityCarCheckContentBean> mCarCheckDetailReqList = new ArrayList<>();
                // Each key parameter needs a checkResult. The first empty one shows "please enter"
                // plus its name and stops without saving. Rows that pass are marked qualified, and
                // all of them are sent.
                if (mKeyParameterList.size() > 0) {
                    for (CommodityCarCheckContentBean bean : mKeyParameterList) {
                        if (TextUtils.isEmpty(bean.getCheckResult())) {
                            ToastUtils.show("请输入" + bean.getVehicleGoodName());
                            return;
                        }
                        bean.setQualified(true);
                    }
                    mCarCheckDetailReqList.addAll(mKeyParameterList);
                }
                // Each content row must be marked qualified or not. A row marked not qualified
                // also needs a problem type, a remark and a photo url, or the save stops with a
                // toast. Only rows marked not qualified are sent. For example, with two key
                // parameters and three rows where only one is not qualified, the request carries
                // three details.
                if (mCheckContentList.size() > 0) {
                    for (CommodityCarCheckContentBean bean : mCheckContentList) {
                        if (bean.getQualified() == null) {
                            ToastUtils.show("请选择合格或不合格");
                            return;
                        }
                        if (!bean.getQualified()) {
                            if (TextUtils.isEmpty(bean.getCheckResult())) {
                                ToastUtils.show("请选择问题类型");
                                return;
                            }
                            if (TextUtils.isEmpty(bean.getRemark())) {
                                ToastUtils.show("请填写更多原因");
                                return;
                            }
                            if (TextUtils.isEmpty(bean.getFileUrl())) {
                                ToastUtils.show("请上传照片");
                                return;
                            }
                            mCarCheckDetailReqList.add(bean);
                        }
                    }
                }
                // The dialog stays up until saveSuccess, which closes the screen.
                map.put("carCheckDetailReqList", mCarCheckDetailReqList);
                showProgressDialog();
                presenter.commodityCarCheckContentSave(map);
                break;
            default:
                break;
        }
    }

    @Override
    public void getCommodityCarCheckContentConfigFailed() {

    }

    @Override
    public void getCommodityCarCheckContentConfigSuccess(CommodityCarCheckContentConfigBean bean) {
        mCommodityCarCheckContentConfigBean = bean;
        // The tree stays in mTreeResList, where onViewClicked, onDelete and onActivityResult read
        // and update it.
        mTreeResList = mCommodityCarCheckContentConfigBean.getTreeResList();
        // A non-empty required list shows both lists and hides the all-qualified banner. Otherwise
        // only the banner shows, until content arrives.
        if (mCommodityCarCheckContentConfigBean.getRequiredList() != null && mCommodityCarCheckContentConfigBean.getRequiredList().size() > 0) {
            mClAllQualified.setVisibility(View.GONE);
            mRvKeyParameter.setVisibility(View.VISIBLE);
            mRVCheckContent.setVisibility(View.VISIBLE);
            mKeyParameterList.clear();
            mKeyParameterList.addAll(mCommodityCarCheckContentConfigBean.getRequiredList());
            mKeyParameterRecyclerAdapter.notifyDataSetChanged();
        } else {
            mClAllQualified.setVisibility(View.VISIBLE);
            mRvKeyParameter.setVisibility(View.GONE);
            mRVCheckContent.setVisibility(View.GONE);
        }
        // The walk goes three levels deep and collects a leaf only when it, its parent and its
        // grandparent all have selected set to true. A null flag counts as not selected. For
        // example, a selected root with one selected child holding two selected leaves adds two
        // items.
        if (mCommodityCarCheckContentConfigBean.getTreeResList() != null) {
            for (int i = 0; i < mTreeResList.size(); i++) {
                if (mTreeResList.get(i).isSelected() != null && mTreeResList.get(i).isSelected()) {
                    for (int j = 0; j < mTreeResList.get(i).getChildList().size(); j++) {
                        if (mTreeResList.get(i).getChildList().get(j).isSelected() != null && mTreeResList.get(i).getChildList().get(j).isSelected()) {
                            for (int k = 0; k < mTreeResList.get(i).getChildList().get(j).getChildList().size(); k++) {
                                if (mTreeResList.get(i).getChildList().get(j).getChildList().get(k).isSelected() != null && mTreeResList.get(i).getChildList().get(j).getChildList().get(k).isSelected()) {
                                    mSelectItemList.add(mTreeResList.get(i).getChildList().get(j).getChildList().get(k));
                                }
                            }
                        }
                    }
                }
            }
        }
        // The item codes of the collected leaves make up the content request. With none, there is
        // no second request, so the dialog is closed here.
        if (mSelectItemList.size() > 0) {
            String[] pointIds = new String[mSelectItemList.size()];
            for (int i = 0; i < mSelectItemList.size(); i++) {
                pointIds[i] = mSelectItemList.get(i).getItemCode();
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("checkCarType", mCarProLoadCheckResListDTO.getCheckCarType());
            map.put("vin", mCarProLoadCheckResListDTO.getVin());
            map.put("itemCodes", pointIds);
            presenter.getCommodityCarCheckContent(map);
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void getCommodityCarCheckContentFailed() {

    }

    @Override
    public void getCommodityCarCheckContentSuccess(List<CommodityCarCheckContentBean> list) {
        // Closes the dialog opened for the config or for the picker result.
        hideProgressDialog();
        if (list != null && list.size() > 0) {
            mClAllQualified.setVisibility(View.GONE);
            mTvCheckItemCount.setVisibility(View.VISIBLE);
            mRVCheckContent.setVisibility(View.VISIBLE);
            // The count is the size of the returned list, in the same place value color.
            String content = "已选<font color='#637FF6'>" + list.size() + "</font> 项";
            mTvCheckItemCount.setText(Html.fromHtml(content));
            for (CommodityCarCheckContentBean bean : list) {

                // Marks each item-info option selected when its code matches one of the row's
                // check results, so problem types already recorded appear chosen. This is skipped
                // if either list is null.
                if (bean.getCheckResultList() != null && bean.getCheckItemInfoList() != null) {
                    for (int j = 0; j < bean.getCheckResultList().size(); j++) {
                        for (int k = 0; k < bean.getCheckItemInfoList().size(); k++) {
                            if (bean.getCheckResultList().get(j).getCode().equals(bean.getCheckItemInfoList().get(k).getCode())) {
                                bean.getCheckItemInfoList().get(k).setSelect(true);
                            }
                        }
                    }
                }
            }
            // The content is replaced, not merged, because each request is sent with the full
            // current selection.
            mCheckContentList.clear();
            mCheckContentList.addAll(list);
            mCommodityCarCheckContentRecyclerAdapter.notifyDataSetChanged();
        } else {
            // With no content, the all-qualified banner appears only if there are also no key
            // parameters.
            if (mKeyParameterList.size() == 0) {
                mClAllQualified.setVisibility(View.VISIBLE);
            } else {
                mClAllQualified.setVisibility(View.GONE);
            }
            mRVCheckContent.setVisibility(View.GONE);
            mTvCheckItemCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUploadPictureListener(int type, int position) {
        // Type 1 means the key-parameter list and any other value means the check-content list.
        // Both values are read again when the picker limit is set and when uploads finish.
        this.mCurrentType = type;
        this.mCurrentPosition = position;
        showUploadPicturePop();
    }

    @Override
    public void onDelete(CommodityCarCheckContentBean bean) {
        // Removing by the same object the adapter passed back keeps the shown list and the data
        // list aligned.
        mCheckContentList.remove(bean);
        mCommodityCarCheckContentRecyclerAdapter.notifyDataSetChanged();
        // 所有都没有则显示全部合格
        if (mCommodityCarCheckContentConfigBean == null || (mKeyParameterList.size() == 0 && mCheckContentList.size() == 0)) {
            mClAllQualified.setVisibility(View.VISIBLE);
            mTvCheckItemCount.setVisibility(View.GONE);
            mRvKeyParameter.setVisibility(View.GONE);
            mRVCheckContent.setVisibility(View.GONE);
        }
        // The count shows the rows that remain.
        String content = "已选：<font color='#637FF6'>" + mCheckContentList.size() + "</font> 项";
        mTvCheckItemCount.setText(Html.fromHtml(content));
        // The loop breaks straight after the removal so the for-each does not go on over a list it
        // has just changed. Only the first entry with that code is dropped.
        for (CommodityCarCheckContentConfigBean.ChildListDTO selectItem : mSelectItemList) {
            if (selectItem.getItemCode().equals(bean.getItemCode())) {
                mSelectItemList.remove(selectItem);
                break;
            }
        }
        // Clears the matching leaf's selected flag in the tree, so the next picker launch shows it
        // unchosen. Only leaves under selected parents are searched, and the method returns at the
        // first match.
        for (int i = 0; i < mTreeResList.size(); i++) {
            if (mTreeResList.get(i).isSelected() != null && mTreeResList.get(i).isSelected()) {
                for (int j = 0; j < mTreeResList.get(i).getChildList().size(); j++) {
                    if (mTreeResList.get(i).getChildList().get(j).isSelected() != null && mTreeResList.get(i).getChildList().get(j).isSelected()) {
                        for (int k = 0; k < mTreeResList.get(i).getChildList().get(j).getChildList().size(); k++) {
                            if (bean.getItemCode().equals(mTreeResList.get(i).getChildList().get(j).getChildList().get(k).getItemCode())) {
                                mTreeResList.get(i).getChildList().get(j).getChildList().get(k).setSelected(false);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示上传图片的pop
     */
    private void showUploadPicturePop() {
        // A new popup is built for each request, and its callbacks read the type and position
        // stored by onUploadPictureListener.
        UploadPicturePopupWindow mUploadPicturePopupWindow = new UploadPicturePopupWindow(this);
        mUploadPicturePopupWindow.showAtLocation(mClRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mUploadPicturePopupWindow.setClickListener(new UploadPicturePopupWindow.ClickListener() {
            @Override
            public void camera() {
                isCamera = true;
                // The limit is 12 minus the images that row already holds. For a row with 5
                // images, the picker allows 7 more.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - (mCurrentType == 1 ? mKeyParameterList : mCheckContentList).get(mCurrentPosition).getSelImageList().size());  //选中数量限制
                Intent intent = new Intent(CommodityCarCheckContentActivity.this, ImageGridActivity.class);
                // This extra makes ImageGridActivity open the camera directly instead of showing
                // the grid.
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void choosePicture() {
                // Marking this as not the camera keeps the picked gallery files from being deleted
                // after upload.
                isCamera = false;
                ImagePicker.getInstance().setSelectLimit(maxImgCount - (mCurrentType == 1 ? mKeyParameterList : mCheckContentList).get(mCurrentPosition).getSelImageList().size());  //选中数量限制
                Intent intent = new Intent(CommodityCarCheckContentActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        });
    }

    @Override
    public void uploadSingleSuccess(UploadFileBean bean, File file) {
        // 拍照的原图上传后删除
        if (file.exists() && isCamera) {
            file.delete();
        }
        // Each success counts once. The dialog closes when the count reaches the number of images
        // expected from the last selection.
        mCurrentUploadSum++;
        if (mCurrentSelectSum == mCurrentUploadSum) {
            hideProgressDialog();
        }
        // Urls build up comma-separated on the stored row. After "a", an upload of "b" gives
        // "a,b". A null bean is counted but adds nothing.
        if (bean != null) {
            if (1 == mCurrentType) {
                if (TextUtils.isEmpty(mKeyParameterList.get(mCurrentPosition).getFileUrl())) {
                    mKeyParameterList.get(mCurrentPosition).setFileUrl(bean.getUrl());
                } else {
                    mKeyParameterList.get(mCurrentPosition).setFileUrl(mKeyParameterList.get(mCurrentPosition).getFileUrl() + "," + bean.getUrl());
                }
                // Only the changed row is redrawn, at the position recorded when the photo was
                // requested.
                mKeyParameterRecyclerAdapter.notifyItemChanged(mCurrentPosition);
            } else {
                if (TextUtils.isEmpty(mCheckContentList.get(mCurrentPosition).getFileUrl())) {
                    mCheckContentList.get(mCurrentPosition).setFileUrl(bean.getUrl());
                } else {
                    mCheckContentList.get(mCurrentPosition).setFileUrl(mCheckContentList.get(mCurrentPosition).getFileUrl() + "," + bean.getUrl());
                }
                mCommodityCarCheckContentRecyclerAdapter.notifyItemChanged(mCurrentPosition);
            }
        }
    }

    @Override
    public void saveSuccess() {
        // Closes the dialog opened by confirm and then leaves the screen.
        hideProgressDialog();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's result replaces both the selection and the tree with the objects it
        // returned, so later deletions act on those copies. Content is fetched again for the new
        // codes. An empty selection still sends a request, with no codes.
        if (data != null && requestCode == REQUEST_CODE_CHECK_ITEM) {
            mSelectItemList = data.getParcelableArrayListExtra("selectList");
            mTreeResList = data.getParcelableArrayListExtra("treeResList");
            if (mSelectItemList != null) {
                String[] pointIds = new String[mSelectItemList.size()];
                for (int i = 0; i < mSelectItemList.size(); i++) {
                    pointIds[i] = mSelectItemList.get(i).getItemCode();
                }
                showProgressDialog();
                HashMap<String, Object> map = new HashMap<>();
                map.put("checkCarType", mCarProLoadCheckResListDTO.getCheckCarType());
                map.put("vin", mCarProLoadCheckResListDTO.getVin());
                map.put("itemCodes", pointIds);
                presenter.getCommodityCarCheckContent(map);
            }
        } else if (data != null && requestCode == REQUEST_CODE_SELECT) {
            // Gets the images chosen in ImageGridActivity, whether shot or picked.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // The same two multipart parts go with every upload in this batch.
            final HashMap<String, RequestBody> headers = new HashMap<>();
            headers.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
            headers.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            if (images != null && images.size() > 0) {
                File file = null;
                // This sets how many uploads to expect. An image that fails compression lowers it,
                // so with 3 images and 1 failure, the dialog closes after 2 successes.
                mCurrentSelectSum = images.size();
                for (int i = 0; i < images.size(); i++) {
                    file = new File(images.get(i).path);
                    LogUtil.e("file=" + file.getAbsolutePath());
                    final File newFile;
                    try {
                        // Writes a JPEG into the cache directory under the original name, with
                        // bounds 640 by 480 and quality 100, and the compressed copy is what gets
                        // uploaded.
                        newFile = ImgUtils.compressImage(file, 640, 480, Bitmap.CompressFormat.JPEG, 100, getCacheDir().getAbsolutePath() + File.separator + file.getName());
                    } catch (IOException e) {
                        LogUtil.e("compressImage failed: " + e.getMessage());
                        ToastUtils.show("图片处理失败");
                        mCurrentSelectSum--;
                        continue;
                    }
                    LogUtil.e("newFile=" + newFile.getAbsolutePath());
                    MultipartBody.Part body = Utils.imageToMultipartBodyPart(newFile, "file");
                    showProgressDialog();
                    mCurrentUploadSum = 0;
                    // The original file is passed along so uploadSingleSuccess can delete it when
                    // it came from the camera.
                    presenter.uploadSingle(headers, body, file);
                }
            }
        }
    }
}

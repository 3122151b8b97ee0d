/*
 * Shows one waybill's details: its number and vehicle count, a remark, and a grid of its resource
 * photos that open in a full-screen previewer when tapped. Setup sets the title, the grid adapter
 * and the image picker settings, then shows a progress dialog and hands the presenter the dispatch
 * item from the launching intent. The presenter answers through getTransportListDetailSuccess,
 * which hides the dialog, fills the texts and appends one image item per resource URL to
 * mSelImageList. The grid adapter and the previewer both read that same list.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.AppGoodsCodeResBean;
import com.mitatia.otm.driver.data.response.DispatchItemBean;
import com.mitatia.otm.driver.data.response.TransportListDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CarInfoRecyclerAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;

import javax.inject.Inject;

public class TransportListDetailActivity extends BaseActivity<TransportListDetailContract.View,
        TransportListDetailContract.Presenter> implements TransportListDetailContract.View,
        CarInfoRecyclerAdapter.ItemClickListener,
        PhotoRecyclerAdapter.OnClickListener {

    /**
     * initPresenter returns this field, so it holds null unless injectDependencies has already
     * run.
     */
    @Inject
    TransportListDetailPresenter mTransportListDetailPresenter;
    /**
     * This view field and the three below it are set by the view binder from the layout and nulled
     * again on unbind.
     */
    TextView mTvTitle;
    TextView mTvNumber;
    RecyclerView mRecyclerView;
    TextView mTvDescriptionValue;

    ImagePicker imagePicker;
    /**
     * Shared by reference with the grid adapter and sent to the previewer. It is only ever
     * appended to, so each successful load adds its photos after any already present.
     */
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();
    private PhotoRecyclerAdapter mPhotoRecyclerAdapter;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_transport_list_detail;
    }

    @Override
    protected TransportListDetailContract.Presenter initPresenter() {
        return mTransportListDetailPresenter;
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.title_transport_list_detail));

        // Four columns: a response with 6 resources fills one full row and two cells of a second
        // row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mPhotoRecyclerAdapter = new PhotoRecyclerAdapter(this, mSelImageList);
        mPhotoRecyclerAdapter.setItemClickListener(this, 1);
        mRecyclerView.setAdapter(mPhotoRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the grid does not take nested scroll gestures for itself.
        mRecyclerView.setNestedScrollingEnabled(false);

        initImagePicker();

        // The key must match the one used by the screen that starts this activity.
        DispatchItemBean dispatchItemBean = getIntent().getParcelableExtra("dispatch_item");
        // The dialog stays up until the presenter reports back; both the success path here and the
        // presenter's error path hide it.
        showProgressDialog();
        mTransportListDetailPresenter.getTransportListDetail(dispatchItemBean);
    }

    /**
     * ImagePicker.getInstance returns a process-wide singleton, so these settings also apply to
     * any other screen that uses the picker afterwards.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪
        imagePicker.setSaveRectangle(false);//是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//输出图片宽
        imagePicker.setOutPutY(1000);//输出图片高
    }

    /**
     * Only the back button is routed here by the view binder, and any other id falls through and
     * does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * position indexes mSelImageList, the same list handed to the previewer, so the previewer
     * opens on the tapped photo; item and status are not read.
     */
    @Override
    public void onGridItemClickListener(int position, ImageItem item, int status) {
        //点击查看详情
        Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
        intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mSelImageList);
        intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
        intentPreview.putExtra("extra_from_items", true);
        startActivity(intentPreview);
    }

    @Override
    public void onItemClickListener(AppGoodsCodeResBean fromData) {
    }

    @Override
    public void getTransportListDetailSuccess(TransportListDetailBean bean) {
        hideProgressDialog();
        // With waybill number W1 and count 3, the label reads the fixed prefix, then W1, then 3
        // and a unit inside full-width parentheses.
        mTvNumber.setText("运单号：" + bean.getWaybillNo() + "（" + bean.getCount() + "台）");
        // A null or empty remark shows fixed placeholder text instead.
        mTvDescriptionValue.setText(TextUtils.isEmpty(bean.getRemark()) ? "暂无" : bean.getRemark());
        // A null or empty resource list leaves the grid as it is and skips the refresh.
        if (bean.getWaybillOrderResourceRes() != null && bean.getWaybillOrderResourceRes().size() > 0) {
            for (int i = 0; i < bean.getWaybillOrderResourceRes().size(); i++) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = bean.getWaybillOrderResourceRes().get(i).getUrl();
                mSelImageList.add(imageItem);
            }
            // A single full refresh after the loop is enough because the adapter holds this same
            // list object.
            mPhotoRecyclerAdapter.notifyDataSetChanged();
        }
    }

}

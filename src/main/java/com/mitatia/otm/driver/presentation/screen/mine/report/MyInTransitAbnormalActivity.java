/*
 * Shows the detail of one report the driver submitted. The intent supplies a report id and a type
 * code, the type code picks the title and type label, and the presenter is asked to load the
 * detail. When the presenter answers through getMyReportDetailSuccess, the text fields are filled
 * and each attachment becomes an ImageItem appended to the list the photo grid adapter shares.
 * Tapping a photo opens the image picker's preview screen over that same list.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MyReportDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.PhotoRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 我的上报详情
 */
public class MyInTransitAbnormalActivity extends BaseActivity<MyInTransitAbnormalContract.View, MyInTransitAbnormalContract.Presenter> implements MyInTransitAbnormalContract.View, PhotoRecyclerAdapter.OnClickListener {

    /**
     * Obtained through getInstance in initImagePicker, so the settings applied there are made on
     * that shared instance.
     */
    ImagePicker imagePicker;
    @Inject
    MyInTransitAbnormalPresenter presenter;
    TextView mTvTitle;
    TextView mTvType;
    TextView mTvTypeValue;
    TextView mTvPlace;
    TextView mTvReportTime;
    RecyclerView mRecyclerView;
    TextView mTvDescription;
    /**
     * This one list is handed to the adapter and to the preview intent, so items added here show
     * up in both without building a new list.
     */
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>(); //当前选择的所有图片
    private PhotoRecyclerAdapter mPhotoRecyclerAdapter;
    /**
     * Read from the intent extra "my_report_type"; 2 and 4 choose the label text and which type
     * name is shown, and any other value, including the default 0, leaves both labels as the
     * layout defines them.
     */
    private int mType;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_in_transit_abnormal;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        initImagePicker();
        // Four photo tiles per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mPhotoRecyclerAdapter = new PhotoRecyclerAdapter(this, mSelImageList);
        mPhotoRecyclerAdapter.setItemClickListener(this, 1);
        mRecyclerView.setAdapter(mPhotoRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        // Turns off the grid's own nested scrolling so it does not take scroll gestures for
        // itself.
        mRecyclerView.setNestedScrollingEnabled(false);

        mType = getIntent().getIntExtra("my_report_type", 0);
        String reportId = getIntent().getStringExtra("id");
        // Labels are set before the request so the right title shows while loading; the success
        // callback sets the type label again along with its value.
        if (2 == mType) {
            mTvTitle.setText(getString(R.string.in_transit_abnormal));
            mTvType.setText("异常类型");
        } else if (4 == mType) {
            mTvTitle.setText(getString(R.string.title_board_car_accident));
            mTvType.setText("事故类型");
        }
        // The dialog is hidden either in getMyReportDetailSuccess or by the presenter's error
        // handler.
        showProgressDialog();
        presenter.getMyReportDetail(reportId);
    }

    @Override
    protected MyInTransitAbnormalContract.Presenter initPresenter() {
        return presenter;
    }

    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());
        imagePicker.setShowCamera(false);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    public void onViewClicked(View view) {
        // Only iv_back is bound to this handler, so any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onGridItemClickListener(int position, ImageItem data, int viewType) {
        // position is the tapped index in mSelImageList, so the preview opens on that same image.
        Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
        intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mSelImageList);
        intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
        intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
        startActivity(intentPreview);
    }

    @Override
    public void getMyReportDetailSuccess(MyReportDetailBean data) {
        hideProgressDialog();
        if (2 == mType) {
            mTvType.setText("异常类型");
            mTvTypeValue.setText(data.getAbnormalTypeName());
        } else if (4 == mType) {
            mTvType.setText("事故类型");
            mTvTypeValue.setText(data.getAccidentTypeName());
        }
        // String concatenation turns a null address or time into the text "null".
        mTvPlace.setText("地点：" + data.getAccidentAddress());
        mTvReportTime.setText("上报时间：" + data.getCreatedTime());
        // Each attachment becomes an ImageItem whose path is its url, appended to whatever the
        // list already holds; for example three attachments add three tiles before the grid is
        // refreshed once.
        if (data.getAttachmentList() != null && data.getAttachmentList().size() > 0) {
            for (int i = 0; i < data.getAttachmentList().size(); i++) {
                ImageItem item = new ImageItem();
                item.name = data.getAttachmentList().get(i).getName();
                item.path = data.getAttachmentList().get(i).getUrl();
                mSelImageList.add(item);
            }
            mPhotoRecyclerAdapter.notifyDataSetChanged();
        }
        // A null or empty remark shows a placeholder text instead.
        mTvDescription.setText(TextUtils.isEmpty(data.getRemark()) ? "暂无" : data.getRemark());
    }
}

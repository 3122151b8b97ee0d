/*
 * Shows one image whose path comes from the launching intent's "url" extra, loads it with Glide
 * and opens a full-screen preview on tap. initViewsAndEvents configures the shared ImagePicker and
 * wraps the same path in a list item. onViewClicked passes that list to the preview activity
 * starting at position 0. The screen has no presenter, so initPresenter returns null.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.elrazo.arch.BaseMVPContract;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;

public class VehicleEnvironmentalActivity extends BaseActivity {
    TextView mTvTitle;
    ImageView mImage;

    /**
     * Gets one item per initViewsAndEvents call; onViewClicked hands the whole list to the
     * preview.
     */
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();

    @Override
    protected int initLayoutId() {
        return R.layout.activity_vehicle_environmental;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("车辆环保清单");
        // getStringExtra returns null when the extra is absent; the same value feeds both the
        // Glide load and the preview item.
        String imagePath = getIntent().getStringExtra("url");
        Glide.with(this).load(imagePath).into(mImage);

        initImagePicker();
        ImageItem imageItem = new ImageItem();
        imageItem.path = imagePath;
        mSelImageList.add(imageItem);
    }

    /**
     * ImagePicker.getInstance returns a shared instance, so these settings stay in effect for
     * other screens that use it afterwards.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Assigned only in initImagePicker.
     */
    ImagePicker imagePicker;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mSelImageList);
                // Position 0 is the first and, after a single setup, only item in the list.
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivity(intentPreview);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        return null;
    }
}

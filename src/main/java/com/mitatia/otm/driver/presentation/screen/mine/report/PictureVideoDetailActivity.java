/*
 * Shows a four-column grid of one report item's picture and video attachments and opens the tapped
 * one in a full-screen previewer. initViewsAndEvents reads the attachments, the item name and the
 * earlier selected image and video lists from the launching Intent, puts the name and attachment
 * count in the header, and fills the grid through PictureVideoRecyclerAdapter. A tap comes back
 * through onGridItemClickListener, which finds the matching entry in the video or image list by
 * URL and starts the album preview or the image preview at that position.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MyAccidentReportDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.PictureVideoRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.Glide4Engine;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.zhongjh.albumcamerarecorder.preview.AlbumPreviewActivity;
import com.zhongjh.albumcamerarecorder.settings.CameraSetting;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.albumcamerarecorder.settings.GlobalSpec;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;

import gaode.zhongjh.com.common.entity.MultiMedia;
import gaode.zhongjh.com.common.entity.SaveStrategy;
import gaode.zhongjh.com.common.enums.MimeType;

import java.text.MessageFormat;
import java.util.ArrayList;

import javax.inject.Inject;

public class PictureVideoDetailActivity extends BaseActivity<PictureVideoDetailContract.View, PictureVideoDetailContract.Presenter>
        implements PictureVideoDetailContract.View, PictureVideoRecyclerAdapter.OnClickListener{
    /**
     * Filled by the activity's injector and returned from initPresenter.
     */
    @Inject
    PictureVideoDetailPresenter presenter;

    ConstraintLayout mClRoot;
    TextView mTvTitle;
    TextView mTvUpload;
    RecyclerView mRecyclerView;

    /**
     * Shared ImagePicker instance, configured once in initImagePicker.
     */
    ImagePicker imagePicker;

    private boolean isNeedSubmit = false;

    private PictureVideoRecyclerAdapter mPictureVideoRecyclerAdapter;


    /**
     * Attachments shown in the grid, in adapter order; their count appears in the header.
     */
    private ArrayList<MyAccidentReportDetailBean.AccidentDetailDTO.ReportDescriptionListDTO.ListDTO.AttachmentDTO> mAttachment;
    private String mName;

    /**
     * Image entries searched by path to find where the image preview should start.
     */
    private ArrayList<ImageItem> mSelImageList;
    /**
     * Video entries searched by URL; the whole list is handed to the video previewer.
     */
    private ArrayList<MultiMedia> mSelVideoList;
    private GlobalSetting globalSetting;

    @Override
    protected void injectDependencies() {
        // Fills presenter and the base class preferences through the activity component.
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("图片/视频上传");
        // Picker and media settings are set up before the grid is built, so they are in place
        // before any tap can open a previewer.
        initImagePicker();
        initVideoSetting();

        // All four extras come from the caller, and the header line below calls size() on the
        // attachment list, so the caller must supply that list.
        mAttachment = getIntent().getParcelableArrayListExtra("attachment");
        mSelImageList = getIntent().getParcelableArrayListExtra("selImageList");
        mSelVideoList = getIntent().getParcelableArrayListExtra("selVideoList");
        mName = getIntent().getStringExtra("name");
        // Name followed by the count in full-width brackets; for example, name Scratches with 3
        // attachments gives Scratches（3）.
        mTvUpload.setText(MessageFormat.format("{0}（{1}）", mName,mAttachment.size()));

        mPictureVideoRecyclerAdapter = new PictureVideoRecyclerAdapter(this, mAttachment);
        mPictureVideoRecyclerAdapter.setItemClickListener(this);
        // Four items per row, so seven attachments fill one row of four and a second row of three.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(mPictureVideoRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);//禁止滑动


    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_picture_video_detail;
    }

    @Override
    protected PictureVideoDetailContract.Presenter initPresenter() {
        return presenter;
    }

    /**
     * Configures the shared picker with the Glide loader and with camera and cropping both
     * switched off.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                       //显示拍照按钮
        imagePicker.setCrop(false);                             //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false);                   //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                         //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                        //保存文件的高度。单位像素
    }

    /**
     * Builds globalSetting for all mime types, attaching the camera settings, Glide4Engine for
     * loading, a save strategy using the given provider authority, and a fixed toast whenever the
     * main listener fires.
     */
    private void initVideoSetting() {

        CameraSetting cameraSetting = new CameraSetting();

        cameraSetting.mimeTypeSet(MimeType.ofAll())
                .duration(15);
        globalSetting = MultiMediaSetting.from(this)
                .choose(MimeType.ofAll());
        globalSetting
                .cameraSetting(cameraSetting);
        globalSetting
                .setOnMainListener(value -> ToastUtils.show("自定义失败信息：录音已经达到上限"))
                .allStrategy(new SaveStrategy(true, "com.mitatia.otm.driver.provider", "AA/test"))
                .imageEngine(new Glide4Engine())
                .maxSelectablePerMediaType(0, 1000, 0);
    }

    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Back-button handler bound by the view binder; any other id is ignored.
     */
    public void onViewClicked(View view) {
        int vId = view.getId();
        if(vId == R.id.iv_back) {
            finish();
        }
    }


    @Override
    public void onGridItemClickListener(MyAccidentReportDetailBean.AccidentDetailDTO.ReportDescriptionListDTO.ListDTO.AttachmentDTO attachmentDTO) {
        // Filetype "2" selects the video preview; any other value, null included, goes to the
        // image preview, because the literal is on the left of equals.
        if("2".equals(attachmentDTO.getFiletype())) {
            // If no URL matches, position stays 0 and the preview opens on the first video.
            int position = 0; // 从选中的视频列表中找到url与点击项一致的position
            for(int i = 0; i < mSelVideoList.size(); i++) {
                // equals is called on each entry's URL, so every entry in mSelVideoList needs a
                // non-null URL.
                if(mSelVideoList.get(i).getUrl().equals(attachmentDTO.getUrl())) {
                    position = i;
                    break;
                }
            }

            // The full video list travels in this bundle beside the single item at position.
            Bundle collectionBundle = new Bundle();
            collectionBundle.putParcelableArrayList("state_selection", mSelVideoList);
            collectionBundle.putInt("state_collection_type", 2);

            Intent intent = new Intent(this, AlbumPreviewActivity.class);
            intent.putExtra("extra_item", mSelVideoList.get(position));
            intent.putExtra("extra_selected_position", position);
            intent.putExtra("extra_default_bundle", collectionBundle);
            // These three false flags turn off the original-size option, the operation controls
            // and the selected check for this preview.
            intent.putExtra("extra_result_original_enable", false);
            intent.putExtra("enable_operation", false);
            intent.putExtra("is_selected_check",false);
            startActivity(intent);

            // The opening animation plays when GlobalSpec has no instance or its isCutscenes flag
            // is set; otherwise the default transition stays.
            GlobalSpec globalSpec = GlobalSpec.getInstance();
            if (globalSpec != null) {
                if (globalSpec.isCutscenes) {
                    overridePendingTransition(R.anim.activity_open, 0);
                }
            } else {
                overridePendingTransition(R.anim.activity_open, 0);
            }
        } else {
            // Images match on ImageItem.path against the attachment URL; with no match the preview
            // starts at the first image.
            int position = 0; // 从选中的图片列表中找到路径与点击项url一致的position
            for(int i = 0; i < mSelImageList.size(); i++) {
                if(mSelImageList.get(i).path.equals(attachmentDTO.getUrl())) {
                    position = i;
                    break;
                }
            }

            // Unlike the video branch, the list goes in directly and no custom transition is
            // applied.
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", mSelImageList);
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivity(intent);
        }
    }
}

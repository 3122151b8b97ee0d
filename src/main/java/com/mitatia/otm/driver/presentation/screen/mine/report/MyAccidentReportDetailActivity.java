/*
 * Shows one accident report, whose id arrives as the "id" intent extra. On start the screen sets
 * up its list and media settings, shows a progress dialog and asks the injected presenter for the
 * detail. The presenter answers on the main thread with `getMyAccidentReportDetailSuccess`, which
 * fills the header fields and turns each attachment into an image or video item in `mList`. The
 * adapter was handed that same list, so refreshing it redraws the rows. Tapping a row's "more"
 * action sends that row's attachment lists to `PictureVideoDetailActivity`.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.MyAccidentReportDetailBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.MyAccidentReportDetailRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.Glide4Engine;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.zhongjh.albumcamerarecorder.settings.CameraSetting;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;

import butterknife.Bind;
import butterknife.OnClick;
import gaode.zhongjh.com.common.entity.MultiMedia;
import gaode.zhongjh.com.common.entity.SaveStrategy;
import gaode.zhongjh.com.common.enums.MimeType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

// 事故上报详情
public class MyAccidentReportDetailActivity extends BaseActivity<MyAccidentReportDetailContract.View, MyAccidentReportDetailContract.Presenter> implements MyAccidentReportDetailContract.View, MyAccidentReportDetailRecyclerAdapter.ItemClickListener{
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_number_value)
    TextView mTvNumberValue;
    @Bind(R.id.tv_address_value)
    TextView mTvAddressValue;
    @Bind(R.id.tv_time_value)
    TextView mTvTimeValue;
    @Bind(R.id.tv_confirm_value)
    TextView mTvConfirmValue;
    @Bind(R.id.tv_confirm_time)
    TextView mTvConfirmTime;
    @Bind(R.id.tv_confirm_time_value)
    TextView mTvConfirmTimeValue;
    @Bind(R.id.tv_reason)
    TextView mTvReason;
    @Bind(R.id.tv_reason_value)
    TextView mTvReasonValue;
    @Bind(R.id.tv_description)
    TextView mTvDescription;
    @Bind(R.id.tv_picture)
    TextView mTvPicture;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Filled by the members injector during `injectDependencies`, so it stays null until that has
     * run.
     */
    @Inject
    MyAccidentReportDetailPresenter presenter;
    private MyAccidentReportDetailRecyclerAdapter mMyAccidentReportDetailRecyclerAdapter;

    private boolean isFirst = true;
    /**
     * The adapter keeps this same list instance, so rows must be added to this list rather than by
     * replacing the field; otherwise the adapter would never see them.
     */
    private List<MyAccidentReportDetailBean.AccidentDetailDTO.ReportDescriptionListDTO> mList = new ArrayList<>();

    /**
     * Holds the app-wide `ImagePicker` singleton, so the settings made here also change the picker
     * for every other screen.
     */
    ImagePicker imagePicker;

    private GlobalSetting globalSetting;
    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_accident_report_detail;
    }

    /**
     * The adapter is built and attached before the request is sent, so the success callback always
     * finds an adapter to refresh. The progress dialog shown here is hidden either in the success
     * callback or in the presenter's error handler. If the "id" extra is absent, null is passed on
     * to the presenter.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("事故上报详情");
        initImagePicker();
        initVideoSetting();

        mMyAccidentReportDetailRecyclerAdapter = new MyAccidentReportDetailRecyclerAdapter(this, mList);
        mMyAccidentReportDetailRecyclerAdapter.setItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(MyAccidentReportDetailActivity.this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mMyAccidentReportDetailRecyclerAdapter);
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list doesn't claim scroll gestures for itself, so a
        // scrolling parent can move it together with the other fields.
        mRecyclerView.setNestedScrollingEnabled(false);

        showProgressDialog();
        presenter.getMyAccidentReportDetail(getIntent().getStringExtra("id"));
    }

    @Override
    protected MyAccidentReportDetailContract.Presenter initPresenter() {
        return presenter;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // The id check keeps this handler limited to the back button, even though any view could
        // be passed in.
        if (view.getId() == R.id.iv_back) {
           finish();
        }
    }

    /**
     * Applies the picker settings once on the shared singleton; the crop sizes only matter when
     * cropping is on, and it is turned off here.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PHGlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Builds the media library's camera settings, then passes them into a global setting kept in
     * `globalSetting`. That global setting adds a main listener that shows a toast, a save
     * strategy, a Glide image engine and per-type selection limits.
     */
    private void initVideoSetting() {
        CameraSetting cameraSetting = new CameraSetting();
        cameraSetting
                // 设置为拍照和录制同时可以使用
                .mimeTypeSet(MimeType.ofAll())
                // 设置最大允许录制时间秒
                .duration(15);
        // 全局设置
        this.globalSetting = MultiMediaSetting.from(this)
                // 开启哪种类型的文件
                .choose(MimeType.ofAll());
        // 启用相机功能 若同时存在则可以录像和拍摄
        globalSetting.cameraSetting(cameraSetting);
        globalSetting
                .setOnMainListener(s -> {
                    ToastUtils.show("自定义失败信息：录音已经达到上限");
                })
                // 资源提供者
                // 是否要保存到公有目录，保存之后在媒体库会显示比如图库的目录文件夹
                .allStrategy(new SaveStrategy(true, "com.mitatia.otm.driver.provider", "AA/test"))
                // 设置自定义加载引擎
                .imageEngine(new Glide4Engine())
                // 最大可选择数量 约束maxSelectable,根据传递进来的参数决定可单选还是多选
                .maxSelectablePerMediaType(0, 1000, 0);
    }

    /**
     * Hides the dialog first, so it closes even when the bean or its parts are null; a null bean
     * leaves every field unchanged.
     */
    @Override
    public void getMyAccidentReportDetailSuccess(MyAccidentReportDetailBean bean) {
        hideProgressDialog();
        if(bean != null) {
            if(bean.getAccident() != null) {
                mTvNumberValue.setText(bean.getAccident().getAccidentNo());
                mTvAddressValue.setText(bean.getAccident().getAccidentAddress());
                mTvTimeValue.setText(bean.getAccident().getReportTime());
                mTvDescription.setText(bean.getAccident().getAccidentDescription());
                mTvConfirmValue.setText(bean.getAccident().getConfirmStatusName());
                // Only the exact string "0" hides the confirm time and reason rows. Any other
                // status, null included, shows them and fills them from the bean. For example, "1"
                // displays the confirm time and reason.
                if("0".equals(bean.getAccident().getConfirmStatus())) {  // 还未确定
                    mTvConfirmTime.setVisibility(View.GONE);
                    mTvConfirmTimeValue.setVisibility(View.GONE);
                    mTvReason.setVisibility(View.GONE);
                    mTvReasonValue.setVisibility(View.GONE);
                } else {  // 已经确定
                    mTvConfirmTime.setVisibility(View.VISIBLE);
                    mTvConfirmTimeValue.setVisibility(View.VISIBLE);
                    mTvReason.setVisibility(View.VISIBLE);
                    mTvReasonValue.setVisibility(View.VISIBLE);
                    mTvConfirmTimeValue.setText(bean.getAccident().getConfirmTime());
                    mTvReasonValue.setText(bean.getAccident().getReason());
                }
            }

            // When there is no detail list, the picture label and the list are hidden. The header
            // fields above still show.
            if(bean.getAccidentDetail() != null && bean.getAccidentDetail().getReportDescriptionList() != null) {
                // New rows are appended after whatever `mList` already holds, because this list is
                // the one shared with the adapter.
                mList.addAll(bean.getAccidentDetail().getReportDescriptionList());

                for (int i = 0; i < mList.size(); i++) {
                    // The null check sits in the loop condition, so an entry with no child list is
                    // skipped instead of throwing.
                    for (int j = 0; mList.get(i).getList() != null && j < mList.get(i).getList().size(); j++) {
                        if(mList.get(i).getList().get(j).getSelImageList() == null) {
                            mList.get(i).getList().get(j).setSelImageList(new ArrayList<>());
                        }
                        if(mList.get(i).getList().get(j).getSelVideoList() == null) {
                            mList.get(i).getList().get(j).setSelVideoList(new ArrayList<>());
                        }

                        if(mList.get(i).getList().get(j).getAttachment() != null) {
                            for (int k = 0; k < mList.get(i).getList().get(j).getAttachment().size(); k++) {
                                if ("2".equals(mList.get(i).getList().get(j).getAttachment().get(k).getFiletype())) {
                                    MultiMedia item = new MultiMedia();
                                    item.setUrl(mList.get(i).getList().get(j).getAttachment().get(k).getUrl());
                                    item.setType(1);
                                    item.setMimeType("video/*");
                                    mList.get(i).getList().get(j).getSelVideoList().add(item);
                                } else {
                                    ImageItem item = new ImageItem();
                                    item.path = mList.get(i).getList().get(j).getAttachment().get(k).getUrl();
                                    mList.get(i).getList().get(j).getSelImageList().add(item);
                                }
                            }
                        }
                    }
                }

                // A full refresh is needed because the rows were changed in place through the
                // shared list.
                mMyAccidentReportDetailRecyclerAdapter.notifyDataSetChanged();
            } else {
               mTvPicture.setVisibility(View.GONE);
               mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getMyAccidentReportDetailFailed() {

    }

    /**
     * Sends the entry's raw attachments, its image and video lists and its name as extras. The two
     * lists are never null for any entry that the success callback prepared.
     */
    @Override
    public void onMoreClickListener(MyAccidentReportDetailBean.AccidentDetailDTO.ReportDescriptionListDTO.ListDTO recordBean) {
        Intent intent = new Intent(MyAccidentReportDetailActivity.this, PictureVideoDetailActivity.class);
        intent.putExtra("attachment", recordBean.getAttachment());
        intent.putExtra("selImageList", recordBean.getSelImageList());
        intent.putExtra("selVideoList", recordBean.getSelVideoList());
        intent.putExtra("name", recordBean.getName());
        startActivity(intent);
    }
}

/*
 * Shows the details of one recorded daily inspection. initViewsAndEvents sets up the list and the
 * shared image picker, shows a progress dialog, and asks the presenter for the record whose id
 * came in the intent extra "id". getDayInspectDetailSuccess then fills the header text views and
 * converts each check item's resources into ImageItem entries. It appends the items to the list
 * shared with the adapter and loads the signature image. The code relies on the bound views and
 * injected presenter being set before initViewsAndEvents runs.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.DayInspectDetailBean;
import com.mitatia.otm.driver.data.response.InspectCheckContentBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.DayInspectDetailAdapter;
import com.mitatia.otm.driver.presentation.utils.PHGlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DayInspectDetailActivity extends BaseActivity<DayInspectDetailContract.View, DayInspectDetailContract.Presenter>
        implements DayInspectDetailContract.View {

    ImagePicker imagePicker;
    @Inject DayInspectDetailPresenter presenter;
    TextView mTvTitle;
    TextView mTvDispatchNumberValue;
    TextView mTvCarNumberValue;
    TextView mTvDaoBan;
    TextView mTvDriverNameValue;
    TextView mTvBusinessValue;
    TextView mTvInspectTimeValue;
    TextView mTvInspectLocationValue;
    RecyclerView mRecyclerView;
    LinearLayout mLlSignature;
    ImageView mIvSignature;
    private DayInspectDetailAdapter mDayInspectDetailAdapter;
    /**
     * Shared by reference with the adapter, so it must be changed in place and followed by a
     * notify call rather than replaced with a new list.
     */
    private List<InspectCheckContentBean> mList = new ArrayList<>();
    @Override
    protected int initLayoutId() {
        return R.layout.activity_day_inspect_detail;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText(getString(R.string.title_day_inspect));
        initImagePicker();
        mDayInspectDetailAdapter = new DayInspectDetailAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mDayInspectDetailAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        showProgressDialog();
        // A missing "id" extra passes null to the presenter. The dialog shown above is hidden in
        // getDayInspectDetailSuccess.
        presenter.getDayInspectDetail(getIntent().getStringExtra("id"));
    }

    @Override
    protected DayInspectDetailContract.Presenter initPresenter() {
        return presenter;
    }
    private void initImagePicker() {
        // getInstance returns one shared picker, so these settings stay in effect for any other
        // screen using it until something changes them.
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

    public void onViewClicked(View view) {
        switch(view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getDayInspectDetailSuccess(DayInspectDetailBean bean) {
        hideProgressDialog();
        mTvDispatchNumberValue.setText(bean.getDispatchId());
        mTvCarNumberValue.setText(bean.getPlateNo());
        // Only the exact string "1" shows the marker; null or any other code hides it.
        if ("1".equals(bean.getChangeCode())) {
            mTvDaoBan.setVisibility(View.VISIBLE);
        } else {
            mTvDaoBan.setVisibility(View.GONE);
        }
        mTvDriverNameValue.setText(bean.getDriverName());
        mTvBusinessValue.setText(bean.getBusinessName());
        mTvInspectTimeValue.setText(bean.getCheckDate());
        mTvInspectLocationValue.setText(bean.getCheckAddress());
        // Each check item gets a fresh ImageItem list built from its resources, with name and path
        // copied over. For example, two resources give two items, handed to the item through
        // setSelImageList before the adapter sees it.
        for (InspectCheckContentBean inspectContent : bean.getAppInspectProjectRecordResList()) {
            ArrayList<ImageItem> list = new ArrayList<>();
            for (InspectCheckContentBean.ResourcesResListBean resourcesBean : inspectContent.getResourcesResList()) {
                ImageItem item = new ImageItem();
                item.name = resourcesBean.getName();
                item.path = resourcesBean.getResourcesUrl();
                list.add(item);
            }
            inspectContent.setSelImageList(list);
        }
        // Appends rather than replaces, so each successful callback adds to what the list already
        // holds; the adapter is then refreshed in full.
        mList.addAll(bean.getAppInspectProjectRecordResList());
        mDayInspectDetailAdapter.notifyDataSetChanged();
        // Glide ties this load to the activity's lifecycle, so the request is dropped when the
        // activity is destroyed.
        Glide.with(this).load(bean.getSignature()).into(mIvSignature);
    }

    @Override
    public void getDayInspectDetailFailed() {

    }

}

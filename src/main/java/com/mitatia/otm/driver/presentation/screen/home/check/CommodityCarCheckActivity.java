/*
 * Lists the cars loaded on the truck whose number is stored under "car_number", reloading that
 * list on every onResume and optionally filtering it by a typed VIN. Each request goes through the
 * presenter, whose callbacks refill mList, the list the adapter was built with, and switch between
 * the list and an empty state. Tapping a car opens its check page. Batch check marks every
 * unchecked car in one request and then reloads. Confirm requires all cars to be checked, gets a
 * driver signature (uploading a new signature image first if needed) and submits the whole list,
 * then closes the screen.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CommodityCarCheckBean;
import com.mitatia.otm.driver.data.response.UploadFileBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CommodityCarCheckRecyclerAdapter;
import com.mitatia.otm.driver.presentation.utils.ImageCompressUtil;
import com.mitatia.otm.driver.presentation.utils.ToastUtils;
import com.mitatia.otm.driver.presentation.utils.Utils;
import com.mitatia.otm.driver.presentation.view.SharePopupWindow;
import com.mitatia.otm.driver.presentation.view.SignaturePopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 商品车点检：待点检车辆列表
 */
public class CommodityCarCheckActivity extends BaseActivity<CommodityCarCheckContract.View, CommodityCarCheckContract.Presenter> implements CommodityCarCheckContract.View, CommodityCarCheckRecyclerAdapter.ClickListener {

    /**
     * initPresenter hands this same instance to the base class, so view callbacks and direct
     * presenter calls use one object.
     */
    @Inject
    CommodityCarCheckPresenter presenter;

    /**
     * Package-private so the generated ViewBinder can assign them; unbind sets them back to null.
     */
    ConstraintLayout mClRoot;
    TextView mTvTitle;
    TextView mTvCarNumber;
    EditText mEtSearch;
    RecyclerView mRecyclerView;
    RelativeLayout mRlNoData;
    ConstraintLayout mClBottom;
    TextView mTvBatchCheck;
    TextView mTvSure;

    private CommodityCarCheckRecyclerAdapter mCommodityCarCheckRecyclerAdapter;
    /**
     * The adapter is given this exact list object, so results are loaded by clearing it and adding
     * items, followed by notifyDataSetChanged.
     */
    private List<CommodityCarCheckBean.CarProLoadCheckResListDTO> mList = new ArrayList<>();
    /**
     * Kept so inspectionSuccess and onDestroy can dismiss the open signature popup; null whenever
     * none is showing.
     */
    private SignaturePopupWindow mSignaturePopupWindow;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_commodity_car_check;
    }

    @Override
    protected CommodityCarCheckContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("商品车点检");
        mTvCarNumber.setText("板车号：" + preferences.getStringSharedPreferencesData("car_number"));
        // The adapter is created once with the still-empty list; data arrives through
        // getCommodityCarCheckSuccess.
        mCommodityCarCheckRecyclerAdapter = new CommodityCarCheckRecyclerAdapter(this, mList);
        mCommodityCarCheckRecyclerAdapter.setClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mCommodityCarCheckRecyclerAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从点检内容页返回时刷新点检状态
        getCommodityCarCheck();
    }

    /**
     * The search box picks the request. Empty text sends only truckNumber to getCommodityCarCheck.
     * Text such as "ABC" also adds vin "ABC" and calls getCommodityCarCheckByVin. Because onResume
     * calls this too, a typed filter stays in effect after returning from a car's page.
     * Whitespace-only text counts as non-empty and is sent as the vin.
     */
    private void getCommodityCarCheck() {
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("truckNumber", preferences.getStringSharedPreferencesData("car_number"));
        if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
            presenter.getCommodityCarCheck(map);
        } else {
            map.put("vin", mEtSearch.getText().toString());
            presenter.getCommodityCarCheckByVin(map);
        }
    }

    /**
     * Public because the ViewBinder's listeners call it; it dispatches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                getCommodityCarCheck();
                break;
            case R.id.tv_batch_check:
                showBatchCheckPop();
                break;
            case R.id.tv_sure:
                // Every car's status must be "1" or "2"; the first other status stops with a
                // toast. An empty list would pass, but the bottom bar holding this button is
                // hidden then.
                for (CommodityCarCheckBean.CarProLoadCheckResListDTO bean : mList) {
                    if (!"1".equals(bean.getCheckStatus()) && !"2".equals(bean.getCheckStatus())) {
                        ToastUtils.show("请完成所有车辆的点检");
                        return;
                    }
                }
                showSignaturePop();
                break;
            default:
                break;
        }
    }

    /**
     * 未点检的车辆一键点检为正常
     */
    private void showBatchCheckPop() {
        // Uses the same status test as confirm, so a car counts as unchecked here exactly when it
        // would block confirm.
        ArrayList<CommodityCarCheckBean.CarProLoadCheckResListDTO> uncheckedList = new ArrayList<>();
        for (CommodityCarCheckBean.CarProLoadCheckResListDTO bean : mList) {
            if (!"1".equals(bean.getCheckStatus()) && !"2".equals(bean.getCheckStatus())) {
                uncheckedList.add(bean);
            }
        }
        if (uncheckedList.size() == 0) {
            ToastUtils.show("没有待点检的车辆");
            return;
        }
        // The prompt includes the count; with 3 unchecked cars it reads "确认将3台待点检车辆全部点检为正常？".
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT, "确认将" + uncheckedList.size() + "台待点检车辆全部点检为正常？", "", "");
        sharePopupWindow.setClickListener(new SharePopupWindow.ClickListener() {
            @Override
            public void left() {
                sharePopupWindow.dismiss();
            }

            @Override
            public void right() {
                // Only the unchecked cars are sent, not the whole list; batchCheckSuccess then
                // reloads so the adapter shows the new statuses.
                sharePopupWindow.dismiss();
                showProgressDialog();
                HashMap<String, Object> map = new HashMap<>();
                map.put("truckNumber", preferences.getStringSharedPreferencesData("car_number"));
                map.put("carProLoadCheckReqList", uncheckedList);
                presenter.commodityCarBatchCheck(map);
            }
        });
    }

    private void showSignaturePop() {
        // The existing signature is taken from the first car only, and is null for an empty list.
        String signature = mList.size() > 0 ? mList.get(0).getSignature() : null;
        mSignaturePopupWindow = new SignaturePopupWindow(this, getResources().getDimensionPixelSize(R.dimen.dp_285), ViewGroup.LayoutParams.WRAP_CONTENT,
                "司机签名", "", "", signature);
        mSignaturePopupWindow.setClickListener(new SignaturePopupWindow.ClickListener() {
            @Override
            public void left() {
                mSignaturePopupWindow.dismiss();
                mSignaturePopupWindow = null;
            }

            @Override
            public void right(String path) {
                // A new signature arrives as an image path: it is compressed, sent as multipart
                // part "file", and uploadSingleSuccess forwards the returned URL to inspection.
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("apiKey", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_API_KEY"));
                params.put("objectKey", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                File file = ImageCompressUtil.compress(CommodityCarCheckActivity.this, path);
                MultipartBody.Part part = Utils.imageToMultipartBodyPart(file, "file");
                showProgressDialog();
                presenter.uploadSingle(params, part, file);
            }

            @Override
            public void haveSignatureRight(String signature) {
                showProgressDialog();
                inspection(signature);
            }
        });
    }

    /**
     * Submits the entire list, not just changed cars, together with the truck number and the
     * signature.
     */
    private void inspection(String signature) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("truckNumber", preferences.getStringSharedPreferencesData("car_number"));
        map.put("signature", signature);
        map.put("carProLoadCheckReqList", mList);
        presenter.commodityCarCheckInspection(map);
    }

    @Override
    public void uploadSingleSuccess(UploadFileBean response, File file) {
        // The uploaded file's URL becomes the signature value in the submission.
        inspection(response.getUrl());
    }

    @Override
    public void getCommodityCarCheckSuccess(CommodityCarCheckBean check) {
        hideProgressDialog();
        mList.clear();
        // A null response or a null list leaves mList empty, which leads to the no-data state
        // below.
        if (check != null && check.getCarProLoadCheckResList() != null) {
            mList.addAll(check.getCarProLoadCheckResList());
        }
        mCommodityCarCheckRecyclerAdapter.notifyDataSetChanged();
        if (mList.size() == 0) {
            mRlNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mClBottom.setVisibility(View.GONE);
        } else {
            mRlNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mClBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCommodityCarCheckFailed() {
        // Treats a failure the same as an empty result: the list is cleared and only the no-data
        // view is shown.
        mList.clear();
        mCommodityCarCheckRecyclerAdapter.notifyDataSetChanged();
        mRlNoData.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mClBottom.setVisibility(View.GONE);
    }

    @Override
    public void batchCheckSuccess() {
        ToastUtils.show("点检成功");
        getCommodityCarCheck();
    }

    @Override
    public void inspectionSuccess() {
        // The popup is dismissed before finish so it does not outlive the activity.
        hideProgressDialog();
        if (mSignaturePopupWindow != null) {
            mSignaturePopupWindow.dismiss();
            mSignaturePopupWindow = null;
        }
        ToastUtils.show("提交成功");
        finish();
    }

    @Override
    public void onItemClick(CommodityCarCheckBean.CarProLoadCheckResListDTO carProLoadCheckResListDTO) {
        // Passes the chosen car as an extra; when that screen closes, onResume reloads the
        // statuses here.
        Intent intent = new Intent(this, CommodityCarCheckContentActivity.class);
        intent.putExtra("carProLoadCheckResListDTO", carProLoadCheckResListDTO);
        startActivity(intent);
    }

    @Override
    public void onDelete() {

    }

    @Override
    protected void onDestroy() {
        // Dismisses the popup before super.onDestroy so it is not left attached to a window that
        // is being destroyed.
        if (mSignaturePopupWindow != null) {
            mSignaturePopupWindow.dismiss();
            mSignaturePopupWindow = null;
        }
        super.onDestroy();
    }
}

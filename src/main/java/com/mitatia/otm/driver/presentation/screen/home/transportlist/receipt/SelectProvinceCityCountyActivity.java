/*
 * Lets the user pick a province, then a city, then a county from three lists, and returns all
 * three picks to the caller. On start it asks the presenter for the code tree, and the children of
 * the first returned node fill the province list. A province pick refills the city list and
 * empties the county list. A city pick refills the county list. A county pick returns the three
 * selected beans with result code 112 and finishes.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.BaseCodeBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.ProvinceCityCountyRecyclerAdapter;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SelectProvinceCityCountyActivity extends BaseActivity<SelectProvinceCityCountyContract.View, SelectProvinceCityCountyContract.Presenter> implements SelectProvinceCityCountyContract.View {

    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Bind(R.id.recycler_view1)
    RecyclerView mRecyclerView1;
    @Bind(R.id.recycler_view2)
    RecyclerView mRecyclerView2;
    @Bind(R.id.recycler_view3)
    RecyclerView mRecyclerView3;

    @Inject
    SelectProvinceCityCountyPresenter presenter;

    /**
     * Each list below is final and changed in place, and every change is followed by a notify call
     * on the adapter built from it.
     */
    private ProvinceCityCountyRecyclerAdapter mProvinceAdapter;
    private ProvinceCityCountyRecyclerAdapter mCityAdapter;
    private ProvinceCityCountyRecyclerAdapter mCountyAdapter;

    private final List<BaseCodeBean> mProvinceList = new ArrayList<>();
    private final List<BaseCodeBean> mCityList = new ArrayList<>();
    private final List<BaseCodeBean> mCountyList = new ArrayList<>();


    /**
     * A value of -1 means nothing is chosen yet at that level. The position is only used to redraw
     * the previously selected row.
     */
    private int mProvincePosition = -1;
    private int mCityPosition = -1;
    private int mCountyPosition = -1;

    /**
     * The chosen bean at each level. Its selected flag is cleared when another row at that level
     * is picked.
     */
    private BaseCodeBean mProvinceBaseCodeBean;
    private BaseCodeBean mCityBaseCodeBean;
    private BaseCodeBean mCountyBaseCodeBean;


    @Override
    protected int initLayoutId() {
        return R.layout.activity_select_province_city_county;
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected SelectProvinceCityCountyContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("选择省市区");

        // 省
        mProvinceAdapter = new ProvinceCityCountyRecyclerAdapter(this, mProvinceList);
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView1.setAdapter(mProvinceAdapter);
        // The previous row is unmarked and redrawn first, so only one row stays selected. For
        // example, tapping row 2 after row 0 redraws row 0 plain, then row 2 marked.
        mProvinceAdapter.setItemClickListener((position, bean) -> {
            if (mProvinceBaseCodeBean!= null) {
                mProvinceBaseCodeBean.setSelected(false);
                mProvinceAdapter.notifyItemChanged(mProvincePosition);
            }

            bean.setSelected(true);
            mProvinceAdapter.notifyItemChanged(position);
            mProvincePosition = position;
            mProvinceBaseCodeBean = bean;

            // The county list is emptied too, since its items came from a city of the previous
            // province.
            mCityList.clear();
            mCityList.addAll(bean.getChildren());
            // mCityAdapter and mCountyAdapter are assigned further down in this method. The lambda
            // reads them only on a tap, after initViewsAndEvents has set all three.
            mCityAdapter.notifyDataSetChanged();


            mCountyList.clear();
            mCountyAdapter.notifyDataSetChanged();
        });

        // 市
        mCityAdapter = new ProvinceCityCountyRecyclerAdapter(this, mCityList);
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView2.setAdapter(mCityAdapter);
        mCityAdapter.setItemClickListener((position, bean) -> {

            if (mCityBaseCodeBean!= null) {
                mCityBaseCodeBean.setSelected(false);
                mCityAdapter.notifyItemChanged(mCityPosition);
            }


            bean.setSelected(true);
            mCityAdapter.notifyItemChanged(position);
            mCityPosition = position;
            mCityBaseCodeBean = bean;

            mCountyList.clear();
            mCountyList.addAll(bean.getChildren());
            mCountyAdapter.notifyDataSetChanged();

        });

        mCountyAdapter = new ProvinceCityCountyRecyclerAdapter(this, mCountyList);
        mRecyclerView3.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView3.setAdapter(mCountyAdapter);
        mCountyAdapter.setItemClickListener((position, bean) -> {

            if (mCountyBaseCodeBean!= null) {
                mCountyBaseCodeBean.setSelected(false);
                mCountyAdapter.notifyItemChanged(mCountyPosition);
            }


            bean.setSelected(true);
            mCountyAdapter.notifyItemChanged(position);
            mCountyPosition = position;
            mCountyBaseCodeBean = bean;

            Intent intent = new Intent();
            intent.putExtra("provinceBaseCodeBean", mProvinceBaseCodeBean);
            intent.putExtra("cityBaseCodeBean", mCityBaseCodeBean);
            intent.putExtra("countyBaseCodeBean", mCountyBaseCodeBean);
            setResult(112, intent);

            finish();

        });


        // The dialog stays up until the success callback hides it, or until the presenter's error
        // path does.
        showProgressDialog();

        // 用于获取 省市区
        HashMap<String, Object> m = new HashMap<>();
        // Once the presenter serialises it with Gson, the map becomes
        // {"typeCodeList":["organizational"]}.
        JsonArray jsonArray = new JsonArray();
        jsonArray.add("organizational");
        m.put("typeCodeList", jsonArray);
        presenter.getProvincesCitiesCounties(m);

    }


    @Override
    public void getProvincesCitiesCountiesSuccess(List<BaseCodeBean> data) {
        hideProgressDialog();

        // Only the first element's children become provinces. A null or empty response leaves all
        // three lists empty.
        if (data!= null && data.size() > 0) {
            mProvinceList.addAll(data.get(0).getChildren());
            mProvinceAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void getProvincesCitiesCountiesFailed() {

    }


    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // The switch handles only the back button, the one id bound to this handler.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


}

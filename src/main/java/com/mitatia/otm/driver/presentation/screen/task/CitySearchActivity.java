/*
 * Loads provinces and cities from a local database and adds a fixed list of popular city names.
 * The popular names go into a grid and the cities into an alphabetical index list. Typed text is
 * matched against both database lists once typing has paused for 600 ms, and the matches replace
 * the grid and index with a result list. Picking a name from any of the three lists posts a sticky
 * "city" event carrying that name, opens TaskSearchActivity and closes this screen. The binder
 * must fill the view fields before initViewsAndEvents runs.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.db.DBManager;
import com.mitatia.otm.driver.data.response.City;
import com.mitatia.otm.driver.data.response.EventBusCityBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CityAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.HotCityAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.SearchCityAdapter;
import com.mitatia.otm.driver.presentation.view.MeasuredGridView;
import com.elrazo.arch.BaseMVPContract;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import me.yokeyword.indexablerv.IndexableLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 城市搜索activity.
 */
public class CitySearchActivity extends BaseActivity {

    /**
     * These view fields are package-private so the generated binder can assign them directly;
     * after unbind they are null.
     */
    EditText mEtCityName;
    ImageView mIvClear;
    LinearLayout mLlCityList;
    MeasuredGridView mHotCityGridView;
    IndexableLayout mIndexableLayout;
    ListView mSearchCityListView;

    private List<City> mProvinceList;
    private List<City> mCityList;
    private List<City> mSearchCityList;
    /**
     * The same list object is handed to HotCityAdapter, so a grid click position is also an index
     * into this list.
     */
    private List<String> mHotCityList = new ArrayList<>();
    private CityAdapter mCityAdapter;
    private HotCityAdapter mHotCityAdapter;
    private SearchCityAdapter mSearchCityAdapter;

    @Override
    protected void injectDependencies() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_city_search;
    }

    /**
     * initCityData must run first, because mCityList is passed to the index adapter below and
     * getSearchCity reads both database lists.
     */
    @Override
    protected void initViewsAndEvents() {
        //初始化城市
        initCityData();
        //显示城市列表
        mIndexableLayout.setLayoutManager(new LinearLayoutManager(this));
        mCityAdapter = new CityAdapter(this);
        //定义热门城市list
        mHotCityAdapter = new HotCityAdapter(this, mHotCityList);
        mHotCityGridView.setAdapter(mHotCityAdapter);
        mIndexableLayout.setAdapter(mCityAdapter);
        mIndexableLayout.setOverlayStyle_Center();
        mCityAdapter.setDatas(mCityList);
        mIndexableLayout.setCompareMode(0);
        //用于搜索城市
        Observable<CharSequence> observable = RxTextView.textChanges(mEtCityName);
        // RxTextView emits the current text as soon as it is subscribed, and skip(1) drops that
        // first value. debounce then waits for a 600 ms pause, so typing "杭" and then "州" within
        // that time causes one search for "杭州". debounce delivers on a background scheduler, which
        // is why the result is moved to the main thread before views change.
        observable.skip(1).debounce(600, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        if (!TextUtils.isEmpty(charSequence)) {
                            mIvClear.setVisibility(View.VISIBLE);
                            mSearchCityList = getSearchCity(charSequence);
                            mSearchCityAdapter = new SearchCityAdapter(CitySearchActivity.this, mSearchCityList);
                            mSearchCityListView.setAdapter(mSearchCityAdapter);
                            // When nothing matches, the search list is swapped for an empty
                            // adapter but the visibility of the three views stays as it was.
                            if (mSearchCityList.size() > 0) {
                                mLlCityList.setVisibility(View.GONE);
                                mSearchCityListView.setVisibility(View.VISIBLE);
                                mIndexableLayout.setVisibility(View.GONE);
                            }
                        } else {
                            mLlCityList.setVisibility(View.VISIBLE);
                            mSearchCityListView.setVisibility(View.GONE);
                            mIndexableLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        Log.d("TAG", "对Complete事件作出响应");
                    }
                });

        //选择搜索城市结束本页面
        mSearchCityListView.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes mSearchCityList, which is replaced together with its adapter on
            // each search, so the two stay in step.
            final EventBusCityBean eventBusCityBean = new EventBusCityBean("city", mSearchCityList.get(position).getName());
            // The event is posted sticky so a subscriber can still receive the name if it
            // registers after this screen has finished.
            EventBus.getDefault().postSticky(eventBusCityBean);
            startActivity(new Intent(CitySearchActivity.this, TaskSearchActivity.class));
            finish();
        });
        //选择热门城市结束本页面
        mHotCityGridView.setOnItemClickListener((parent, view, position, id) -> {
            final EventBusCityBean eventBusCityBean = new EventBusCityBean("city", mHotCityList.get(position));
            EventBus.getDefault().postSticky(eventBusCityBean);
            startActivity(new Intent(CitySearchActivity.this, TaskSearchActivity.class));
            finish();
        });

        //城市选择监听
        mCityAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            // Only non-negative original positions are acted on; other entries are ignored.
            if (originalPosition >= 0) {
                EventBus.getDefault().postSticky(new EventBusCityBean("city", entity.getName()));
                startActivity(new Intent(CitySearchActivity.this, TaskSearchActivity.class));
                finish();
            }
        });
    }

    private void initCityData() {
        DBManager dbManager = new DBManager(this);
        mProvinceList = dbManager.getAllProvinces();
        mCityList = dbManager.getAllCities();
        mHotCityList.add("北京");
        mHotCityList.add("上海");
        mHotCityList.add("广州");
        mHotCityList.add("深圳");
        mHotCityList.add("杭州");
        mHotCityList.add("天津");
        mHotCityList.add("南京");
        mHotCityList.add("武汉");
        mHotCityList.add("苏州");
        mHotCityList.add("成都");
        mHotCityList.add("东莞");
        mHotCityList.add("郑州");
    }

    //模糊查询城市
    private List<City> getSearchCity(CharSequence s) {
        List<City> list = new ArrayList<>();
        final Pattern pattern = Pattern.compile(Pattern.quote(s.toString()));
        //匹配
        for (int i = 0; i < mProvinceList.size(); i++) {
            if (!TextUtils.isEmpty(mProvinceList.get(i).getName())
                    && pattern.matcher(mProvinceList.get(i).getName()).find()) {
                list.add(mProvinceList.get(i));
            }
        }

        for (int j = 0; j < mCityList.size(); j++) {
            if (!TextUtils.isEmpty(mCityList.get(j).getName())
                    && pattern.matcher(mCityList.get(j).getName()).find()) {
                list.add(mCityList.get(j));
            }
        }
        return list;
    }

    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        // This screen has no presenter.
        return null;
    }

    /**
     * Clearing the text makes RxTextView emit again, and after the debounce the empty-text branch
     * restores the lists.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                mEtCityName.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }
}

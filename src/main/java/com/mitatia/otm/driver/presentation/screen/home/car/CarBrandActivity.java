/*
 * Lets the user pick a car brand and model. The screen asks the presenter for brands, shows them
 * grouped by index letter in an expandable list with a side index bar, and opens a right-hand
 * drawer of that brand's models when a brand is tapped. Tapping a model sends brand, model and
 * logo image back to the caller with result code 1 and closes the screen. Typing in the search box
 * (after a 600 ms pause) or clearing it queries again, and each reply rebuilds the list through
 * getCarBrandSuccess. The fields brand, model and carImg carry the selection between the two click
 * handlers.
 */
package com.mitatia.otm.driver.presentation.screen.home.car;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.CarBrandBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.mitatia.otm.driver.presentation.screen.adapter.CarBrandExpandAdapter;
import com.mitatia.otm.driver.presentation.screen.adapter.CarNameAdapter;
import com.mitatia.otm.driver.presentation.view.WaveSideBar;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CarBrandActivity extends BaseActivity<CarBrandContract.View, CarBrandContract.Presenter> implements CarBrandContract.View {

    TextView mTvTitle;
    ExpandableListView mExpandableListView;
    WaveSideBar mSideBar;
    DrawerLayout drawer;
    ImageView mIvClear;
    EditText mEtSearch;
    TextView mTvCancel;

    /**
     * Groups from the latest reply; child clicks index into this list by group and child position,
     * and the adapter is built on it, so the two stay in step.
     */
    private List<CarBrandBean> mList = new ArrayList<>();
    /**
     * Models of the brand shown in the drawer; replaced on each brand click and read by position
     * when a model is tapped.
     */
    private List<CarBrandBean.ListBean.ModelsBean> listName = new ArrayList<>();
    private CarBrandExpandAdapter adapter;
    private CarNameAdapter nameAdapter;
    /**
     * Selection values start as empty strings, not null, so the result extras are never null.
     */
    private String brand = "";
    private String model = "";
    private String carImg = "";
    /**
     * Kept so onDestroy can stop the search stream.
     */
    private Disposable mSearchDisposable;

    @Inject
    CarBrandPresenter presenter;
    ImageView imgSliderCar;
    TextView tvSliderName;
    ListView lvCarName;

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected CarBrandContract.Presenter initPresenter() {
        return presenter;
    }

    @Override
    protected void initViewsAndEvents() {
        mTvTitle.setText("品牌车型");
        // The dialog stays up until getCarBrandSuccess hides it, or the presenter's error path
        // does.
        showProgressDialog();

        // An empty keyword requests every brand.
        presenter.getCarBrand("");
        // 适配CarNameAdapter
        nameAdapter = new CarNameAdapter(this, listName);
        lvCarName.setAdapter(nameAdapter);
        // 设置抽屉只能通过点击item打开
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // ExpandableListView的分组不可点击
        mExpandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

        // ExpandableListView的子项被点击的时候调用该方法
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                // 打开抽屉
                drawer.openDrawer(Gravity.RIGHT);
                // 赋值
                if (!TextUtils.isEmpty(brand)) {
                    brand = "";
                }
                if (!TextUtils.isEmpty(carImg)) {
                    carImg = "";
                }
                // A brand whose name is empty leaves brand empty and blanks the drawer title, but
                // its logo and models are still taken.
                if (!TextUtils.isEmpty(mList.get(groupPosition).getList().get(childPosition).getBrand())) {
                    tvSliderName.setText(mList.get(groupPosition).getList().get(childPosition).getBrand());
                    brand = mList.get(groupPosition).getList().get(childPosition).getBrand();
                }else {
                    tvSliderName.setText("");
                }
                // carImg takes the logo value as it is, even when empty, so the result carries
                // whatever the child holds.
                carImg = mList.get(groupPosition).getList().get(childPosition).getLogoImg();
                Glide.with(CarBrandActivity.this).load(mList.get(groupPosition).getList().get(childPosition).getLogoImg()).into(imgSliderCar);
                // listName now refers to this brand's models, so the model click below reads the
                // same entries that were handed to the name adapter.
                listName = mList.get(groupPosition).getList().get(childPosition).getModels();
                nameAdapter.setData(listName);
                // Returning false leaves the click unconsumed.
                return false;
            }
        });

        // 设置名字列表被点击的事件
        lvCarName.setOnItemClickListener((parent, view, position, id) -> {
            if (!TextUtils.isEmpty(model)) {
                model = "";
            }
            if (!TextUtils.isEmpty(listName.get(position).getModel())) {
                model = listName.get(position).getModel();
            }
            // For example, tapping model X under brand B returns brand=B, model=X and carImg=B's
            // logo value; the result code is 1, not RESULT_OK (-1).
            Intent intent = new Intent();
            intent.putExtra("brand", brand);
            intent.putExtra("model", model);
            intent.putExtra("carImg", carImg);
            setResult(1, intent);
            finish();
        });

        // 输入框过滤
        RxTextView.textChanges(mEtSearch)
                .skip(1)
                // 停顿600毫秒后执行
                .debounce(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    // 输入框不为空时按关键字查询品牌，否则查询全部品牌
                    @Override
                    public void onNext(CharSequence keyword) {
                        // textChanges emits the current text on subscribe, which skip(1) drops;
                        // after that, changes are sent only after 600 ms with no further typing,
                        // so quickly typing "bm" sends a single query for "bm".
                        if (!TextUtils.isEmpty(keyword)) {
                            presenter.getCarBrand(keyword.toString());
                        } else {
                            presenter.getCarBrand("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream, so later typing sends no more queries; it is
                        // only logged.
                        Log.d("TAG", "对Error事件作出响应");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("TAG", "对Complete事件作出响应");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mSearchDisposable = d;
                    }
                });
        // The clear icon is hidden just before each change and shown right after it, so it ends up
        // visible after any edit, including one that empties the box.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mIvClear.setVisibility(View.GONE);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mIvClear.setVisibility(View.VISIBLE);
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_car_brand;
    }

    @Override
    protected void onDestroy() {
        // Disposing before base teardown stops any pending debounced query from reaching the
        // presenter afterwards.
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void getCarBrandSuccess(List<CarBrandBean> carList) {
        hideProgressDialog();
        // The reply replaces the old list outright; the adapter below is rebuilt from it.
        mList = carList;
        // 把集合装成数组类型
        String[] letters = new String[mList.size()];
        // One letter per group in group order, so a sidebar position equals a group index; groups
        // A, B, C give letters A, B, C.
        for (int i = 0; i < mList.size(); i++)
            letters[i] = mList.get(i).getPinInitial();

        mSideBar.setIndexItems(letters);
        // The listener is set again on every reply and replaces the earlier one.
        mSideBar.setOnSelectIndexItemListener((index, position) -> {
            // post到消息队列中给ExpandableListView设置选中的group
            mExpandableListView.post(() -> mExpandableListView.setSelectedGroup(position));
        });

        mSideBar.setVisibility(View.VISIBLE);
        // Null removes the expand arrow; since group clicks are consumed above, groups cannot be
        // collapsed.
        mExpandableListView.setGroupIndicator(null);

        // 适配CarBrandExpandAdapter
        adapter = new CarBrandExpandAdapter(this, mList);
        mExpandableListView.setAdapter(adapter);

        // 默认展开
        for (int i = 0; i < adapter.getGroupCount(); i++)
            mExpandableListView.expandGroup(i);

    }

    /**
     * Back and cancel both close the screen without setting a result.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_clear:
                // The list reloads right away instead of waiting for the debounce; the setText
                // below is still a text change, so one more load for an empty keyword follows
                // after 600 ms.
                hideKeyboard(mEtSearch);
                mEtSearch.setText("");
                // This must come after setText, because the watcher makes the icon visible on that
                // change.
                mIvClear.setVisibility(View.GONE);
                presenter.getCarBrand("");
                break;

            case R.id.tv_cancel:
                finish();
                break;

        }
    }

    public void hideKeyboard(View view) {
        // requireNonNull throws if the input service is missing; flag 0 hides the keyboard with no
        // conditions.
        InputMethodManager imm = (InputMethodManager) (Objects.requireNonNull(view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)));
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

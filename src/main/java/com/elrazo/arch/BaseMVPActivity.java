/*
 * Activity base that keeps its presenter in a BaseViewModel, so the presenter outlives activity
 * recreation. Each onCreate reuses or creates the presenter, attaches the lifecycle and the view,
 * then sets the layout, binds ButterKnife and calls initViewsAndEvents, in that order. onDestroy
 * detaches the presenter but leaves it stored in the ViewModel.
 */
package com.elrazo.arch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleRegistryOwner;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

/**
 * MVP模式基类
 * @apiNote 举例 : 应用示例：
 * public class TestActivity extends BaseMVPActivity<TestPresenter.ITestView,TestPresenter> implements TestPresenter.ITestView {@link Viewable}
 */

public abstract class BaseMVPActivity<V extends BaseMVPContract.View, P extends BaseMVPContract.Presenter<V>> extends AppCompatActivity implements BaseMVPContract.View, LifecycleRegistryOwner {

    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this activity and kept across configuration changes, so after
        // a rotation getPresenter already returns the old presenter.
        BaseViewModel mStateViewModel = ViewModelProviders.of(this).get(BaseViewModel.class);
        // True means the presenter was reused, so onPresenterCreated is skipped and runs only once
        // per presenter.
        boolean presenterCreated = true;
        if (mStateViewModel.getPresenter() == null) {
            mStateViewModel.setPresenter(initPresenter());
            presenterCreated = false;
        }
        presenter = (P) mStateViewModel.getPresenter();

        // initPresenter may return null; the screen then runs with no presenter attached.
        if (presenter != null) {
            presenter.attachLifecycle(getLifecycle());
            presenter.attachView(((V) this));
            if (!presenterCreated) {
                presenter.onPresenterCreated();
            }
        }
        // The presenter is attached before any views exist. A subclass's setContentView override,
        // such as the annotated base, can replace this layout.
        setContentView(initLayoutId());
        // Must follow setContentView, because ButterKnife looks up the views in the layout that is
        // already set.
        ButterKnife.bind(this);
        initViewsAndEvents();

    }

    private LifecycleRegistry lifecycleRegistry;

    @Override
    public LifecycleRegistry getLifecycle() {
        // Made on first call: ComponentActivity's constructor asks for it before field initializers run.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        return lifecycleRegistry;
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachLifecycle(getLifecycle());
            presenter.detachView();
        }
        // Detaching comes before super.onDestroy, so the presenter drops the view while the
        // activity is still being torn down.
        super.onDestroy();
    }

    /**
     * 初始化布局文件
     *
     * @return 布局文件
     */
    protected abstract int initLayoutId();

    /**
     * 初始化页面,数据
     */
    protected abstract void initViewsAndEvents();

    /**
     * 初始化presenter
     *
     * @return presenter
     */
    protected abstract P initPresenter();
}

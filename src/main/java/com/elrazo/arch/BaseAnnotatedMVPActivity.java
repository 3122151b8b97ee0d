package com.elrazo.arch;

import android.os.Bundle;

/**
 * MVP模式基类 (通过注解 获取 View/Presenter)
 * 应用注解时,必须声明注解,继承自 {@link Viewable} 接口
 * @apiNote 举例 : 应用示例：
 * public class TestActivity extends BaseAnnotatedMVPActivity<TestPresenter.ITestView,TestPresenter> implements TestPresenter.ITestView {@link Viewable}
 */

public abstract class BaseAnnotatedMVPActivity<V extends BaseMVPContract.View, P extends BaseMVPContract.Presenter<V>> extends BaseMVPActivity<V, P> {

    /**
     * The annotation's layout, until the first setContentView takes it.
     */
    private int viewableLayoutId = -1;

    /**
     * A subclass without a Viewable annotation throws NullPointerException here.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so its setContentView(initLayoutId()) sets a layout other than -1
        // in place of initLayoutId's, and binding and initViewsAndEvents run on it; -1 keeps that one.
        viewableLayoutId = ((Viewable) getClass().getAnnotation(Viewable.class)).layout();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        if (viewableLayoutId != -1) {//非动态加载
            layoutResID = viewableLayoutId;
            viewableLayoutId = -1;
        }
        super.setContentView(layoutResID);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected P initPresenter() {
        // Subclasses get their presenter from the annotation instead of writing initPresenter.
        return (P) AnnotationHelper.createPresenter(getClass());
    }
}

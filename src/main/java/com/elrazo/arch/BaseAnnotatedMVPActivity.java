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
     * A subclass without a Viewable annotation throws NullPointerException here.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so a layout other than -1 replaces the one set from
        // initLayoutId; -1 keeps that one.
        int layoutResID = ((Viewable) getClass().getAnnotation(Viewable.class)).layout();
        if (layoutResID != -1) {//非动态加载
            setContentView(layoutResID);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected P initPresenter() {
        // Subclasses get their presenter from the annotation instead of writing initPresenter.
        return (P) AnnotationHelper.createPresenter(getClass());
    }
}

/*
 * Takes a fragment's layout and presenter from the Viewable annotation on the concrete subclass:
 * onCreateView inflates the annotated layout, and initPresenter, which
 * BaseMVPFragment.onViewCreated calls, hands presenter creation to AnnotationHelper.
 */
package com.elrazo.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * MVP模式基类-Fragment 基类(通过注解 获取 View/Presenter)
 * 应用注解时,必须声明注解,继承自 {@link Viewable} 接口
 *
 */
public class BaseAnnotatedMVPFragment<V extends BaseMVPContract.View, P extends BaseMVPContract.Presenter<V>> extends BaseMVPFragment<V, P> {

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A subclass without @Viewable gets null from getAnnotation, so layout() throws a
        // NullPointerException.
        int layoutResID = ((Viewable) this.getClass().getAnnotation(Viewable.class)).layout();
        //非动态加载
        if (layoutResID != -1) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(layoutResID, container, false);
        } else {
            // With no view, onViewCreated is not called, so no presenter is created or attached.
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected P initPresenter() {
        return (P) AnnotationHelper.createPresenter(getClass());
    }

}

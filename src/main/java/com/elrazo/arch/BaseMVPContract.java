package com.elrazo.arch;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * BaseMVP Presenter View 约束接口.
 *
 */

public interface BaseMVPContract {
    /**
     * Marker type; the base classes pass themselves as this view.
     */
    interface View {
    }

    /**
     * The base classes call attachLifecycle, attachView, then onPresenterCreated on first creation
     * only; on teardown detachLifecycle, then detachView.
     */
    interface Presenter<V extends View> {

        /**
         * 表现层附加生命周期观察者
         *
         * @param lifecycle 生命周期
         */
        void attachLifecycle(Lifecycle lifecycle);

        /**
         * 表现层解绑生命周期观察者
         *
         * @param lifecycle 生命周期
         */
        void detachLifecycle(Lifecycle lifecycle);

        /**
         * 表现层依附视图层
         *
         * @param view 绑定视图层
         */
        void attachView(V view);

        /**
         * 解绑所有视图层
         */
        void detachView();

        /**
         * 判断是否连接视图
         *
         * @return 是否连接视图
         */
        boolean isViewAttached();

        /**
         * 表现层初始化
         */
        void onPresenterCreated();

        /**
         * 获取绑定视图
         *
         * @return 绑定视图层
         */
        V getView();

        /**
         * 获取Bundle
         *
         * @return Bundle
         */
        Bundle getStateBundle();

        /**
         * 表现层处于销毁时不能再依附到视图层
         */
        void onPresenterDestroy();
    }

}

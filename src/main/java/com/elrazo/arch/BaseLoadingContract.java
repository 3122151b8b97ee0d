/*
 * Declares the callbacks a screen implements to show request errors, token expiry, loading,
 * progress dialogs, and empty, error or content states, and fixes the presenter type to that view.
 */
package com.elrazo.arch;

public interface BaseLoadingContract {

    /**
     * Binding V to the nested View means attachView accepts only views that implement all of these
     * callbacks.
     */
    interface Presenter extends BaseMVPContract.Presenter<View> {
    }

    /**
     * Every member here is abstract, so an implementing activity or fragment must supply all
     * thirteen methods.
     */
    interface View extends BaseMVPContract.View {

        /**
         * 显示网络请求异常
         */
        void errorException(Throwable e);

        /**
         * 显示错误
         *
         * @param msg 消息内容
         */
        void showErrorMsg(String msg);

        /**
         * 显示登录过期
         */
        void tokenExpired();

        /**
         * 显示加载中
         *
         * @param msg 消息内容
         */
        void showLoading(String msg);

        /**
         * 显示进度条
         */
        void showProgressDialog();

        /**
         * These overloads are declared here without documentation, so their meaning is set only by
         * each implementation.
         */
        void showProgressDialog(boolean isShow);

        void showProgressDialog(boolean isShow, String msg);

        void hideProgressDialog();

        /**
         * 显示错误
         *
         * @param msg 消息内容
         */
        void showError(String msg);

        /**
         * 显示空
         *
         * @param msg 消息内容
         */
        void showEmpty(String msg);

        /**
         * 显示内容
         */
        void showContent();
    }
}

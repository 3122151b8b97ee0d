/*
 * Single-method callback that a dialog invokes, with no arguments, on a button click.
 */
package com.mitatia.otm.driver.dialog.listener;

public interface OnBtnClickL {
    /**
     * 按钮回调
     */
    void onBtnClick();
}

// Stand-in for com.sunyuan.calendarlibrary.MonthTitleViewCallBack: makes the title view of a month
// (its year and its first day).
package com.sunyuan.calendarlibrary;

import android.view.View;

import java.util.Date;

public interface MonthTitleViewCallBack {

    View getMonthTitleView(int year, Date date);
}

// Stand-in for com.sunyuan.calendarlibrary.CalendarViewWrapper (fork): sets up a CalendarView in
// one chain ended by display(). The fork's setDateRange also takes marked days (months written
// 1 to 12, as in "yyyy-MM-dd") and whether only the marked days can be chosen.
package com.sunyuan.calendarlibrary;

import com.sunyuan.calendarlibrary.model.CalendarDay;
import com.sunyuan.calendarlibrary.model.CalendarSelectDay;

import java.util.ArrayList;
import java.util.Date;

public class CalendarViewWrapper {

    private final CalendarView mCalendarView;
    private Date mStart;
    private Date mEnd;
    private ArrayList<CalendarDay> mMarkDays = new ArrayList<>();
    private boolean mOnlyMarkDays;
    private CalendarSelectDay<CalendarDay> mSelectDay = new CalendarSelectDay<>();
    private OnCalendarSelectDayListener<CalendarDay> mListener;
    private boolean mShowMonthTitleView = true;
    private MonthTitleViewCallBack mMonthTitleViewCallBack;

    private CalendarViewWrapper(CalendarView calendarView) {
        mCalendarView = calendarView;
    }

    public static CalendarViewWrapper wrap(CalendarView calendarView) {
        return new CalendarViewWrapper(calendarView);
    }

    public CalendarViewWrapper setDateRange(Date start, Date end, ArrayList<CalendarDay> markDays, boolean onlyMarkDays) {
        mStart = start;
        mEnd = end;
        mMarkDays = markDays == null ? new ArrayList<>() : markDays;
        mOnlyMarkDays = onlyMarkDays;
        return this;
    }

    /** One mode only: a tap selects a single day. */
    public CalendarViewWrapper setSelectionMode(SelectionMode selectionMode) {
        return this;
    }

    public CalendarViewWrapper setCalendarSelectDay(CalendarSelectDay<CalendarDay> selectDay) {
        mSelectDay = selectDay;
        return this;
    }

    public CalendarViewWrapper setOnCalendarSelectDayListener(OnCalendarSelectDayListener<CalendarDay> listener) {
        mListener = listener;
        return this;
    }

    /** Month titles scroll with their months; sticky titles are not drawn (the app turns them off). */
    public CalendarViewWrapper setStick(boolean stick) {
        return this;
    }

    public CalendarViewWrapper setShowMonthTitleView(boolean show) {
        mShowMonthTitleView = show;
        return this;
    }

    public CalendarViewWrapper setMonthTitleViewCallBack(MonthTitleViewCallBack callBack) {
        mMonthTitleViewCallBack = callBack;
        return this;
    }

    public void display() {
        mCalendarView.setUp(mStart, mEnd, mMarkDays, mOnlyMarkDays, mSelectDay, mListener,
                mShowMonthTitleView ? mMonthTitleViewCallBack : null, mShowMonthTitleView);
    }
}

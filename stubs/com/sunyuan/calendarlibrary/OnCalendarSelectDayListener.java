// Stand-in for com.sunyuan.calendarlibrary.OnCalendarSelectDayListener: told of each day selected.
package com.sunyuan.calendarlibrary;

import com.sunyuan.calendarlibrary.model.CalendarSelectDay;

public interface OnCalendarSelectDayListener<T> {

    void onCalendarSelectDay(CalendarSelectDay<T> calendarSelectDay);
}

// Stand-in for com.sunyuan.calendarlibrary.model.CalendarSelectDay: the calendar's selection.
package com.sunyuan.calendarlibrary.model;

public class CalendarSelectDay<T> {

    private T firstSelectDay;

    public T getFirstSelectDay() {
        return firstSelectDay;
    }

    public void setFirstSelectDay(T firstSelectDay) {
        this.firstSelectDay = firstSelectDay;
    }
}

package com.mitatia.otm.driver.presentation.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeFormatUtils {

    private TimeFormatUtils() {
    }

    /**
     * Whether a server time such as "2024-03-05 08:30:00" falls on today's date. Only the leading
     * yyyy-MM-dd is read; an empty or unreadable time is not today.
     */
    public static boolean isToday(String time) {
        if (time == null) {
            return false;
        }
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(time);
        } catch (ParseException e) {
            return false;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar now = Calendar.getInstance();
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}

/*
 * Date picker screen built on CalendarViewWrapper. `initViewsAndEvents` first builds a default
 * selection two months ahead, then `initView` reads a list of date strings ("data1") and an
 * "isSelf" flag from the intent and picks one of three setups. With isSelf set, the range is the
 * last month and any tap returns. With listed dates, the range ends at the first listed day, and
 * only taps on a listed day return. With no dates, the range is the next twelve months and taps
 * are ignored. A returned day travels under "clear" with result code 100. Every setup ends by
 * scrolling to the default selection.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.response.GetDateByPhoneBean;
import com.mitatia.otm.driver.presentation.base.BaseActivity;
import com.elrazo.arch.BaseMVPContract;
import com.sunyuan.calendarlibrary.CalendarView;
import com.sunyuan.calendarlibrary.CalendarViewWrapper;
import com.sunyuan.calendarlibrary.MonthTitleViewCallBack;
import com.sunyuan.calendarlibrary.OnCalendarSelectDayListener;
import com.sunyuan.calendarlibrary.SelectionMode;
import com.sunyuan.calendarlibrary.model.CalendarDay;
import com.sunyuan.calendarlibrary.model.CalendarSelectDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChoiceDateActivity extends BaseActivity {
    ImageView iv_back;
    TextView tv_title;


    /**
     * Assigned inside each branch of `initView`, and read again at its end to scroll.
     */
    private CalendarView calendarView;
    private TextView tvCurrentSelectDate;
    /**
     * Default selection shared by all setups. `initSelectCalendar` fills it before `initView`
     * reads it.
     */
    private CalendarSelectDay<CalendarDay> calendarSelectDay;
    /**
     * Days parsed from the "data1" strings, holding months 1 to 12 as written in the text. It is
     * filled only once per screen, in `initView`.
     */
    ArrayList<CalendarDay> alre = new ArrayList<CalendarDay>();
    /**
     * Set from the "isSelf" extra; it chooses the branch in `initView` and is also passed to the
     * calendar with the range.
     */
    boolean isSelves=false;
    List<GetDateByPhoneBean.ListBean> listdate =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void injectDependencies() {
        activityComponent.inject(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_choice_date;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("选择日期");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This order is required: `initView` calls `calendarSelectDay.getFirstSelectDay()`, which
        // would be unset if `initSelectCalendar` ran later.
        initSelectCalendar();
        initView();


    }

    private void initView() {
        Intent intent = getIntent();
        // May be null or empty. Both cases skip parsing, and in the non-self branch they lead to
        // the twelve-month setup.
        listdate = (List<GetDateByPhoneBean.ListBean>) intent.getSerializableExtra("data1");
        isSelves = intent.getBooleanExtra("isSelf", false);
        if(isSelves){
            if (listdate!=null&&listdate.size()>0){
                for (int i =0;i<listdate.size();i++ ){
                    String itme = listdate.get(i).getDates();
                    // Each entry's string is split on "-" into year, month and day parts. Anything
                    // other than three numeric parts makes `parseInt` or the index access throw.
                    String[] split = itme.split("-");
                    int year = Integer.parseInt(split[0]);
                    String s = split[1];
                    int month;
                    // A zero-padded month keeps only its second character, so "04" gives 4, while
                    // "11" is parsed whole and gives 11.
                    if (s.startsWith("0")){
                        String index = s.substring(1, 2);
                        Log.d("devAdevA", "initView: "+index);
                        month=Integer.parseInt(index);
                    }else {
                        month = Integer.parseInt(split[1]);
                    }

                    int day =Integer.parseInt(split[2]);
                    Log.d("devC", "initView: "+year+month+day);
                    CalendarDay calendarDay = new CalendarDay(year,month,day);
                    alre.add(calendarDay);
                }
            }
            // Self branch: the end of the range is now and the start is one month earlier.
            // `getTime` runs before `add`, so the two Dates differ by a month.
            Calendar calendar = Calendar.getInstance();
            {

                Date time = calendar.getTime();
                Log.d("devBdevB", "initView: ");
                calendar.add(Calendar.MONTH, -1);
                calendarView = (CalendarView) findViewById(R.id.calendar_view);
                tvCurrentSelectDate = (TextView) findViewById(R.id.tv_current_select_date);
                //最开始使用默认选中的日期

                String currentSelectDate = formatDate("yyyy-MM-dd", calendarSelectDay.getFirstSelectDay().toDate());
                tvCurrentSelectDate.setText(currentSelectDate);
                Date time1 = calendar.getTime();
                // The range, the parsed listed days and the isSelf flag are handed to the calendar
                // together, in single-selection mode with the default selection preset.
                CalendarViewWrapper.wrap(calendarView).setDateRange(time1,time, alre,isSelves)
                        .setSelectionMode(SelectionMode.SINGLE)
                        .setCalendarSelectDay(calendarSelectDay)
                        .setOnCalendarSelectDayListener(new OnCalendarSelectDayListener<CalendarDay>() {
                            @Override
                            public void onCalendarSelectDay(CalendarSelectDay<CalendarDay> calendarSelectDay) {
                                CalendarDay firstSelectDay = calendarSelectDay.getFirstSelectDay();
                                // In the self setup any non-null selection is returned at once,
                                // with no check against the listed days.
                                if (firstSelectDay != null) {
                                        Intent intent1 = new Intent();
                                        intent1.putExtra("clear", firstSelectDay);
                                        setResult(100, intent1);
                                        finish();
                                }
                            }
                        }).setStick(false)//关闭粘性
                        .setShowMonthTitleView(true)
                        .setMonthTitleViewCallBack(new MonthTitleViewCallBack() {
                            @Override
                            public View getMonthTitleView(int year, Date date) {
                                // Each month header is inflated fresh and labeled in "yyyy年MM月"
                                // form, that is, year then month.
                                View titleView = View.inflate(ChoiceDateActivity.this, R.layout.layout_calendar_month_title, null);
                                TextView tvMonth = (TextView) titleView.findViewById(R.id.tv_month_title);
                                tvMonth.setText(formatDate("yyyy年MM月", date));
                                return titleView;
                            }
                        })
                        .display();
            }
        }else {
            // Non-self with at least one listed day: same parsing as above, then the range is
            // derived from the first entry only.
            if (listdate!=null&&listdate.size()>0){
                for (int i =0;i<listdate.size();i++ ){
                    String itme = listdate.get(i).getDates();
                    String[] split = itme.split("-");
                    int year = Integer.parseInt(split[0]);
                    String s = split[1];
                    int month;
                    if (s.startsWith("0")){
                        String index = s.substring(1, 2);
                        Log.d("devAdevA", "initView: "+index);
                        month=Integer.parseInt(index);
                    }else {
                        month = Integer.parseInt(split[1]);
                    }

                    int day =Integer.parseInt(split[2]);
                    Log.d("devC", "initView: "+year+month+day);
                    CalendarDay calendarDay = new CalendarDay(year,month,day);
                    alre.add(calendarDay);
                }

                Log.d("devA", "initView: "+alre.size());
                // This needs at least one entry, which the size check above guarantees. The range
                // ends at the first listed day and starts two months before it. alre's months run
                // 1 to 12, while CalendarDay.toDate reads them zero-based.
                Date time = new CalendarDay(alre.get(0).getYear(), alre.get(0).getMonth() - 1, alre.get(0).getDay()).toDate();
                Calendar calendar = Calendar.getInstance();

                calendar.setTime(time);
                calendar.add(Calendar.MONTH, -2);
                Date time1 = calendar.getTime();
                Log.d("devBdevB", "initView: "+time1.toString());
                calendarView = (CalendarView) findViewById(R.id.calendar_view);
                tvCurrentSelectDate = (TextView) findViewById(R.id.tv_current_select_date);
                //最开始使用默认选中的日期

                String currentSelectDate = formatDate("yyyy-MM-dd", calendarSelectDay.getFirstSelectDay().toDate());
                tvCurrentSelectDate.setText(currentSelectDate);
                // The listener below accepts only listed days; other taps just update the label.
                CalendarViewWrapper.wrap(calendarView).setDateRange(time1,time, alre,isSelves)
                        .setSelectionMode(SelectionMode.SINGLE)
                        .setCalendarSelectDay(calendarSelectDay)
                        .setOnCalendarSelectDayListener(new OnCalendarSelectDayListener<CalendarDay>() {

                            @Override
                            public void onCalendarSelectDay(CalendarSelectDay<CalendarDay> calendarSelectDay) {
                                CalendarDay firstSelectDay = calendarSelectDay.getFirstSelectDay();
                                if (firstSelectDay != null) {
                                    Log.d("devA", "111111111111111: "+firstSelectDay);
                                    // Selected days carry zero-based months, as
                                    // `initSelectCalendar` builds them from `Calendar.MONTH`,
                                    // while `alre` holds 1 to 12. A selection with month 3
                                    // therefore matches a listed month of 4.
                                    for (int i =0;i<alre.size();i++){
                                        if (firstSelectDay.getYear()==alre.get(i).getYear()&&firstSelectDay.getMonth()+1==alre.get(i).getMonth()&&firstSelectDay.getDay()==alre.get(i).getDay()){
                                            Log.d("devA", "2222222222222: "+firstSelectDay);
                                            Intent intent = new Intent();
                                            intent.putExtra("clear", firstSelectDay);
                                            setResult(100, intent);
                                            finish();
                                        }

                                    }

                                    if (alre.contains(firstSelectDay)) {
                                        Log.d("devBdevB", "onCalendarSelectDay: ");
                                    Log.d("devA", "111111111111111: ");
                                    }
                                    // Runs for every non-null tap, matched or not, so the label
                                    // always shows the last tapped day.
                                    String currentSelectDate = formatDate("yyyy-MM-dd", firstSelectDay.toDate());
                                    tvCurrentSelectDate.setText(currentSelectDate);

                                }
                            }
                        }).setStick(false)//关闭粘性
                        .setShowMonthTitleView(true)
                        .setMonthTitleViewCallBack(new MonthTitleViewCallBack() {
                            @Override
                            public View getMonthTitleView(int year, Date date) {
                                View titleView = View.inflate(ChoiceDateActivity.this, R.layout.layout_calendar_month_title, null);
                                TextView tvMonth = (TextView) titleView.findViewById(R.id.tv_month_title);
                                tvMonth.setText(formatDate("yyyy年MM月", date));
                                return titleView;
                            }
                        })
                        .display();

            }else {
                // Non-self with no listed days: the range starts now and ends twelve months later,
                // so the start and end arguments are in the opposite order to the other two
                // branches.
                calendarView = (CalendarView) findViewById(R.id.calendar_view);
                tvCurrentSelectDate = (TextView) findViewById(R.id.tv_current_select_date);
                String currentSelectDate = formatDate("yyyy-MM-dd", calendarSelectDay.getFirstSelectDay().toDate());
                tvCurrentSelectDate.setText(currentSelectDate);
                Calendar calendar;  //定义日历类
                calendar = Calendar.getInstance();
                Date time = calendar.getTime();
                Log.d("devBdevB", "initView: ");
                // Adding 12 to `MONTH` lets Calendar roll the year, so the end is the same day one
                // year ahead.
                calendar.add(Calendar.MONTH, 12);
                Date time1 = calendar.getTime();
                CalendarViewWrapper.wrap(calendarView).setDateRange(time, time1, alre,isSelves)
                        .setCalendarSelectDay(calendarSelectDay)
                        .setSelectionMode(SelectionMode.SINGLE)
                        .setOnCalendarSelectDayListener(new OnCalendarSelectDayListener<CalendarDay>() {
                            @Override
                            public void onCalendarSelectDay(CalendarSelectDay<CalendarDay> calendarSelectDay) {
                                // The selected day is read but never used, so a tap here neither
                                // returns a result nor changes the label.
                                CalendarDay firstSelectDay = calendarSelectDay.getFirstSelectDay();
                            }
                        }).setStick(false)//关闭粘性
                        .setShowMonthTitleView(true)
                        .setMonthTitleViewCallBack(new MonthTitleViewCallBack() {
                            @Override
                            public View getMonthTitleView(int year, Date date) {
                                View titleView = View.inflate(ChoiceDateActivity.this, R.layout.layout_calendar_month_title, null);
                                TextView tvMonth = (TextView) titleView.findViewById(R.id.tv_month_title);
                                tvMonth.setText(formatDate("yyyy年MM月", date));
                                return titleView;
                            }
                        })
                        .display();
            }


        }


        // Runs after whichever branch assigned `calendarView`, and scrolls it to the default
        // selection's position.
        calendarView.covertToPosition(calendarSelectDay.getFirstSelectDay());
    }

    @Override
    protected BaseMVPContract.Presenter initPresenter() {
        return null;
    }

    private void initSelectCalendar() {
        // Builds the default selection from today plus two months. Calendar rolls over the year
        // end, so month index 10 becomes index 0 of the next year. The month is kept zero-based,
        // as Calendar returns it.
        calendarSelectDay = new CalendarSelectDay<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(calendar.MONTH, +2);  //年月日相加减
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int day = calendar.get(calendar.DATE);
        CalendarDay currentDay = new CalendarDay(year, month, day);
        calendarSelectDay.setFirstSelectDay(currentDay);
    }

    public String formatDate(String format, Date date) {
        // A new formatter is built on each call with the default locale, so the method can be used
        // from the anonymous callbacks without sharing state.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }
}

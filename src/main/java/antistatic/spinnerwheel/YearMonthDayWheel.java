/*
 * Combines a year wheel, a month wheel and a day wheel into one date picker inflated from a
 * layout, and returns the picked date as text. The wheels stay empty until setYearRange is called,
 * because only that method builds the adapters and preselects today's date. Each time the month or
 * year changes, updateDays rebuilds the day adapter so the day count fits that month, including
 * leap-year Februaries. The year bounds are static, so every instance shares the last range set.
 */
package antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import antistatic.spinnerwheel.adapters.NumericWheelAdapter;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import net.evderen.gugong.R;

public class YearMonthDayWheel extends RelativeLayout {
    private AbstractWheel dayWheel;
    /**
     * Static and shared by every instance; getTime adds it to the year wheel's index, so it must
     * match the range the year adapter was built with.
     */
    static int minYear = 2000; // 最小年份
    private static int maxYear = 2100;   // 最大年份

    private Calendar now;
    private Calendar calendar;
    AbstractWheel yearWheel; // 年

    AbstractWheel monthWheel; // 月

    private static final String LONG_MONTHS[] = {
            "1", "3", "5", "7", "8", "10", "12"
    }; // 固定31天的月份

    private static final String SHORT_MONTHS[] = {
            "4", "6", "9", "11"
    };     // 固定30天的月份

    public YearMonthDayWheel(Context context) {
        this(context, null);
    }

    public YearMonthDayWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearMonthDayWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        // Attaching to this view (third argument true) makes the wheels children of this layout;
        // the ids are then looked up in the inflated tree.
        View viewGroup = LayoutInflater.from(context).inflate(R.layout.wheel_month_day_time_main, this, true);
        dayWheel = (AbstractWheel) viewGroup.findViewById(R.id.days);
        yearWheel = (AbstractWheel) viewGroup.findViewById(R.id.years);
        monthWheel = (AbstractWheel) viewGroup.findViewById(R.id.months);
    }

    private void initWheels() {
        now = Calendar.getInstance();
        // Works on a copy, so reading fields here never changes the instant held in now.
        calendar = (Calendar) now.clone();

        int curYear = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH);
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Day
        updateDays(curMonth,curYear);
        dayWheel.setCurrentItem(curDay-1);
        dayWheel.setCyclic(false);
        // Year
        NumericWheelAdapter yearsAdapter = new NumericWheelAdapter(getContext(), minYear, maxYear, "", "");
        yearWheel.setViewAdapter(yearsAdapter);
        // Item 0 is minYear, so with minYear 2000 the year 2024 becomes item 24.
        yearWheel.setCurrentItem(curYear - minYear);
        yearWheel.setCyclic(false);
        // Month
        NumericWheelAdapter monthsAdapter = new NumericWheelAdapter(getContext(), 1, 12, "", "");
        monthWheel.setViewAdapter(monthsAdapter);
        // Calendar.MONTH counts from 0 and the month adapter starts at 1, so the raw month value
        // is already the right item index.
        monthWheel.setCurrentItem(curMonth);
        monthWheel.setCyclic(false);

        // Both listeners get this view, so they can call updateDays when a selection changes.
        YearWheelListener yearWheelListener = new YearWheelListener(this);
        MonthWheelListener monthWheelListener = new MonthWheelListener(this);

        yearWheel.addChangingListener(yearWheelListener);
        monthWheel.addChangingListener(monthWheelListener);
    }


    /**
     * 设置可选择区域
     * @param min
     * @param max
     */
    public void setYearRange(int min, int max){
        minYear = min;
        maxYear = max;
        // Setting the range rebuilds every wheel and resets the selection to today.
        initWheels();
    }

    /**
     * 更新日期
     */
    final void updateDays(int month,int year) {
        List shortMonth = Arrays.asList(SHORT_MONTHS);
        List longMonth = Arrays.asList(LONG_MONTHS);
        // Calendar months count from 0, but the lookup tables use 1-based month numbers held as
        // strings, so the number is shifted and turned into a string before contains.
        int currentMonth = month + 1;
        NumericWheelAdapter adapter = new NumericWheelAdapter(getContext());
        adapter.setLabel("");
        if (longMonth.contains(currentMonth + "")) {   // 31天的月份
            adapter.setMaxValue(31);
            adapter.setMinValue(1);
        } else if (shortMonth.contains(currentMonth + "")) {    // 30天的月份
            adapter.setMaxValue(30);
            adapter.setMinValue(1);
        } else {      // 2月 特殊情况
            // Gregorian leap rule: 2024 and 2000 give 29 days; 1900 (divisible by 100 but not by
            // 400) gives 28.
            if (((year % 4 == 0) && !(year % 100 == 0))
                    || (year % 400 == 0))        // 闰年
            {
                adapter.setMaxValue(29);
                adapter.setMinValue(1);
            } else {                            // 常年
                adapter.setMaxValue(28);
                adapter.setMinValue(1);
            }
        }
        // A fresh adapter replaces the old one on each call, so the day count always fits the
        // month and year passed in.
        dayWheel.setViewAdapter(adapter);
    }

    /**
     * 获得选择的时间
     */
    public String getTime() {
        StringBuffer sb=new StringBuffer();
        // Turns wheel indexes back into values with no zero padding: with minYear 2000 and items
        // 24, 2 and 14 the result is "2024-3-15".
        sb.append((yearWheel.getCurrentItem()+minYear)).append("-").append((monthWheel.getCurrentItem()+1)).append("-").append((dayWheel.getCurrentItem()+1));
        return sb.toString();
    }

}

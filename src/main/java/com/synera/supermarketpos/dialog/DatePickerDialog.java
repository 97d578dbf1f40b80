/*
 * Shows a bottom dialog with three linked year, month and day wheels, kept between a lower and an
 * upper date bound. onCreate reads the starting date, the bounds and an end-date flag from the
 * arguments. onViewCreated turns the bound strings into numbers and then builds the wheels, so the
 * bounds must be set before initPickers runs. Scrolling the year wheel rebuilds the month wheel,
 * which then rebuilds the day wheel, and the three selected fields mirror the wheels. Confirm
 * reads all three wheels, formats a yyyy-MM-dd string and hands it to the listener along with the
 * end-date flag.
 */
package com.synera.supermarketpos.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseDialogFragment;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DatePickerDialog extends BaseDialogFragment {

    @BindView(R.id.year_picker)
    NumberPickerView yearPicker;
    @BindView(R.id.month_picker)
    NumberPickerView monthPicker;
    @BindView(R.id.day_picker)
    NumberPickerView dayPicker;
    private DateSelectListener dateSelectListener;

    private List<String> yearList, monthList, dayList;
    /**
     * Current wheel values. The month is 1-based (1 to 12), unlike Calendar.MONTH.
     */
    private int selectedYear, selectedMonth, selectedDay;

    // 日期范围限制
    private int minYear = 2013, minMonth = 1, minDay = 1;
    /**
     * -1 means no upper bound has been set yet. setMaxDate must run before initPickers, because
     * with maxYear at -1 the year loop adds no entries.
     */
    private int maxYear = -1, maxMonth = -1, maxDay = -1;

    /**
     * Parses the starting date from the arguments, so that date must be in yyyy-MM-dd form.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private String minDate;
    private String maxDate;
    //年月日格式化，不足两位补零
    private String padTwoDigits(int number) {
        // Pads one-digit values so the confirmed string keeps a fixed width: 7 becomes "07" and 12
        // stays "12".
        String str = number + "";
        return str.length() >= 2 ? str : "0" + str;
    }

    // 工具方法：获取当前选中月份的天数
    private int daysInMonth() {
        // Used by initPickers. Months 4, 6, 9 and 11 fall through to the 30-day branch.
        if (selectedMonth == 2) {
            return isLeapYear(selectedYear) ? 29 : 28;
        } else if (selectedMonth == 1 || selectedMonth == 3 || selectedMonth == 5 || selectedMonth == 10 || selectedMonth == 12 || selectedMonth == 7 || selectedMonth == 8) {
            return 31;
        } else {
            return 30;
        }
    }
    /**
     * Starts as the date from the arguments, or null, and is overwritten with the confirmed
     * string.
     */
    private String selectDate = null;
    /**
     * Gives the same month lengths as daysInMonth and is the one that updateDayPicker uses.
     */
    private int daysInSelectedMonth() {
        if (selectedMonth == 2) {
            return isLeapYear(selectedYear) ? 29 : 28;
        } else if (selectedMonth == 1 || selectedMonth == 3
                || selectedMonth == 5 || selectedMonth == 10 || selectedMonth == 12 || selectedMonth == 7 || selectedMonth == 8) {
            return 31;
        } else {
            return 30;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_date_picker;
    }

    @Override
    public void releaseViews() {
        // Empties and drops the three lists. The wheel callbacks rebuild dayList in place, so this
        // belongs after the wheels are no longer in use.
        if (yearList != null) {
            yearList.clear();
            yearList = null;
        }
        if (monthList != null) {
            monthList.clear();
            monthList = null;
        }
        if (dayList != null) {
            dayList.clear();
            dayList = null;
        }
    }

    /**
     * An empty selectDate is left out of the bundle, so the wheels start at today. With no bound
     * keys, onViewCreated falls back to the shop's creation date and to today.
     */
    public static DatePickerDialog newInstance(String selectDate,boolean isSelectEndDate) {
        DatePickerDialog dialog = new DatePickerDialog();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(selectDate)) {
            args.putString("selectDate", selectDate);
        }
        args.putBoolean("isSelectEndDate", isSelectEndDate);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Both bounds are stored even when null. A null or empty bound takes the same fallback as in
     * newInstance.
     */
    public static DatePickerDialog newInstanceWithRange(String selectDate,boolean isSelectEndDate, String minDate, String maxDate) {
        DatePickerDialog dialog = new DatePickerDialog();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(selectDate)) {
            args.putString("selectDate", selectDate);
        }
        args.putBoolean("isSelectEndDate", isSelectEndDate);
        args.putString("minDate", minDate);
        args.putString("maxDate", maxDate);
        dialog.setArguments(args);
        return dialog;
    }

    // 判断闰年
    private boolean isLeapYear(int year) {
        // Moves to March 1 of the year and steps back one day, which lands on the last day of
        // February. For 2024 that day is the 29th (a leap year), and for 2023 it is the 28th.
        Calendar cal = Calendar.getInstance();
        cal.set(year, Calendar.MARCH, 1);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return cal.get(Calendar.DAY_OF_MONTH) == 29;
    }

    // 初始化选择器
    private void initPickers() {
        // 设置年滚轮
        Calendar calendar = Calendar.getInstance();
        // If parsing fails, the calendar keeps the current time, so the wheels open on today.
        if (!TextUtils.isEmpty(selectDate)) {
            try {
                calendar.setTime(dateFormat.parse(selectDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH)+1;
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        yearList = new ArrayList<>();
        // Both ends are inclusive, so bounds of 2013 and 2025 give 13 labels.
        for (int year = minYear; year <= maxYear; year++) {
            yearList.add(String.valueOf(year));
        }
        String[] yearDisplay = yearList.toArray(new String[0]);
        // 设置月滚轮
        monthList = new ArrayList<>();
        // Months start at minMonth in the minimum year, otherwise at 1. The upper end is maxMonth
        // in the maximum year, otherwise 12.
        int monthEnd = selectedYear == maxYear ? maxMonth : 12;
        if (selectedYear == minYear) {
            for (int month = minMonth; month <= monthEnd; month++) {
                monthList.add(String.valueOf(month));
            }
        } else {
            for (int month = 1; month <= monthEnd; month++) {
                monthList.add(String.valueOf(month));
            }
        }
        String[] monthDisplay = monthList.toArray(new String[0]);
        // 设置日滚轮
        int dayStart = 1;
        // The day floor and ceiling apply only when both the year and the month sit on the
        // matching bound.
        if (selectedYear == minYear && selectedMonth == minMonth) {
            dayStart = minDay;
        }
        int daysInMonth = daysInMonth();
        if (selectedYear == maxYear && selectedMonth == maxMonth) {
            daysInMonth = maxDay;
        }
        dayList = new ArrayList<>();
        for (int day = dayStart; day <= daysInMonth; day++) {
            dayList.add(String.valueOf(day));
        }
        String[] dayDisplay = dayList.toArray(new String[0]);
        // 初始化年滚轮
        NumberPickerView yearSlider = yearPicker;
        // The value range minYear..maxYear has as many steps as yearDisplay has labels, so each
        // value lines up with its label.
        yearSlider.setDisplayedValues(yearDisplay,true);
        yearSlider.setMinValue(minYear);
        yearSlider.setMaxValue(maxYear);
        yearSlider.setValue(selectedYear);
        // 初始化月滚轮
        NumberPickerView monthSlider = monthPicker;
        // The wheel range is read back from the first and last labels, so it always matches the
        // list. For example, in the minimum year with minMonth 5 the range is 5 to 12.
        int valueStartIndex = Integer.parseInt(monthList.get(0));
        int valueEndIndex = Integer.parseInt(monthList.get(monthList.size() -1));
        monthSlider.setDisplayedValues(monthDisplay,true);
        monthSlider.setMinValue(valueStartIndex);
        monthSlider.setMaxValue(valueEndIndex);
        monthSlider.setValue(selectedMonth);
        // 初始化日滚轮
        int valueStartIndex2 = Integer.parseInt(dayList.get(0));
        int valueEndIndex2 = Integer.parseInt(dayList.get(dayList.size() -1));
        NumberPickerView daySlider = dayPicker;
        daySlider.setDisplayedValues(dayDisplay);
        daySlider.setMinValue(valueStartIndex2);
        daySlider.setMaxValue(valueEndIndex2);
        daySlider.setValue(selectedDay);
        // 设置监听器
        yearSlider.setOnValueChangeListenerInScrolling(new NumberPickerView.OnValueChangeListenerInScrolling(){

            @Override
            public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {
                // It fires while scrolling, so months and days follow the wheel before it settles.
                selectedYear = newVal;
                updateMonthPicker();
            }
        });
        monthSlider.setOnValueChangeListenerInScrolling(new NumberPickerView.OnValueChangeListenerInScrolling() {
            @Override
            public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {
                // Changing the month rebuilds the day wheel, so a change to the month length or a
                // bound day takes effect at once.
                selectedMonth = newVal;
                updateDayPicker();
            }
        });
        daySlider.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // The day wheel only records its value, because no other wheel depends on it.
                selectedDay = newVal;
            }
        });
    }

    // 更新日期滚轮
    private void updateDayPicker() {
        // 更新当前选中值
        selectedYear = yearPicker.getValue();
        selectedMonth = monthPicker.getValue();
        selectedDay = dayPicker.getValue();
        // 计算当前月份的天数
        int daysInMonth = daysInSelectedMonth();
        int dayStart = 1;
        if (selectedYear == minYear && selectedMonth == minMonth) {
            dayStart = minDay;
        }
        if (selectedYear == maxYear && selectedMonth == maxMonth) {
            daysInMonth = maxDay;
        }
        // The list is refilled in place, so it must not have been released.
        dayList.clear();
        for (int d = dayStart; d <= daysInMonth; d++) {
            dayList.add(String.valueOf(d));
        }
        String[] dayDisplay = dayList.toArray(new String[0]);
        NumberPickerView daySlider = dayPicker;
        daySlider.setDisplayedValues(dayDisplay,true);
        daySlider.setMinValue(dayStart);
        daySlider.setMaxValue(daysInMonth);
        // If the old day no longer fits, it resets to the first day rather than the last. For
        // example, 31 moved into a 30-day month becomes dayStart (1), and 3 with a floor of 10
        // becomes 10. A day equal to the last day stays on the last day.
        if (selectedDay > daysInMonth) {
            daySlider.setValue(dayStart);
        } else if (selectedDay > dayStart) {
            if (selectedDay < daysInMonth) {
                daySlider.setValue(selectedDay);
            } else {
                daySlider.setValue(Math.max(selectedDay, daysInMonth));
            }
        } else {
            daySlider.setValue(dayStart);
        }
    }

    // 更新月份滚轮
    private void updateMonthPicker() {
        // 更新当前选中值
        selectedYear= yearPicker.getValue();
        // In the minimum year the months run from minMonth to 12. A selected month at or below
        // minMonth moves up to minMonth: with minMonth 5, month 3 becomes 5.
        if (selectedYear == minYear) {
            monthList = new ArrayList<>();
            for (int m = minMonth; m <= 12; m++) {
                monthList.add(String.valueOf(m));
            }
            String[] monthDisplay = monthList.toArray(new String[0]);
            NumberPickerView monthSlider = monthPicker;
            monthSlider.setDisplayedValues(monthDisplay,true);
            monthSlider.setMinValue(minMonth);
            monthSlider.setMaxValue(12);
            if (minMonth < selectedMonth) {
                monthSlider.setValue(selectedMonth);
            }else {
                monthSlider.setValue(minMonth);
            }
        } else if (selectedYear == maxYear) {
            monthList = new ArrayList<>();
            for (int m = 1; m <= maxMonth; m++) {
                monthList.add(String.valueOf(m));
            }
            String[] monthDisplay = monthList.toArray(new String[0]);
            NumberPickerView monthSlider = monthPicker;
            monthSlider.setDisplayedValues(monthDisplay,true);
            monthSlider.setMinValue(1);
            monthSlider.setMaxValue(maxMonth);
             monthSlider.setValue(Math.min(selectedMonth, maxMonth));
        } else {
            monthList = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                monthList.add(String.valueOf(m));
            }
            String[] monthDisplay = monthList.toArray(new String[0]);
            NumberPickerView monthSlider = monthPicker;
            monthSlider.setDisplayedValues(monthDisplay, true);
            monthSlider.setMinValue(1);
            monthSlider.setMaxValue(12);
            monthSlider.setValue(selectedMonth);
        }
        // The day wheel is always rebuilt afterwards, since both the year and the month affect its
        // range.
        updateDayPicker(); // 更新天数
    }

    /**
     * An empty value falls back to today. The string is split on '-' and must have three numeric
     * parts, otherwise parsing or indexing throws.
     */
    public void setMaxDate(String maxDate) {
        if(TextUtils.isEmpty(maxDate)) {
            String today = DateUtils.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
            maxDate = today;
        }
        String[] maxDateSplit = maxDate.split("-");
        maxYear = Integer.parseInt(maxDateSplit[0]);
        maxMonth = Integer.parseInt(maxDateSplit[1]);
        maxDay = Integer.parseInt(maxDateSplit[2]);
        LogUtils.print("setMaxDate","--" + maxYear + "--" + maxMonth + "--" + maxDay);
    }

    /**
     * An empty value falls back to the shop's creation time, converted from the ISO-style
     * timestamp pattern to yyyy-MM-dd.
     */
    public void setMinDate(String minDate) {
        if(TextUtils.isEmpty(minDate)) {
            //获取当前的注册时间
            String createDate = DateUtils.convertDateFormat(SnackData.getInstance().getShop().getCreateby(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd");
            minDate = createDate;
        }
        String[] maxDateSplit = minDate.split("-");
        minYear = Integer.parseInt(maxDateSplit[0]);
        minMonth = Integer.parseInt(maxDateSplit[1]);
        minDay = Integer.parseInt(maxDateSplit[2]);
        LogUtils.print("setMaxDate","--" + minYear+"--"+minMonth+"--"+minDay);
    }

    @OnClick({
            R.id.btn_cancel_sp,
            R.id.btn_confirm_sp
    })
    public void onClick(View v) {
        // Cancel closes the dialog without calling the listener. Confirm re-reads the wheels, so
        // it sees the final scrolled values: 2024, 3 and 7 give "2024-03-07". The year is not
        // padded.
        switch (v.getId()) {
            case R.id.btn_cancel_sp:
                dismiss();
                break;
            case R.id.btn_confirm_sp:
                 selectedYear = yearPicker.getValue();
                 selectedMonth = monthPicker.getValue();
                 selectedDay = dayPicker.getValue();
                selectDate = selectedYear + "-" + padTwoDigits(selectedMonth) + "-" + padTwoDigits(selectedDay);
                if(dateSelectListener != null){
                    dateSelectListener.onDateSelected(selectDate,selectEndDate);
                }
                dismiss();
                break;
        }

    }
    /**
     * Not used by the dialog itself. It is passed back unchanged so the caller can tell which of
     * two dates was picked.
     */
    private boolean selectEndDate = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys that are missing leave the strings null and the flag false.
        if (getArguments() != null) {
            selectDate = getArguments().getString("selectDate");
            minDate = getArguments().getString("minDate");
            maxDate = getArguments().getString("maxDate");
            selectEndDate = getArguments().getBoolean("isSelectEndDate", false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Anchors the window to the bottom edge at full width and dims what lies behind it. The
        // layout call then sets the height to wrap its content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.35f; // 外部窗口透明度 0.35
        window.setAttributes(params);
        // 窗口大小
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, // 窗口宽度（充满）
                    ViewGroup.LayoutParams.WRAP_CONTENT // 窗口高度（包裹内容）
            );
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The order matters: both bounds must be numeric before initPickers builds the wheel
        // ranges from them.
        super.onViewCreated(view, savedInstanceState);
        //注册时间
        setMinDate(minDate);
        //不允许选择超过今天的日期
        setMaxDate(maxDate);
        initPickers();
    }


    public void setDateSelectListener(DateSelectListener listener) {
        this.dateSelectListener = listener;
    }

    /**
     * Receives the padded yyyy-MM-dd string and the end-date flag given at creation.
     */
    public interface DateSelectListener {
        void onDateSelected(String date, boolean isEndDate);
    }
}

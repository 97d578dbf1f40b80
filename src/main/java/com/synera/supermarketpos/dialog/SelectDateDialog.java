/*
 * Bottom sheet with year, month and day wheels that returns a yyyy-MM-dd string. newInstance
 * stores an optional initial date and an end-date flag in the arguments. onCreate reads them, and
 * initPickers places the wheels on that date, or on today when it is missing or does not parse.
 * Changing the year or month rebuilds the day wheel to that month's length. Confirm formats the
 * three values and hands them, with the unchanged flag, to the listener before dismissing.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SelectDateDialog extends BaseDialogFragment {

    @BindView(R.id.yearPicker)
    NumberPickerView yearPicker;
    @BindView(R.id.monthPicker)
    NumberPickerView monthPicker;
    @BindView(R.id.dayPicker)
    NumberPickerView dayPicker;

    /**
     * Text shown on each wheel; days is rebuilt whenever the month length changes.
     */
    private List<String> years;
    private List<String> months;
    private List<String> days;
    /**
     * Current wheel values, with month counted from 1. day holds the last day chosen and is
     * clamped when the day range shrinks.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Pattern used to parse the initial date. Confirm builds strings in the same shape, so a
     * result can be passed back into newInstance.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private OnDateSelectListener dateListener;
    private String selectDate = null;
    /**
     * Only passed back unchanged, so one listener can tell a start-date pick from an end-date
     * pick.
     */
    private boolean isSelectEndDate = false;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_date;
    }

    @OnClick({R.id.cancelBtn, R.id.confirmBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                dismiss();
                break;
            case R.id.confirmBtn:
                // Reads the wheels again rather than relying on the fields; with 2024, 3 and 7
                // this builds "2024-03-07".
                year = yearPicker.getValue();
                month = monthPicker.getValue();
                day = dayPicker.getValue();
                selectDate = year + "-" + padTwoDigits(month) + "-" + padTwoDigits(day);
                if (dateListener != null) {
                    dateListener.onDateSelected(selectDate, isSelectEndDate);
                }
                dismiss();
                break;
        }
    }

    /**
     * Pads one-digit values with a leading zero: 7 becomes "07", and 12 stays "12".
     */
    private String padTwoDigits(int value) {
        String text = "" + value;
        if (text.length() >= 2) {
            return text;
        }
        return "0" + text;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Anchors the window full width at the bottom with a light dim behind it; setLayout then
        // sets the height to wrap the content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.35f;
        window.setAttributes(layoutParams);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window wd = dialog.getWindow();
            wd.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the dialog is created through newInstance; otherwise the
        // wheels start on today.
        if (getArguments() != null) {
            selectDate = getArguments().getString("selectDate");
            isSelectEndDate = getArguments().getBoolean("isSelectEndDate", false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPickers();
    }

    private void initPickers() {
        Calendar calendar = Calendar.getInstance();
        // A missing or unparsable date leaves the calendar at today; a parse error is only
        // printed.
        if (!TextUtils.isEmpty(selectDate)) {
            try {
                calendar.setTime(dateFormat.parse(selectDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so 1 is added to match the 1-to-12 month wheel.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // 年（1949-3000）
        years = new ArrayList<>();
        // Wheel values are the numbers themselves, so getValue returns the year, month or day
        // directly, which confirm relies on.
        for (int i = 1949; i <= 3000; i++) {
            years.add(String.valueOf(i));
        }
        String[] yearArray = years.toArray(new String[0]);

        // 月（1-12）
        months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(String.valueOf(i));
        }
        String[] monthArray = months.toArray(new String[0]);

        // 日（根据月份动态）
        days = new ArrayList<>();
        // The first day range uses the initial year and month, so a February 2023 start date gives
        // days 1 to 28.
        int maxDay = getMaxDayOfMonth();
        for (int i = 1; i <= maxDay; i++) {
            days.add(String.valueOf(i));
        }
        String[] dayArray = days.toArray(new String[0]);

        yearPicker.setDisplayedValues(yearArray, true);
        yearPicker.setMinValue(1949);
        yearPicker.setMaxValue(3000);
        yearPicker.setValue(year);

        monthPicker.setDisplayedValues(monthArray, true);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(month);

        dayPicker.setDisplayedValues(dayArray);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(maxDay);
        dayPicker.setValue(day);

        // 监听年/月变化，更新日
        yearPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                year = newVal;
                updateDayPicker();
            }
        });
        monthPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                month = newVal;
                updateDayPicker();
            }
        });
        dayPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                day = newVal;
            }
        });
    }

    /**
     * 动态更新日期选择器的日期范围
     */
    private void updateDayPicker() {
        year = yearPicker.getValue();
        month = monthPicker.getValue();

        // 月份变化时，更新日期范围
        if (month == 2) {
            if (isLeapYear(year)) {
                // 闰年2月29天
                if (dayPicker.getMaxValue() != 29) {
                    int currentDay = dayPicker.getValue();
                    days.clear();
                    for (int i = 1; i <= 29; i++) {
                        days.add(String.valueOf(i));
                    }
                    String[] dayArray = days.toArray(new String[0]);
                    dayPicker.setDisplayedValues(dayArray, true);
                    dayPicker.setMinValue(1);
                    dayPicker.setMaxValue(29);
                    dayPicker.setValue(Math.min(day, 29));
                }
            } else {
                // 非闰年2月28天
                if (dayPicker.getMaxValue() != 28) {
                    int currentDay = dayPicker.getValue();
                    days.clear();
                    for (int i = 1; i <= 28; i++) {
                        days.add(String.valueOf(i));
                    }
                    String[] dayArray = days.toArray(new String[0]);
                    dayPicker.setDisplayedValues(dayArray, true);
                    dayPicker.setMinValue(1);
                    dayPicker.setMaxValue(28);
                    dayPicker.setValue(Math.min(day, 28));
                }
            }
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            // 30天月份
            if (dayPicker.getMaxValue() != 30) {
                int currentDay = dayPicker.getValue();
                days.clear();
                for (int i = 1; i <= 30; i++) {
                    days.add(String.valueOf(i));
                }
                String[] dayArray = days.toArray(new String[0]);
                dayPicker.setDisplayedValues(dayArray, true);
                dayPicker.setMinValue(1);
                dayPicker.setMaxValue(30);
                dayPicker.setValue(Math.min(day, 30));
            }
        } else {
            // 31天月份
            if (dayPicker.getMaxValue() != 31) {
                int currentDay = dayPicker.getValue();
                days.clear();
                for (int i = 1; i <= 31; i++) {
                    days.add(String.valueOf(i));
                }
                String[] dayArray = days.toArray(new String[0]);
                dayPicker.setDisplayedValues(dayArray, true);
                dayPicker.setMinValue(1);
                dayPicker.setMaxValue(31);
                dayPicker.setValue(day);
            }
        }
    }

    /**
     * 根据月份获取该月的最大天数
     */
    private int getMaxDayOfMonth() {
        // Reads the year and month fields, so they must be set before this is called, as
        // initPickers does.
        if (month == 2) {
            // 2月需要判断闰年
            return isLeapYear(year) ? 29 : 28;
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            // 4、6、9、11月有30天
            return 30;
        } else {
            // 其他月份有31天
            return 31;
        }
    }

    /**
     * 判断是否为闰年
     */
    private boolean isLeapYear(int year) {
        Calendar cal = Calendar.getInstance();
        // Calendar months are 0-based, so month 2 here is 1 March. Stepping back one day lands on
        // the last day of February, which is 29 only in a leap year: 2024 gives 29 and 2023 gives
        // 28.
        cal.set(year, 2, 1);  // 设置为该年3月1日
        cal.add(Calendar.DAY_OF_MONTH, -1);  // 减1天得到2月最后一天
        return cal.get(Calendar.DAY_OF_MONTH) == 29;  // 如果是29号说明是闰年
    }

    public static SelectDateDialog newInstance(String selectDate, boolean isSelectEndDate) {
        SelectDateDialog dialog = new SelectDateDialog();
        Bundle args = new Bundle();
        // The date is stored only when it is non-empty, so null or empty input makes the dialog
        // start on today; the flag is always stored.
        if (!TextUtils.isEmpty(selectDate)) {
            args.putString("selectDate", selectDate);
        }
        args.putBoolean("isSelectEndDate", isSelectEndDate);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Set after newInstance and before confirm; with null, confirm only dismisses.
     */
    public void setDateListener(@Nullable OnDateSelectListener listener) {
        this.dateListener = listener;
    }

    public interface OnDateSelectListener {
        void onDateSelected(String selectDate, boolean isSelectEndDate);
    }

    @Override
    public void releaseViews() {

    }
}

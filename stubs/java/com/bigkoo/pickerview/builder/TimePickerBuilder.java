// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): the options of a date/time picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import java.util.Calendar;

/**
 * lineSpacingMultiplier, textColorCenter and textColorOut are kept here, but this stub's
 * TimePickerView never reads them, while the library styles its wheels with them.
 */
public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    /** year, month, day, hour, minute, second shown */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;
    public boolean isDialog;
    public float lineSpacingMultiplier = 1.6f;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }

    public TimePickerBuilder isDialog(boolean isDialog) { this.isDialog = isDialog; return this; }

    public TimePickerBuilder setLineSpacingMultiplier(float value) { this.lineSpacingMultiplier = value; return this; }

    public TimePickerBuilder setTextColorCenter(int color) { this.textColorCenter = color; return this; }

    public TimePickerBuilder setTextColorOut(int color) { this.textColorOut = color; return this; }

    public TimePickerView build() { return new TimePickerView(this); }
}

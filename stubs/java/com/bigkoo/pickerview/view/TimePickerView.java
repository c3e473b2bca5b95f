// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): a dialog with one number wheel
// per shown field (year ... second) within the range, and 取消 / 确定; 确定 hands the time to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final LinearLayout container;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Calendar now = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        // A Dialog is built whatever isDialog says, unlike the library, which makes a dialog only
        // in dialog mode and otherwise adds the picker to the window's decor view.
        dialog = new Dialog(options.context);
        container = new LinearLayout(options.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(0xFFFFFFFF);
        LinearLayout buttons = new LinearLayout(options.context);
        Button cancel = new Button(options.context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button submit = new Button(options.context);
        submit.setText("确定");
        submit.setOnClickListener(v -> {
            options.listener.onTimeSelect(selected().getTime(), v);
            dialog.dismiss();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1f));
        buttons.addView(submit, new LinearLayout.LayoutParams(0, -2, 1f));
        container.addView(buttons);
        LinearLayout row = new LinearLayout(options.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = new NumberPicker(options.context);
            int value = now.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            switch (i) {
                case 0:
                    wheel.setMinValue(options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900);
                    wheel.setMaxValue(options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100);
                    break;
                case 1: wheel.setMinValue(1); wheel.setMaxValue(12); break;
                // Days always run 1 to 31 and only the year wheel follows the range, while the
                // library fits months and days to the month and the range; selected() caps the
                // day, so 31 in April gives 30.
                case 2: wheel.setMinValue(1); wheel.setMaxValue(31); break;
                case 3: wheel.setMinValue(0); wheel.setMaxValue(23); break;
                default: wheel.setMinValue(0); wheel.setMaxValue(59); break;
            }
            wheel.setValue(value);
            wheels[i] = wheel;
            if (options.type.length > i && options.type[i]) {
                row.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1f));
            }
        }
        container.addView(row);
        dialog.setContentView(container, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    private Calendar selected() {
        Calendar c = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            if (options.type.length > i && options.type[i]) {
                int v = wheels[i].getValue();
                if (i == 1) v -= 1;
                if (i == 2) v = Math.min(v, c.getActualMaximum(Calendar.DAY_OF_MONTH));
                c.set(FIELDS[i], v);
            }
        }
        if (options.startDate != null && c.before(options.startDate)) c = (Calendar) options.startDate.clone();
        if (options.endDate != null && c.after(options.endDate)) c = (Calendar) options.endDate.clone();
        return c;
    }

    public ViewGroup getDialogContainerLayout() { return container; }

    public Dialog getDialog() { return dialog; }

    public boolean isDialog() { return options.isDialog; }

    public void show() { dialog.show(); }
}

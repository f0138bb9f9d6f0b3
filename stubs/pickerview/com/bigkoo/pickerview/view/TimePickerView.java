// Stand-in for Android-PickerView's TimePickerView: a bottom dialog holding the caller's custom
// layout and one NumberPicker per shown field (year, month, day, hour, minute, second), limited
// to the builder's range; returnData() hands the picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final View contentView;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        if (builder.date != null) current.setTimeInMillis(builder.date.getTimeInMillis());
        clampToRange();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        contentView = builder.layoutRes != 0
                ? LayoutInflater.from(context).inflate(builder.layoutRes, root, false) : null;
        if (contentView != null) root.addView(contentView);
        // The wheels go into the layout's "timepicker" container, as in the library; a layout
        // without one gets them below it.
        ViewGroup wheels = null;
        int containerId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        if (contentView != null && containerId != 0 && contentView.findViewById(containerId) instanceof ViewGroup) {
            wheels = contentView.findViewById(containerId);
        }
        if (wheels == null) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            root.addView(row);
            wheels = row;
        }
        for (int i = 0; i < 6; i++) {
            if (builder.type == null || i >= builder.type.length || !builder.type[i]) continue;
            NumberPicker picker = new NumberPicker(context);
            picker.setWrapSelectorWheel(false);
            final int index = i;
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                current.set(FIELDS[index], index == 1 ? newVal - 1 : newVal);
                clampToRange();
                refreshPickers();
            });
            pickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        refreshPickers();
        if (builder.customListener != null && contentView != null) builder.customListener.customLayout(contentView);

        dialog = new Dialog(context);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void clampToRange() {
        if (builder.startDate != null && current.before(builder.startDate)) {
            current.setTimeInMillis(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null && current.after(builder.endDate)) {
            current.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
    }

    private boolean sameUpTo(Calendar other, int fieldIndex) {
        for (int i = 0; i < fieldIndex; i++) {
            if (current.get(FIELDS[i]) != other.get(FIELDS[i])) return false;
        }
        return true;
    }

    /** Each wheel runs over what the range allows given the fields before it. */
    private void refreshPickers() {
        for (int i = 0; i < 6; i++) {
            NumberPicker picker = pickers[i];
            if (picker == null) continue;
            int min = current.getActualMinimum(FIELDS[i]);
            int max = current.getActualMaximum(FIELDS[i]);
            if (builder.startDate != null && sameUpTo(builder.startDate, i)) min = builder.startDate.get(FIELDS[i]);
            if (builder.endDate != null && sameUpTo(builder.endDate, i)) max = builder.endDate.get(FIELDS[i]);
            int shift = i == 1 ? 1 : 0;
            String label = builder.labels != null && i < builder.labels.length ? builder.labels[i] : "";
            String[] shown = new String[max - min + 1];
            for (int v = min; v <= max; v++) shown[v - min] = (v + shift) + label;
            picker.setDisplayedValues(null);
            picker.setMinValue(min + shift);
            picker.setMaxValue(max + shift);
            picker.setDisplayedValues(shown);
            picker.setValue(current.get(FIELDS[i]) + shift);
        }
    }

    /** Looks a view up in the custom layout (the library's BasePickerView.findViewById). */
    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the picked date (the fields not shown keep the starting date's) to the listener. */
    public void returnData() {
        if (builder.timeSelectListener != null) {
            builder.timeSelectListener.onTimeSelect(current.getTime(), contentView);
        }
    }
}

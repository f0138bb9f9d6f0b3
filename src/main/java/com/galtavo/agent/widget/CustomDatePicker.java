package com.galtavo.agent.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Picks the period of a report: this week ("1"), this month ("2") or this quarter ("3"), handed to
 * the ResultHandler as the time slot (start and end stay empty for these periods). The earliest
 * and latest times bound what a custom range may use.
 */
public class CustomDatePicker {
    public interface ResultHandler {
        void handle(String timeSlot, String startTime, String endTime);
    }

    private static final String[] PERIODS = {"本周", "本月", "本季度"};

    private final Context context;
    private final ResultHandler handler;
    private final String startDate;
    private final String endDate;
    private boolean showSpecificTime = true;
    private boolean loop = true;
    public AlertDialog dialog;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void showSpecificTime(boolean show) {
        showSpecificTime = show;
    }

    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    /** Opens the choice, the given time being the current one. */
    public void show(String time) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(time)
                .setItems(PERIODS, (d, which) -> handler.handle(String.valueOf(which + 1), "", ""))
                .create();
        dialog.show();
    }
}

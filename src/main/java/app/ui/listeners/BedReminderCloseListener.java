/*
 * Closes the BedReminderActivity it holds by calling finish on any click of its view.
 */
package app.ui.listeners;

import android.view.View;

import music.to.sleepsound.activity.BedReminderActivity;

public class BedReminderCloseListener implements View.OnClickListener {
    public final BedReminderActivity activity;

    public BedReminderCloseListener(BedReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

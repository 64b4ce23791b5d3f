/*
 * Toggles one reminder sound option of BedReminderActivity. The option is identified by an index
 * into the activity's parallel selectedStates and optionViews arrays, and both arrays must have an
 * entry at that index.
 */
package app.ui.listeners;

import android.view.View;

import music.to.sleepsound.R;
import music.to.sleepsound.activity.BedReminderActivity;

public class BedReminderSoundListener implements View.OnClickListener {
    public final BedReminderActivity activity;
    public final int index;

    public BedReminderSoundListener(BedReminderActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Selection can only be toggled while the reminder switch is on
        if (this.activity.reminderSwitch.isChecked()) {
            // The flag and the background flip together so they stay in step. For example, with
            // index 2 and selectedStates[2] false, a tap sets the selected shape on optionViews[2]
            // and stores true.
            if (this.activity.selectedStates[this.index]) {
                this.activity.optionViews[this.index].setBackground(this.activity.getResources().getDrawable(R.drawable.shape_mix_sound_type_tv_unselected_bg));
                this.activity.selectedStates[this.index] = false;
            } else {
                this.activity.optionViews[this.index].setBackground(this.activity.getResources().getDrawable(R.drawable.shape_mix_sound_type_tv_selected_bg));
                this.activity.selectedStates[this.index] = true;
            }
        }
    }
}

/*
 * Builds the bed reminder screen by adding one equal-width text cell per entry of the
 * bed_reminder_days array to the day row. Each cell gets a BedReminderSoundListener carrying its
 * index, and the close view gets a BedReminderCloseListener. optionViews and selectedStates are
 * parallel arrays with one slot per day, public so that those listeners and the tests can reach
 * them.
 */
package music.to.sleepsound.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.ui.listeners.BedReminderCloseListener;
import app.ui.listeners.BedReminderSoundListener;

import music.to.sleepsound.R;

/**
 * Bed reminder: a switch and the days of the week it applies to.
 */
public class BedReminderActivity extends Activity {

    public Switch reminderSwitch;
    public View[] optionViews;
    public boolean[] selectedStates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bed_reminder);
        reminderSwitch = findViewById(R.id.switch_reminder);

        String[] days = getResources().getStringArray(R.array.bed_reminder_days);
        LinearLayout dayRow = findViewById(R.id.ll_days);
        // Both arrays are sized from the string array, so the day count follows the resource, and
        // slot i belongs to the cell for days[i].
        optionViews = new View[days.length];
        selectedStates = new boolean[days.length];
        for (int i = 0; i < days.length; i++) {
            TextView day = new TextView(this);
            day.setText(days[i]);
            day.setGravity(Gravity.CENTER);
            day.setPadding(0, 16, 0, 16);
            day.setBackgroundResource(R.drawable.shape_mix_sound_type_tv_unselected_bg);
            day.setOnClickListener(new BedReminderSoundListener(this, i));
            // A width of 0 with a weight of 1 makes every cell take an equal share of the row's
            // width.
            dayRow.addView(day, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            optionViews[i] = day;
        }
        findViewById(R.id.tv_close).setOnClickListener(new BedReminderCloseListener(this));
    }
}

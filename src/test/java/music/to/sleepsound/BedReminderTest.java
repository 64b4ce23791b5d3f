/*
 * Opens the bed reminder from the main screen's button and checks the day cells. With the switch
 * off, a tap changes nothing. With it on, each tap flips that day's state and background. The
 * close view finishes the activity.
 */
package music.to.sleepsound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import music.to.sleepsound.activity.BedReminderActivity;
import music.to.sleepsound.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BedReminderTest extends AppTestSupport {

    @Test
    public void daysToggleOnlyWhileTheReminderIsOn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_bed_reminder).performClick();
        // The reminder is built from the intent that main actually started, so the routing of the
        // button click is covered too.
        BedReminderActivity reminder = Robolectric.buildActivity(BedReminderActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(7, reminder.optionViews.length);

        reminder.optionViews[0].performClick();
        // A new boolean[7] is all false, so this asserts that the tap made before the switch was
        // turned on was ignored.
        assertArrayEquals(new boolean[7], reminder.selectedStates);

        reminder.reminderSwitch.setChecked(true);
        reminder.optionViews[0].performClick();
        reminder.optionViews[2].performClick();
        assertArrayEquals(new boolean[]{true, false, true, false, false, false, false}, reminder.selectedStates);
        assertEquals(R.drawable.shape_mix_sound_type_tv_selected_bg, resOf(reminder.optionViews[2].getBackground()));
        // A second tap on the same day turns it off again and restores the unselected background.
        reminder.optionViews[0].performClick();
        assertArrayEquals(new boolean[]{false, false, true, false, false, false, false}, reminder.selectedStates);
        assertEquals(R.drawable.shape_mix_sound_type_tv_unselected_bg, resOf(reminder.optionViews[0].getBackground()));

        reminder.findViewById(R.id.tv_close).performClick();
        assertTrue(reminder.isFinishing());
    }
}

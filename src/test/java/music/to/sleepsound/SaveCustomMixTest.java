/*
 * Drives the path from the main screen's sound grid to SaveCustomMixActivity and back again. The
 * first test picks two grid sounds and opens the save screen from the intent its save button
 * started. It then changes the cover, deletes a row, sets the remaining volume, names and saves
 * the mix, and resumes the main activity so that the new mix appears on the Custom page. Deleting
 * on the save screen also changes the count read from MixManager.getInstance. The second test
 * checks that volumes set on the bars stay with their sounds after a deletion rebinds the rows.
 */
package music.to.sleepsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.mix.adapters.CustomSoundAdapter;
import app.mix.adapters.MixTypeAdapter;
import app.mix.adapters.SoundGridAdapter;
import app.mix.manager.MixManager;
import app.sound.core.model.item.MixItem;
import d.g.b.a.g.a.id;
import music.to.sleepsound.activity.MainActivity;
import music.to.sleepsound.activity.SaveCustomMixActivity;

@RunWith(RobolectricTestRunner.class)
public class SaveCustomMixTest extends AppTestSupport {

    /**
     * Returns the positions whose background resOf maps to the selected-icon drawable. The tests
     * expect exactly one position.
     */
    private static List<Integer> highlightedCovers(RecyclerView covers) {
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < covers.getAdapter().getItemCount(); i++) {
            if (resOf(holder(covers, i).itemView.getBackground()) == R.drawable.shape_sound_icon_seleted_bg) {
                selected.add(i);
            }
        }
        return selected;
    }

    @Test
    public void savesTheMixWithItsCoverSoundsAndName() {
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        RecyclerView grid = main.findViewById(R.id.rcv_sounds);
        // Clicking the icon background selects a grid sound. The later assertions show that the
        // second of these two sounds has id 102.
        for (int i = 0; i < 2; i++) {
            ((SoundGridAdapter.SoundGridViewHolder) holder(grid, i)).iconBg.performClick();
        }

        main.findViewById(R.id.btn_save_mix).performClick();
        // Robolectric records started activities rather than launching them, so the save screen is
        // built here from the recorded intent.
        Intent opened = shadowOf(main).getNextStartedActivity();
        SaveCustomMixActivity save = Robolectric.buildActivity(SaveCustomMixActivity.class, opened).setup().get();

        RecyclerView covers = save.findViewById(R.id.rcv_covers);
        assertEquals(8, covers.getAdapter().getItemCount());
        // Cover 0 starts highlighted. After clicking position 2 only that cover is highlighted,
        // and the saved mix later reports cover id 2.
        assertEquals(List.of(0), highlightedCovers(covers));
        holder(covers, 2).itemView.performClick();
        assertEquals(List.of(2), highlightedCovers(covers));

        RecyclerView sounds = save.findViewById(R.id.rcv_custom_sounds);
        CustomSoundAdapter.CustomSoundViewHolder first = holder(sounds, 0);
        first.deleteButton.performClick();
        // Deleting row 0 must leave only sound 102 among the players from runCommands, one
        // selected sound and one row.
        assertEquals(Set.of(102), runCommands().players.keySet());
        assertEquals(1, MixManager.getInstance(main).getSelectedCount());
        assertEquals(1, sounds.getAdapter().getItemCount());

        // A one-element array lets the anonymous listener record the last disallow flag the list
        // passed on.
        boolean[] disallowed = {false};
        sounds.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed[0] = disallow;
            }
        });
        CustomSoundAdapter.CustomSoundViewHolder rain = holder(sounds, 0);
        // A press at (5,5) on the bar must make it ask its parent list not to intercept, so the
        // list does not take over the gesture.
        rain.volumeBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(disallowed[0]);
        // This value, 55, is checked later on the saved sound.
        rain.volumeBar.setProgress(55);

        ((EditText) save.findViewById(R.id.et_mix_name)).setText("Night");
        save.findViewById(R.id.btn_save).performClick();
        // Saving finishes the screen. The first entry from id.c must then carry the chosen name,
        // type 1, cover 2 and sound 102 at 55.
        assertTrue(save.isFinishing());
        MixItem saved = id.c(save).get(0);
        assertEquals("Night", saved.name);
        assertEquals(1, saved.type);
        assertEquals(2, saved.cover.id);
        assertEquals(1, saved.sounds.size());
        assertEquals(102, saved.sounds.get(0).id);
        assertEquals(55, saved.sounds.get(0).volume);

        // Pausing and resuming lets the main activity show the mix saved in the meantime, with
        // "Custom" at position 1.
        mainController.pause().resume();
        MixTypeAdapter.MixTypeViewHolder custom = holder(main.typeStrip, 1);
        assertEquals("Custom", custom.label.getText().toString());
        custom.label.performClick();
        assertEquals(List.of("Night"), page(main, 1));
    }

    @Test
    public void reboundRowsLeaveTheVolumesTheirBarsSet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.rcv_sounds);
        for (int i = 0; i < 3; i++) {
            ((SoundGridAdapter.SoundGridViewHolder) holder(grid, i)).iconBg.performClick();
        }
        main.findViewById(R.id.btn_save_mix).performClick();
        SaveCustomMixActivity save = Robolectric.buildActivity(SaveCustomMixActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        RecyclerView sounds = save.findViewById(R.id.rcv_custom_sounds);
        // Sets the bars to 30, 60 and 90 for rows 0, 1 and 2.
        for (int i = 0; i < 3; i++) {
            ((CustomSoundAdapter.CustomSoundViewHolder) holder(sounds, i)).volumeBar.setProgress(30 * (i + 1));
        }
        ((CustomSoundAdapter.CustomSoundViewHolder) holder(sounds, 0)).deleteButton.performClick();
        // settle runs after the deletion so the remaining rows are rebound before the volumes are
        // read. Sounds 102 and 103 must still hold 60 and 90.
        settle();
        assertEquals(60, MixManager.getInstance(main).findSound(102).volume);
        assertEquals(90, MixManager.getInstance(main).findSound(103).volume);
    }
}

/*
 * Drives the main screen's sound grid and selected list and checks the mix and the player service
 * together. tap scrolls a grid row into view and clicks its icon. runCommands feeds the queued
 * service intents to the single service from AppTestSupport, so player state is meaningful only
 * after that call. In this catalog, grid position p holds sound id 101 + p.
 */
package music.to.sleepsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.mix.adapters.SelectedSoundAdapter;
import app.mix.adapters.SoundGridAdapter;
import app.mix.manager.MixManager;
import app.sound.data.SoundCatalog;
import music.to.sleepsound.activity.MainActivity;
import music.to.sleepsound.services.SoundPlayerService;

@RunWith(RobolectricTestRunner.class)
public class MixerTest extends AppTestSupport {

    private MainActivity main;
    private RecyclerView grid;

    private SoundGridAdapter.SoundGridViewHolder tap(int position) {
        SoundGridAdapter.SoundGridViewHolder row = holder(grid, position);
        row.iconBg.performClick();
        return row;
    }

    /**
     * Robolectric gives each test a new application, and MixManager.getInstance builds a new mix
     * when the application context changes, so every test starts with an empty mix.
     */
    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = main.findViewById(R.id.rcv_sounds);
    }

    @Test
    public void tappedSoundsPlayAndTheirBarsSetTheVolume() {
        start();
        SoundGridAdapter.SoundGridViewHolder rain = tap(1);
        tap(2);
        assertEquals(View.VISIBLE, rain.volumeBar.getVisibility());
        assertEquals(R.drawable.shape_sound_icon_seleted_bg, resOf(rain.iconBg.getBackground()));
        assertEquals(2, MixManager.getInstance(main).getSelectedCount());

        // The two taps queued two CMD_PLAY intents, and running them creates one looping player
        // per sound.
        SoundPlayerService player = runCommands();
        assertEquals(2, player.players.size());
        ShadowMediaPlayer rainPlayer = shadowOf(player.players.get(102));
        assertEquals(ShadowMediaPlayer.State.STARTED, rainPlayer.getState());
        assertTrue(player.players.get(102).isLooping());
        assertNotNull(shadowOf(player).getLastForegroundNotification());

        // The bar is expected to set the mix's volume and queue CMD_VOLUME, so after runCommands,
        // 30 reads back as 0.3f.
        rain.volumeBar.setProgress(30);
        runCommands();
        assertEquals(30, MixManager.getInstance(main).findSound(102).volume);
        assertEquals(0.3f, rainPlayer.getLeftVolume(), 0.001f);
    }

    @Test
    public void aNinthSoundIsRefusedButASelectedOneStillLeaves() {
        start();
        for (int i = 0; i < 8; i++) {
            tap(i);
        }
        // Position 8 is a ninth sound while the mix is full, so the only result is a toast and the
        // sound stays out of the mix.
        tap(8);
        assertEquals("You can select at most 8 sounds", ShadowToast.getTextOfLatestToast());
        assertEquals(8, MixManager.getInstance(main).getSelectedCount());
        assertNull(MixManager.getInstance(main).findSound(SoundCatalog.getSounds().get(8).id));

        SoundGridAdapter.SoundGridViewHolder first = tap(0);
        assertEquals(7, MixManager.getInstance(main).getSelectedCount());
        assertEquals(View.INVISIBLE, first.volumeBar.getVisibility());
        // Eight plays and one release run together, leaving seven players.
        assertEquals(7, runCommands().players.size());
    }

    @Test
    public void deleteInTheSelectedListReleasesThePlayer() {
        start();
        tap(0);
        tap(1);
        SoundPlayerService player = runCommands();
        MediaPlayer leaves = player.players.get(101);

        SelectedSoundAdapter.SelectedSoundViewHolder selected = holder(main.findViewById(R.id.rcv_selected_sounds), 0);
        // Row 0 of the selected list is sound 101, the first sound added.
        selected.deleteButton.performClick();
        runCommands();
        assertNull(player.players.get(101));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(leaves).getState());
        assertEquals(1, MixManager.getInstance(main).getSelectedCount());

        SoundGridAdapter.SoundGridViewHolder row = holder(grid, 0);
        assertEquals(R.drawable.shape_sound_icon_unselete_bg, resOf(row.iconBg.getBackground()));
        assertEquals(View.INVISIBLE, row.volumeBar.getVisibility());

        // One player is still left, so the service has not stopped itself; removing the last sound
        // must make it stop.
        assertFalse(shadowOf(player).isStoppedBySelf());
        ((SelectedSoundAdapter.SelectedSoundViewHolder) holder(main.findViewById(R.id.rcv_selected_sounds), 0))
                .deleteButton.performClick();
        runCommands();
        assertTrue(shadowOf(player).isStoppedBySelf());
    }

    @Test
    public void reboundRowsLeaveTheVolumesTheirBarsSet() {
        start();
        tap(0);
        tap(1);
        tap(2);
        RecyclerView list = main.findViewById(R.id.rcv_selected_sounds);
        for (int i = 0; i < 3; i++) {
            SelectedSoundAdapter.SelectedSoundViewHolder row = holder(list, i);
            // Rows 0, 1 and 2 get 30, 60 and 90.
            row.volumeBar.setProgress(30 * (i + 1));
        }
        SelectedSoundAdapter.SelectedSoundViewHolder leaves = holder(list, 0);
        // Deleting row 0 shifts the other rows up and rebinds them. The checks below make sure the
        // rebinding did not write one row's progress into another sound, so sound 102 keeps 60 and
        // sound 103 keeps 90.
        leaves.deleteButton.performClick();
        settle();
        SoundPlayerService player = runCommands();
        MixManager mix = MixManager.getInstance(main);
        assertEquals(60, mix.findSound(102).volume);
        assertEquals(90, mix.findSound(103).volume);
        assertEquals(0.6f, shadowOf(player.players.get(102)).getLeftVolume(), 0.001f);

        SoundGridAdapter.SoundGridViewHolder rain = holder(grid, 1);
        rain.volumeBar.setProgress(25);
        // Scrolling far away and back forces the grid to rebind the row, and the volume of 25 must
        // survive that.
        grid.scrollBy(0, 100000);
        grid.scrollBy(0, -100000);
        runCommands();
        assertEquals(25, mix.findSound(102).volume);
        assertEquals(0.25f, shadowOf(player.players.get(102)).getLeftVolume(), 0.001f);
    }
}

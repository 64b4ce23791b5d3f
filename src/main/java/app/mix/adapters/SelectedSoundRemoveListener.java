/*
 * Handles a delete tap on a selected-sound row. It sends a CMD_RELEASE command with the sound's id
 * to SoundPlayerService, then calls the adapter's remove listener, so the release is issued before
 * the owner of the row reacts.
 */
package app.mix.adapters;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.sound.core.model.item.SoundItem;

import music.to.sleepsound.services.SoundPlayerService;

public class SelectedSoundRemoveListener implements View.OnClickListener {

    public final SelectedSoundAdapter adapter;
    public final SoundItem sound;

    public SelectedSoundRemoveListener(SelectedSoundAdapter adapter, SoundItem sound) {
        this.adapter = adapter;
        this.sound = sound;
    }

    @Override
    public void onClick(View v) {
        Intent playIntent = new Intent(adapter.context, SoundPlayerService.class);
        playIntent.setAction("music.to.sleepsound.ACTION_CMD");
        playIntent.putExtra("CMD_NAME", "CMD_RELEASE");
        playIntent.putExtra("SOUND_ID", sound.id);

        // From API 26 on, the platform expects a service started this way to call startForeground
        // soon afterwards. Older versions use a plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            adapter.context.startForegroundService(playIntent);
        } else {
            adapter.context.startService(playIntent);
        }

        adapter.listener.onRemove(sound);
    }
}

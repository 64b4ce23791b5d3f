/*
 * Handles a delete tap on a custom-sound row. It builds a CMD_RELEASE command intent for
 * SoundPlayerService that carries the sound's id and hands it, with the context, to id.a. Only
 * after that does it call the adapter's remove callback with the same SoundItem.
 */
package app.mix.adapters;

import android.content.Intent;
import android.view.View;

import d.g.b.a.g.a.id;

import app.sound.core.model.item.SoundItem;

import music.to.sleepsound.services.SoundPlayerService;

public class CustomSoundRemoveListener implements View.OnClickListener {

    public final CustomSoundAdapter adapter;
    public final SoundItem sound;

    public CustomSoundRemoveListener(CustomSoundAdapter adapter, SoundItem sound) {
        this.adapter = adapter;
        this.sound = sound;
    }

    @Override
    public void onClick(View v) {
        Intent playIntent = new Intent(adapter.context, SoundPlayerService.class);
        playIntent.setAction("music.to.sleepsound.ACTION_CMD");
        playIntent.putExtra("CMD_NAME", "CMD_RELEASE");
        playIntent.putExtra("SOUND_ID", sound.id);

        id.a(adapter.context, playIntent);

        adapter.listener.onRemove(sound);
    }
}

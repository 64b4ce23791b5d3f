/*
 * Forwards every volume-bar change for one SoundItem to the MixManager singleton, because fromUser
 * is not checked. That covers both a user drag and code calling setProgress; the start and stop of
 * a drag do nothing.
 */
package app.mix.adapters;

import android.widget.SeekBar;

import app.sound.core.model.item.SoundItem;

import app.mix.manager.MixManager;

public class CustomVolumeListener implements SeekBar.OnSeekBarChangeListener {

    public final CustomSoundAdapter adapter;
    public final SoundItem sound;

    public CustomVolumeListener(CustomSoundAdapter adapter, SoundItem sound) {
        this.adapter = adapter;
        this.sound = sound;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MixManager.getInstance(adapter.context).setVolume(sound, seekBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

/*
 * Sends each progress change of a selected-sound volume bar to the MixManager singleton for its
 * SoundItem. Because fromUser is ignored, this includes changes made by setProgress during
 * binding; the start and stop of a drag do nothing.
 */
package app.mix.adapters;

import android.widget.SeekBar;

import app.sound.core.model.item.SoundItem;

import app.mix.manager.MixManager;

public class SelectedVolumeListener implements SeekBar.OnSeekBarChangeListener {

    public final SelectedSoundAdapter adapter;
    public final SoundItem sound;

    public SelectedVolumeListener(SelectedSoundAdapter adapter, SoundItem sound) {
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

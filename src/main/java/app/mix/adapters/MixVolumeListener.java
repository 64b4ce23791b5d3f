/*
 * Passes volume-bar changes for one grid SoundItem to the MixManager singleton. It reads the value
 * from the holder's volumeBar rather than the seekBar argument. SoundGridAdapter installs it on
 * that same bar, so the two agree, but attached to another bar it would still read the holder's.
 */
package app.mix.adapters;

import android.widget.SeekBar;

import app.sound.core.model.item.SoundItem;

import app.mix.manager.MixManager;

public class MixVolumeListener implements SeekBar.OnSeekBarChangeListener {

    public final SoundGridAdapter adapter;
    public final SoundItem sound;
    public final SoundGridAdapter.SoundGridViewHolder holder;

    public MixVolumeListener(SoundGridAdapter adapter, SoundItem sound, SoundGridAdapter.SoundGridViewHolder holder) {
        this.adapter = adapter;
        this.sound = sound;
        this.holder = holder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MixManager.getInstance(adapter.context).setVolume(sound, holder.volumeBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

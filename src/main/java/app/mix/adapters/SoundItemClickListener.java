/*
 * Handles a tap on a grid tile. It resets the tile's bar to the sound's stored volume, then
 * toggles the tile's selected look based on MixManager's state before the tap, and finally reports
 * the tap to the adapter's listener as a MixSoundCallback. The look flips when the mix is not
 * full, or when the count is exactly MAX_SOUNDS and the sound is already in the mix. When the
 * count is exactly MAX_SOUNDS and the tapped sound is not in the mix, a toast states the limit
 * instead.
 */
package app.mix.adapters;

import android.view.View;
import android.widget.Toast;

import app.sound.core.model.item.SoundItem;

import app.mix.callbacks.MixSoundCallback;

import app.mix.manager.MixManager;

import music.to.sleepsound.R;

public class SoundItemClickListener implements View.OnClickListener {

    public final SoundGridAdapter adapter;
    public final SoundGridAdapter.SoundGridViewHolder holder;
    public final SoundItem sound;

    public SoundItemClickListener(SoundGridAdapter adapter, SoundGridAdapter.SoundGridViewHolder holder, SoundItem sound) {
        this.adapter = adapter;
        this.holder = holder;
        this.sound = sound;
    }

    @Override
    public void onClick(View v) {

        // setMax comes first so that sound.volume is not clamped to an older maximum. setProgress
        // can also fire MixVolumeListener and write that volume to MixManager.
        holder.volumeBar.setMax(100);
        holder.volumeBar.setProgress(sound.volume);

        // Here the bar's visibility serves as the tile's selection flag: visible means selected,
        // so hiding the bar and switching to the unselected shape is the deselect.
        if(!MixManager.getInstance(adapter.context).isFull()) {
            if (holder.volumeBar.getVisibility() == View.VISIBLE) {
                holder.volumeBar.setVisibility(View.INVISIBLE);
                holder.iconBg.setBackgroundResource(R.drawable.shape_sound_icon_unselete_bg);
            } else {
                holder.volumeBar.setVisibility(View.VISIBLE);
                holder.iconBg.setBackgroundResource(R.drawable.shape_sound_icon_seleted_bg);
            }
        } else {
            // The toast fires only when exactly MAX_SOUNDS sounds are selected and the tapped one
            // is not among them. The limit is passed as text to fill the format string.
            if(MixManager.getInstance(adapter.context).getSelectedCount() == MixManager.MAX_SOUNDS && MixManager.getInstance(adapter.context).findSound(sound.id) == null) {
                Toast.makeText(adapter.context,
                        String.format(adapter.context.getString(R.string.max_select_toast),
                                String.valueOf(MixManager.MAX_SOUNDS)), Toast.LENGTH_SHORT).show();
            }
        }

        // At the limit, an already selected sound may still be toggled off
        if(MixManager.getInstance(adapter.context).getSelectedCount() == MixManager.MAX_SOUNDS && MixManager.getInstance(adapter.context).findSound(sound.id) != null) {
            if (holder.volumeBar.getVisibility() == View.VISIBLE) {
                holder.volumeBar.setVisibility(View.INVISIBLE);
                holder.iconBg.setBackgroundResource(R.drawable.shape_sound_icon_unselete_bg);
            } else {
                holder.volumeBar.setVisibility(View.VISIBLE);
                holder.iconBg.setBackgroundResource(R.drawable.shape_sound_icon_seleted_bg);
            }
        }

        ((MixSoundCallback) adapter.listener).onSoundClicked(sound);
    }
}

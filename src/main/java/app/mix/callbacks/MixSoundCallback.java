package app.mix.callbacks;

import app.sound.core.model.item.SoundItem;

/**
 * Told when a sound of the grid is tapped.
 */
public interface MixSoundCallback {
    void onSoundClicked(SoundItem sound);
}

package app.mix.manager;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.sound.core.model.item.SoundItem;

import d.g.b.a.g.a.id;

import music.to.sleepsound.services.SoundPlayerService;

/**
 * The current mix of the app: up to MAX_SOUNDS sounds, each with its own volume.
 */
public class MixManager {
    public static final int MAX_SOUNDS = 8;

    private static MixManager instance;

    private final Context context;
    private final List<SoundItem> sounds = new ArrayList<>();

    private MixManager(Context context) {
        this.context = context;
    }

    /** One mix per application. */
    public static synchronized MixManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new MixManager(app);
        }
        return instance;
    }

    /** The live list of the mix's sounds. */
    public List<SoundItem> getSounds() {
        return sounds;
    }

    public SoundItem findSound(int id) {
        for (SoundItem sound : sounds) {
            if (sound.id == id) {
                return sound;
            }
        }
        return null;
    }

    public int getSelectedCount() {
        return sounds.size();
    }

    public boolean isFull() {
        return sounds.size() >= MAX_SOUNDS;
    }

    public void add(SoundItem sound) {
        sounds.add(sound);
    }

    public void remove(SoundItem sound) {
        sounds.remove(findSound(sound.id));
    }

    /** Sets the sound's volume and, when it is in the mix, the volume of its player. */
    public void setVolume(SoundItem sound, int volume) {
        sound.volume = volume;
        SoundItem mixed = findSound(sound.id);
        if (mixed != null) {
            mixed.volume = volume;
            Intent intent = SoundPlayerService.command(context, SoundPlayerService.CMD_VOLUME, sound.id);
            intent.putExtra(SoundPlayerService.EXTRA_VOLUME, volume);
            id.a(context, intent);
        }
    }
}

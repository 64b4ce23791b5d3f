package app.sound.core.model.item;

/**
 * One sound: its name, the raw file it plays, its icon and its volume from 0 to 100.
 */
public class SoundItem {
    public int id;
    public String name;
    public String fileName;
    public int iconResId;
    public int volume;

    public SoundItem(int id, String name, String fileName, int iconResId, int volume) {
        this.id = id;
        this.name = name;
        this.fileName = fileName;
        this.iconResId = iconResId;
        this.volume = volume;
    }

    public SoundItem(SoundItem other) {
        this(other.id, other.name, other.fileName, other.iconResId, other.volume);
    }
}

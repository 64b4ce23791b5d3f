package app.sound.core.model.item;

import java.util.List;

/**
 * A mix of sounds with their volumes. type: 1 custom, 2 sleep, 3 rain, 4 relax, 5 meditation,
 * 6 work. order and extra are kept as the catalog gives them.
 */
public class MixItem {
    public int id;
    public int type;
    public String name;
    public CoverItem cover;
    public List<SoundItem> sounds;
    public int order;
    public int extra;

    public MixItem(int id, int type, String name, CoverItem cover, List<SoundItem> sounds, int order, int extra) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.cover = cover;
        this.sounds = sounds;
        this.order = order;
        this.extra = extra;
    }
}

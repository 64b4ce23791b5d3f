package app.sound.core.model.item;

/**
 * A label of the type strip; index is also its page in the mix pager.
 */
public class SoundType {
    public int index;
    public String name;
    public boolean selected;

    public SoundType(int index, String name) {
        this.index = index;
        this.name = name;
    }
}

package app.sound.core.model.item;

/**
 * A mix cover: the small square image and the large one.
 */
public class CoverItem {
    public int id;
    public int squareResId;
    public int bigResId;

    public CoverItem(int id, int squareResId, int bigResId) {
        this.id = id;
        this.squareResId = squareResId;
        this.bigResId = bigResId;
    }
}

/*
 * Makes the tapped SoundType the only selected one in the adapter's list and rebinds all rows so
 * their backgrounds match. It then scrolls the pager, with animation, to mixType.index, which must
 * be a valid page.
 */
package app.mix.adapters;

import android.view.View;

import app.sound.core.model.item.SoundType;

public class MixTypeClickListener implements View.OnClickListener {

    public final MixTypeAdapter adapter;
    public final SoundType mixType;

    public MixTypeClickListener(MixTypeAdapter adapter, SoundType mixType) {
        this.adapter = adapter;
        this.mixType = mixType;
    }

    @Override
    public void onClick(View v) {
        for (SoundType type : adapter.types) {
            type.selected = false;
        }
        mixType.selected = true;

        adapter.notifyDataSetChanged();

        adapter.pager.setCurrentItem(mixType.index, true);
    }
}

package app.ui.listeners;

import android.view.View;

import app.sound.core.model.item.CoverItem;

import music.to.sleepsound.activity.SaveCustomMixActivity;

/**
 * Makes one cover the chosen one and redraws the whole cover list, so every row rebinds against
 * the new selection.
 */
public class SaveMixClickListener implements View.OnClickListener {
    public final SaveCustomMixActivity.CoverAdapter holder;
    public final CoverItem item;

    public SaveMixClickListener(SaveCustomMixActivity.CoverAdapter holder, CoverItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        holder.activity.selectedCover = item;
        holder.activity.coverAdapter.notifyDataSetChanged();
    }
}

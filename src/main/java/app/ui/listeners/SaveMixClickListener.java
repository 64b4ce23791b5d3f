/*
 * Makes one CoverItem the activity's selectedCover when its view is tapped, then notifies the
 * activity's coverAdapter so every cover row is rebound against the new choice.
 */
package app.ui.listeners;

import android.view.View;

import app.sound.core.model.item.CoverItem;

import music.to.sleepsound.activity.SaveCustomMixActivity;

public class SaveMixClickListener implements View.OnClickListener {
    public final SaveCustomMixActivity.CoverAdapter adapter;
    public final CoverItem item;

    public SaveMixClickListener(SaveCustomMixActivity.CoverAdapter adapter, CoverItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.selectedCover = item;
        adapter.activity.coverAdapter.notifyDataSetChanged();
    }
}

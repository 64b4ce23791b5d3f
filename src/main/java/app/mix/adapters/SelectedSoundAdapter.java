/*
 * Binds the list of chosen sounds, one row each with a name, an icon, a volume bar from 0 to 100
 * and a delete button. Bar changes reach MixManager through SelectedVolumeListener. A delete tap
 * goes through SelectedSoundRemoveListener, which starts SoundPlayerService with a release command
 * before calling SoundRemoveListener. The list is held by reference, so removing an item from it
 * needs a notify call before the rows change.
 */
package app.mix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import music.to.sleepsound.R;

import app.sound.core.model.item.SoundItem;

public class SelectedSoundAdapter extends RecyclerView.Adapter {

    public interface SoundRemoveListener {
        void onRemove(SoundItem item);
    }

    public Context context;
    public List<SoundItem> sounds;
    public SoundRemoveListener listener;

    public SelectedSoundAdapter(Context context, List<SoundItem> sounds, SoundRemoveListener listener) {
        this.context = context;
        this.sounds = sounds;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rcv_selected_sound, parent, false);
        return new SelectedSoundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectedSoundViewHolder sHolder = (SelectedSoundViewHolder) holder;
        SoundItem sound = sounds.get(position);
        sHolder.nameView.setText(sound.name);
        sHolder.icon.setImageResource(sound.iconResId);

        sHolder.deleteButton.setOnClickListener(new SelectedSoundRemoveListener(this, sound));

        // Attached before setMax and setProgress, so binding a recycled row can fire
        // onProgressChanged and send this sound's volume, clamped to 100, to MixManager.
        sHolder.volumeBar.setOnSeekBarChangeListener(new SelectedVolumeListener(this, sound));

        sHolder.volumeBar.setMax(100);
        sHolder.volumeBar.setProgress(sound.volume);

        // The position at bind time; it goes stale if rows shift without a rebind.
        sHolder.icon.setTag(position);
    }

    @Override
    public int getItemCount() {
        return sounds.size();
    }


    public static class SelectedSoundViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public ImageView deleteButton;
        public TextView nameView;
        public SeekBar volumeBar;

        public SelectedSoundViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_sound_icon);
            deleteButton = itemView.findViewById(R.id.iv_delete_sound);
            nameView = itemView.findViewById(R.id.tv_sound_name);

            volumeBar = itemView.findViewById(R.id.seek_bar_sound_volume);
        }
    }
}

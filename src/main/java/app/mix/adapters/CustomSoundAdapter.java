/*
 * Binds a list of SoundItem rows, each with a name, an icon, a volume bar from 0 to 100 and a
 * delete button. The list is held by reference, so changes to it show only after a RecyclerView
 * notify call. Bar changes go through CustomVolumeListener to MixManager. A delete tap goes
 * through CustomSoundRemoveListener to the service and then to CustomSoundRemoveCallback.
 * TouchDisallowInterceptListener uses the stored recyclerView to keep drags on the bar.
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

public class CustomSoundAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<SoundItem> sounds;
    public CustomSoundRemoveCallback listener;
    public RecyclerView recyclerView;

    public interface CustomSoundRemoveCallback {
        void onRemove(SoundItem item);
    }

    public CustomSoundAdapter(Context context, List<SoundItem> sounds, CustomSoundRemoveCallback listener, RecyclerView recyclerView) {
        this.context = context;
        this.sounds = sounds;
        this.listener = listener;
        this.recyclerView = recyclerView;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rcv_mix_custom_sound, parent, false);
        return new CustomSoundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CustomSoundViewHolder sHolder = (CustomSoundViewHolder) holder;
        SoundItem sound = sounds.get(position);
        sHolder.nameView.setText(sound.name);
        sHolder.icon.setImageResource(sound.iconResId);

        // The listener is attached before setMax and setProgress, so binding a row can itself fire
        // onProgressChanged and write sound.volume back to MixManager. A volume above 100 is first
        // clamped by the bar to 100.
        sHolder.volumeBar.setOnSeekBarChangeListener(new CustomVolumeListener(this, sound));

        sHolder.volumeBar.setMax(100);
        sHolder.volumeBar.setProgress(sound.volume);

        sHolder.volumeBar.setOnTouchListener(new TouchDisallowInterceptListener(this));

        sHolder.deleteButton.setOnClickListener(new CustomSoundRemoveListener(this, sound));

        // The tag holds the position at bind time; if rows shift without a rebind, it can point at
        // a different item.
        sHolder.icon.setTag(position);
    }

    @Override
    public int getItemCount() {
        return sounds.size();
    }


    public static class CustomSoundViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameView;
        public ImageView deleteButton;
        public SeekBar volumeBar;

        public CustomSoundViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.sound_icon_iv);
            nameView = itemView.findViewById(R.id.sound_name);
            deleteButton = itemView.findViewById(R.id.sound_delete_iv);

            volumeBar = itemView.findViewById(R.id.sound_seekbar);
        }
    }
}

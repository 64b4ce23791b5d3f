/*
 * Keeps one MediaPlayer per sound id in players and changes that map only through intents built by
 * command. Each onStartCommand first goes to the foreground, then applies at most one command,
 * then stops the service if the map is empty. CMD_PLAY reads the sound and its current volume from
 * MixManager, so the sound must already be in the mix when the command runs.
 */
package music.to.sleepsound.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import app.mix.manager.MixManager;
import app.sound.core.model.item.SoundItem;

import music.to.sleepsound.R;

/**
 * Plays the sounds of the mix, one looping player per sound, as a foreground service. It takes
 * ACTION_CMD intents whose CMD_NAME is CMD_PLAY, CMD_VOLUME or CMD_RELEASE for SOUND_ID, and
 * stops itself when no player is left.
 */
public class SoundPlayerService extends Service {
    public static final String ACTION_CMD = "music.to.sleepsound.ACTION_CMD";
    public static final String CMD_PLAY = "CMD_PLAY";
    public static final String CMD_VOLUME = "CMD_VOLUME";
    public static final String CMD_RELEASE = "CMD_RELEASE";
    public static final String EXTRA_VOLUME = "VOLUME";
    private static final String CHANNEL_ID = "sound_player";

    /**
     * A sound has at most one player, because CMD_PLAY is ignored while its entry exists.
     */
    public final Map<Integer, MediaPlayer> players = new HashMap<>();

    /** A command intent for this service; the caller hands it to id.a. */
    public static Intent command(Context context, String cmd, int soundId) {
        Intent intent = new Intent(context, SoundPlayerService.class);
        intent.setAction(ACTION_CMD);
        intent.putExtra("CMD_NAME", cmd);
        intent.putExtra("SOUND_ID", soundId);
        return intent;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This is called on every start and before anything else, because from Android O id.a
        // starts the service with startForegroundService, which requires the service to enter the
        // foreground.
        startForeground(1, buildNotification());
        if (intent != null && ACTION_CMD.equals(intent.getAction())) {
            String cmd = intent.getStringExtra("CMD_NAME");
            int soundId = intent.getIntExtra("SOUND_ID", -1);
            MediaPlayer player = players.get(soundId);
            if (CMD_PLAY.equals(cmd) && player == null) {
                play(soundId);
            } else if (CMD_VOLUME.equals(cmd) && player != null) {
                // The 0 to 100 volume becomes the 0 to 1 scale that MediaPlayer takes, so 30 gives
                // 0.3f. A missing extra gives 0, which is silence.
                float volume = intent.getIntExtra(EXTRA_VOLUME, 0) / 100f;
                player.setVolume(volume, volume);
            } else if (CMD_RELEASE.equals(cmd) && player != null) {
                // The player is removed from the map before release so the emptiness check below
                // already counts it as gone.
                players.remove(soundId);
                player.stop();
                player.release();
            }
        }
        // This check also runs after a command that did nothing, so a start that leaves no players
        // always stops the service.
        if (players.isEmpty()) {
            stopForeground(true);
            stopSelf();
        }
        // The system does not recreate the service after killing it, so players return only
        // through new commands.
        return START_NOT_STICKY;
    }

    private void play(int soundId) {
        SoundItem sound = MixManager.getInstance(this).findSound(soundId);
        if (sound == null) {
            return;
        }
        int rawId = getResources().getIdentifier(sound.fileName, "raw", getPackageName());
        MediaPlayer player = MediaPlayer.create(this, rawId);
        // create returns null when no player can be made; nothing is stored, so the empty check
        // that follows may stop the service.
        if (player == null) {
            return;
        }
        float volume = sound.volume / 100f;
        player.setLooping(true);
        player.setVolume(volume, volume);
        player.start();
        // The player is stored only after it has started, so each entry in the map is a started,
        // looping player.
        players.put(soundId, player);
    }

    private Notification buildNotification() {
        Notification.Builder builder;
        // From Android O, a notification needs a channel to be posted on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(R.drawable.sound_ic_night)
                .setContentTitle(getString(R.string.app_name))
                .build();
    }

    @Override
    public void onDestroy() {
        for (MediaPlayer player : players.values()) {
            player.release();
        }
        players.clear();
        super.onDestroy();
    }
}

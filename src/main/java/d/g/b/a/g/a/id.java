package d.g.b.a.g.a;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.sound.core.model.item.MixItem;

/**
 * Small app helpers: starting the player service and what is kept in the "SLEEP_SOUND_FREE"
 * preferences (the ad personalization flag and the saved mixes, as JSON).
 */
public class id {
    private static final String PREFS = "SLEEP_SOUND_FREE";
    private static final String KEY_PERSONALIZED = "is_personalized";
    private static final String KEY_MIXES = "saved_mixes";

    /** Starts the player service with the intent, as a foreground service from Android O. */
    public static void a(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /** Stores whether ads may be personalized. */
    public static void a(Context context, boolean personalized) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, personalized).apply();
    }

    /** Appends a mix to the saved mixes. */
    public static void b(Context context, MixItem mix) {
        List<MixItem> mixes = c(context);
        if (mixes == null) {
            mixes = new ArrayList<>();
        }
        mixes.add(mix);
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_MIXES, new Gson().toJson(mixes)).apply();
    }

    /** The saved mixes, or null when none was saved. */
    public static List<MixItem> c(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String json = prefs.getString(KEY_MIXES, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<List<MixItem>>() { }.getType());
    }
}

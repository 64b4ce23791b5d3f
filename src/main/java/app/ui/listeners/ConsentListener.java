/*
 * Reacts to a consent status update for MainActivity. When ConsentInformation's e() returns true,
 * an UNKNOWN status first triggers MainActivity.requestConsent; the status is then stored and the
 * method returns. Otherwise it calls id.a with the context and true, and records is_from_eu as
 * false in the SLEEP_SOUND_FREE preferences.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import d.g.b.a.g.a.id;

import music.to.sleepsound.activity.MainActivity;

public class ConsentListener implements ConsentInfoUpdateListener {

    public final MainActivity activity;

    public ConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        if (ConsentInformation.getInstance(activity.getApplicationContext()).e()) {
            if (consentStatus == ConsentStatus.UNKNOWN) {
                MainActivity.requestConsent(activity);
            }
            ConsentInformation.getInstance(activity.getApplicationContext()).setConsentStatus(consentStatus);
            return;
        }

        // Any exception from either step is dropped, so if id.a throws, the preference is not
        // written. apply saves the change in the background.
        try {
            id.a(activity.getApplicationContext(), true);
            SharedPreferences.Editor edit = activity.getApplicationContext().getSharedPreferences("SLEEP_SOUND_FREE", Context.MODE_PRIVATE).edit();
            edit.putBoolean("is_from_eu", false);
            edit.apply();
        } catch (Exception e) {
        }

    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {

    }
}

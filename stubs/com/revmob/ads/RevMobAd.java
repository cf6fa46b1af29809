// Stand-in for the RevMob SDK (an ad service, not rebuilt here). No ad server is here: an ad fills only in
// testing mode WITH_ADS. Callbacks are posted to the main looper, as a network answer would come.
package com.revmob.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.revmob.RevMobAdsListener;
import com.revmob.RevMobTestingMode;

public class RevMobAd {
    private static final String TAG = "RevMob";
    private final String kind;
    private final String placementId;
    private final RevMobAdsListener listener;
    private boolean live;
    private boolean shown;

    public RevMobAd(String kind, RevMobTestingMode testingMode, String placementId, RevMobAdsListener listener) {
        this.kind = kind;
        this.placementId = placementId;
        this.listener = listener;
        live = testingMode == RevMobTestingMode.WITH_ADS;
        String reason = kind + " not received: no ad server here (testing mode " + testingMode + ")";
        post(live ? listener::onRevMobAdReceived : () -> listener.onRevMobAdNotReceived(reason));
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public void show() {
        if (live && !shown) {
            shown = true;
            Log.i(TAG, kind + " shown, placement " + placementId);
            post(listener::onRevMobAdDisplayed);
        }
    }

    public void hide() {
        spend("dismissed", listener::onRevMobAdDismiss);
    }

    public void click() {
        spend("clicked", listener::onRevMobAdClicked);
    }

    private void spend(String what, Runnable callback) {
        if (live) {
            live = false;
            Log.i(TAG, kind + " " + what + ", placement " + placementId);
            post(callback);
        }
    }
}

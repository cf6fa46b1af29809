// Stand-in for the RevMob SDK (an ad service, not rebuilt here): a session that makes ads and notifications
// and writes what it would send or show to android.util.Log.
package com.revmob;

import android.app.Activity;
import android.util.Log;

import com.revmob.ads.RevMobAd;
import com.revmob.ads.fullscreen.RevMobFullscreen;
import com.revmob.ads.link.RevMobLink;
import com.revmob.ads.popup.RevMobPopup;
import com.revmob.client.RevMobClient;

import java.util.Calendar;

public class RevMob {
    private static final String TAG = "RevMob";
    private final String appId;
    private RevMobTestingMode testingMode = RevMobTestingMode.DISABLED;
    private int timeoutInSeconds;
    private RevMobAd notification;

    private RevMob(String appId) {
        this.appId = appId;
    }

    public static RevMob start(Activity activity, String appId) {
        Log.i(TAG, "Session started, app id " + appId);
        return new RevMob(appId);
    }

    public RevMobFullscreen createFullscreen(Activity activity, String placementId, RevMobAdsListener listener) {
        return new RevMobFullscreen(testingMode, placementId, listener);
    }

    public RevMobLink createAdLink(Activity activity, String placementId, RevMobAdsListener listener) {
        return new RevMobLink(testingMode, placementId, listener);
    }

    public RevMobPopup createPopup(Activity activity, String placementId, RevMobAdsListener listener) {
        return new RevMobPopup(testingMode, placementId, listener);
    }

    public void scheduleNotification(Activity activity, int icon, String placementId, RevMobAdsListener listener,
            Calendar fireDate) {
        notification = new RevMobAd("Notification", testingMode, placementId, listener);
        Log.i(TAG, "Notification scheduled, icon " + icon + ", placement " + placementId + ", fire date "
                + (fireDate == null ? "none" : fireDate.getTime()));
    }

    public void openNotification(Activity activity) {
        Log.i(TAG, notification == null ? "No notification to open" : "Notification opened");
        if (notification != null) {
            notification.click();
        }
    }

    public void printEnvironmentInformation(Activity activity) {
        Log.i(TAG, "SDK " + RevMobClient.getSDKName() + " " + RevMobClient.getSDKVersion() + ", app id " + appId
                + ", package " + activity.getPackageName() + ", testing mode " + testingMode + ", timeout "
                + (timeoutInSeconds > 0 ? timeoutInSeconds + " s" : "default"));
    }

    public void setTimeoutInSeconds(int timeout) {
        timeoutInSeconds = timeout;
        Log.i(TAG, "Timeout " + timeout + " s");
    }

    public void setTestingMode(RevMobTestingMode mode) {
        testingMode = mode;
        Log.i(TAG, "Testing mode " + mode);
    }
}

/*
 * Exposes an ad SDK to Titanium JavaScript as a module, with one shared session and at most one
 * cached fullscreen, link and popup ad, each held in a static field. startSession must run first,
 * because every other entry point uses the session without a null check. The show and open methods
 * create their ad through the matching create method when none is cached. Each ad's listener
 * clears its field after a click, dismissal or failed load, so the next show builds a fresh ad.
 * All SDK callbacks reach JavaScript as module events through TiRevMobAdsListener.
 */
package com.revmob.titanium;

import android.app.Activity;
import android.content.res.Resources;

import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.RevMobTestingMode;
import com.revmob.ads.fullscreen.RevMobFullscreen;
import com.revmob.ads.link.RevMobLink;
import com.revmob.ads.popup.RevMobPopup;
import com.revmob.client.RevMobClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class RevMobModule extends KrollModule {

    /**
     * Tag used for every debug log line this module writes.
     */
    private static final String LCAT = "[RevMob wrapper]";
    /**
     * Static, so the session and the cached ads outlive any single module instance; startSession
     * sets this once and never replaces it.
     */
    private static RevMob revmob;
    private static RevMobFullscreen fullscreen;
    private static RevMobLink link;
    private static RevMobPopup popup;

    /**
     * Names for the integer codes that setTestingMode accepts, returned to JavaScript by
     * testingMode() so scripts need not hard-code 0, 1 and 2.
     */
    private static final KrollDict testingModes = new KrollDict();

    static {
        testingModes.put("disabled", 0);
        testingModes.put("withAds", 1);
        testingModes.put("withoutAds", 2);
    }

    /**
     * Ads and notifications attach to whichever activity is in front at call time, not the one
     * that was current at startup.
     */
    private static Activity getCurrentActivity() {
        return TiApplication.getInstance().getCurrentActivity();
    }

    /**
     * Each override fires the module event through the superclass first and then drops the cached
     * fullscreen. Once the field is null, the next showFullscreen or createFullscreen requests a
     * new ad instead of reusing a spent one. Received and displayed callbacks keep the cache.
     */
    private RevMobAdsListener createFullscreenRevMobListener() {
        return new TiRevMobAdsListener() {
            @Override
            public void onRevMobAdClicked() {
                super.onRevMobAdClicked();
                fullscreen = null;
            }

            @Override
            public void onRevMobAdDismiss() {
                super.onRevMobAdDismiss();
                fullscreen = null;
            }

            @Override
            public void onRevMobAdNotReceived(String message) {
                super.onRevMobAdNotReceived(message);
                fullscreen = null;
            }
        };
    }

    /**
     * Same pattern as the fullscreen listener, clearing the cached link after a click, dismissal
     * or failed load.
     */
    private RevMobAdsListener createLinkRevMobListener() {
        return new TiRevMobAdsListener() {
            @Override
            public void onRevMobAdClicked() {
                super.onRevMobAdClicked();
                link = null;
            }

            @Override
            public void onRevMobAdDismiss() {
                super.onRevMobAdDismiss();
                link = null;
            }

            @Override
            public void onRevMobAdNotReceived(String message) {
                super.onRevMobAdNotReceived(message);
                link = null;
            }
        };
    }

    /**
     * Same pattern as the fullscreen listener, clearing the cached popup after a click, dismissal
     * or failed load.
     */
    private RevMobAdsListener createPopupRevMobListener() {
        return new TiRevMobAdsListener() {
            @Override
            public void onRevMobAdClicked() {
                super.onRevMobAdClicked();
                popup = null;
            }

            @Override
            public void onRevMobAdDismiss() {
                super.onRevMobAdDismiss();
                popup = null;
            }

            @Override
            public void onRevMobAdNotReceived(String message) {
                super.onRevMobAdNotReceived(message);
                popup = null;
            }
        };
    }


    public static void onAppCreate(TiApplication app) {
        Log.d(LCAT, "inside onAppCreate");
    }

    /**
     * Calls after the first are ignored once a session exists, so passing a second appId has no
     * effect. The SDK name and version are set before start so they are in place when the session
     * begins.
     */
    public void startSession(String appId) {
        if (revmob == null) {
            RevMobClient.setSDKName("titanium-android");
            RevMobClient.setSDKVersion("0.5.3");
            revmob = RevMob.start(getCurrentActivity(), appId);
        }
    }

    /**
     * The placement id is used only when no fullscreen is cached; if one was created earlier, that
     * ad is shown whatever id is passed here.
     */
    public void showFullscreen(@Kroll.argument(optional = true) String placementId) {
        if (fullscreen == null) {
            createFullscreen(placementId);
        }
        fullscreen.show();
    }

    /**
     * Does nothing when no fullscreen is cached.
     */
    public void hideFullscreen() {
        if (fullscreen != null) {
            fullscreen.hide();
        }
    }

    /**
     * Calling this ahead of showFullscreen lets the ad load before it is needed, and
     * showFullscreen then reuses it.
     */
    public void createFullscreen(@Kroll.argument(optional = true) String placementId) {
        if (fullscreen == null) {
            Log.d(LCAT, "Creating fullscreen");
            fullscreen = revmob.createFullscreen(getCurrentActivity(), placementId, createFullscreenRevMobListener());
        } else {
            Log.d(LCAT, "Fullscreen have already been created");
        }
    }
    /**
     * As with showFullscreen, an existing link is opened and the placement id passed here is
     * ignored.
     */
    public void openAdLink(@Kroll.argument(optional = true) String placementId) {
        if (link == null) {
            createAdLink(placementId);
        }
        link.open();
    }

    public void cancelLink() {
        if (link != null) {
            link.cancel();
        }
    }

    public void createAdLink(@Kroll.argument(optional = true) String placementId) {
        if (link == null) {
            Log.d(LCAT, "Creating link");
            link = revmob.createAdLink(getCurrentActivity(), placementId, createLinkRevMobListener());
        } else {
            Log.d(LCAT, "Link have already been created");
        }
    }

    /**
     * Creates the popup only when none is cached, like showFullscreen, so a cached popup is shown
     * and the placement id is ignored.
     */
    public void showPopup(@Kroll.argument(optional = true) String placementId) {
        if (popup == null) {
            createPopup(placementId);
        }
        popup.show();
    }

    public void hidePopup() {
        if (popup != null) {
            popup.hide();
        }
    }

    public void createPopup(@Kroll.argument(optional = true) String placementId) {
        if (popup == null) {
            Log.d(LCAT, "Creating popup");
            popup = revmob.createPopup(getCurrentActivity(), placementId, createPopupRevMobListener());
        } else {
            Log.d(LCAT, "Popup have already been created");
        }
    }

    public void scheduleNotification(@Kroll.argument(optional = true) String fireDate, @Kroll.argument(optional = true) String placementId) {
        // The fire date must match this pattern and is read in the device's default time zone;
        // text in any other layout ends up as no fire date.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Calendar fireDateCal = Calendar.getInstance();
        try {
            // A missing fire date reaches parse as null, which throws a NullPointerException
            fireDateCal.setTime(formatter.parse(fireDate));
        } catch (ParseException | NullPointerException e) {
            // A missing or unparseable date is passed on as no fire date
            fireDateCal = null;
        }

        Log.d(LCAT, "Creating notification");
        Activity activity = getCurrentActivity();
        Resources res = activity.getResources();
        // Looks up a drawable named revmob in the app's own package for the notification icon;
        // getIdentifier returns 0 when no such resource exists, and that 0 is passed on unchanged.
        int iconDrawable = res.getIdentifier("revmob", "drawable", activity.getPackageName());
        // A plain listener is used here, so notification callbacks fire module events but clear no
        // cached ad.
        revmob.scheduleNotification(activity, iconDrawable, placementId, new TiRevMobAdsListener(), fireDateCal);
    }

    public void openNotification() {
        revmob.openNotification(getCurrentActivity());
    }

    public void printEnvironmentInformation() {
        revmob.printEnvironmentInformation(getCurrentActivity());
    }

    public void setTimeoutInSeconds(int timeout) {
        revmob.setTimeoutInSeconds(timeout);
    }

    /**
     * Codes follow testingModes: 0 disables testing, 1 tests with ads and 2 without. Any other
     * value, such as -1 or 5, also disables testing mode.
     */
    public void setTestingMode(int testingMode) {
        switch (testingMode) {
            case 0:
                revmob.setTestingMode(RevMobTestingMode.DISABLED);
                break;
            case 1:
                revmob.setTestingMode(RevMobTestingMode.WITH_ADS);
                break;
            case 2:
                revmob.setTestingMode(RevMobTestingMode.WITHOUT_ADS);
                break;
            default:
                revmob.setTestingMode(RevMobTestingMode.DISABLED);
        }
    }

    /**
     * Returns the shared static dictionary itself, not a copy.
     */
    public KrollDict testingMode() {
        return testingModes;
    }

    /**
     * Declared as an inner class so that fireEvent goes to the enclosing module instance that
     * created the listener. Only failure messages travel as event data; the other events carry
     * none.
     */
    class TiRevMobAdsListener implements RevMobAdsListener {
        @Override
        public void onRevMobAdClicked() {
            fireEvent("adClicked", null);
        }

        @Override
        public void onRevMobAdDismiss() {
            fireEvent("adClosed", null);
        }

        @Override
        public void onRevMobAdNotReceived(String message) {
            fireEvent("adFailed", message);
        }

        @Override
        public void onRevMobAdReceived() {
            fireEvent("adReceived", null);
        }

        @Override
        public void onRevMobAdDisplayed() {
            fireEvent("adDisplayed", null);
        }
    }
}

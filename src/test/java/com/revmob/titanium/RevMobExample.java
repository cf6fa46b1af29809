/*
 * Walks through the module's calls under Robolectric and prints the result. It launches the app
 * and gives the module a printing listener for each of the five ad events. It then makes each call
 * in script order. After every call it drains the main looper, so the events that call posted
 * print under its label.
 */
package com.revmob.titanium;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import launch.AppLaunch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Does the script engine's part: with the app running, calls the module as app.js would and prints its events. */
@RunWith(RobolectricTestRunner.class)
public class RevMobExample {
    @Test
    public void script() throws Exception {
        AppLaunch.launcher();
        // Sends android.util.Log output to the console, so the SDK's log lines appear between the
        // labels and events.
        ShadowLog.stream = System.out;
        RevMobModule revmob = new RevMobModule();
        for (String name : new String[] {"adReceived", "adDisplayed", "adClicked", "adClosed", "adFailed"}) {
            revmob.addEventListener(name, data -> System.out.println("  event " + name + (data == null ? "" : ": " + data)));
        }
        call("startSession", () -> revmob.startSession("example-app-id"));
        call("showFullscreen while testing is disabled", () -> revmob.showFullscreen(null));
        call("setTestingMode(withAds)", () -> revmob.setTestingMode((Integer) revmob.testingMode().get("withAds")));
        call("showFullscreen", () -> revmob.showFullscreen(null));
        call("hideFullscreen", revmob::hideFullscreen);
        call("openAdLink", () -> revmob.openAdLink("link-placement"));
        call("showPopup", () -> revmob.showPopup(null));
        call("hidePopup", revmob::hidePopup);
        call("scheduleNotification", () -> revmob.scheduleNotification("2027/01/01 09:00:00", null));
        call("openNotification", revmob::openNotification);
    }

    private static void call(String what, Runnable call) {
        System.out.println(what);
        call.run();
        // The stub SDK posts its callbacks to the main looper, and idling runs them here rather
        // than after the whole script.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

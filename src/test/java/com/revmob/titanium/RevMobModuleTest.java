package com.revmob.titanium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvodor.R;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import launch.AppLaunch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RevMobModuleTest {
    /**
     * Events of the module made in setup, as "name" or "name: data"; answers() clears it, so each
     * assertion sees only what fired since the previous one.
     */
    private final List<String> events = new ArrayList<>();
    private RevMobModule module;

    @Before
    public void launchApp() throws Exception {
        // The module keeps its SDK state in statics, which outlive a test in Robolectric's sandbox.
        for (String name : new String[] {"revmob", "fullscreen", "link", "popup"}) {
            Field field = RevMobModule.class.getDeclaredField(name);
            field.setAccessible(true);
            // A null target is allowed here only because the fields are static.
            field.set(null, null);
        }
        AppLaunch.launcher();
        module = listening(events);
        module.startSession("app-1");
    }

    /**
     * Builds a fresh module whose five ad-event listeners append to the given list; a second such
     * module shows which module an SDK callback reaches.
     */
    private static RevMobModule listening(List<String> events) {
        RevMobModule module = new RevMobModule();
        for (String name : new String[] {"adReceived", "adDisplayed", "adClicked", "adClosed", "adFailed"}) {
            module.addEventListener(name, data -> events.add(data == null ? name : name + ": " + data));
        }
        return module;
    }

    /** Lets the SDK's answers arrive and returns the events they fired since the last call. */
    private List<String> answers() {
        shadowOf(Looper.getMainLooper()).idle();
        // Copies before clearing, since clearing events would otherwise empty the returned list
        // too.
        List<String> fired = new ArrayList<>(events);
        events.clear();
        return fired;
    }

    private static String log() {
        StringBuilder log = new StringBuilder();
        ShadowLog.getLogsForTag("RevMob").forEach(item -> log.append(item.msg).append('\n'));
        return log.toString();
    }

    @Test
    public void sessionStartsOnceAndIsReused() {
        module.startSession("app-2");
        module.printEnvironmentInformation();
        // Counts matches by splitting: one "Session started" gives two pieces, 2 - 1 = 1; the text
        // never ends in a match because each message is followed by a newline.
        assertEquals(1, log().split("Session started").length - 1);
        // Naming app-1 and not app-2 shows that the second startSession kept the first session.
        assertTrue(log(), log().contains("SDK titanium-android 0.5.3, app id app-1, package com.renvodor"));
    }

    @Test
    public void fullscreenIsReusedWhileLiveAndItsEventsGoToTheModuleThatMadeIt() {
        module.setTestingMode(1);
        module.createFullscreen("first");
        module.showFullscreen("second");
        // Still empty after both calls: the callbacks are only posted, and answers() is what runs
        // them.
        assertEquals(List.of(), events);
        // One adReceived for two calls: showFullscreen is expected to reuse the fullscreen
        // createFullscreen made, so placement first is logged, not second.
        assertEquals(List.of("adReceived", "adDisplayed"), answers());
        assertTrue(log().contains("Fullscreen shown, placement first"));

        List<String> otherEvents = new ArrayList<>();
        // A second module hides the shared fullscreen; adClosed must reach the module that made
        // it, and nothing reaches otherEvents.
        listening(otherEvents).hideFullscreen();
        assertEquals(List.of("adClosed"), answers());
        assertEquals(List.of(), otherEvents);

        // Once closed, the fullscreen is expected to be made afresh, so a new adReceived comes and
        // placement third is logged.
        module.showFullscreen("third");
        assertEquals(List.of("adReceived", "adDisplayed"), answers());
        assertTrue(log().contains("Fullscreen shown, placement third"));
    }

    @Test
    public void linkIsMadeAfreshAfterItIsCancelledOrClicked() {
        module.setTestingMode(1);
        module.createAdLink(null);
        module.cancelLink();
        assertEquals(List.of("adReceived", "adClosed"), answers());
        // Each open gets its own adReceived, as the cancelled or clicked link is not reused.
        module.openAdLink("a");
        assertEquals(List.of("adReceived", "adDisplayed", "adClicked"), answers());
        module.openAdLink("b");
        assertEquals(List.of("adReceived", "adDisplayed", "adClicked"), answers());
        assertTrue(log().contains("Link clicked, placement b"));
    }

    @Test
    public void failedPopupPassesOnTheReasonAndIsMadeAfresh() {
        // 2 is withoutAds, so the popup fails; the stub's reason text begins "Popup not received".
        module.setTestingMode(2);
        module.showPopup("p");
        List<String> failed = answers();
        assertEquals(1, failed.size());
        assertTrue(failed.get(0), failed.get(0).startsWith("adFailed: Popup not received"));
        module.setTestingMode(1);
        // Gets received, displayed and closed after the failure, so the failed popup was replaced,
        // not kept.
        module.showPopup("p");
        module.hidePopup();
        assertEquals(List.of("adReceived", "adDisplayed", "adClosed"), answers());
    }

    @Test
    public void notificationCarriesTheAppIconAndItsFireDate() throws Exception {
        module.setTestingMode(1);
        module.scheduleNotification("2014/03/01 18:30:00", "n1");
        module.scheduleNotification("tomorrow", "n2");
        module.scheduleNotification(null, "n3");
        module.openNotification();
        // Three schedules give three adReceived, but the stub keeps only the last notification, so
        // opening clicks once.
        assertEquals(List.of("adReceived", "adReceived", "adReceived", "adClicked"), answers());
        // Parses in the default time zone, like the Calendar the SDK logs, so Date.toString gives
        // the same text on both sides.
        String fireDate = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse("2014/03/01 18:30:00").toString();
        assertTrue(log(), log().contains("icon " + R.drawable.revmob + ", placement n1, fire date " + fireDate));
        assertTrue(log().contains("icon " + R.drawable.revmob + ", placement n2, fire date none"));
        assertTrue(log().contains("icon " + R.drawable.revmob + ", placement n3, fire date none"));
        assertTrue(log().contains("Notification opened"));
    }

    @Test
    public void settingsReachTheSdkAndAnUnknownTestingModeIsDisabled() {
        Map<String, Object> modes = module.testingMode();
        // Script values of the modes: disabled 0, withAds 1, withoutAds 2.
        assertEquals(Map.of("disabled", 0, "withAds", 1, "withoutAds", 2), modes);
        module.setTestingMode((Integer) modes.get("withAds"));
        // 7 has no entry, so the expected mode is DISABLED, replacing the withAds just set.
        module.setTestingMode(7);
        module.setTimeoutInSeconds(12);
        module.printEnvironmentInformation();
        assertTrue(log(), log().contains("testing mode DISABLED, timeout 12 s"));
    }
}

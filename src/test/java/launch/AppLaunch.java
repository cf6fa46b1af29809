/*
 * Test helper that starts an app the way Android does and checks the Titanium host state.
 * launcher() takes the running package's launch intent from the package manager and drives that
 * activity class through Robolectric's lifecycle. check() launches, then asserts on the host
 * singleton, its two property stores, the RevMob wrapper's first log line and the revmob drawable
 * id. Last, it prints a one-line summary.
 */
package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts a build as Android does: its manifest's launcher, in its manifest's application. */
public final class AppLaunch {
    /**
     * Properties each build must set in the system store, with the app store returning the same
     * value.
     */
    private static final String[] KEYS = {"acs-api-key-production", "acs-api-key-development",
        "acs-oauth-secret-development", "ti.deploytype", "ti.ui.defaultunit", "acs-oauth-secret-production",
        "acs-oauth-key-development", "acs-oauth-key-production"};

    public static Activity launcher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher, which makes the next line throw
        // NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the host's resume
        // callback records this activity as current.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Launches the build, checks what the host got and prints what came up. */
    public static void check(String deployType, int revmobDrawable) throws ClassNotFoundException {
        Activity activity = launcher();
        TiApplication app = TiApplication.getInstance();
        ITiAppInfo info = app.getAppInfo();
        TiProperties system = app.getSystemProperties();
        TiProperties appOnly = app.getAppProperties();
        // Holds only if the launched activity was resumed last and not destroyed.
        assertSame(activity, app.getCurrentActivity());
        assertEquals(app.getPackageName(), info.getId());
        for (String key : KEYS) {
            assertNotNull(key, system.getString(key, null));
            assertEquals(key, system.getString(key, null), appOnly.getString(key, null));
        }
        // The wrapper's onAppCreate must log first under this tag; an empty log throws
        // IndexOutOfBoundsException rather than failing the assertion.
        assertEquals("inside onAppCreate", ShadowLog.getLogsForTag("[RevMob wrapper]").get(0).msg);
        assertEquals(deployType, system.getString("ti.deploytype", null));
        // Compares the test's R constant with the id the running resources give for that name, so
        // both must come from the same package.
        assertEquals(revmobDrawable, activity.getResources().getIdentifier("revmob", "drawable", app.getPackageName()));
        System.out.println(info.getName() + " " + info.getVersion() + " (" + info.getId() + ") started: "
                + app.getClass().getName() + ", ti.deploytype " + system.getString("ti.deploytype", null) + " (system) / "
                + appOnly.getString("ti.deploytype", null) + " (app), current activity "
                + app.getCurrentActivity().getClass().getName());
    }
}

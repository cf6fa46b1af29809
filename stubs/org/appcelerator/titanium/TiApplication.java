// Stand-in for the Titanium SDK's TiApplication (the host program); only what the project calls.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class TiApplication extends Application {
    private static TiApplication instance;
    private Activity currentActivity;
    private TiProperties systemProperties;
    private TiProperties appProperties;
    protected ITiAppInfo appInfo;
    protected TiStylesheet stylesheet;

    public static TiApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        systemProperties = new TiProperties(this, "titanium.system");
        appProperties = new TiProperties(this, "titanium.app");
        // The activity in front is the last one resumed, until it is destroyed.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { currentActivity = activity; }
            @Override public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) currentActivity = null;
            }
            @Override public void onActivityCreated(Activity activity, Bundle state) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
        });
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public TiProperties getSystemProperties() {
        return systemProperties;
    }

    public TiProperties getAppProperties() {
        return appProperties;
    }

    public ITiAppInfo getAppInfo() {
        return appInfo;
    }
}

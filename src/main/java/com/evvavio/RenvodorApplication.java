package com.evvavio;

import com.revmob.titanium.RevMobModule;

import org.appcelerator.titanium.TiApplication;

/**
 * Application entry point named by the manifest; hands the app info and stylesheet to the host.
 */
public final class RenvodorApplication extends TiApplication
{
  @Override
  public void onCreate() {
    // The host's own setup runs before the app info and stylesheet are handed over.
    super.onCreate();
    appInfo = new RenvodorAppInfo(this);
    stylesheet = new ApplicationStylesheet();
    // AppLaunch.check asserts that the first RevMob wrapper log line reads "inside onAppCreate".
    RevMobModule.onAppCreate(this);
  }
}

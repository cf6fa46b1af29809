/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo getters, each
 * returning a constant. The constructor also writes eight startup properties into both the system
 * and the app property stores of the given application, so either store yields the same values. A
 * null app throws NullPointerException at the first call in the constructor.
 */
package com.evvavio;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;

/**
 * Fixed application metadata for the com.evvavio build; mirrors com.renvodor except for
 * the id and deploy type.
 */
public final class RenvodorAppInfo implements ITiAppInfo
{
  private static final String LCAT = "AppInfo";

  /**
   * Each key is set in both stores in turn; changing a value on only one line would let the two
   * stores disagree.
   */
  public RenvodorAppInfo(TiApplication app) {
    TiProperties systemProperties = app.getSystemProperties();
    TiProperties appProperties = app.getAppProperties();

    // Production and development ACS keys are all written, whatever the deploy type set below.
    systemProperties.setString("acs-api-key-production", "YOUR_ACS_API_KEY_PRODUCTION");
    appProperties.setString("acs-api-key-production", "YOUR_ACS_API_KEY_PRODUCTION");
    systemProperties.setString("acs-api-key-development", "YOUR_ACS_API_KEY_DEVELOPMENT");
    appProperties.setString("acs-api-key-development", "YOUR_ACS_API_KEY_DEVELOPMENT");
    systemProperties.setString("acs-oauth-secret-development", "YOUR_ACS_OAUTH_SECRET_DEVELOPMENT");
    appProperties.setString("acs-oauth-secret-development", "YOUR_ACS_OAUTH_SECRET_DEVELOPMENT");
    // Deploy type is "production" here, unlike the "test" value in com.renvodor.
    systemProperties.setString("ti.deploytype", "production");
    appProperties.setString("ti.deploytype", "production");
    // Under "system", sizes given without a unit use the platform's default unit.
    systemProperties.setString("ti.ui.defaultunit", "system");
    appProperties.setString("ti.ui.defaultunit", "system");
    systemProperties.setString("acs-oauth-secret-production", "YOUR_ACS_OAUTH_SECRET_PRODUCTION");
    appProperties.setString("acs-oauth-secret-production", "YOUR_ACS_OAUTH_SECRET_PRODUCTION");
    systemProperties.setString("acs-oauth-key-development", "YOUR_ACS_OAUTH_KEY_DEVELOPMENT");
    appProperties.setString("acs-oauth-key-development", "YOUR_ACS_OAUTH_KEY_DEVELOPMENT");
    systemProperties.setString("acs-oauth-key-production", "YOUR_ACS_OAUTH_KEY_PRODUCTION");
    appProperties.setString("acs-oauth-key-production", "YOUR_ACS_OAUTH_KEY_PRODUCTION");
  }

  public String getId() {
    return "com.evvavio";
  }

  public String getName() {
    return "RenvoDor";
  }

  public String getVersion() {
    return "1.0";
  }

  public String getPublisher() {
    return "apple";
  }

  public String getUrl() {
    return "http://";
  }

  public String getCopyright() {
    return "2013 by apple";
  }

  public String getDescription() {
    return "not specified";
  }

  /**
   * Matches the appicon entry in this package's R.drawable.
   */
  public String getIcon() {
    return "appicon.png";
  }

  public boolean isAnalyticsEnabled() {
    return true;
  }

	public String getGUID() {
		return "YOUR_APP_GUID";
	}
	
	/**
	 * Both flags are false, so the app is not fullscreen and keeps its navigation bar shown.
	 */
	public boolean isFullscreen() {
		return false;
	}

	public boolean isNavBarHidden() {
		return false;
	}
}

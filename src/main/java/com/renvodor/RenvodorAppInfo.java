/*
 * Gives the Titanium runtime constant application metadata via the ITiAppInfo getters. Its
 * constructor copies eight startup settings into both the system and the app property stores of
 * the supplied application, writing each key to one store and then the other so reads from either
 * match. The constructor calls getSystemProperties() on app first, so a null app fails there with
 * NullPointerException.
 */
package com.renvodor;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;

/**
 * Fixed application metadata and startup properties for the com.renvodor build.
 */
public final class RenvodorAppInfo implements ITiAppInfo
{
  private static final String LCAT = "AppInfo";

  /**
   * Every setting is a pair of setString calls; edits must touch both lines of a pair to keep the
   * stores equal.
   */
  public RenvodorAppInfo(TiApplication app) {
    TiProperties systemProperties = app.getSystemProperties();
    TiProperties appProperties = app.getAppProperties();

    // Both the production and development ACS credentials are stored, independent of the deploy
    // type.
    systemProperties.setString("acs-api-key-production", "YOUR_ACS_API_KEY_PRODUCTION");
    appProperties.setString("acs-api-key-production", "YOUR_ACS_API_KEY_PRODUCTION");
    systemProperties.setString("acs-api-key-development", "YOUR_ACS_API_KEY_DEVELOPMENT");
    appProperties.setString("acs-api-key-development", "YOUR_ACS_API_KEY_DEVELOPMENT");
    systemProperties.setString("acs-oauth-secret-development", "YOUR_ACS_OAUTH_SECRET_DEVELOPMENT");
    appProperties.setString("acs-oauth-secret-development", "YOUR_ACS_OAUTH_SECRET_DEVELOPMENT");
    // This build sets deploy type "test"; the com.evvavio build sets "production" for the
    // same key.
    systemProperties.setString("ti.deploytype", "test");
    appProperties.setString("ti.deploytype", "test");
    // The "system" default unit applies the platform's own unit to unitless sizes.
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
    return "com.renvodor";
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

  public String getIcon() {
    return "appicon.png";
  }

  /**
   * True enables the runtime's analytics for this app.
   */
  public boolean isAnalyticsEnabled() {
    return true;
  }

	public String getGUID() {
		return "YOUR_APP_GUID";
	}
	
	/**
	 * False here and below: not fullscreen, navigation bar left visible.
	 */
	public boolean isFullscreen() {
		return false;
	}

	public boolean isNavBarHidden() {
		return false;
	}
}

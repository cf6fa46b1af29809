// Stand-in for the Titanium SDK's ITiAppInfo: the getters the app's info implements.
package org.appcelerator.titanium;

public interface ITiAppInfo {
    String getId();
    String getName();
    String getVersion();
    String getPublisher();
    String getUrl();
    String getCopyright();
    String getDescription();
    String getIcon();
    boolean isAnalyticsEnabled();
    String getGUID();
    boolean isFullscreen();
    boolean isNavBarHidden();
}

// Stand-in for the RevMob SDK (an ad service, not rebuilt here): the callbacks of an ad.
package com.revmob;

public interface RevMobAdsListener {
    void onRevMobAdClicked();
    void onRevMobAdDismiss();
    void onRevMobAdNotReceived(String message);
    void onRevMobAdReceived();
    void onRevMobAdDisplayed();
}

// Stand-in for the RevMob SDK (an ad service, not rebuilt here): a fullscreen ad, shown and hidden.
package com.revmob.ads.fullscreen;

import com.revmob.RevMobAdsListener;
import com.revmob.RevMobTestingMode;
import com.revmob.ads.RevMobAd;

public class RevMobFullscreen extends RevMobAd {
    public RevMobFullscreen(RevMobTestingMode testingMode, String placementId, RevMobAdsListener listener) {
        super("Fullscreen", testingMode, placementId, listener);
    }
}

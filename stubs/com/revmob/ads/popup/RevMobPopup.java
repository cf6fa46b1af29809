// Stand-in for the RevMob SDK (an ad service, not rebuilt here): a popup ad, shown and hidden.
package com.revmob.ads.popup;

import com.revmob.RevMobAdsListener;
import com.revmob.RevMobTestingMode;
import com.revmob.ads.RevMobAd;

public class RevMobPopup extends RevMobAd {
    public RevMobPopup(RevMobTestingMode testingMode, String placementId, RevMobAdsListener listener) {
        super("Popup", testingMode, placementId, listener);
    }
}

// Stand-in for the RevMob SDK (an ad service, not rebuilt here): an ad link; opening it is its click.
package com.revmob.ads.link;

import com.revmob.RevMobAdsListener;
import com.revmob.RevMobTestingMode;
import com.revmob.ads.RevMobAd;

public class RevMobLink extends RevMobAd {
    public RevMobLink(RevMobTestingMode testingMode, String placementId, RevMobAdsListener listener) {
        super("Link", testingMode, placementId, listener);
    }

    public void open() {
        show();
        click();
    }

    public void cancel() {
        hide();
    }
}

// Stand-in for the RevMob SDK (an ad service, not rebuilt here): the testing modes.
package com.revmob;

public enum RevMobTestingMode {
    DISABLED, WITH_ADS, WITHOUT_ADS
}

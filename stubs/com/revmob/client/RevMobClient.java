// Stand-in for the RevMob SDK (an ad service, not rebuilt here): the name and version of the wrapper SDK.
package com.revmob.client;

public class RevMobClient {
    private static String sdkName;
    private static String sdkVersion;

    public static void setSDKName(String name) {
        sdkName = name;
    }

    public static void setSDKVersion(String version) {
        sdkVersion = version;
    }

    public static String getSDKName() {
        return sdkName;
    }

    public static String getSDKVersion() {
        return sdkVersion;
    }
}

// Stand-in for the GroMore ad SDK (com.bytedance.msdk): price information of a shown ad.
package com.bytedance.msdk.api.v2;

public class GMAdEcpmInfo {
    private final String adNetworkPlatformName;
    private final String preEcpm;

    public GMAdEcpmInfo(String adNetworkPlatformName, String preEcpm) {
        this.adNetworkPlatformName = adNetworkPlatformName;
        this.preEcpm = preEcpm;
    }

    public String getAdNetworkPlatformName() { return adNetworkPlatformName; }
    public String getPreEcpm() { return preEcpm; }
}

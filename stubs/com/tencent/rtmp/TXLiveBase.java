// Stand-in for the Tencent LiteAV SDK's TXLiveBase (licence setup). No licence server is reached:
// the URL and key are kept as given and the licence info reports them unverified.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private String licenceUrl;
    private String licenceKey;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        licenceUrl = url;
        licenceKey = key;
    }

    public String getLicenceInfo(Context context) {
        return "{\"url\":\"" + (licenceUrl == null ? "" : licenceUrl) + "\",\"verified\":false}";
    }

    public String getLicenceUrl() { return licenceUrl; }
    public String getLicenceKey() { return licenceKey; }
}

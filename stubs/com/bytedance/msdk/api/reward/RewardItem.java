// Stand-in for the GroMore ad SDK (com.bytedance.msdk): RewardItem, what a finished reward video grants.
package com.bytedance.msdk.api.reward;

import java.util.Collections;
import java.util.Map;

public class RewardItem {
    private final boolean verified;
    private final float amount;
    private final String rewardName;
    private final Map<String, Object> customData;

    public RewardItem(boolean verified, float amount, String rewardName, Map<String, Object> customData) {
        this.verified = verified;
        this.amount = amount;
        this.rewardName = rewardName;
        this.customData = customData == null ? Collections.<String, Object>emptyMap() : customData;
    }

    public boolean rewardVerify() { return verified; }
    public float getAmount() { return amount; }
    public String getRewardName() { return rewardName; }
    public Map<String, Object> getCustomData() { return customData; }
}

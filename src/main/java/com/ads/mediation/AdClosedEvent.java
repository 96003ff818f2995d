package com.ads.mediation;

import com.google.android.gms.ads.reward.RewardItem;

/**
 * The reward an ad grants ({@code RewardInfo} in engine-A files): the network's reward name and
 * amount, empty when the network names none.
 */
public class AdClosedEvent implements RewardItem {
    final String name;
    final int amount;

    public AdClosedEvent() {
        this("", 0);
    }

    public AdClosedEvent(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }

    @Override
    public String getType() {
        return name;
    }

    @Override
    public int getAmount() {
        return amount;
    }
}

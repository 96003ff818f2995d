package com.ads.mediation;

import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

/**
 * 所有DemandOnly激励视频实例共用的IronSource监听器。
 */

final class DemandOnlyRewardedVideoListener implements ISDemandOnlyRewardedVideoListener {


}

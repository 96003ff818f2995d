/*
 * Initializes the ByteDance ad SDK with the profile's topic as the app id and checks whether the
 * SDK is on the classpath. initialize returns quietly when the SDK is missing, the profile is null
 * or the topic is null or empty. Any Throwable during setup is swallowed and logged only when
 * debug logging is on.
 */
package com.ads.mediation;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class ByteDanceHelper {

	private static final Logger LOG = LoggerFactory.getLogger(StringConstants.LOG_TAG);
	
	public static void initialize(Context context, RequestProfile profile) {
		try {
			if (!ByteDanceHelper.isAvailable()) {
				return;
			}
			if (profile == null || TextHelper.isEmpty(profile.getTopic())) {
				return;
			}
			// The app name comes from DeviceInfo2 for this package; the texture view, debug mode
			// and multi-process support are all switched off.
			TTAdSdk.init(context, new TTAdConfig.Builder()
					  .appId(profile.getTopic())
					  .useTextureView(false)
					  .appName(DeviceInfo2.getAppName(context, context.getPackageName()))
					  .titleBarTheme(1)//落地页主题
					  .allowShowNotify(true) //是否允许sdk展示通知栏提示
					  .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
					  .debug(false)
					  .directDownloadNetworkType(4, 3, 5)
					  .supportMultiProcess(false)
					  .build());
			LOG.log("BytedanceHelper init app_id:" + profile.getTopic());
		}
		catch (Throwable e) {
			if (LOG.isDebugEnabled()) {
				LOG.error("BytedanceHelper init: ", e);
			}
		}
	}
	
	public static boolean isAvailable() {
		try {
			// Touching the class forces it to load; if the SDK is absent this throws an error,
			// which is caught and gives false.
			TTAdSdk.class.getSimpleName();
			return true;
		}
		catch (Throwable e) {
			return false;
		}
	}
	
}

/*
 * Initialises the GDT SDK when its classes are on the classpath and the profile supplies an app id
 * in its subject. init returns quietly when the SDK is missing, the profile is null or the subject
 * is empty, and it logs any Throwable as a warning instead of propagating it. isAvailable checks
 * for GDTADManager, which MediationAdapterFactory uses.
 */
package com.ads.mediation;

import android.content.Context;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.managers.setting.GlobalSetting;

public class GdtSdkHelper {

  private static final Logger logger = LoggerFactory.getLogger(StringConstants2.TAG_GDT);

  public static void init(Context context, RequestProfile profile) {
    try {
      if (!isAvailable()) {
        return;
      }

      if (profile == null) {
        return;
      }

      if (TextHelper.isEmpty(profile.getSubject())) {
        return;
      }

      GDTADManager.getInstance().initWith(context, profile.getSubject());
      // The channel is set only for a level above zero; otherwise it is left as it is.
      if (profile.getLevel() > 0) {
        GlobalSetting.setChannel(profile.getLevel());
      }
      logger.info("GdtHelper init app_id:" + profile.getSubject());
    } catch (Throwable e) {
      if (logger.isWarnEnabled()) {
        logger.warn("GdtHelper init: ", e);
      }
    }
  }

  public static boolean isAvailable() {
    try {
      // Referencing the class literal throws a linkage error when the SDK is absent, which the
      // catch turns into false.
      GDTADManager.class.getSimpleName();
      return true;
    } catch (Throwable e) {
      // no such class, do nothing
    }
    return false;
  }
}

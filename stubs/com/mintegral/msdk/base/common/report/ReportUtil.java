// Stand-in for the Mintegral SDK's reporter (not served): posts reports to the report URL.
package com.mintegral.msdk.base.common.report;

import android.content.Context;

import com.mintegral.msdk.base.common.net.CommonRequest;
import com.mintegral.msdk.base.common.net.config.RequestUrls;
import com.mintegral.msdk.base.common.net.params.RequestParams;
import com.mintegral.msdk.base.entity.ReportData;
import com.mintegral.msdk.base.utils.Logger;

public final class ReportUtil {

    private ReportUtil() {
    }

    /** Reports how a campaign's template resource loaded. */
    public static void reportLoadResult(ReportData data, Context context, String unitId) {
        report(data, context, unitId);
    }

    /** Reports how a template page loaded; the key is "template_load". */
    public static void reportTemplateLoad(ReportData data, Context context, String unitId) {
        data.setKey("template_load");
        report(data, context, unitId);
    }

    /** Posts the report when the report URL is set; the unit id stands where the data names none. */
    public static void report(ReportData data, Context context, String unitId) {
        String url = RequestUrls.getInstance().reportUrl;
        if (url == null || url.isEmpty()) {
            Logger.debug("ReportUtil", "no report url, dropped " + data.getKey());
            return;
        }
        RequestParams params = data.toParams();
        if (params.get("unit_id") == null) {
            params.add("unit_id", unitId);
        }
        new CommonRequest(context).send(CommonRequest.POST, url, params, null);
    }
}

// Stand-in for the anythink mediation SDK's GDT network (com.anythink.network.gdt): its native adapter.
package com.anythink.network.gdt;

import android.content.Context;

import com.ads.mediation.GdtAdapterInitListener;
import com.ads.mediation.GdtNativeMediaListener;
import com.ads.mediation.GdtNativeUnifiedListener;
import com.ads.mediation.LoadCallback;
import com.ads.mediation.NotReadyNetworkAdapter;
import com.qq.e.ads.nativ.NativeMediaAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.Map;

/**
 * Inits GDT, then loads the source's native ads (unified or media API) as GDTATNativeAd items; the
 * media API's ads are videos for {@code unit_type} {@code video}, else images, with the source's
 * {@code icon_url} and {@code image_url}.
 */
public class GDTATAdapter extends NotReadyNetworkAdapter {

    String appId;
    String unitId;
    boolean unified;
    int adCount;
    boolean video;
    String iconUrl;
    String imageUrl;
    /** Whether the video ads start muted. */
    public boolean m;
    /** The video auto-play policy. */
    public int A;
    /** The longest video, in seconds (0: any). */
    public int g;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        appId = GDTATInitManager.string(serverExtras, "app_id");
        unitId = GDTATInitManager.string(serverExtras, "unit_id");
        unified = GDTATInitManager.unified(serverExtras);
        String count = GDTATInitManager.string(serverExtras, "ad_count");
        adCount = count.isEmpty() ? 1 : Integer.parseInt(count);
        video = "video".equals(GDTATInitManager.string(serverExtras, "unit_type"));
        iconUrl = GDTATInitManager.string(serverExtras, "icon_url");
        imageUrl = GDTATInitManager.string(serverExtras, "image_url");
        GDTATInitManager.getInstance().initSDK(context, serverExtras, new GdtAdapterInitListener(this, context));
    }

    public static void I(GDTATAdapter adapter, Context context) {
        if (adapter.unified) {
            new NativeUnifiedAD(context, adapter.unitId, new GdtNativeUnifiedListener(adapter, context)).loadData(adapter.adCount);
        } else {
            new NativeMediaAD(context, adapter.appId, adapter.unitId, adapter.video, adapter.iconUrl, adapter.imageUrl,
                    new GdtNativeMediaListener(adapter, context)).loadAD(adapter.adCount);
        }
    }

    public static LoadCallback I(GDTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback X(GDTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback V(GDTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback J(GDTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback T(GDTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback q(GDTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback n(GDTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback W(GDTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback K(GDTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback m(GDTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback c(GDTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback f(GDTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback A(GDTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback g(GDTATAdapter adapter) { return adapter.mLoadListener; }

    @Override
    public String getNetworkName() {
        return "GDT";
    }

    @Override
    public void destory() {
    }
}

// Stand-in for the anythink mediation SDK's Baidu network (com.anythink.network.baidu): its banner adapter.
package com.anythink.network.baidu;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.mediation.BaiduBannerAttachTask;
import com.ads.mediation.BaiduBannerInitListener;
import com.ads.mediation.BaiduBannerListener;
import com.ads.mediation.BannerEventListener;
import com.ads.mediation.BannerNetworkAdapter;
import com.ads.mediation.LoadCallback;
import com.baidu.mobads.AdView;

import java.util.Map;

/**
 * Inits Baidu, then puts Baidu's banner view of the source's unit id into its container. Baidu's
 * banner only shows (which the adapter counts as loaded) in a window, so the container waits,
 * hidden, in the loading Activity's content until the banner view is taken.
 */
public class BaiduATBannerAdapter extends BannerNetworkAdapter {

    String unitId;
    FrameLayout container;
    /** The Baidu banner view. */
    public AdView K;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        if (!(context instanceof Activity)) {
            mLoadListener.I("", "Baidu banner needs an Activity context.");
            return;
        }
        unitId = BaiduATInitManager.string(serverExtras, "unit_id");
        BaiduATInitManager.getInstance().initSDK(context, serverExtras, new BaiduBannerInitListener(this, context));
    }

    public static void I(BaiduATBannerAdapter adapter, Context context) {
        adapter.container = new FrameLayout(context);
        adapter.container.setVisibility(View.INVISIBLE);
        ((Activity) context).addContentView(adapter.container, new ViewGroup.LayoutParams(-2, -2));
        adapter.K = new AdView(context, adapter.unitId);
        adapter.K.setListener(new BaiduBannerListener(adapter));
        new Handler(Looper.getMainLooper()).post(new BaiduBannerAttachTask(adapter));
    }

    public static LoadCallback s(BaiduATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback H(BaiduATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback K(BaiduATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback m(BaiduATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback I(BaiduATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback X(BaiduATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static FrameLayout V(BaiduATBannerAdapter adapter) { return adapter.container; }

    public static FrameLayout J(BaiduATBannerAdapter adapter) { return adapter.container; }

    public static FrameLayout c(BaiduATBannerAdapter adapter) { return adapter.container; }

    public static FrameLayout f(BaiduATBannerAdapter adapter) { return adapter.container; }

    public static BannerEventListener n(BaiduATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener W(BaiduATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener A(BaiduATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener g(BaiduATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener T(BaiduATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener q(BaiduATBannerAdapter adapter) { return adapter.mImpressionListener; }

    /** Takes the container out of its waiting place and shows it. */
    @Override
    public View getBannerView() {
        if (container != null && container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
            container.setVisibility(View.VISIBLE);
        }
        return container;
    }

    @Override
    public String getNetworkName() {
        return "Baidu";
    }

    @Override
    public boolean isAdReady() {
        return K != null;
    }

    /** Also takes a container still waiting in the Activity out of it (on the main thread). */
    @Override
    public void destory() {
        if (K != null) K.destroy();
        K = null;
        final FrameLayout waiting = container;
        if (waiting != null && waiting.getParent() != null) {
            waiting.post(() -> {
                if (waiting.getParent() != null) ((ViewGroup) waiting.getParent()).removeView(waiting);
            });
        }
        container = null;
    }
}

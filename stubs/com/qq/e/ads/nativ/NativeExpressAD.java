// Stand-in for the GDT SDK's (com.qq.e) native express ad loader.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.GdtSdk;

import java.util.ArrayList;
import java.util.List;

/** A position id that fills gets the views asked for, each to render; one that does not gets no ad. */
public class NativeExpressAD {
    private final Context context;
    private final ADSize size;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.size = size;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD(final int count) {
        if (!GdtSdk.fills(posId)) {
            GdtSdk.HANDLER.post(() -> listener.onNoAD(GdtSdk.noAd(posId)));
            return;
        }
        GdtSdk.HANDLER.post(() -> {
            List<NativeExpressADView> views = new ArrayList<>();
            // Exactly count views come back here, with no server request; zero or less gives an
            // empty list. The real GDT loader asks its server and may return fewer.
            for (int i = 0; i < count; i++) {
                views.add(new NativeExpressADView(context, size, listener));
            }
            listener.onADLoaded(views);
        });
    }

    public interface NativeExpressADListener {
        void onADClicked(NativeExpressADView view);

        void onADCloseOverlay(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onADLoaded(List<NativeExpressADView> views);

        void onADOpenOverlay(NativeExpressADView view);

        void onNoAD(AdError error);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);
    }
}

// Stand-in for the GDT SDK's (com.qq.e) native express ad view.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.util.GdtSdk;

/** Renders on render(); exposed when attached to a window; its click is the ad's click. */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean destroyed;

    NativeExpressADView(Context context, ADSize size, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setOnClickListener(v -> {
            if (!destroyed) listener.onADClicked(this);
        });
    }

    public void render() {
        GdtSdk.HANDLER.post(() -> {
            if (!destroyed) listener.onRenderSuccess(this);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        GdtSdk.HANDLER.post(() -> {
            if (!destroyed) listener.onADExposure(this);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}

// Stand-in for the ByteDance ads SDK's express (template) ad: render draws its view, attaching shows it.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class TTNativeExpressAd {
    private final float width;
    private final float height;
    private final FrameLayout view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, float width, float height) {
        this.width = width;
        this.height = height;
        this.view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onAdShow(view, 0);
                    }
                });
            }
        };
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClicked(v, 0);
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRenderSuccess(view, width, height);
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}

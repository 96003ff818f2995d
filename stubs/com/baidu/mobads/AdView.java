// Stand-in for the Baidu ads SDK's banner view: it loads on creation, shows when attached, clicks come from its own click.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

public class AdView extends View {
    private static String appSid;
    private final String adPlaceId;
    private AdViewListener listener;

    public AdView(Context context, String adPlaceId) {
        super(context);
        this.adPlaceId = adPlaceId;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClick(new JSONObject());
            }
        });
        // In this stub a load never contacts Baidu: once a sid and an ad place id are set it is
        // always ready, whereas the real view fetches a creative and can fail.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                load();
            }
        });
    }

    public static void setAppSid(Context context, String sid) {
        appSid = sid;
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    private void load() {
        if (listener == null) return;
        if (TextUtils.isEmpty(appSid)) {
            listener.onAdFailed("app sid not set");
        } else if (TextUtils.isEmpty(adPlaceId)) {
            listener.onAdFailed("no ad place id");
        } else {
            listener.onAdReady(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdShow(new JSONObject());
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) listener.onAdClose(new JSONObject());
    }

    public void destroy() {
        listener = null;
    }
}

// Stand-in for the GDT SDK's (com.qq.e) full-screen ad view.
package com.qq.e.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.GdtSdk;

/** A full-screen view over the activity's content: shown, then closed on the next main-looper turn. */
public final class FullScreenView {
    private FullScreenView() {
    }

    public static void show(final Activity activity, final Runnable onClick, final Runnable onShown, final Runnable onClosed) {
        GdtSdk.HANDLER.post(() -> {
            final ViewGroup content = activity.findViewById(android.R.id.content);
            final View view = new View(activity);
            view.setOnClickListener(v -> onClick.run());
            content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            onShown.run();
            GdtSdk.HANDLER.post(() -> {
                content.removeView(view);
                onClosed.run();
            });
        });
    }
}

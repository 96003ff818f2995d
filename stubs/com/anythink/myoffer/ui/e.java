// Stand-in for the anythink SDK's offer title bar (com.anythink.myoffer.ui.e).
package com.anythink.myoffer.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ads.mediation.CloseClickListener;
import com.ads.mediation.NavClickListener;
import com.ads.mediation.RenderReadyListener;

/**
 * A bar with a back (nav) button and a close button; the close button reports to its listener.
 */
public class e extends LinearLayout {
    private final RenderReadyListener listener;

    public e(Context context, RenderReadyListener listener) {
        super(context);
        this.listener = listener;
        setOrientation(HORIZONTAL);
        TextView nav = new TextView(context);
        nav.setText("<");
        nav.setTextColor(Color.WHITE);
        nav.setOnClickListener(new NavClickListener(this));
        addView(nav, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("\u00d7");
        close.setTextColor(Color.WHITE);
        close.setOnClickListener(new CloseClickListener(this));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public static RenderReadyListener I(e view) {
        return view.listener;
    }
}

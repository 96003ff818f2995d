// Stand-in for the anythink SDK's offer banner view (com.anythink.myoffer.ui.a).
package com.anythink.myoffer.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ads.mediation.ActionListener;
import com.ads.mediation.PrimaryButtonClickListener;
import com.ads.mediation.SecondaryButtonClickListener;

/**
 * A bar with the offer's title and description, its call-to-action button (primary action) and a
 * close button (secondary action).
 */
public class a extends LinearLayout {
    private final ActionListener listener;

    public a(Context context, com.anythink.myoffer.c.a offer, ActionListener listener) {
        super(context);
        this.listener = listener;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xCC000000);

        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText(offer.getTitle() + "\n" + offer.getDesc());
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        Button cta = new Button(context);
        cta.setText(offer.getCtaText());
        cta.setOnClickListener(new PrimaryButtonClickListener(this));
        addView(cta, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView close = new TextView(context);
        close.setTextColor(Color.WHITE);
        close.setText("\u00d7");
        close.setOnClickListener(new SecondaryButtonClickListener(this));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public static ActionListener I(a view) {
        return view.listener;
    }
}

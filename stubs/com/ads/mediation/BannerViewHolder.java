// Stand-in for a part of the anythink mediation SDK's ByteDance banner adapter: the view that holds its rendered banner.
package com.ads.mediation;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.network.toutiao.TTATBannerAdapter;

/** Holds the adapter's rendered banner and scales it to this view before each draw. */
public class BannerViewHolder extends FrameLayout {

    final TTATBannerAdapter adapter;

    public BannerViewHolder(Context context, TTATBannerAdapter adapter) {
        super(context);
        this.adapter = adapter;
        addView(adapter.m);
        getViewTreeObserver().addOnPreDrawListener(new BannerLayoutResizer(this));
    }
}

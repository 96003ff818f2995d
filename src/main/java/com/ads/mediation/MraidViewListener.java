package com.ads.mediation;

import com.sadads.mraid.MRAIDView;

/**
 * State changes of an {@link MRAIDView}: page loaded, ad closed, ad expanded.
 */
public interface MraidViewListener {

    void onLoaded(MRAIDView v);

    void onClose(MRAIDView v);

    void onExpand(MRAIDView v);
}

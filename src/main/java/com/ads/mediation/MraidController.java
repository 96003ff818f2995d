package com.ads.mediation;

import com.sadads.mraid.MRAIDView;

/**
 * Shows a fetched MRAID ad inline, in the request's container. With a listener, the ad's native
 * features go to {@link MraidFeatureCallback} (pages open in the external browser, then the
 * listener hears the feature finished); without one, the view opens pages in its in-app browser.
 */
public class MraidController {

    static final Logger LOG = LoggerFactory.getLogger("MraidController");

    /** Hears when a native feature the ad asked for has been carried out. */
    public interface Listener {
        void onFeatureFinished(MraidController controller);
    }

    final AdRequest request;
    final AdBundle bundle;
    final Listener listener;

    public MraidController(AdRequest request, AdBundle bundle, Listener listener) {
        this.request = request;
        this.bundle = bundle;
        this.listener = listener;
    }

    /** Adds the ad's view to the request's container. */
    public MRAIDView show() {
        MRAIDView view = new MRAIDView(request.getContext(), bundle.getMeta().getMarkup(), false,
                new MraidViewLogger(this), listener != null ? new MraidFeatureCallback(this, request) : null);
        request.getContainer().addView(view);
        return view;
    }
}

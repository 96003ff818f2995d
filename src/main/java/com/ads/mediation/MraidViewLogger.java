/*
 * Controller-side view listener: each loaded, close or expand event writes one fixed message to
 * MraidController.LOG, with no callbacks and no state changes.
 */
package com.ads.mediation;

import com.sadads.mraid.MRAIDView;

class MraidViewLogger implements MraidViewListener {
    final MraidController host;

    MraidViewLogger(MraidController controller) {
        host = controller;
    }

    @Override
    public void onLoaded(MRAIDView v) {
        MraidController.LOG.log("mraidViewLoaded");
    }

    @Override
    public void onClose(MRAIDView v) {
        MraidController.LOG.log("mraidViewClose");
    }

    @Override
    public void onExpand(MRAIDView v) {
        MraidController.LOG.log("mraidViewExpand");
    }
}

/*
 * Wraps a View in BaseViewHolder and adds no behavior of its own.
 */
package com.ads.mediation;

import android.view.View;

class AdViewHolder extends BaseViewHolder {

    public AdViewHolder(View view) {
        super(view);
    }

}

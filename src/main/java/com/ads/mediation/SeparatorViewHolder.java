/*
 * View holder for a separator row; it inflates the design library's separator layout against the
 * parent without attaching it.
 */
package com.ads.mediation;

import android.support.design.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

class SeparatorViewHolder extends BaseViewHolder {

    public SeparatorViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {

        super(layoutInflater.inflate(R.layout.design_navigation_item_separator, parent, false));
    }
}

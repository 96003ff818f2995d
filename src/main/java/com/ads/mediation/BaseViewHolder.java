package com.ads.mediation;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * View holder of one row of the navigation menu list.
 */
abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}

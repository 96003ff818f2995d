/*
 * View holder that inflates the design navigation item layout against the given parent without
 * attaching it, and sends clicks anywhere on the item to the supplied listener.
 */
package com.ads.mediation;

import android.support.design.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

class NavItemViewHolder extends BaseViewHolder {
   public NavItemViewHolder (final LayoutInflater inflater,
                             final ViewGroup parent,
                             View.OnClickListener onClickListener) {
      super (inflater.inflate (R.layout.design_navigation_item, parent, false));

      itemView.setOnClickListener (onClickListener);
      }
}

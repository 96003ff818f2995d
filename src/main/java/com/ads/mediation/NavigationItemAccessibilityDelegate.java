package com.ads.mediation;

import android.support.design.internal.NavigationMenuItemView;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;

/**
 * Reports whether the {@link NavigationMenuItemView} is checkable to accessibility services.
 */
public class NavigationItemAccessibilityDelegate extends AccessibilityDelegateCompat {

    /**
     * Menu item view whose item data decides the checkable state reported.
     */
    final NavigationMenuItemView itemView;

    public NavigationItemAccessibilityDelegate(NavigationMenuItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Runs after super, so the default population cannot overwrite the checkable flag set
        // here.
        info.setCheckable(itemView.getItemData() != null && itemView.getItemData().isCheckable());
    }
}

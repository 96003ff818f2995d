package com.ads.mediation;

import android.support.design.internal.NavigationMenuItemView;
import android.support.v7.view.menu.MenuItemImpl;
import android.view.View;

/**
 * Click handler for navigation menu item views. The clicked view must be a NavigationMenuItemView,
 * or the cast below throws.
 */
class NavigationItemClickListener implements View.OnClickListener {
    final NavigationMenuPresenter navigationView;

    NavigationItemClickListener(NavigationMenuPresenter navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onClick(View view) {
        // Get the NavigationMenuItemView that was clicked
        NavigationMenuItemView itemView = (NavigationMenuItemView)view;
        // Suppress updates while the selection is handled below
        this.navigationView.setUpdateSuppressed(true);
        // itemData may be null, and the checked-item update below tests for that.
        MenuItemImpl itemData = itemView.getItemData();
        // Try and handle the menu item click
        boolean handled = navigationView.menu
                .performItemAction(itemData, navigationView, 0);

        if (itemData != null && itemData.isCheckable() && handled) {
            // If the menu item was not null, is checkable, and has been handled, we
            // update the adapter's checked item.
            navigationView.adapter.setCheckedItem(itemData);
        }
        // Lift the update suppression again
        this.navigationView.setUpdateSuppressed(false);
        // The menu view is refreshed only after update suppression has been lifted.
        this.navigationView.updateMenuView(false);
    }
}

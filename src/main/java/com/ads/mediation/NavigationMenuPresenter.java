/*
 * Implements MenuPresenter for a MenuBuilder. initForMenu must run before getMenuView, which
 * inflates through layoutInflater. The package-visible fields are read directly by the adapter and
 * the row holders. Menu changes reach the list through updateMenuView, which rebuilds the rows
 * unless updates are suppressed. Submenus, action views, action-item flagging and saved state are
 * all declined.
 */
package com.ads.mediation;

import android.content.Context;
import android.os.Parcelable;
import android.support.design.R;
import android.support.design.internal.NavigationMenuView;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.view.menu.MenuPresenter;
import android.support.v7.view.menu.MenuView;
import android.support.v7.view.menu.SubMenuBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the visible items of a menu as a list: an optional header view, then one row per item,
 * with a separator where the group changes. A click on a row performs its menu action.
 */
public class NavigationMenuPresenter implements MenuPresenter {

    MenuBuilder menu;
    NavigationMenuAdapter adapter;
    LayoutInflater layoutInflater;
    View headerView;
    private NavigationMenuView menuView;
    private Callback callback;
    private boolean updateSuppressed;

    /**
     * Built once and handed to every item row holder, so each row's click goes through this
     * presenter.
     */
    final View.OnClickListener onClickListener = new NavigationItemClickListener(this);

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        this.layoutInflater = LayoutInflater.from(context);
        this.menu = menu;
    }

    @Override
    public MenuView getMenuView(ViewGroup root) {
        // The list view and its adapter are made once and reused on later calls. root only
        // supplies layout params, since the view is not attached to it.
        if (menuView == null) {
            menuView = (NavigationMenuView) layoutInflater.inflate(R.layout.design_navigation_menu, root, false);
            if (adapter == null) {
                adapter = new NavigationMenuAdapter(this);
            }
            menuView.setAdapter(adapter);
        }
        return menuView;
    }

    /**
     * The view shown above the items, or null for none.
     */
    public void setHeaderView(View view) {
        headerView = view;
        // Rebuilds the rows so the count gains or loses the header row. Before getMenuView creates
        // the adapter, this does nothing, and the new adapter reads headerView when it is built.
        updateMenuView(false);
    }

    @Override
    public void updateMenuView(boolean cleared) {
        // While suppressed, an update is dropped, not queued. After suppression is turned off,
        // call updateMenuView to catch up.
        if (adapter != null && !updateSuppressed) {
            adapter.update();
        }
    }

    /**
     * While suppressed, menu changes do not rebuild the list.
     */
    public void setUpdateSuppressed(boolean updateSuppressed) {
        this.updateSuppressed = updateSuppressed;
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // Returns false, so no submenu is opened by this presenter.
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Nothing is saved, and onRestoreInstanceState ignores whatever it receives.
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
    }
}

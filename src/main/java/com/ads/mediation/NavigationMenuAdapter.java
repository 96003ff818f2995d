/*
 * Maps list positions to rows. When the presenter has a header view, position 0 is the header and
 * every later position is offset by one into items. The adapter reads the presenter's menu,
 * headerView, layoutInflater and onClickListener directly, so changing them there changes what the
 * next update or bind produces. update must run after the menu changes, which the presenter does
 * through updateMenuView.
 */
package com.ads.mediation;

import android.support.design.internal.NavigationMenuItemView;
import android.support.v4.view.ViewCompat;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the navigation menu: the header view, the menu items and the separators between their
 * groups. A null entry of {@code items} stands for a separator.
 */
class NavigationMenuAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Types 0 and 1 are fixed. Any type of 2 or more means the header.
     */
    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_SEPARATOR = 1;
    private static final int VIEW_TYPE_HEADER = 2;

    private final NavigationMenuPresenter presenter;
    private final List<MenuItemImpl> items = new ArrayList<>();
    private MenuItemImpl checkedItem;
    private View lastHeaderView;
    /**
     * Raised each time the header view is replaced, so RecyclerView sees a new view type and
     * builds a fresh holder instead of reusing the one that wraps the old header.
     */
    private int headerViewType = VIEW_TYPE_HEADER;

    NavigationMenuAdapter(NavigationMenuPresenter presenter) {
        this.presenter = presenter;
        // Fills the rows at once, so the list has content as soon as getMenuView attaches the
        // adapter.
        update();
    }

    /**
     * Rebuilds the rows from the menu's visible items.
     */
    void update() {
        items.clear();
        if (presenter.menu != null) {
            MenuItemImpl previous = null;
            for (MenuItemImpl item : presenter.menu.getVisibleItems()) {
                // A separator goes in only between consecutive items of different groups. Groups
                // 1, 1, 2 give item, item, null, item, and there is never a separator first or
                // last.
                if (previous != null && previous.getGroupId() != item.getGroupId()) {
                    items.add(null);
                }
                // items.clear does not reset checkedItem, so the earlier choice stays when no
                // visible item is checked. When several are checked, the last one wins.
                if (item.isChecked()) {
                    checkedItem = item;
                }
                items.add(item);
                previous = item;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Checks the given item and unchecks the one checked before.
     */
    public void setCheckedItem(MenuItemImpl item) {
        // Re-checking the current item, or checking one that is not checkable, changes nothing.
        if (checkedItem == item || !item.isCheckable()) {
            return;
        }
        if (checkedItem != null) {
            checkedItem.setChecked(false);
        }
        checkedItem = item;
        item.setChecked(true);
    }

    private int headerCount() {
        return presenter.headerView != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headerCount() + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a header with items A, null, B gives 4 rows. Position 0 is the header, 1 is
        // items[0] = A, 2 is the separator and 3 is B.
        if (position < headerCount()) {
            // The first header keeps type 2. Each later, different header view raises the type to
            // 3, 4 and so on.
            if (presenter.headerView != lastHeaderView) {
                if (lastHeaderView != null) {
                    headerViewType++;
                }
                lastHeaderView = presenter.headerView;
            }
            return headerViewType;
        }
        return items.get(position - headerCount()) == null ? VIEW_TYPE_SEPARATOR : VIEW_TYPE_NORMAL;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Folds every header type back to 2 for the switch. The holder wraps presenter.headerView
        // as it is at creation time.
        switch (viewType >= VIEW_TYPE_HEADER ? VIEW_TYPE_HEADER : viewType) {
            case VIEW_TYPE_HEADER:
                return new AdViewHolder(presenter.headerView);
            case VIEW_TYPE_SEPARATOR:
                return new SeparatorViewHolder(presenter.layoutInflater, parent);
            default:
                return new NavItemViewHolder(presenter.layoutInflater, parent, presenter.onClickListener);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only item rows need binding, because header and separator holders are complete when
        // created.
        if (getItemViewType(position) == VIEW_TYPE_NORMAL) {
            NavigationMenuItemView itemView = (NavigationMenuItemView) holder.itemView;
            itemView.initialize(items.get(position - headerCount()), 0);
            ViewCompat.setAccessibilityDelegate(itemView, new NavigationItemAccessibilityDelegate(itemView));
        }
    }
}

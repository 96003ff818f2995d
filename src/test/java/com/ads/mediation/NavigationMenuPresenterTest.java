/*
 * Checks that NavigationMenuPresenter turns a MenuBuilder with a header view into a RecyclerView
 * list, and that tapping a row goes through the menu's callback. The test builds the menu,
 * attaches the presenter, gets its list for a root layout, and lets the main looper lay the list
 * out. It then inspects the view holders at fixed positions and clicks one row.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationMenuPresenterTest {

    @Test
    public void clickOnItemPerformsItsActionAndChecksIt() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        final List<MenuItem> selected = new ArrayList<>();
        MenuBuilder menu = new MenuBuilder(activity);
        menu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                selected.add(item);
                // Returning true reports the item as handled, and the selected list records each
                // item the menu passes on, so the asserts can count the calls.
                return true;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        // Home and Games share group 1 and are checkable, with Home checked first, so a click on
        // Games shows whether the check moves.
        MenuItem home = menu.add(1, 1, 0, "Home").setCheckable(true).setChecked(true);
        MenuItem games = menu.add(1, 2, 0, "Games").setCheckable(true);
        // About is in group 2, and the expected separator at position 3 falls between the two
        // groups.
        menu.add(2, 3, 0, "About");
        NavigationMenuPresenter presenter = new NavigationMenuPresenter();
        menu.addMenuPresenter(presenter, activity);
        TextView header = new TextView(activity);
        presenter.setHeaderView(header);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        RecyclerView list = (RecyclerView) presenter.getMenuView(root);
        root.addView(list);
        // Idling the main looper lets the RecyclerView lay out; until then
        // findViewHolderForAdapterPosition has no holders to return for the positions checked
        // below.
        shadowOf(Looper.getMainLooper()).idle();

        // header, Home, Games, separator, About
        assertEquals(5, list.getAdapter().getItemCount());
        // Position 0 is the header row and must be an AdViewHolder.
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof AdViewHolder);
        assertTrue(list.findViewHolderForAdapterPosition(3) instanceof SeparatorViewHolder);
        View gamesRow = list.findViewHolderForAdapterPosition(2).itemView;
        // The row's own performClick must reach the menu callback exactly once, with the Games
        // item.
        gamesRow.performClick();

        assertEquals(1, selected.size());
        assertEquals(games, selected.get(0));
        // The check moves from Home to Games, so only one item of group 1 stays checked.
        assertTrue(games.isChecked());
        assertFalse(home.isChecked());
        // The row's accessibility info must also report it as checkable, matching
        // setCheckable(true) on Games.
        assertTrue(gamesRow.createAccessibilityNodeInfo().isCheckable());
    }
}

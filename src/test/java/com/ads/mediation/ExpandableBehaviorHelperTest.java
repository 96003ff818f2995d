/*
 * Builds a measured CoordinatorLayout holding an Expandable view and a second view whose behavior
 * depends only on it, then saves an ExpandableBehaviorHelper's state with id hint 7. It sets the
 * "expanded" flag in the saved Bundle and restores that Bundle into a new helper for the same
 * view. The test checks that the restored helper is expanded and keeps hint 7. It also checks that
 * the dependent's behavior was notified exactly once, with the expandable view as the dependency.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpandableBehaviorHelperTest {

    /**
     * A bare View that implements Expandable without adding any methods, so a helper can be built
     * for it.
     */
    static class ExpandableView extends View implements Expandable {
        ExpandableView(Context context) {
            super(context);
        }
    }

    @Test
    public void expandedRestoreTellsDependentViews() {
        Context context = RuntimeEnvironment.getApplication();
        CoordinatorLayout parent = new CoordinatorLayout(context);
        final ExpandableView card = new ExpandableView(context);
        final List<View> changed = new ArrayList<>();
        View dependent = new View(context);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(10, 10);
        params.setBehavior(new CoordinatorLayout.Behavior<View>() {
            @Override
            public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
                // Only the card counts as a dependency, so changes to any other view are never
                // recorded.
                return dependency == card;
            }

            @Override
            public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
                // Records each notification; returning false tells the parent that the child's own
                // size and position were not changed.
                changed.add(dependency);
                return false;
            }
        });
        parent.addView(card, new CoordinatorLayout.LayoutParams(10, 10));
        parent.addView(dependent, params);
        // Measuring makes the parent work out its children's dependencies, which the notification
        // of dependents relies on.
        parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));

        ExpandableBehaviorHelper saved = new ExpandableBehaviorHelper(card);
        saved.setExpandedComponentIdHint(7);
        Bundle state = saved.onSaveInstanceState();
        // Sets the flag directly in the Bundle, so the restore sees an expanded state without any
        // call that expands the saved helper.
        state.putBoolean("expanded", true);
        ExpandableBehaviorHelper restored = new ExpandableBehaviorHelper(card);
        // The restore into a fresh helper is what must reach onDependentViewChanged, as the last
        // two asserts check.
        restored.onRestoreInstanceState(state);

        assertTrue(restored.isExpanded());
        assertEquals(7, restored.getExpandedComponentIdHint());
        assertEquals(1, changed.size());
        assertEquals(card, changed.get(0));
    }
}

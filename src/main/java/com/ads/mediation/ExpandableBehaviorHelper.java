/*
 * Holds an expanded flag and a component id hint for a view and round-trips both through a Bundle.
 * Restoring an expanded state asks a CoordinatorLayout parent to re-dispatch changes to views that
 * depend on this one. Only restore sets the flag; the hint can also be set directly.
 */
package com.ads.mediation;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewParent;

/** Saves and restores the expanded state of an {@link Expandable} view. */
public final class ExpandableBehaviorHelper {
  private boolean expanded = false;
  private int expandedComponentIdHint = 0;
  private final View view;

  public ExpandableBehaviorHelper(Expandable expandable) {
    // The Expandable must also be a View, or this cast throws ClassCastException.
    view = (View) expandable;
  }

  private void attachToCoordinator() {
    ViewParent viewParent = view.getParent();
    // A null parent or any other parent type fails the instanceof test, and nothing is dispatched.
    if (!(viewParent instanceof CoordinatorLayout)) {
      return;
    }
    CoordinatorLayout parent = (CoordinatorLayout) viewParent;
    parent.dispatchDependentViewsChanged(view);
  }

  public void setExpandedComponentIdHint(int id) {
    expandedComponentIdHint = id;
  }

  public void onRestoreInstanceState(Bundle savedInstanceState) {
    // Missing keys fall back to false and 0, but the bundle itself must be non-null.
    expanded = savedInstanceState.getBoolean("expanded", false);
    expandedComponentIdHint = savedInstanceState.getInt("expandedComponentIdHint", 0);
    if (expanded) {
      attachToCoordinator();
    }
  }

  public boolean isExpanded() {
    return expanded;
  }

  public int getExpandedComponentIdHint() {
    return expandedComponentIdHint;
  }

  /**
   * Each call returns a new Bundle with the same two keys that restore reads.
   */
  public Bundle onSaveInstanceState() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("expanded", expanded);
    bundle.putInt("expandedComponentIdHint", expandedComponentIdHint);
    return bundle;
  }
}

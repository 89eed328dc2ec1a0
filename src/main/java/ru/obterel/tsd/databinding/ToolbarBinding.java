/*
 * Wraps an AppBarLayout-rooted layout, exposing a FrameLayout, a Toolbar and a TextView found by
 * id, and the root itself under a second name. ScanMarkingCodesWithCameraBinding builds one from
 * its nested toolbar view.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.obterel.tsd.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Not a child: bind stores the root here as well, so appBarLayout and getRoot return the same
   * object.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView titleView;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout appBarLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
    this.appBarLayout = appBarLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.o2;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.f5;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not an AppBarLayout throws
      // ClassCastException only after R.id.o2 and R.id.f5 are found, and before R.id.h5 is
      // checked.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.h5;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ToolbarBinding((AppBarLayout) rootView, frameLayout, toolbar, appBarLayout,
          titleView);
    }
    // id is the id whose lookup returned null, for example R.id.h5 when the TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

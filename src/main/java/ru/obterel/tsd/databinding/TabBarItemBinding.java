/*
 * Wraps the FrameLayout-rooted layout R.layout.K0, exposing a View and an ImageView found by id;
 * inflate creates the layout and hands it to bind, which either returns the binding or throws
 * naming the first missing id.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class TabBarItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final ImageView iconView;

  private TabBarItemBinding(@NonNull FrameLayout rootView, @NonNull View indicatorView,
      @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // what bind needs; parent is still passed so the root's layout parameters are resolved against
    // it.
    View root = inflater.inflate(R.layout.K0, parent, false);
    if (attachToParent) {
      // Attaching by hand afterwards keeps root pointing at the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.r;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.M1;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after both lookups succeed.
      return new TabBarItemBinding((FrameLayout) rootView, indicatorView, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

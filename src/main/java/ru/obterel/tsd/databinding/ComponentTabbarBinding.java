package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;
import ru.obterel.tsd.view.component.TabBarItemComponent;

/**
 * A view binding class for the layout f.xml.
 */
public final class ComponentTabbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five tabs share one type, so only their ids map them to fields. Swapping two ids silently
   * swaps the tabs.
   */
  @NonNull
  public final TabBarItemComponent home;

  @NonNull
  public final TabBarItemComponent orders;

  @NonNull
  public final TabBarItemComponent scan;

  @NonNull
  public final TabBarItemComponent barcode;

  @NonNull
  public final TabBarItemComponent profile;

  private ComponentTabbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabBarItemComponent home, @NonNull TabBarItemComponent orders,
      @NonNull TabBarItemComponent scan, @NonNull TabBarItemComponent barcode,
      @NonNull TabBarItemComponent profile) {
    this.rootView = rootView;
    this.home = home;
    this.orders = orders;
    this.scan = scan;
    this.barcode = barcode;
    this.profile = profile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTabbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below, and only if
    // attachToParent is set.
    View root = inflater.inflate(R.layout.f, parent, false);
    // With attachToParent true, a non-null parent is required because the view is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTabbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    // All five tabs are required. A single missing one aborts the bind with its id in the message.
    missingId: {
      id = R.id.s;
      TabBarItemComponent home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.H1;
      TabBarItemComponent orders = ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      id = R.id.Y2;
      TabBarItemComponent scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.C3;
      TabBarItemComponent barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.Y3;
      TabBarItemComponent profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ComponentTabbarBinding((ConstraintLayout) rootView, home, orders, scan,
          barcode, profile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

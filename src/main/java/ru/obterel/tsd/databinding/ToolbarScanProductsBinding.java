/*
 * Wraps the scan-products app bar: an AppBarLayout root holding a Toolbar and an ImageButton.
 * inflate builds the layout and hands it to bind. bind fetches the Toolbar by R.id.f5 and the
 * button by its id, and throws a NullPointerException naming whichever id it could not find first.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout toolbar_scan_products.xml.
 */
public final class ToolbarScanProductsBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton btnDeleteAll;

  private ToolbarScanProductsBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageButton btnDeleteAll) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnDeleteAll = btnDeleteAll;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarScanProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the bar is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarScanProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the bar itself comes back, not the parent; attachToParent adds it
    // afterwards.
    View root = inflater.inflate(R.layout.toolbar_scan_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarScanProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup jumps past the constructor to the shared throw, with id naming the view that
    // was absent.
    missingId: {
      id = R.id.f5;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btn_delete_all;
      ImageButton btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AppBarLayout.
      return new ToolbarScanProductsBinding((AppBarLayout) rootView, toolbar, btnDeleteAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

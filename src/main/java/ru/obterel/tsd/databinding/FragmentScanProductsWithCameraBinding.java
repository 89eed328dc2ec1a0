/*
 * Binds a ConstraintLayout-rooted layout holding a toolbar sub-layout, a plain overlay view, a
 * list and a SurfaceView. bind resolves those four ids in order and binds the toolbar immediately
 * through its own binding class. It throws with the resource name of the first id it cannot find;
 * otherwise the private constructor stores the results.
 */
package ru.obterel.tsd.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentScanProductsWithCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * Typed as SurfaceView, so a view of any other class under this id makes bind fail with
   * ClassCastException rather than leave a null field.
   */
  @NonNull
  public final SurfaceView cameraPreview;

  private FragmentScanProductsWithCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull View overlayView,
      @NonNull RecyclerView rvProducts, @NonNull SurfaceView cameraPreview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.overlayView = overlayView;
    this.rvProducts = rvProducts;
    this.cameraPreview = cameraPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanProductsWithCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break the error below names exactly the view that was
    // missing.
    missingId: {
      id = R.id.r2;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
      id = R.id.t2;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      id = R.id.T3;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }
      id = R.id.E4;
      SurfaceView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }
      return new FragmentScanProductsWithCameraBinding((ConstraintLayout) rootView, binding_toolbar,
          overlayView, rvProducts, cameraPreview);
    }
    // For example, with no list view under the root, id is R.id.T3 and its full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

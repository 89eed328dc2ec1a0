/*
 * Gives typed access to the children of a layout whose root is a ConstraintLayout: an image, a
 * toolbar and a loading block each wrapped in its own binding, an overlay view, a RecyclerView and
 * a SurfaceView. bind finds them by id in a fixed order and returns an instance only when all six
 * exist. The first missing one ends the search with an exception naming its id.
 */
package ru.obterel.tsd.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ScanMarkingCodesWithCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SurfaceView surfaceView;

  private ScanMarkingCodesWithCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull ToolbarBinding toolbar,
      @NonNull View overlayView, @NonNull ComponentLoadingBinding loading,
      @NonNull RecyclerView recyclerView, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.toolbar = toolbar;
    this.overlayView = overlayView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanMarkingCodesWithCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the single throw below, with id still
    // set to the id that was not found.
    missingId: {
      id = R.id.a0;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.r2;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the nested toolbar here means a view missing inside it throws from
      // ToolbarBinding.bind before the overlay, loading, list and surface ids are checked.
      ToolbarBinding bindingToolbar = ToolbarBinding.bind(toolbar);

      id = R.id.t2;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.z2;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ComponentLoadingBinding bindingLoading = ComponentLoadingBinding.bind(loading);

      id = R.id.B3;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.E4;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not the missing-view error.
      return new ScanMarkingCodesWithCameraBinding((ConstraintLayout) rootView, iconView,
          bindingToolbar, overlayView, bindingLoading, recyclerView, surfaceView);
    }
    // For example, if R.id.t2 is absent, id still equals R.id.t2 here and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

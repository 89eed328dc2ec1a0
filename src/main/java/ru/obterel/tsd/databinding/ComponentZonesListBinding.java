/*
 * Wraps a FrameLayout root containing a list layout, a RecyclerView, a button and an included
 * loading layout, and nests a ComponentLoadingBinding for that included part. bind finds each
 * child in order and reuses the root as the container field. It then hands the included view to
 * ComponentLoadingBinding.bind, so that part's own children are resolved too.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ComponentZonesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final RecyclerView zonesList;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button button;

  @NonNull
  public final ComponentLoadingBinding loadingBinding;

  private ComponentZonesListBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout listLayout, @NonNull RecyclerView zonesList,
      @NonNull FrameLayout container, @NonNull Button button,
      @NonNull ComponentLoadingBinding loadingBinding) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.zonesList = zonesList;
    this.container = container;
    this.button = button;
    this.loadingBinding = loadingBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentZonesListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.u0;
      RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.v0;
      RecyclerView zonesList = ViewBindings.findChildViewById(rootView, id);
      if (zonesList == null) {
        break missingId;
      }

      // container is the root itself; no id is looked up for it, so it always matches getRoot.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.w0;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.z2;
      // The included layout is first found as a plain View, since only its root is known here; its
      // inner views are resolved by the nested bind call.
      View loadingBinding = ViewBindings.findChildViewById(rootView, id);
      if (loadingBinding == null) {
        break missingId;
      }
      // Any failure inside the nested bind is not caught here and leaves this method before the
      // outer instance is built.
      ComponentLoadingBinding binding_loadingBinding = ComponentLoadingBinding.bind(loadingBinding);

      return new ComponentZonesListBinding((FrameLayout) rootView, listLayout, zonesList, container,
          button, binding_loadingBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

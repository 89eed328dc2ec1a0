/*
 * Inflates or binds the fragment_inventory layout and holds typed final references to its views,
 * with the toolbar and error blocks wrapped as nested bindings. Both inflate overloads hand the
 * new root to bind. Bind looks up each required id under it in order, then either builds the
 * instance through the private constructor or throws, naming the first id that is missing.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_inventory.xml.
 */
public final class FragmentInventoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding over the toolbar_layout child, giving typed access to that include's views.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final Spinner inventoryTypes;

  @NonNull
  public final RecyclerView inventories;

  @NonNull
  public final Button startButton;

  @NonNull
  public final ComponentConnectionErrorBinding errorLayout;

  private FragmentInventoryBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull Spinner inventoryTypes, @NonNull RecyclerView inventories, @NonNull Button startButton, @NonNull ComponentConnectionErrorBinding errorLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.inventoryTypes = inventoryTypes;
    this.inventories = inventories;
    this.startButton = startButton;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout parameters derived from parent while
    // leaving the view detached until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_inventory, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before searching, so leaving the block early keeps the id that failed;
    // for example, with start_button missing, id is R.id.start_button and error_layout is never
    // looked up.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.inventory_types;
      Spinner inventoryTypes = ViewBindings.findChildViewById(rootView, id);
      if (inventoryTypes == null) {
        break missingId;
      }

      id = R.id.inventories;
      RecyclerView inventories = ViewBindings.findChildViewById(rootView, id);
      if (inventories == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_errorLayout = ComponentConnectionErrorBinding.bind(errorLayout);

      // Reached only after all lookups pass; rootView must be a FrameLayout or this cast throws
      // ClassCastException.
      return new FragmentInventoryBinding((FrameLayout) rootView, binding_toolbarLayout, inventoryTypes, inventories, startButton, binding_errorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

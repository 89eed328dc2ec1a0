/*
 * Inflates or binds the fragment_inventory_main layout and keeps typed final references to its
 * views, including the included toolbar as a nested ToolbarBinding. Every path to an instance goes
 * through bind. Bind checks each required id under the root in order and throws on the first
 * missing one, so no field of a built instance is null.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_inventory_main.xml.
 */
public final class FragmentInventoryMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * The assignment in bind throws ClassCastException if the view under inventory_find is not an
   * AppCompatAutoCompleteTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView inventoryFind;

  @NonNull
  public final RecyclerView inventoryStorageList;

  @NonNull
  public final Button inventoryConfirm;

  private FragmentInventoryMainBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull AppCompatAutoCompleteTextView inventoryFind, @NonNull RecyclerView inventoryStorageList, @NonNull Button inventoryConfirm) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.inventoryFind = inventoryFind;
    this.inventoryStorageList = inventoryStorageList;
    this.inventoryConfirm = inventoryConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only shapes layout parameters, and attaching happens
    // below so bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_inventory_main, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it on the missing view; if
    // inventory_storage_list is absent, for instance, the block is left with that id and
    // inventory_confirm is never checked.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.inventory_find;
      AppCompatAutoCompleteTextView inventoryFind = ViewBindings.findChildViewById(rootView, id);
      if (inventoryFind == null) {
        break missingId;
      }

      id = R.id.inventory_storage_list;
      RecyclerView inventoryStorageList = ViewBindings.findChildViewById(rootView, id);
      if (inventoryStorageList == null) {
        break missingId;
      }

      id = R.id.inventory_confirm;
      Button inventoryConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inventoryConfirm == null) {
        break missingId;
      }

      return new FragmentInventoryMainBinding((LinearLayout) rootView, binding_toolbarLayout, inventoryFind, inventoryStorageList, inventoryConfirm);
    }
    // getResourceName gives the full name, such as package:id/inventory_confirm, used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

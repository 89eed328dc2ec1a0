/*
 * Inflates or binds the fragment_inventory_storage layout and keeps typed final references to its
 * views, with the included toolbar wrapped as a nested ToolbarBinding. Both inflate overloads end
 * in bind. Bind checks three ids under the root in order and throws naming the first missing one,
 * so a built instance has no null field.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_inventory_storage.xml.
 */
public final class FragmentInventoryStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * The assignment in bind throws ClassCastException if the view under products_pager is not this
   * androidx ViewPager type.
   */
  @NonNull
  public final ViewPager productsPager;

  @NonNull
  public final Button saveStorageButton;

  private FragmentInventoryStorageBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull ViewPager productsPager, @NonNull Button saveStorageButton) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.productsPager = productsPager;
    this.saveStorageButton = saveStorageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only shapes layout parameters and the optional attach
    // happens separately, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_inventory_storage, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryStorageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search; with products_pager missing, for instance, the block is
    // left holding R.id.products_pager and save_storage_button is never looked up.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.products_pager;
      ViewPager productsPager = ViewBindings.findChildViewById(rootView, id);
      if (productsPager == null) {
        break missingId;
      }

      id = R.id.save_storage_button;
      Button saveStorageButton = ViewBindings.findChildViewById(rootView, id);
      if (saveStorageButton == null) {
        break missingId;
      }

      return new FragmentInventoryStorageBinding((LinearLayout) rootView, binding_toolbarLayout, productsPager, saveStorageButton);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

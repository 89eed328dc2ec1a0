/*
 * Binds the fragment_take_out layout, a FrameLayout root with a title, a product list and two
 * includes. The toolbar include and the connection-error include are each wrapped in their own
 * binding during bind. inflate builds the tree and calls bind, which returns the complete binding
 * or throws for the first required view it cannot locate.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_take_out.xml.
 */
public final class FragmentTakeOutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposed as ToolbarBinding, so the toolbar's own views are reached through that object rather
   * than through this class.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * The connection-error include, bound through ComponentConnectionErrorBinding and stored instead
   * of its root View.
   */
  @NonNull
  public final ComponentConnectionErrorBinding connectionErrorLayout;

  private FragmentTakeOutBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull TextView title, @NonNull RecyclerView rvProducts, @NonNull ComponentConnectionErrorBinding connectionErrorLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.title = title;
    this.rvProducts = rvProducts;
    this.connectionErrorLayout = connectionErrorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for LayoutParams. The conditional addView below decides
    // attachment, and root stays this layout's FrameLayout.
    View root = inflater.inflate(R.layout.fragment_take_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Four lookups in order: toolbar_layout, title, rv_products, then connection_error_layout. If
    // title is absent, for example, the break occurs with id = R.id.title, and neither rv_products
    // nor the error include is searched for.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wrapped immediately after it is found, so the nested binding sees the same include root
      // that findChildViewById returned.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.connection_error_layout;
      View connectionErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorLayout == null) {
        break missingId;
      }
      // The second nested binding is built only after every plain view has been found.
      ComponentConnectionErrorBinding binding_connectionErrorLayout = ComponentConnectionErrorBinding.bind(connectionErrorLayout);

      return new FragmentTakeOutBinding((FrameLayout) rootView, binding_toolbarLayout, title, rvProducts, binding_connectionErrorLayout);
    }
    // The integer in id is resolved to its resource name so the exception identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the waybill group-code screen layout: a FrameLayout root with a toolbar
 * include, a RecyclerView, and loading and connection-error includes. inflate builds the tree from
 * R.layout.fragment_waybill_group_code and calls bind. bind looks up the four children in a fixed
 * order and wraps each include in its own binding class. If any child is missing, bind throws
 * before an instance exists.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_waybill_group_code.xml.
 */
public final class FragmentWaybillGroupCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComponentLoadingBinding progressLayout;

  @NonNull
  public final ComponentConnectionErrorBinding errorLayout;

  /**
   * Reached only from bind, after all four children have been found.
   */
  private FragmentWaybillGroupCodeBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull RecyclerView recyclerView, @NonNull ComponentLoadingBinding progressLayout, @NonNull ComponentConnectionErrorBinding errorLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.recyclerView = recyclerView;
    this.progressLayout = progressLayout;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaybillGroupCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaybillGroupCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it on the next line, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_waybill_group_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaybillGroupCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block early means a lookup failed, and id names the view that was missing.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include is bound before recycler_view is looked up, so a problem inside the
      // toolbar shows up first.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_progressLayout = ComponentLoadingBinding.bind(progressLayout);

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_errorLayout = ComponentConnectionErrorBinding.bind(errorLayout);

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentWaybillGroupCodeBinding((FrameLayout) rootView, binding_toolbarLayout, recyclerView, binding_progressLayout, binding_errorLayout);
    }
    // For example, if progress_layout were missing, the toolbar and recycler lookups pass, id
    // holds R.id.progress_layout, and that id's resource name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

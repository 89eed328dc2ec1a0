/*
 * Gives typed access to the views of the waybill screen layout. The screen is a FrameLayout
 * holding a toolbar include, two buttons, a ViewPager2, and loading and connection-error includes.
 * inflate builds the tree from R.layout.fragment_waybill, optionally adds it to a parent, and
 * passes the root to bind. bind finds each required child by id, wraps each include in its own
 * binding class, and fills the final fields through the private constructor. getRoot hands back
 * the root for display.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_waybill.xml.
 */
public final class FragmentWaybillBinding implements ViewBinding {
  /**
   * The layout's outermost view. It is private and reached only through getRoot, which returns it
   * typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding for the included toolbar rather than a plain View, so the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final Button waybillNumberButton;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ComponentLoadingBinding progressLayout;

  @NonNull
  public final ComponentConnectionErrorBinding errorLayout;

  /**
   * Private, so instances come only from bind, which first confirms that every argument was found.
   */
  private FragmentWaybillBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull Button waybillNumberButton, @NonNull Button searchButton, @NonNull ViewPager2 viewPager, @NonNull ComponentLoadingBinding progressLayout, @NonNull ComponentConnectionErrorBinding errorLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.waybillNumberButton = waybillNumberButton;
    this.searchButton = searchButton;
    this.viewPager = viewPager;
    this.progressLayout = progressLayout;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params from the
    // parent without adding the view; attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_waybill, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaybillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching. When a break leaves the block, id still holds the
    // first view that was not found.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.waybill_number_button;
      Button waybillNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (waybillNumberButton == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentWaybillBinding((FrameLayout) rootView, binding_toolbarLayout, waybillNumberButton, searchButton, viewPager, binding_progressLayout, binding_errorLayout);
    }
    // For example, if view_pager is absent, the three lookups before it succeed and id holds
    // R.id.view_pager. The message then carries that id's resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

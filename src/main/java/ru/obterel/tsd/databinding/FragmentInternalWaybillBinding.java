/*
 * Inflates or binds the fragment_internal_waybill layout and keeps typed final references to its
 * views. Three included blocks, for the toolbar, loading and error layouts, are held as nested
 * bindings. The inflate overloads create the tree and defer to bind. Bind resolves each id under
 * the root in order, binds each include as soon as its child is found, and throws on the first
 * missing id rather than returning an incomplete object.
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
 * A view binding class for the layout fragment_internal_waybill.xml.
 */
public final class FragmentInternalWaybillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final RecyclerView waybills;

  @NonNull
  public final TextView emptyMessage;

  /**
   * Nested binding for the loading_layout include, built from the child view found under that id.
   */
  @NonNull
  public final ComponentLoadingBinding loadingLayout;

  @NonNull
  public final ComponentConnectionErrorBinding errorLayout;

  private FragmentInternalWaybillBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull TextView info, @NonNull RecyclerView waybills, @NonNull TextView emptyMessage, @NonNull ComponentLoadingBinding loadingLayout, @NonNull ComponentConnectionErrorBinding errorLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.info = info;
    this.waybills = waybills;
    this.emptyMessage = emptyMessage;
    this.loadingLayout = loadingLayout;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternalWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternalWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false in every case; parent only shapes layout parameters, and the
    // optional attach happens separately so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_internal_waybill, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternalWaybillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets all lookups share one throw site: each sets id first, so a break
    // leaves id on the view that was not found.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.waybills;
      RecyclerView waybills = ViewBindings.findChildViewById(rootView, id);
      if (waybills == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // An include is bound right after its own lookup, before later ids are checked.
      ComponentLoadingBinding binding_loadingLayout = ComponentLoadingBinding.bind(loadingLayout);

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_errorLayout = ComponentConnectionErrorBinding.bind(errorLayout);

      return new FragmentInternalWaybillBinding((FrameLayout) rootView, binding_toolbarLayout, info, waybills, emptyMessage, binding_loadingLayout, binding_errorLayout);
    }
    // getResourceName gives the full name, such as package:id/empty_message when empty_message is
    // absent, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a ConstraintLayout-rooted layout in an object whose final fields point at its children: an
 * auto-complete input, a button, a frame and a list, plus four included sub-layouts held as their
 * own bindings. bind is the sole entry point. It resolves children one by one, stops at the first
 * absent id and throws; otherwise it builds the instance through the private constructor. getRoot
 * returns the root that bind was given.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentPrintTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of an included sub-layout; its contents are bound relative to the child view found
   * under this root, not to this root itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ComponentConnectionErrorBinding connectionErrorView;

  @NonNull
  public final ComponentSyncBinding syncView;

  @NonNull
  public final ComponentLoadingBinding loadingView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton actionButton;

  private FragmentPrintTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull FrameLayout frameLayout,
      @NonNull ComponentConnectionErrorBinding connectionErrorView,
      @NonNull ComponentSyncBinding syncView, @NonNull ComponentLoadingBinding loadingView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteInput, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.frameLayout = frameLayout;
    this.connectionErrorView = connectionErrorView;
    this.syncView = syncView;
    this.loadingView = loadingView;
    this.autoCompleteInput = autoCompleteInput;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrintTagsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. Because id is set just before every lookup, the
    // code after the block knows exactly which id was missing.
    missingId: {
      id = R.id.m;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Nested binds run in the middle of the lookup chain, so a failure inside
      // ToolbarBinding.bind aborts this bind before the frame lookup.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
      id = R.id.y;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.q0;
      View connectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorView == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_connectionErrorView = ComponentConnectionErrorBinding.bind(connectionErrorView);
      id = R.id.t0;
      View syncView = ViewBindings.findChildViewById(rootView, id);
      if (syncView == null) {
        break missingId;
      }
      ComponentSyncBinding binding_syncView = ComponentSyncBinding.bind(syncView);
      id = R.id.z2;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loadingView = ComponentLoadingBinding.bind(loadingView);
      id = R.id.v3;
      AppCompatAutoCompleteTextView autoCompleteInput = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteInput == null) {
        break missingId;
      }
      id = R.id.P3;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.p4;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // Arguments follow the constructor's parameter order; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentPrintTagsBinding((ConstraintLayout) rootView, binding_toolbar, frameLayout,
          binding_connectionErrorView, binding_syncView, binding_loadingView, autoCompleteInput, recyclerView,
          actionButton);
    }
    // Only reached after a break. For instance, a missing action button leaves id at R.id.p4,
    // whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout rooted in a CoordinatorLayout to three typed fields: an included sub-layout, a
 * list, and a second included sub-layout. Both sub-layouts are held as their own bindings. bind
 * looks the three up in that order and either returns a full instance or throws naming the first
 * missing id.
 */
package ru.obterel.tsd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComponentConnectionErrorBinding connectionErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarUserInfoBinding userInfoToolbar;

  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentConnectionErrorBinding connectionErrorView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarUserInfoBinding userInfoToolbar) {
    this.rootView = rootView;
    this.connectionErrorView = connectionErrorView;
    this.recyclerView = recyclerView;
    this.userInfoToolbar = userInfoToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id still holding the failed id, skipping the
    // later lookups and nested binds.
    missingId: {
      id = R.id.q0;
      View connectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorView == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_connectionErrorView = ComponentConnectionErrorBinding.bind(connectionErrorView);
      id = R.id.P3;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.g5;
      View userInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoToolbar == null) {
        break missingId;
      }
      ToolbarUserInfoBinding binding_userInfoToolbar = ToolbarUserInfoBinding.bind(userInfoToolbar);
      // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, binding_connectionErrorView,
          recyclerView, binding_userInfoToolbar);
    }
    // For example, with no list under the root, id is R.id.P3 here and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

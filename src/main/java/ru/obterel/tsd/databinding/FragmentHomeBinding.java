/*
 * Inflates or binds the fragment_home layout and exposes typed final references to its views. The
 * included user_info and error_layout blocks are wrapped in their own nested bindings. Both
 * inflate overloads end in bind, which finds each required id under the root in a fixed order and
 * throws on the first one absent, so an instance never holds a null field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_home.xml.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Nested binding made from the child found under user_info; the views inside that include are
   * reached through it.
   */
  @NonNull
  public final ComponentUserInfoBinding userInfo;

  @NonNull
  public final RecyclerView tasksList;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ComponentConnectionErrorBinding errorLayout;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ComponentUserInfoBinding userInfo, @NonNull RecyclerView tasksList, @NonNull TextView emptyView, @NonNull ComponentConnectionErrorBinding errorLayout) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.userInfo = userInfo;
    this.tasksList = tasksList;
    this.emptyView = emptyView;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is given: parent only shapes layout
    // parameters, so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id before searching, so breaking out leaves id on the missing view; for
    // example, if tasks_list is absent, id is R.id.tasks_list and the lookups for empty_view and
    // error_layout never run.
    missingId: {
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.user_info;
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      ComponentUserInfoBinding binding_userInfo = ComponentUserInfoBinding.bind(userInfo);

      id = R.id.tasks_list;
      RecyclerView tasksList = ViewBindings.findChildViewById(rootView, id);
      if (tasksList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_errorLayout = ComponentConnectionErrorBinding.bind(errorLayout);

      // Reached only when every lookup succeeded; rootView must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new FragmentHomeBinding((FrameLayout) rootView, swipeRefresh, binding_userInfo, tasksList, emptyView, binding_errorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_task, a FrameLayout root holding a toolbar, a pull-to-refresh container, two text
 * fields, a photo list, a button container, a start button and a progress include. The progress
 * include is wrapped in ComponentProgressBinding rather than exposed as a raw view. inflate
 * produces the tree and calls bind, and bind either finds all eight parts and builds the binding
 * or throws NullPointerException naming the first one missing.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_task.xml.
 */
public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Refresh container found at R.id.pull_to_refresh. The layout must declare it as
   * SwipeRefreshLayout or a subclass.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView address;

  @NonNull
  public final RecyclerView photos;

  /**
   * The container and the start button are separate lookups. Finding buttons_container does not
   * guarantee start is inside it, only that both exist somewhere under the root.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatButton start;

  /**
   * Nested binding of the progress include, created by ComponentProgressBinding.bind from the view
   * found at R.id.progress.
   */
  @NonNull
  public final ComponentProgressBinding progress;

  private FragmentTaskBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar, @NonNull SwipeRefreshLayout pullToRefresh, @NonNull TextView title, @NonNull TextView address, @NonNull RecyclerView photos, @NonNull LinearLayout buttonsContainer, @NonNull AppCompatButton start, @NonNull ComponentProgressBinding progress) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.pullToRefresh = pullToRefresh;
    this.title = title;
    this.address = address;
    this.photos = photos;
    this.buttonsContainer = buttonsContainer;
    this.start = start;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to size LayoutParams, and the explicit addView handles
    // attachment. Both paths return the FrameLayout root.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its ID in id before searching, so the ID reported is always the one that
    // returned null. Example: with toolbar, pull_to_refresh, title and address present but photos
    // absent, the break happens with id = R.id.photos, and buttons_container, start and progress
    // are not searched for.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.photos;
      RecyclerView photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.start;
      // Declared as AppCompatButton, so a plain Button at R.id.start would fail the assignment
      // with ClassCastException.
      AppCompatButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.progress;
      // Found as a plain View because only its wrapping binding is stored.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      ComponentProgressBinding binding_progress = ComponentProgressBinding.bind(progress);

      // Built only when all eight lookups have succeeded. The root must itself be a FrameLayout
      // for the cast to hold.
      return new FragmentTaskBinding((FrameLayout) rootView, toolbar, pullToRefresh, title, address, photos, buttonsContainer, start, binding_progress);
    }
    // Resolves the ID from the failed lookup to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_task_start, a FrameLayout root holding a toolbar, a pull-to-refresh container,
 * title and address texts, a submit button and a progress include. It has the same structure as
 * FragmentTaskBinding but without the photo list or button container, and with submit in place of
 * start. bind looks up the six parts in order and wraps the progress include in
 * ComponentProgressBinding. It returns a binding only when all are found, and throws otherwise.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_task_start.xml.
 */
public final class FragmentTaskStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView address;

  /**
   * An AppCompatButton, so the layout must declare that class (or a subclass) at R.id.submit.
   */
  @NonNull
  public final AppCompatButton submit;

  /**
   * The progress include, held as its own binding rather than as a View.
   */
  @NonNull
  public final ComponentProgressBinding progress;

  private FragmentTaskStartBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar, @NonNull SwipeRefreshLayout pullToRefresh, @NonNull TextView title, @NonNull TextView address, @NonNull AppCompatButton submit, @NonNull ComponentProgressBinding progress) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.pullToRefresh = pullToRefresh;
    this.title = title;
    this.address = address;
    this.submit = submit;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams only, leaving attachment to the addView call
    // below. Without the parent, layout_ attributes on the root have no container to apply to.
    View root = inflater.inflate(R.layout.fragment_task_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error code, carrying
    // the failing ID in id. If pull_to_refresh is missing, for instance, id is
    // R.id.pull_to_refresh at the break, and title, address, submit and progress are skipped.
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

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.progress;
      // Only this lookup is kept as a plain View, because it is immediately turned into
      // ComponentProgressBinding on the next step.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      ComponentProgressBinding binding_progress = ComponentProgressBinding.bind(progress);

      // Every argument is non-null here, which upholds the @NonNull fields. The root must be a
      // FrameLayout.
      return new FragmentTaskStartBinding((FrameLayout) rootView, toolbar, pullToRefresh, title, address, submit, binding_progress);
    }
    // The ID of the failed lookup is converted to its resource name, so the message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

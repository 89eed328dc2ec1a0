/*
 * Wraps the component_sync layout: a FrameLayout root and its sync_layout LinearLayout. Callers
 * use inflate or bind; both end in bind, which finds the child view and throws a
 * NullPointerException naming the missing id if it is absent.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout component_sync.xml.
 */
public final class ComponentSyncBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout syncLayout;

  private ComponentSyncBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout syncLayout) {
    this.rootView = rootView;
    this.syncLayout = syncLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to inflate so that the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.component_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSyncBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.sync_layout;
      // findChildViewById searches rootView's descendants, not rootView itself; a null result
      // takes the break to the error path.
      LinearLayout syncLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      return new ComponentSyncBinding((FrameLayout) rootView, syncLayout);
    }
    // Converts the id to its resource name, so the message ends with e.g.
    // <package>:id/sync_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the component_progress layout: a FrameLayout root and the progress_cancel Button as a
 * public field. Every inflate path goes through bind, which finds the button or throws.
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

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout component_progress.xml.
 */
public final class ComponentProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once in the constructor; non-null whenever bind returns.
   */
  @NonNull
  public final Button progressCancel;

  private ComponentProgressBinding(@NonNull FrameLayout rootView, @NonNull Button progressCancel) {
    this.rootView = rootView;
    this.progressCancel = progressCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the layout's own FrameLayout, not the parent; attachToParent
    // true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.progress_cancel;
      Button progressCancel = ViewBindings.findChildViewById(rootView, id);
      if (progressCancel == null) {
        // A missing progress_cancel breaks out of the block; id still holds its id for the message
        // below.
        break missingId;
      }

      // Reached only when the button was found; the cast requires the root to be a FrameLayout.
      return new ComponentProgressBinding((FrameLayout) rootView, progressCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

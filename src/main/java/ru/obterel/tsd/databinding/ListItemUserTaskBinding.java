/*
 * Binds one user-task list item. inflate creates the views from list_item_user_task, and bind
 * finds the title and description text views and the action icon under the LinearLayout root. The
 * lookups run in that order, and the first one that returns null ends binding with an exception
 * naming the missing id. A returned binding therefore has all three fields set.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout list_item_user_task.xml.
 */
public final class ListItemUserTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView actionIcon;

  /**
   * Private; instances exist only after bind found title, description and action_icon.
   */
  private ListItemUserTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView description, @NonNull AppCompatImageView actionIcon) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.actionIcon = actionIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the caller's attachToParent flag alone decides whether addView runs.
    View root = inflater.inflate(R.layout.list_item_user_task, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id follows each lookup; for example, if title and description are found but action_icon is
    // not, id equals R.id.action_icon when the block is left.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.action_icon;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException.
      return new ListItemUserTaskBinding((LinearLayout) rootView, title, description, actionIcon);
    }
    // Reached only via a break; getResourceName converts the missing id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

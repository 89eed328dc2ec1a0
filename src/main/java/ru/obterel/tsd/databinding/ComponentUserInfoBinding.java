/*
 * Wraps the component_user_info layout: a LinearLayout root with a photo, name, position and store
 * texts, an action icon, five star images, a rating value and the work time, orders and tasks
 * counts. bind looks up the fourteen child ids in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names it; both inflate overloads inflate detached
 * and end in bind.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout component_user_info.xml.
 */
public final class ComponentUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  @NonNull
  public final TextView userStore;

  /**
   * Typed as AppCompatImageView, not ImageView, so the view in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView actionIcon;

  /**
   * star1 to star5 are separate fields matching ids star_1 to star_5; nothing here groups them.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView ratingValue;

  @NonNull
  public final TextView workTime;

  @NonNull
  public final TextView ordersCount;

  @NonNull
  public final TextView tasksCount;

  /**
   * Takes all fourteen views in the order bind finds them; each must be non-null.
   */
  private ComponentUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView userPhoto, @NonNull TextView userName, @NonNull TextView userPosition, @NonNull TextView userStore, @NonNull AppCompatImageView actionIcon, @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5, @NonNull TextView ratingValue, @NonNull TextView workTime, @NonNull TextView ordersCount, @NonNull TextView tasksCount) {
    this.rootView = rootView;
    this.userPhoto = userPhoto;
    this.userName = userName;
    this.userPosition = userPosition;
    this.userStore = userStore;
    this.actionIcon = actionIcon;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.ratingValue = ratingValue;
    this.workTime = workTime;
    this.ordersCount = ordersCount;
    this.tasksCount = tasksCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the value bind receives; adding it to parent afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so after a break id names the first missing view; e.g. if
    // star_3 is absent, userPhoto through star2 are found, id is R.id.star_3, and the later ids
    // are never checked.
    missingId: {
      id = R.id.user_photo;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_position;
      TextView userPosition = ViewBindings.findChildViewById(rootView, id);
      if (userPosition == null) {
        break missingId;
      }

      id = R.id.user_store;
      TextView userStore = ViewBindings.findChildViewById(rootView, id);
      if (userStore == null) {
        break missingId;
      }

      id = R.id.action_icon;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // Stars are looked up in order, star_1 to star_5; any missing one stops the bind.
      id = R.id.star_1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.rating_value;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.work_time;
      TextView workTime = ViewBindings.findChildViewById(rootView, id);
      if (workTime == null) {
        break missingId;
      }

      id = R.id.orders_count;
      TextView ordersCount = ViewBindings.findChildViewById(rootView, id);
      if (ordersCount == null) {
        break missingId;
      }

      id = R.id.tasks_count;
      TextView tasksCount = ViewBindings.findChildViewById(rootView, id);
      if (tasksCount == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the cast needs a LinearLayout root.
      return new ComponentUserInfoBinding((LinearLayout) rootView, userPhoto, userName, userPosition, userStore, actionIcon, star1, star2, star3, star4, star5, ratingValue, workTime, ordersCount, tasksCount);
    }
    // Resolves the failing id to its full resource name for the message; the error thrown is a
    // NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the children of a ConstraintLayout-rooted layout: two buttons, an image, a
 * LinearLayout, a nested loading binding, a RecyclerView and a TextView. bind resolves the seven
 * ids in a fixed order, wrapping the loading view in ComponentLoadingBinding as soon as it is
 * found, and throws on the first id it cannot find. The ids R.id.a0, R.id.z2 and R.id.B3 are also
 * resolved by ScanMarkingCodesWithCameraBinding.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ScanningMarkingCodesDialogLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final TextView titleView;

  private ScanningMarkingCodesDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton primaryButton, @NonNull AppCompatImageView iconView,
      @NonNull LinearLayout contentLayout, @NonNull ComponentLoadingBinding loading,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatButton secondaryButton,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.secondaryButton = secondaryButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanningMarkingCodesDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.O;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but another class throws ClassCastException instead of reaching the null
      // check.
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.a0;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.Z0;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.z2;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // A view missing inside the loading layout throws from ComponentLoadingBinding.bind here,
      // before the list, the second button and the TextView are looked up.
      ComponentLoadingBinding bindingLoading = ComponentLoadingBinding.bind(loading);

      id = R.id.B3;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Z3;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.Y4;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point; the root cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ScanningMarkingCodesDialogLayoutBinding((ConstraintLayout) rootView,
          primaryButton, iconView, contentLayout, bindingLoading, recyclerView, secondaryButton,
          titleView);
    }
    // id holds the last id assigned, which is the one whose lookup returned null; for example, a
    // missing R.id.Z3 yields a message with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

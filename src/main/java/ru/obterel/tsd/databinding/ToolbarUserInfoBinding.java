/*
 * Wraps an AppBarLayout-rooted layout and exposes twenty views through public fields: the root
 * itself under a second name plus nineteen descendants found by id. Those descendants are a
 * CollapsingToolbarLayout, a Toolbar, eight TextViews, two LinearLayouts and seven image views.
 * bind casts the root first, then resolves the ids in a fixed order and returns a binding only
 * when all are present. The first id that cannot be found stops the search, and its resource name
 * goes into a NullPointerException.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.obterel.tsd.R;

public final class ToolbarUserInfoBinding implements ViewBinding {
  /**
   * The same object as appBarLayout; getRoot returns this one.
   */
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Set from the root by cast, not by an id lookup, so it is never the cause of the missing-view
   * error.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subheaderText;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView labelText;

  /**
   * firstIcon to fifthIcon come from five separate required ids, R.id.s4 to R.id.w4; a layout
   * lacking any one of them cannot be bound, even if the other four exist.
   */
  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final AppCompatImageView fifthIcon;

  @NonNull
  public final LinearLayout iconsContainer;

  @NonNull
  public final ImageView pictureView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Resolved with R.id.f5, the same id ToolbarBinding uses for its Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final TextView captionText;

  /**
   * Private, so instances come only from bind; it stores the views without checking them, relying
   * on bind to have found each one.
   */
  private ToolbarUserInfoBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView headerText, @NonNull TextView subheaderText,
      @NonNull LinearLayout infoContainer, @NonNull TextView labelText,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull AppCompatImageView thirdIcon, @NonNull AppCompatImageView fourthIcon,
      @NonNull AppCompatImageView fifthIcon, @NonNull LinearLayout iconsContainer,
      @NonNull ImageView pictureView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull Toolbar toolbar, @NonNull TextView detailsText,
      @NonNull TextView statusText, @NonNull AppCompatImageView statusIcon,
      @NonNull TextView captionText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.headerText = headerText;
    this.subheaderText = subheaderText;
    this.infoContainer = infoContainer;
    this.labelText = labelText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.iconsContainer = iconsContainer;
    this.pictureView = pictureView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.detailsText = detailsText;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails at once with
      // ClassCastException, before any id is searched, unlike ToolbarBinding, which casts after
      // two lookups.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.e0;
      // The result is cast to the variable's declared type, so a view with this id but a different
      // class throws ClassCastException rather than being treated as missing.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.F0;
      // Setting id before each search is what lets the throw below report the exact view: if
      // R.id.e0 is found but R.id.F0 is not, the break leaves id equal to R.id.F0.
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.G0;
      TextView subheaderText = ViewBindings.findChildViewById(rootView, id);
      if (subheaderText == null) {
        break missingId;
      }

      id = R.id.U1;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.N3;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.s4;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.t4;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.u4;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.v4;
      AppCompatImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.w4;
      AppCompatImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.x4;
      // Looked up after the ids before it, so when several views are absent only the earliest in
      // this order appears in the message.
      LinearLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.z4;
      ImageView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      id = R.id.K4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.V4;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.f5;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.D5;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.F5;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.G5;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.H5;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // rootView and appBarLayout both receive the root, once through a second cast of the same
      // object.
      return new ToolbarUserInfoBinding((AppBarLayout) rootView, appBarLayout, collapsingToolbar,
          headerText, subheaderText, infoContainer, labelText, firstIcon, secondIcon, thirdIcon,
          fourthIcon, fifthIcon, iconsContainer, pictureView, titleText, subtitleText, toolbar,
          detailsText, statusText, statusIcon, captionText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

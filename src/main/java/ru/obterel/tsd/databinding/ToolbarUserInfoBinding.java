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

/**
 * Binding whose root is the AppBarLayout, exposed both through getRoot and as appBarLayout. All
 * twenty view fields are set once in bind and are non-null.
 */
public final class ToolbarUserInfoBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView idView;

  @NonNull
  public final TextView positionView;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final AppCompatImageView star4;

  @NonNull
  public final AppCompatImageView star5;

  @NonNull
  public final LinearLayout iconsContainer;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView userInfoLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final TextView subtitleView;

  private ToolbarUserInfoBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView idView, @NonNull TextView positionView,
      @NonNull LinearLayout infoContainer, @NonNull TextView balanceView,
      @NonNull AppCompatImageView star1, @NonNull AppCompatImageView star2,
      @NonNull AppCompatImageView star3, @NonNull AppCompatImageView star4,
      @NonNull AppCompatImageView star5, @NonNull LinearLayout iconsContainer,
      @NonNull ImageView userPhoto, @NonNull TextView nameView,
      @NonNull TextView userInfoLayout, @NonNull Toolbar toolbar, @NonNull TextView emailView,
      @NonNull TextView statusText, @NonNull AppCompatImageView badgeImage,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.idView = idView;
    this.positionView = positionView;
    this.infoContainer = infoContainer;
    this.balanceView = balanceView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.iconsContainer = iconsContainer;
    this.userPhoto = userPhoto;
    this.nameView = nameView;
    this.userInfoLayout = userInfoLayout;
    this.toolbar = toolbar;
    this.emailView = emailView;
    this.statusText = statusText;
    this.badgeImage = badgeImage;
    this.subtitleView = subtitleView;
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
      // The cast comes before any lookup. A root of the wrong type fails with ClassCastException
      // before a missing child can be reported.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // Each step writes id before searching. The first view not found breaks out with id naming
      // it, and the remaining lookups are skipped. Moving a lookup changes which id is reported
      // for a layout with several missing views.
      id = R.id.e0;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.F0;
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.G0;
      TextView positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.U1;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.N3;
      TextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.s4;
      AppCompatImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.t4;
      AppCompatImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.u4;
      AppCompatImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.v4;
      AppCompatImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.w4;
      AppCompatImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.x4;
      LinearLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.z4;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.K4;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.V4;
      TextView userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // ToolbarBinding also looks up its Toolbar under f5.
      id = R.id.f5;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.D5;
      TextView emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.F5;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.G5;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.H5;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as appBarLayout, so both fields hold
      // the same view.
      return new ToolbarUserInfoBinding((AppBarLayout) rootView, appBarLayout, collapsingToolbar,
          idView, positionView, infoContainer, balanceView, star1, star2, star3,
          star4, star5, iconsContainer, userPhoto, nameView, userInfoLayout, toolbar,
          emailView, statusText, badgeImage, subtitleView);
    }
    // Reached only via break. getResourceName turns the numeric id into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

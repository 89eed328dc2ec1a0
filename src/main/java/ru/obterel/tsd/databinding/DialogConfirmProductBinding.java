/*
 * Gathers six child views of a FrameLayout-rooted dialog, among them a ViewPager2 and the app's
 * PagerIndicator, into final fields. The caller inflates the layout, then calls bind. bind walks
 * the ids z, H, O, y0, Q1 and K5 in that fixed order and constructs the binding only when each one
 * resolves; otherwise it throws with the resource name of the first missing one.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.obterel.tsd.R;
import ru.obterel.tsd.view.component.PagerIndicator;

public final class DialogConfirmProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton firstImageButton;

  @NonNull
  public final ImageButton secondImageButton;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final PagerIndicator pagerIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogConfirmProductBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton firstImageButton, @NonNull ImageButton secondImageButton,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull PagerIndicator pagerIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.firstImageButton = firstImageButton;
    this.secondImageButton = secondImageButton;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.pagerIndicator = pagerIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.z;
      ImageButton firstImageButton = ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = R.id.H;
      ImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      // O and y0 are also the ids used for the two buttons in the delete-all binding, where they
      // are typed as SmarchButton. Here they must be AppCompatButton instances, or the assignment
      // fails with ClassCastException.
      id = R.id.O;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.y0;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // PagerIndicator and the ViewPager2 below are bound separately, and nothing here links them.
      // Any connection between indicator and pager is therefore made by the code using this
      // binding.
      id = R.id.Q1;
      PagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.K5;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every reference passed here was checked against null just above, so the @NonNull fields
      // hold.
      return new DialogConfirmProductBinding((FrameLayout) rootView, firstImageButton,
          secondImageButton, firstButton, secondButton, pagerIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

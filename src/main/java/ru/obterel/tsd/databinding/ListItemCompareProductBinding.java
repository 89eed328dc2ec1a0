/*
 * Binds one compare-product list item. inflate creates the views from list_item_compare_product,
 * and bind collects eight child views into final fields alongside the FrameLayout root: a
 * background frame, a photo, five text views and a remove button. The lookups run in a fixed
 * order, and the first one that returns null ends binding with an exception naming that id. A
 * returned instance therefore has every field set.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout list_item_compare_product.xml.
 */
public final class ListItemCompareProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvPriceDiscountNew;

  @NonNull
  public final TextView tvPriceDiscountOld;

  @NonNull
  public final ImageButton btnRemove;

  /**
   * Only bind calls this, once all eight lookups have returned non-null views.
   */
  private ListItemCompareProductBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBackground, @NonNull ImageView ivPhoto, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceOld, @NonNull TextView tvPriceDiscountNew, @NonNull TextView tvPriceDiscountOld, @NonNull ImageButton btnRemove) {
    this.rootView = rootView;
    this.flBackground = flBackground;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvPriceDiscountNew = tvPriceDiscountNew;
    this.tvPriceDiscountOld = tvPriceDiscountOld;
    this.btnRemove = btnRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCompareProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCompareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so attaching is a separate addView when asked for; bind then sees the
    // same root in both cases.
    View root = inflater.inflate(R.layout.list_item_compare_product, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCompareProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup; for example, if tv_price_old is missing, the first
    // four lookups pass, id is R.id.tv_price_old at the break, and the message names that
    // resource.
    missingId: {
      id = R.id.fl_background;
      // A null result here, or from any later lookup, is the only thing that triggers the break.
      FrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_price_discount_new;
      TextView tvPriceDiscountNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscountNew == null) {
        break missingId;
      }

      id = R.id.tv_price_discount_old;
      TextView tvPriceDiscountOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscountOld == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      ImageButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // The cast means a root that is not a FrameLayout fails with ClassCastException.
      return new ListItemCompareProductBinding((FrameLayout) rootView, flBackground, ivPhoto, tvName, tvPrice, tvPriceOld, tvPriceDiscountNew, tvPriceDiscountOld, btnRemove);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

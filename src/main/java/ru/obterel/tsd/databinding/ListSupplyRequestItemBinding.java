/*
 * Wraps a supply request row: a LinearLayout root with TextViews for contractor, delivery date and
 * sum. The inflate overloads inflate the row layout and pass it to bind. bind resolves the three
 * children by id in order and throws a NullPointerException naming the first one absent, so a
 * returned instance never holds a null view.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout list_supply_request_item.xml.
 */
public final class ListSupplyRequestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContractor;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvSum;

  private ListSupplyRequestItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContractor, @NonNull TextView tvDeliveryDate, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.tvContractor = tvContractor;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSupplyRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps its default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSupplyRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the row view itself is returned; attaching happens by hand
    // just after.
    View root = inflater.inflate(R.layout.list_supply_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSupplyRequestItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. If tv_delivery_date is missing, the block breaks with id still
    // set to R.id.tv_delivery_date and tv_sum is never looked up. The code after the block then
    // turns that id into its resource name for the message.
    missingId: {
      id = R.id.tv_contractor;
      TextView tvContractor = ViewBindings.findChildViewById(rootView, id);
      if (tvContractor == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ListSupplyRequestItemBinding((LinearLayout) rootView, tvContractor, tvDeliveryDate, tvSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the fragment_inventory_product layout and keeps typed final references to its
 * views; it holds no nested bindings. The inflate overloads create the tree and pass it to bind.
 * Bind looks up every required id under the root in order, then either calls the private
 * constructor or throws, naming the first missing id.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_inventory_product.xml.
 */
public final class FragmentInventoryProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView productMarker;

  @NonNull
  public final TextView productArticle;

  @NonNull
  public final TextView productBarcode;

  @NonNull
  public final TextView productStockAmount;

  @NonNull
  public final EditText productAmountEdit;

  /**
   * Called only from bind once every view is found, so each argument is non-null.
   */
  private FragmentInventoryProductBinding(@NonNull LinearLayout rootView, @NonNull TextView productName, @NonNull ImageView productMarker, @NonNull TextView productArticle, @NonNull TextView productBarcode, @NonNull TextView productStockAmount, @NonNull EditText productAmountEdit) {
    this.rootView = rootView;
    this.productName = productName;
    this.productMarker = productMarker;
    this.productArticle = productArticle;
    this.productBarcode = productBarcode;
    this.productStockAmount = productStockAmount;
    this.productAmountEdit = productAmountEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only shapes layout parameters, and the optional attach
    // happens below so bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_inventory_product, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break out of this block leaves the id of the view not found,
    // and one throw site covers them all.
    missingId: {
      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_marker;
      ImageView productMarker = ViewBindings.findChildViewById(rootView, id);
      if (productMarker == null) {
        break missingId;
      }

      id = R.id.product_article;
      TextView productArticle = ViewBindings.findChildViewById(rootView, id);
      if (productArticle == null) {
        break missingId;
      }

      id = R.id.product_barcode;
      TextView productBarcode = ViewBindings.findChildViewById(rootView, id);
      if (productBarcode == null) {
        break missingId;
      }

      // Order matters for the message: if product_stock_amount and product_amount_edit are both
      // absent, the block is left at product_stock_amount and only that name is reported.
      id = R.id.product_stock_amount;
      TextView productStockAmount = ViewBindings.findChildViewById(rootView, id);
      if (productStockAmount == null) {
        break missingId;
      }

      id = R.id.product_amount_edit;
      EditText productAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (productAmountEdit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentInventoryProductBinding((LinearLayout) rootView, productName, productMarker, productArticle, productBarcode, productStockAmount, productAmountEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

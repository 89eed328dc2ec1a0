/*
 * Wraps an inflated fragment_order_add_product layout, rooted at a LinearLayout, and holds direct
 * references to its six required child views. Both inflate overloads build the view tree and pass
 * it to bind, which is the only place the children are looked up. A binding object exists only if
 * every lookup succeeded, so its public fields are never null once construction returns.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_order_add_product.xml.
 */
public final class FragmentOrderAddProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatAutoCompleteTextView productFind;

  @NonNull
  public final Button btnClearSearch;

  @NonNull
  public final ProgressBar productOrderProgress;

  @NonNull
  public final ViewPager2 pagerHeader;

  @NonNull
  public final RecyclerView products;

  /**
   * Private, so the only way to get an instance is through bind, after all six views have been
   * found.
   */
  private FragmentOrderAddProductBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull AppCompatAutoCompleteTextView productFind, @NonNull Button btnClearSearch, @NonNull ProgressBar productOrderProgress, @NonNull ViewPager2 pagerHeader, @NonNull RecyclerView products) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.productFind = productFind;
    this.btnClearSearch = btnClearSearch;
    this.productOrderProgress = productOrderProgress;
    this.pagerHeader = pagerHeader;
    this.products = products;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for, so the root's own
   * layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentOrderAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that fit it. Attaching is
    // always left to the step below, so this call returns the layout root rather than the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_order_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderAddProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its resource ID in id before the lookup, and a null result breaks out of
    // this block with id still naming that view, so the search stops at the first missing one. For
    // example, if toolbar is found but product_find is not, id equals R.id.product_find when the
    // exception is built.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById returns null when no view with this ID exists under rootView. A view of
      // another class than the local type fails with ClassCastException at the assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.product_find;
      AppCompatAutoCompleteTextView productFind = ViewBindings.findChildViewById(rootView, id);
      if (productFind == null) {
        break missingId;
      }

      id = R.id.btn_clear_search;
      Button btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.product_order_progress;
      ProgressBar productOrderProgress = ViewBindings.findChildViewById(rootView, id);
      if (productOrderProgress == null) {
        break missingId;
      }

      id = R.id.pager_header;
      ViewPager2 pagerHeader = ViewBindings.findChildViewById(rootView, id);
      if (pagerHeader == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout.
      return new FragmentOrderAddProductBinding((LinearLayout) rootView, toolbar, productFind, btnClearSearch, productOrderProgress, pagerHeader, products);
    }
    // getResourceName turns the integer ID into a name of the form package:type/entry, so the
    // message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

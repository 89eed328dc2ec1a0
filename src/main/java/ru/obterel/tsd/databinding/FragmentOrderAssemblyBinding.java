/*
 * Binds the fragment_order_assembly layout, rooted at a FrameLayout, to ten typed references. Two
 * of these are not views but nested bindings: the toolbar include and the connection-error include
 * are each wrapped by their own binding class as soon as they are found. inflate creates the tree
 * and delegates to bind, and bind either returns a fully populated object or throws on the first
 * view it cannot find.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obterel.tsd.view.component.OrderIsGiftComponent;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_order_assembly.xml.
 */
public final class FragmentOrderAssemblyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a binding, not a view, so callers reach the toolbar include's children through
   * ToolbarBinding's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvOrderDialPhone;

  /**
   * An app-specific view class. It is located and type-checked like the framework widgets, so the
   * layout must declare this exact class (or a subclass) under tv_present_info.
   */
  @NonNull
  public final OrderIsGiftComponent tvPresentInfo;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView tvComment;

  /**
   * Although it is named scrollView, the field is typed SwipeRefreshLayout, and the view at
   * R.id.scroll_view must be of that type.
   */
  @NonNull
  public final SwipeRefreshLayout scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button btnStartCollect;

  /**
   * The connection-error include, exposed through its own binding rather than as a bare View.
   */
  @NonNull
  public final ComponentConnectionErrorBinding layoutConnectionError;

  private FragmentOrderAssemblyBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvTimer, @NonNull TextView tvOrderDialPhone, @NonNull OrderIsGiftComponent tvPresentInfo, @NonNull LinearLayout commentLayout, @NonNull TextView tvComment, @NonNull SwipeRefreshLayout scrollView, @NonNull RecyclerView recyclerView, @NonNull Button btnStartCollect, @NonNull ComponentConnectionErrorBinding layoutConnectionError) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.tvTimer = tvTimer;
    this.tvOrderDialPhone = tvOrderDialPhone;
    this.tvPresentInfo = tvPresentInfo;
    this.commentLayout = commentLayout;
    this.tvComment = tvComment;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.btnStartCollect = btnStartCollect;
    this.layoutConnectionError = layoutConnectionError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderAssemblyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderAssemblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here, and attachToParent is applied
    // separately by addView. That keeps the return value the FrameLayout root in both cases.
    View root = inflater.inflate(R.layout.fragment_order_assembly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderAssemblyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order and stop at the first missing ID, so the exception always
    // names the earliest absent view in this order, even if later ones are missing too.
    missingId: {
      id = R.id.toolbar_layout;
      // Looked up as a plain View because only the wrapped binding is kept, not the raw include
      // root.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding is created right away, before the remaining lookups. If a later view is
      // missing, this binding is simply discarded along with the rest.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_order_dial_phone;
      TextView tvOrderDialPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDialPhone == null) {
        break missingId;
      }

      id = R.id.tv_present_info;
      OrderIsGiftComponent tvPresentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentInfo == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SwipeRefreshLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn_start_collect;
      Button btnStartCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCollect == null) {
        break missingId;
      }

      id = R.id.layout_connection_error;
      View layoutConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectionError == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_layoutConnectionError = ComponentConnectionErrorBinding.bind(layoutConnectionError);

      // Reached only after all ten lookups succeed. The root is cast to FrameLayout, and the two
      // nested bindings are stored instead of their raw views.
      return new FragmentOrderAssemblyBinding((FrameLayout) rootView, binding_toolbarLayout, tvTimer, tvOrderDialPhone, tvPresentInfo, commentLayout, tvComment, scrollView, recyclerView, btnStartCollect, binding_layoutConnectionError);
    }
    // id still holds the ID of the lookup that failed, so its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

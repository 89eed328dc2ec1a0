/*
 * Binds fragment_order, the largest layout shown, and exposes its twenty-three required parts.
 * These include toolbar, refresh and scroll containers, text fields, buttons, a switch, two
 * app-specific components, and the connection-error include wrapped in its own binding. bind
 * checks the views one by one in field order, and construction happens only after every one of
 * them has been found. Callers should therefore treat every public field as present, whatever
 * visibility the fragment later gives it.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obterel.tsd.view.component.CompleteButton;
import ru.obterel.tsd.view.component.OrderIsGiftComponent;

import ru.obterel.tsd.R;

/**
 * A view binding class for the layout fragment_order.xml.
 */
public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The refresh container, found by ID like any other view. Whether it encloses content is decided
   * by the layout, not by this class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView timer;

  /**
   * A SwitchCompat, so the layout must declare that class (or a subclass) at R.id.hot_order, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat hotOrder;

  @NonNull
  public final TextView hotOrderTitle;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout instructionsLayout;

  @NonNull
  public final TextView instructionsContent;

  /**
   * OrderIsGiftComponent and CompleteButton (the enough field) are app-specific view types. They
   * are checked against the declared class in the same way as the framework widgets.
   */
  @NonNull
  public final OrderIsGiftComponent gift;

  @NonNull
  public final LinearLayout users;

  @NonNull
  public final Button orderPhoneButton;

  @NonNull
  public final TextView priceTotalText;

  @NonNull
  public final LinearLayout viewModeLayout;

  @NonNull
  public final ImageView swipeImage;

  @NonNull
  public final Button cancelEditBtn;

  @NonNull
  public final RecyclerView orderitems;

  @NonNull
  public final LinearLayout editorder;

  @NonNull
  public final Button checkBtn;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final CompleteButton enough;

  /**
   * Holds the binding of the included connection-error layout, built by
   * ComponentConnectionErrorBinding.bind, rather than its root view.
   */
  @NonNull
  public final ComponentConnectionErrorBinding errorLayout;

  /**
   * Parameters follow the same order as the lookups in bind, with the root first and the nested
   * error binding last. Reordering one without the other would swap same-typed fields, such as the
   * many TextViews and Buttons, without any compile error.
   */
  private FragmentOrderBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull NestedScrollView content, @NonNull TextView timer, @NonNull SwitchCompat hotOrder, @NonNull TextView hotOrderTitle, @NonNull LinearLayout commentLayout, @NonNull TextView comment, @NonNull LinearLayout instructionsLayout, @NonNull TextView instructionsContent, @NonNull OrderIsGiftComponent gift, @NonNull LinearLayout users, @NonNull Button orderPhoneButton, @NonNull TextView priceTotalText, @NonNull LinearLayout viewModeLayout, @NonNull ImageView swipeImage, @NonNull Button cancelEditBtn, @NonNull RecyclerView orderitems, @NonNull LinearLayout editorder, @NonNull Button checkBtn, @NonNull Button closeBtn, @NonNull CompleteButton enough, @NonNull ComponentConnectionErrorBinding errorLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefresh = swipeRefresh;
    this.content = content;
    this.timer = timer;
    this.hotOrder = hotOrder;
    this.hotOrderTitle = hotOrderTitle;
    this.commentLayout = commentLayout;
    this.comment = comment;
    this.instructionsLayout = instructionsLayout;
    this.instructionsContent = instructionsContent;
    this.gift = gift;
    this.users = users;
    this.orderPhoneButton = orderPhoneButton;
    this.priceTotalText = priceTotalText;
    this.viewModeLayout = viewModeLayout;
    this.swipeImage = swipeImage;
    this.cancelEditBtn = cancelEditBtn;
    this.orderitems = orderitems;
    this.editorder = editorder;
    this.checkBtn = checkBtn;
    this.closeBtn = closeBtn;
    this.enough = enough;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: inflates with no parent and no attachment, leaving the caller to place
   * getRoot() in a container.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned view the FrameLayout root
    // even when it ends up attached. parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twenty-three lookups run in the order listed, and the first null stops the search. Example:
    // if check_btn and close_btn are both absent, the break occurs at check_btn, so only
    // R.id.check_btn appears in the message and close_btn is never searched for.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // swipe_refresh and content are searched anywhere below the root, so nesting between them in
      // the layout does not affect the lookup.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.hot_order;
      SwitchCompat hotOrder = ViewBindings.findChildViewById(rootView, id);
      if (hotOrder == null) {
        break missingId;
      }

      id = R.id.hot_order_title;
      TextView hotOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotOrderTitle == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.instructions_layout;
      LinearLayout instructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.instructions_content;
      TextView instructionsContent = ViewBindings.findChildViewById(rootView, id);
      if (instructionsContent == null) {
        break missingId;
      }

      id = R.id.gift;
      OrderIsGiftComponent gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.users;
      LinearLayout users = ViewBindings.findChildViewById(rootView, id);
      if (users == null) {
        break missingId;
      }

      id = R.id.order_phone_button;
      Button orderPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (orderPhoneButton == null) {
        break missingId;
      }

      id = R.id.price_total_text;
      TextView priceTotalText = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalText == null) {
        break missingId;
      }

      id = R.id.view_mode_layout;
      LinearLayout viewModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewModeLayout == null) {
        break missingId;
      }

      id = R.id.swipe_image;
      ImageView swipeImage = ViewBindings.findChildViewById(rootView, id);
      if (swipeImage == null) {
        break missingId;
      }

      id = R.id.cancel_edit_btn;
      Button cancelEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelEditBtn == null) {
        break missingId;
      }

      // The ID orderitems is all lowercase, unlike the snake_case IDs around it. The field name
      // and the resource name must match the layout exactly as written.
      id = R.id.orderitems;
      RecyclerView orderitems = ViewBindings.findChildViewById(rootView, id);
      if (orderitems == null) {
        break missingId;
      }

      id = R.id.editorder;
      LinearLayout editorder = ViewBindings.findChildViewById(rootView, id);
      if (editorder == null) {
        break missingId;
      }

      id = R.id.check_btn;
      Button checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.enough;
      CompleteButton enough = ViewBindings.findChildViewById(rootView, id);
      if (enough == null) {
        break missingId;
      }

      // The last lookup is the error include. Its raw View is discarded once wrapped on the next
      // line.
      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_errorLayout = ComponentConnectionErrorBinding.bind(errorLayout);

      // Only reached when all twenty-three references are non-null, which is what backs the
      // @NonNull fields. The cast requires a FrameLayout root.
      return new FragmentOrderBinding((FrameLayout) rootView, toolbar, swipeRefresh, content, timer, hotOrder, hotOrderTitle, commentLayout, comment, instructionsLayout, instructionsContent, gift, users, orderPhoneButton, priceTotalText, viewModeLayout, swipeImage, cancelEditBtn, orderitems, editorder, checkBtn, closeBtn, enough, binding_errorLayout);
    }
    // Converts the ID left over from the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

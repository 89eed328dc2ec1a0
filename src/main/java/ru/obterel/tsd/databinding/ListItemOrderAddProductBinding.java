/*
 * Binds a product row used when adding items to an order: a RelativeLayout root with a card, a
 * frame, an image, an inner RelativeLayout, a footer row with its text, and a CartSelector.
 * inflate builds list_item_order_add_product and routes it through bind, which walks seven ids in
 * a fixed order. Several fields have names unlike their ids: image is status_icon, layout is
 * image_frame, row is footer_row and text is footer_text. Edits to the layout must keep those ids
 * and view types matching these lookups.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;
import ru.obterel.tsd.view.component.CartSelector;

public final class ListItemOrderAddProductBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final FrameLayout frame;

    /**
     * Bound from R.id.status_icon, not from an id named image.
     */
    @NonNull
    public final AppCompatImageView image;

    /**
     * Bound from R.id.image_frame; this is an inner RelativeLayout, not the root.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final LinearLayout row;

    @NonNull
    public final TextView text;

    /**
     * The lookup casts to CartSelector, so the view under cart_selector must be that class or a
     * subclass.
     */
    @NonNull
    public final CartSelector cartSelector;

    private ListItemOrderAddProductBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView card, @NonNull FrameLayout frame,
            @NonNull AppCompatImageView image, @NonNull RelativeLayout layout,
            @NonNull LinearLayout row, @NonNull TextView text,
            @NonNull CartSelector cartSelector) {
        this.rootView = rootView;
        this.card = card;
        this.frame = frame;
        this.image = image;
        this.layout = layout;
        this.row = row;
        this.text = text;
        this.cartSelector = cartSelector;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemOrderAddProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself. A non-null parent only lends layout
        // params, and attaching is left to the addView call below.
        View root = inflater.inflate(R.layout.list_item_order_add_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemOrderAddProductBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.status_icon;
            // The id differs from the field name, so searching the layout for image will not find
            // this view; search for status_icon instead.
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_frame;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.footer_row;
            LinearLayout row = ViewBindings.findChildViewById(rootView, id);
            if (row == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.cart_selector;
            CartSelector cartSelector = ViewBindings.findChildViewById(rootView, id);
            if (cartSelector == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. Swapping two views of the same type would
            // still compile and bind them to the wrong fields.
            return new ListItemOrderAddProductBinding((RelativeLayout) rootView, card, frame, image,
                    layout, row, text, cartSelector);
        }
        // getResourceName gives the "package:type/entry" form, e.g. "ru.obterel.tsd:id/card" when
        // card is absent. An id unknown to these resources throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

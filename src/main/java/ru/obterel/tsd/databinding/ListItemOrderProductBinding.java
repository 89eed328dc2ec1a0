/*
 * Binds an order product row whose root is a SwipeRevealLayout and exposes fourteen child views: a
 * content frame, name, price and quantity texts, a details row, a badge frame, status and action
 * icons, an image frame with its image, a footer row and text, a FillProgressLayout and a combo
 * title. inflate builds list_item_order_product and hands it to bind. bind resolves each id in
 * declaration order and stops at the first gap, so a holder is built only when every reference is
 * present. Every field is final, so the references never change after construction.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devzone.fillprogresslayout.FillProgressLayout;

import ru.obterel.tsd.R;
import ru.obterel.tsd.view.component.SwipeRevealLayout;

public final class ListItemOrderProductBinding implements ViewBinding {
    /**
     * The swipe container itself. getRoot returns it typed as SwipeRevealLayout, so callers can
     * use its own methods without a cast.
     */
    @NonNull
    private final SwipeRevealLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final LinearLayout detailsRow;

    @NonNull
    public final FrameLayout badgeFrame;

    @NonNull
    public final AppCompatImageView statusIcon;

    /**
     * Present in this row but not in ListItemOrderProductCompletedBinding, which otherwise binds
     * the same ids.
     */
    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final TextView footerText;

    /**
     * Bound from R.id.progress_view and typed as the library FillProgressLayout rather than a
     * platform progress bar.
     */
    @NonNull
    public final FillProgressLayout progressBar;

    @NonNull
    public final TextView comboTitle;

    private ListItemOrderProductBinding(@NonNull SwipeRevealLayout rootView,
            @NonNull FrameLayout contentFrame, @NonNull TextView nameText,
            @NonNull TextView priceText, @NonNull TextView quantityText,
            @NonNull LinearLayout detailsRow, @NonNull FrameLayout badgeFrame,
            @NonNull AppCompatImageView statusIcon, @NonNull AppCompatImageView actionIcon,
            @NonNull FrameLayout imageFrame, @NonNull AppCompatImageView imageView,
            @NonNull LinearLayout footerRow, @NonNull TextView footerText,
            @NonNull FillProgressLayout progressBar,
            @NonNull TextView comboTitle) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.detailsRow = detailsRow;
        this.badgeFrame = badgeFrame;
        this.statusIcon = statusIcon;
        this.actionIcon = actionIcon;
        this.imageFrame = imageFrame;
        this.imageView = imageView;
        this.footerRow = footerRow;
        this.footerText = footerText;
        this.progressBar = progressBar;
        this.comboTitle = comboTitle;
    }

    @Override
    @NonNull
    public SwipeRevealLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. A given parent only supplies layout params,
        // and the optional attach is the addView call that follows.
        View root = inflater.inflate(R.layout.list_item_order_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemOrderProductBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.content_frame;
            // This is the first lookup. If the root is not a ViewGroup, every lookup returns null
            // and the error names content_frame.
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.quantity_text;
            TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            id = R.id.details_row;
            LinearLayout detailsRow = ViewBindings.findChildViewById(rootView, id);
            if (detailsRow == null) {
                break missingId;
            }

            id = R.id.badge_frame;
            FrameLayout badgeFrame = ViewBindings.findChildViewById(rootView, id);
            if (badgeFrame == null) {
                break missingId;
            }

            id = R.id.status_icon;
            AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.action_icon;
            AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.image_frame;
            FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
            if (imageFrame == null) {
                break missingId;
            }

            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.footer_row;
            LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
            if (footerRow == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.progress_view;
            // A view of another class under progress_view throws ClassCastException here rather
            // than the missing-view error.
            FillProgressLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.combo_title;
            TextView comboTitle = ViewBindings.findChildViewById(rootView, id);
            if (comboTitle == null) {
                break missingId;
            }

            // nameText, priceText and quantityText share a type, so swapping them in this argument
            // list would still compile but bind the wrong views.
            return new ListItemOrderProductBinding((SwipeRevealLayout) rootView, contentFrame,
                    nameText, priceText, quantityText, detailsRow, badgeFrame, statusIcon,
                    actionIcon, imageFrame, imageView, footerRow, footerText, progressBar, comboTitle);
        }
        // Names only the first absent id, e.g. "ru.obterel.tsd:id/content_frame" when
        // content_frame is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

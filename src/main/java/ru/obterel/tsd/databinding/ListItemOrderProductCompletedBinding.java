/*
 * Binds the completed variant of an order product row. It uses the same SwipeRevealLayout root and
 * child ids as ListItemOrderProductBinding, except that no action icon is looked up, leaving
 * thirteen children. inflate builds list_item_order_product_completed and passes it to bind, which
 * checks each id in declaration order and throws on the first one missing. The root is cast only
 * after every lookup succeeds.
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

public final class ListItemOrderProductCompletedBinding implements ViewBinding {
    /**
     * The swipe container returned by getRoot, typed so callers need no cast.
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
     * Follows statusIcon directly, since this row has no action_icon between them.
     */
    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final TextView footerText;

    /**
     * Bound from R.id.progress_view, not an id named progressBar.
     */
    @NonNull
    public final FillProgressLayout progressBar;

    @NonNull
    public final TextView comboTitle;

    private ListItemOrderProductCompletedBinding(@NonNull SwipeRevealLayout rootView,
            @NonNull FrameLayout contentFrame, @NonNull TextView nameText,
            @NonNull TextView priceText, @NonNull TextView quantityText,
            @NonNull LinearLayout detailsRow, @NonNull FrameLayout badgeFrame,
            @NonNull AppCompatImageView statusIcon, @NonNull FrameLayout imageFrame,
            @NonNull AppCompatImageView imageView, @NonNull LinearLayout footerRow,
            @NonNull TextView footerText, @NonNull FillProgressLayout progressBar,
            @NonNull TextView comboTitle) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.detailsRow = detailsRow;
        this.badgeFrame = badgeFrame;
        this.statusIcon = statusIcon;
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
    public static ListItemOrderProductCompletedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached here. The parent, if given, only shapes the root's layout
        // params, and attaching is left to addView.
        View root = inflater.inflate(R.layout.list_item_order_product_completed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemOrderProductCompletedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.content_frame;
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
            FillProgressLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.combo_title;
            TextView comboTitle = ViewBindings.findChildViewById(rootView, id);
            if (comboTitle == null) {
                break missingId;
            }

            // A root that is not a SwipeRevealLayout passes all thirteen lookups but throws
            // ClassCastException at this cast.
            return new ListItemOrderProductCompletedBinding((SwipeRevealLayout) rootView,
                    contentFrame, nameText, priceText, quantityText, detailsRow, badgeFrame,
                    statusIcon, imageFrame, imageView, footerRow, footerText, progressBar, comboTitle);
        }
        // Example: a layout lacking only combo_title passes twelve lookups, and the message then
        // ends with ru.obterel.tsd:id/combo_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

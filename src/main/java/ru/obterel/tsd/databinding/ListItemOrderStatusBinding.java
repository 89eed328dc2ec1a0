/*
 * Binds an order status row: a RelativeLayout root with a divider view, status and date texts, and
 * a LinearLayout for details. inflate builds list_item_order_status and defers to bind, which
 * checks divider, status_text, date_text and details_layout in that order. A holder exists only
 * when all four views were found.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ListItemOrderStatusBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so any view class under R.id.divider is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final LinearLayout detailsLayout;

    private ListItemOrderStatusBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
            @NonNull TextView statusText, @NonNull TextView dateText,
            @NonNull LinearLayout detailsLayout) {
        this.rootView = rootView;
        this.divider = divider;
        this.statusText = statusText;
        this.dateText = dateText;
        this.detailsLayout = detailsLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. A null parent is fine only while attachToParent is
        // false, since addView below dereferences it.
        View root = inflater.inflate(R.layout.list_item_order_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemOrderStatusBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.divider;
            // No narrower cast than View applies, so this lookup can fail only if the view is
            // absent.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.details_layout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all four children are found.
            return new ListItemOrderStatusBinding((RelativeLayout) rootView, divider, statusText,
                    dateText, detailsLayout);
        }
        // Example: with divider and status_text present but date_text and details_layout both
        // absent, only date_text is named here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds an order row: a ConstraintLayout root with four TextViews, three ImageViews and a
 * FrameLayout. inflate always delegates to bind after building list_item_order, so a layout
 * missing any of these views fails the same way whether it was inflated here or passed in from
 * elsewhere. bind checks label_text, the three images, value_text, subtitle_text, detail_text and
 * order_frame in that sequence, and reports only the first one absent.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ListItemOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView labelText;

    /**
     * imageStart, imageMiddle and imageEnd are all plain ImageView, so the cast cannot tell them
     * apart. Only the ids image_start, image_middle and image_end keep each in its place.
     */
    @NonNull
    public final ImageView imageStart;

    @NonNull
    public final ImageView imageMiddle;

    @NonNull
    public final ImageView imageEnd;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    /**
     * Bound from R.id.order_frame.
     */
    @NonNull
    public final FrameLayout frame;

    private ListItemOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView labelText, @NonNull ImageView imageStart,
            @NonNull ImageView imageMiddle, @NonNull ImageView imageEnd,
            @NonNull TextView valueText, @NonNull TextView subtitleText,
            @NonNull TextView detailText, @NonNull FrameLayout frame) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.imageStart = imageStart;
        this.imageMiddle = imageMiddle;
        this.imageEnd = imageEnd;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.frame = frame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false prevents the inflater from attaching. When attachToParent is true, the
        // root is added through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.image_start;
            // The ImageView lookups accept any ImageView subclass, including AppCompatImageView.
            ImageView imageStart = ViewBindings.findChildViewById(rootView, id);
            if (imageStart == null) {
                break missingId;
            }

            id = R.id.image_middle;
            ImageView imageMiddle = ViewBindings.findChildViewById(rootView, id);
            if (imageMiddle == null) {
                break missingId;
            }

            id = R.id.image_end;
            ImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
            if (imageEnd == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.detail_text;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.order_frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            // The ConstraintLayout cast is the last check. A root of another type passes every
            // lookup yet throws ClassCastException here.
            return new ListItemOrderBinding((ConstraintLayout) rootView, labelText, imageStart,
                    imageMiddle, imageEnd, valueText, subtitleText, detailText, frame);
        }
        // The message carries the full resource name, e.g. "ru.obterel.tsd:id/image_end".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

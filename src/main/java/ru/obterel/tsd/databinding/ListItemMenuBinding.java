/*
 * Binds a menu row: a LinearLayout root holding an icon image, an inner LinearLayout container and
 * a text label. Callers either inflate list_item_menu through inflate or pass an existing view to
 * bind; both paths end in bind, which checks icon, container and label in that order. The returned
 * holder keeps direct references, so later code reads the views without further lookups.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ListItemMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * An inner LinearLayout, distinct from the root LinearLayout that getRoot returns.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    private ListItemMenuBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
            @NonNull LinearLayout container, @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_menu, parent, false);
        // With attachToParent true, a null parent throws NullPointerException here despite the
        // Nullable annotation on the parameter.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMenuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.container;
            // If the layout repeats an id, the view bound is the first match found while walking
            // the root's children in order.
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new ListItemMenuBinding((LinearLayout) rootView, icon, container, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

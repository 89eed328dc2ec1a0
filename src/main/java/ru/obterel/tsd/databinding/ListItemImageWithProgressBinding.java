/*
 * Wraps the list_item_image_with_progress layout, whose root is a FrameLayout, and exposes its one
 * required child: the image view found under R.id.image. inflate builds the view tree and hands it
 * to bind. bind looks up the child and either throws if it is absent or returns a holder whose
 * getRoot gives back that same root.
 */
package ru.obterel.tsd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class ListItemImageWithProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    private ListItemImageWithProgressBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemImageWithProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the inflater from attaching the view, while a non-null parent
        // still shapes the root's layout params. The attach, if requested, is done by addView
        // next. A null parent with attachToParent true therefore throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.list_item_image_with_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemImageWithProgressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout. Any other root type throws
            // ClassCastException instead of the missing-view error.
            return new ListItemImageWithProgressBinding((FrameLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

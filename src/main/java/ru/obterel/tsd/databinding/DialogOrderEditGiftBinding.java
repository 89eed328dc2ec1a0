/*
 * Binds a dialog layout with a FrameLayout root to typed references for an image, a button, a
 * title and a subtitle, an item list, a divider and a nested ComponentLoadingBinding. bind looks
 * up each child by R.id in a fixed order and passes the results to the private constructor, which
 * stores them in final fields exposed alongside getRoot. The child at R.id.z2 is found as a plain
 * View and then wrapped with ComponentLoadingBinding.bind, so loadingView holds that nested
 * binding rather than the view itself.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;

public final class DialogOrderEditGiftBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Holds the object returned by ComponentLoadingBinding.bind for the child at R.id.z2, not that
     * child view.
     */
    @NonNull
    public final ComponentLoadingBinding loadingView;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    private DialogOrderEditGiftBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatButton actionButton, @NonNull View divider,
            @NonNull AppCompatImageView imageView, @NonNull ComponentLoadingBinding loadingView,
            @NonNull RecyclerView itemsList, @NonNull TextView subtitleText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.divider = divider;
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.itemsList = itemsList;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderEditGiftBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.a0;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.p0;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.z2;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The nested bind runs before the remaining IDs are checked, so a failure inside it
            // surfaces ahead of any missing title, subtitle, list or divider.
            ComponentLoadingBinding binding_loadingView = ComponentLoadingBinding.bind(loadingView);

            id = R.id.G3;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.I3;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.P3;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            id = R.id.q4;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Arguments are positional; the cast to FrameLayout is reached only when all seven
            // lookups succeed, so a root of another type fails with ClassCastException instead of
            // the missing-view message.
            return new DialogOrderEditGiftBinding((FrameLayout) rootView, actionButton, divider,
                    imageView, binding_loadingView, itemsList, subtitleText, titleText);
        }
        // id still holds the ID that failed, because each break leaves the labelled block right
        // after that ID's assignment and lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

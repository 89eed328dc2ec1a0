/*
 * Binds a dialog layout with a ConstraintLayout root to typed references for its texts, buttons,
 * cards, containers, two CartSelector components and a nested ComponentLoadingBinding. bind walks
 * thirty-eight child IDs in a fixed order, stops at the first one not found and throws with its
 * resource name, and otherwise hands every view to the private constructor. The constructor only
 * copies its thirty-nine arguments into final fields, and getRoot returns the root it was given;
 * nothing here changes a view after binding.
 */
package ru.obterel.tsd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obterel.tsd.R;
import ru.obterel.tsd.view.component.CartSelector;

public final class DialogOrderEditProductBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so getRoot can return the narrower type; the cast at the end of
     * bind is what makes this hold.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatButton closeButton;

    /**
     * headerCard and detailsCard are both CardView and are told apart only by R.id.S and R.id.q2
     * in bind.
     */
    @NonNull
    public final CardView headerCard;

    /**
     * Declared as a plain ImageView, while iconView is an AppCompatImageView, so the two slots
     * accept different widget classes from the layout.
     */
    @NonNull
    public final ImageView productImage;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatButton removeButton;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final LinearLayout detailsContainer;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final LinearLayout optionsContainer;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final AppCompatButton addButton;

    @NonNull
    public final CardView detailsCard;

    /**
     * Holds the object returned by ComponentLoadingBinding.bind for the child at R.id.z2, not the
     * child view itself.
     */
    @NonNull
    public final ComponentLoadingBinding loadingView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatButton resetButton;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final LinearLayout summaryContainer;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final TextView statusText;

    /**
     * primaryCartSelector and rightSelector share the CartSelector type and are distinguished only
     * by R.id.n4 and R.id.o4 in bind.
     */
    @NonNull
    public final CartSelector primaryCartSelector;

    @NonNull
    public final CartSelector rightSelector;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView detailsText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView footerText;

    /**
     * All thirty-nine parameters are positional and many share a type (sixteen TextViews, seven
     * AppCompatButtons, seven LinearLayouts), so an argument moved in the call at the end of bind
     * still compiles but attaches the wrong view to a field.
     */
    private DialogOrderEditProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleText, @NonNull AppCompatButton actionButton,
            @NonNull AppCompatButton closeButton, @NonNull CardView headerCard,
            @NonNull ImageView productImage, @NonNull AppCompatButton confirmButton,
            @NonNull AppCompatButton removeButton, @NonNull AppCompatButton saveButton,
            @NonNull TextView headerText, @NonNull LinearLayout headerContainer,
            @NonNull LinearLayout contentContainer, @NonNull TextView subtitleText,
            @NonNull TextView labelText, @NonNull TextView valueText,
            @NonNull LinearLayout detailsContainer, @NonNull TextView noteText,
            @NonNull LinearLayout infoContainer, @NonNull LinearLayout optionsContainer,
            @NonNull TextView hintText, @NonNull AppCompatButton addButton,
            @NonNull CardView detailsCard, @NonNull ComponentLoadingBinding loadingView,
            @NonNull AppCompatImageView iconView, @NonNull AppCompatButton resetButton,
            @NonNull TextView infoText, @NonNull TextView brandText,
            @NonNull TextView categoryText, @NonNull LinearLayout summaryContainer,
            @NonNull LinearLayout footerContainer, @NonNull TextView statusText,
            @NonNull CartSelector primaryCartSelector,
            @NonNull CartSelector rightSelector, @NonNull View divider,
            @NonNull TextView captionText, @NonNull TextView summaryText,
            @NonNull TextView detailsText, @NonNull TextView messageText,
            @NonNull TextView footerText) {
        // These assignments store references, not copies, so later changes made to a bound view
        // are visible through these fields.
        this.rootView = rootView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.headerCard = headerCard;
        this.productImage = productImage;
        this.confirmButton = confirmButton;
        this.removeButton = removeButton;
        this.saveButton = saveButton;
        this.headerText = headerText;
        this.headerContainer = headerContainer;
        this.contentContainer = contentContainer;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailsContainer = detailsContainer;
        this.noteText = noteText;
        this.infoContainer = infoContainer;
        this.optionsContainer = optionsContainer;
        this.hintText = hintText;
        this.addButton = addButton;
        this.detailsCard = detailsCard;
        this.loadingView = loadingView;
        this.iconView = iconView;
        this.resetButton = resetButton;
        this.infoText = infoText;
        this.brandText = brandText;
        this.categoryText = categoryText;
        this.summaryContainer = summaryContainer;
        this.footerContainer = footerContainer;
        this.statusText = statusText;
        this.primaryCartSelector = primaryCartSelector;
        this.rightSelector = rightSelector;
        this.divider = divider;
        this.captionText = captionText;
        this.summaryText = summaryText;
        this.detailsText = detailsText;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind; the covariant return type narrows
     * the View declared by ViewBinding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root passed in must contain every child listed below; findChildViewById searches only
     * rootView's children, so a root that is not a ViewGroup fails at R.id.p, the first ID.
     */
    @NonNull
    public static DialogOrderEditProductBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        // A break from any check below leaves this block with id set to the ID just tried,
        // skipping the constructor call and reaching the throw.
        missingId: {
            id = R.id.p;
            // findChildViewById returns its result through an unchecked generic cast, so a child
            // of the wrong widget type throws ClassCastException at this assignment instead of
            // reaching the missing-view path.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.G;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.P;
            AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.S;
            CardView headerCard = ViewBindings.findChildViewById(rootView, id);
            if (headerCard == null) {
                break missingId;
            }

            id = R.id.b0;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.c0;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.x0;
            AppCompatButton removeButton = ViewBindings.findChildViewById(rootView, id);
            if (removeButton == null) {
                break missingId;
            }

            id = R.id.M0;
            AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.N0;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.O0;
            LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.P0;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.Q0;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.R0;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.U0;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.X0;
            LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailsContainer == null) {
                break missingId;
            }

            id = R.id.e1;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.o1;
            LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.p1;
            LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionsContainer == null) {
                break missingId;
            }

            id = R.id.r1;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.E1;
            AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.q2;
            CardView detailsCard = ViewBindings.findChildViewById(rootView, id);
            if (detailsCard == null) {
                break missingId;
            }

            id = R.id.z2;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The nested bind runs before R.id.b3 and the later IDs are checked, so a failure
            // inside it surfaces ahead of any view missing further down this list.
            ComponentLoadingBinding binding_loadingView = ComponentLoadingBinding.bind(loadingView);

            // Looked up as AppCompatImageView, narrower than the plain ImageView used for
            // productImage at R.id.b0; a plain ImageView at R.id.b3 would fail this assignment.
            id = R.id.b3;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.x3;
            AppCompatButton resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = R.id.y3;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.H3;
            TextView brandText = ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }

            // R.id.I3 is the ID that DialogOrderEditGiftBinding binds as subtitleText, and R.id.z2
            // above is its loading child too; here both resolve only against this root's own
            // children.
            id = R.id.I3;
            TextView categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }

            id = R.id.J3;
            LinearLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (summaryContainer == null) {
                break missingId;
            }

            id = R.id.K3;
            LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.L3;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Both selectors are looked up as CartSelector, so the layout must declare that class
            // or a subclass at R.id.n4 and R.id.o4 for these assignments to pass.
            id = R.id.n4;
            CartSelector primaryCartSelector = ViewBindings.findChildViewById(rootView, id);
            if (primaryCartSelector == null) {
                break missingId;
            }

            id = R.id.o4;
            CartSelector rightSelector = ViewBindings.findChildViewById(rootView, id);
            if (rightSelector == null) {
                break missingId;
            }

            // R.id.q4 is also bound as separator in DialogOrderCompleteBinding and as divider in
            // DialogOrderEditGiftBinding; each bind searches only under its own root, so the
            // shared ID does not cross dialogs.
            id = R.id.q4;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.B4;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.Y4;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.Z4;
            TextView detailsText = ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }

            id = R.id.j5;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.n5;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all thirty-eight lookups succeed; a root
            // of another type fails here with ClassCastException rather than the missing-view
            // message.
            return new DialogOrderEditProductBinding((ConstraintLayout) rootView, titleText,
                    actionButton, closeButton, headerCard, productImage, confirmButton,
                    removeButton, saveButton, headerText, headerContainer, contentContainer,
                    subtitleText, labelText, valueText, detailsContainer, noteText,
                    infoContainer, optionsContainer, hintText, addButton, detailsCard,
                    binding_loadingView, iconView, resetButton, infoText, brandText,
                    categoryText, summaryContainer, footerContainer, statusText,
                    primaryCartSelector, rightSelector, divider, captionText,
                    summaryText, detailsText, messageText, footerText);
        }
        // The label and this local both use the name missingId, which is legal because labels and
        // variables live in separate namespaces; getResourceName maps the failed ID to its full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

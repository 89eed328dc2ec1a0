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

/**
 * Typed references into a dialog whose root is a ConstraintLayout. It holds 37 child views plus
 * one nested loading binding, each set once in the constructor.
 */
public final class DialogOrderEditProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatButton editButton;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final CardView productCard;

    /**
     * Declared as the platform ImageView, so any ImageView subclass in the layout satisfies it.
     * photo below needs an AppCompatImageView.
     */
    @NonNull
    public final ImageView productImage;

    @NonNull
    public final AppCompatButton increaseButton;

    @NonNull
    public final AppCompatButton removeButton;

    @NonNull
    public final AppCompatButton decreaseButton;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final LinearLayout stockRow;

    @NonNull
    public final LinearLayout batchRow;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView skuText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final LinearLayout quantityRow;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final LinearLayout discountRow;

    @NonNull
    public final LinearLayout giftRow;

    @NonNull
    public final TextView equalizeWarning;

    @NonNull
    public final AppCompatButton addButton;

    @NonNull
    public final CardView summaryCard;

    /**
     * A nested binding, not a View: bind wraps the included loading view before storing it here.
     */
    @NonNull
    public final ComponentLoadingBinding loadingView;

    @NonNull
    public final AppCompatImageView photo;

    @NonNull
    public final AppCompatButton btnEqualizeQuantity;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final LinearLayout commentRow;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final TextView quantityText;

    /**
     * Both selectors are the CartSelector view. The layout must declare that class under each ID,
     * or the typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final CartSelector leftSelector;

    @NonNull
    public final CartSelector rightSelector;

    /**
     * Typed as plain View, so the layout may use any view type for this ID.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView detailsText;

    @NonNull
    public final TextView deleteComboAlertText;

    @NonNull
    public final TextView footerText;

    /**
     * Parameters are positional and repeat types heavily: 16 TextViews, 7 AppCompatButtons, 7
     * LinearLayouts, two CardViews and two CartSelectors. Reordering any of them still compiles
     * but binds fields to the wrong views.
     */
    private DialogOrderEditProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleText, @NonNull AppCompatButton editButton,
            @NonNull AppCompatButton cancelButton, @NonNull CardView productCard,
            @NonNull ImageView productImage, @NonNull AppCompatButton increaseButton,
            @NonNull AppCompatButton removeButton, @NonNull AppCompatButton decreaseButton,
            @NonNull TextView headerText, @NonNull LinearLayout stockRow,
            @NonNull LinearLayout batchRow, @NonNull TextView subtitleText,
            @NonNull TextView skuText, @NonNull TextView discountText,
            @NonNull LinearLayout quantityRow, @NonNull TextView noteText,
            @NonNull LinearLayout discountRow, @NonNull LinearLayout giftRow,
            @NonNull TextView equalizeWarning, @NonNull AppCompatButton addButton,
            @NonNull CardView summaryCard, @NonNull ComponentLoadingBinding loadingView,
            @NonNull AppCompatImageView photo, @NonNull AppCompatButton btnEqualizeQuantity,
            @NonNull TextView infoText, @NonNull TextView brandText,
            @NonNull TextView categoryText, @NonNull LinearLayout commentRow,
            @NonNull LinearLayout footerContainer, @NonNull TextView quantityText,
            @NonNull CartSelector leftSelector,
            @NonNull CartSelector rightSelector, @NonNull View divider,
            @NonNull TextView unitText, @NonNull TextView summaryText,
            @NonNull TextView detailsText, @NonNull TextView deleteComboAlertText,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.editButton = editButton;
        this.cancelButton = cancelButton;
        this.productCard = productCard;
        this.productImage = productImage;
        this.increaseButton = increaseButton;
        this.removeButton = removeButton;
        this.decreaseButton = decreaseButton;
        this.headerText = headerText;
        this.stockRow = stockRow;
        this.batchRow = batchRow;
        this.subtitleText = subtitleText;
        this.skuText = skuText;
        this.discountText = discountText;
        this.quantityRow = quantityRow;
        this.noteText = noteText;
        this.discountRow = discountRow;
        this.giftRow = giftRow;
        this.equalizeWarning = equalizeWarning;
        this.addButton = addButton;
        this.summaryCard = summaryCard;
        this.loadingView = loadingView;
        this.photo = photo;
        this.btnEqualizeQuantity = btnEqualizeQuantity;
        this.infoText = infoText;
        this.brandText = brandText;
        this.categoryText = categoryText;
        this.commentRow = commentRow;
        this.footerContainer = footerContainer;
        this.quantityText = quantityText;
        this.leftSelector = leftSelector;
        this.rightSelector = rightSelector;
        this.divider = divider;
        this.unitText = unitText;
        this.summaryText = summaryText;
        this.detailsText = detailsText;
        this.deleteComboAlertText = deleteComboAlertText;
        this.footerText = footerText;
    }

    /**
     * Narrows ViewBinding's View return type so callers get the ConstraintLayout without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Resolves 38 IDs inside rootView. Throws NullPointerException naming the first absent ID, in
     * the order checked here. Throws ClassCastException when the root is not a ConstraintLayout or
     * a found view does not match its local's type.
     */
    @NonNull
    public static DialogOrderEditProductBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        // Each failed check breaks here with id still set to that lookup, so only the first
        // missing ID is reported even if several are absent.
        missingId: {
            // Lookup order differs from field and constructor order. It only decides which missing
            // view is reported first.
            id = R.id.p;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.G;
            AppCompatButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.P;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.S;
            CardView productCard = ViewBindings.findChildViewById(rootView, id);
            if (productCard == null) {
                break missingId;
            }

            id = R.id.b0;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.c0;
            AppCompatButton increaseButton = ViewBindings.findChildViewById(rootView, id);
            if (increaseButton == null) {
                break missingId;
            }

            id = R.id.x0;
            AppCompatButton removeButton = ViewBindings.findChildViewById(rootView, id);
            if (removeButton == null) {
                break missingId;
            }

            id = R.id.M0;
            AppCompatButton decreaseButton = ViewBindings.findChildViewById(rootView, id);
            if (decreaseButton == null) {
                break missingId;
            }

            id = R.id.N0;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.O0;
            LinearLayout stockRow = ViewBindings.findChildViewById(rootView, id);
            if (stockRow == null) {
                break missingId;
            }

            id = R.id.P0;
            LinearLayout batchRow = ViewBindings.findChildViewById(rootView, id);
            if (batchRow == null) {
                break missingId;
            }

            id = R.id.Q0;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.R0;
            TextView skuText = ViewBindings.findChildViewById(rootView, id);
            if (skuText == null) {
                break missingId;
            }

            id = R.id.U0;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            id = R.id.X0;
            LinearLayout quantityRow = ViewBindings.findChildViewById(rootView, id);
            if (quantityRow == null) {
                break missingId;
            }

            id = R.id.e1;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.o1;
            LinearLayout discountRow = ViewBindings.findChildViewById(rootView, id);
            if (discountRow == null) {
                break missingId;
            }

            id = R.id.p1;
            LinearLayout giftRow = ViewBindings.findChildViewById(rootView, id);
            if (giftRow == null) {
                break missingId;
            }

            id = R.id.r1;
            TextView equalizeWarning = ViewBindings.findChildViewById(rootView, id);
            if (equalizeWarning == null) {
                break missingId;
            }

            id = R.id.E1;
            AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.q2;
            CardView summaryCard = ViewBindings.findChildViewById(rootView, id);
            if (summaryCard == null) {
                break missingId;
            }

            // The included loading layout is fetched as a plain View and passed on below. Any
            // exception from ComponentLoadingBinding.bind propagates unchanged instead of going
            // through the missing-ID path.
            id = R.id.z2;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            ComponentLoadingBinding binding_loadingView = ComponentLoadingBinding.bind(loadingView);

            id = R.id.b3;
            AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.x3;
            AppCompatButton btnEqualizeQuantity = ViewBindings.findChildViewById(rootView, id);
            if (btnEqualizeQuantity == null) {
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

            id = R.id.I3;
            TextView categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }

            id = R.id.J3;
            LinearLayout commentRow = ViewBindings.findChildViewById(rootView, id);
            if (commentRow == null) {
                break missingId;
            }

            id = R.id.K3;
            LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.L3;
            TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            // The two selectors use separate IDs, so the layout needs two CartSelector views, one
            // under each ID.
            id = R.id.n4;
            CartSelector leftSelector = ViewBindings.findChildViewById(rootView, id);
            if (leftSelector == null) {
                break missingId;
            }

            id = R.id.o4;
            CartSelector rightSelector = ViewBindings.findChildViewById(rootView, id);
            if (rightSelector == null) {
                break missingId;
            }

            // Other dialog bindings look up this same ID too. findChildViewById searches only
            // below rootView, so each layout resolves its own view.
            id = R.id.q4;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.B4;
            TextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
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
            TextView deleteComboAlertText = ViewBindings.findChildViewById(rootView, id);
            if (deleteComboAlertText == null) {
                break missingId;
            }

            id = R.id.n5;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the lookup order above. The
            // nested binding goes in place of the raw loading view.
            return new DialogOrderEditProductBinding((ConstraintLayout) rootView, titleText,
                    editButton, cancelButton, productCard, productImage, increaseButton,
                    removeButton, decreaseButton, headerText, stockRow, batchRow,
                    subtitleText, skuText, discountText, quantityRow, noteText,
                    discountRow, giftRow, equalizeWarning, addButton, summaryCard,
                    binding_loadingView, photo, btnEqualizeQuantity, infoText, brandText,
                    categoryText, commentRow, footerContainer, quantityText,
                    leftSelector, rightSelector, divider, unitText,
                    summaryText, detailsText, deleteComboAlertText, footerText);
        }
        // Reached only by a break. getResourceName turns the numeric id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the views of a payment reception screen. These are a close image, four buttons, header,
 * body and fee layouts, a logo, two AppCompatTextViews for title and note, and eight TextViews. It
 * also carries view model and fragment variables that a concrete subclass binds through the
 * abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentReceptionFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentReceptionViewModel;

public abstract class TpiPaymentReceptionBinding extends ViewDataBinding {
    public final ImageView closeImage;
    public final Button cancelButton;
    public final Button nextButton;
    public final Button backButton;
    public final Button helpButton;
    public final LinearLayout headerLayout;
    public final ImageView logoImage;
    public final AppCompatTextView titleText;
    public final LinearLayout bodyLayout;
    public final TextView amountText;
    public final LinearLayout feeLayout;
    public final TextView feeText;
    public final TextView totalText;
    public final TextView dateText;
    public final TextView receiverText;
    public final TextView senderText;
    public final TextView referenceText;
    public final TextView statusText;
    public final AppCompatTextView noteText;
    /**
     * Public so the subclass's setViewModel can assign it; getViewModel reads it back and returns
     * null until it is set.
     */
    public TPIPaymentReceptionViewModel mViewModel;

    public TPIPaymentReceptionViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Same pattern for the fragment variable, which getFragment reads back.
     */
    public TPIPaymentReceptionFragment mFragment;

    public TPIPaymentReceptionFragment getFragment() {
        return mFragment;
    }

    /**
     * Nineteen views in a fixed order; the four Buttons and the eight TextViews share types, so an
     * out-of-order argument compiles but binds to the wrong view.
     */
    public TpiPaymentReceptionBinding(Object _bindingComponent, View _root
        , ImageView closeImage, Button cancelButton, Button nextButton, Button backButton, Button helpButton, LinearLayout headerLayout
        , ImageView logoImage, AppCompatTextView titleText, LinearLayout bodyLayout, TextView amountText, LinearLayout feeLayout
        , TextView feeText, TextView totalText, TextView dateText, TextView receiverText, TextView senderText
        , TextView referenceText, TextView statusText, AppCompatTextView noteText
        ) {
        // Thirteen local field slots are reserved for the subclass's observed fields, ids 0 to 12.
        super(_bindingComponent, _root, 13);
        this.closeImage = closeImage;
        this.cancelButton = cancelButton;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.bodyLayout = bodyLayout;
        this.amountText = amountText;
        // feeLayout and feeText are separate views, so the fee row's container and its text can be
        // changed independently.
        this.feeLayout = feeLayout;
        this.feeText = feeText;
        this.totalText = totalText;
        this.dateText = dateText;
        this.receiverText = receiverText;
        this.senderText = senderText;
        this.referenceText = referenceText;
        this.statusText = statusText;
        this.noteText = noteText;
    }

    public abstract void setViewModel(TPIPaymentReceptionViewModel viewModel);

    public abstract void setFragment(TPIPaymentReceptionFragment fragment);

}

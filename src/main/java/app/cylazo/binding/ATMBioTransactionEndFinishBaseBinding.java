/*
 * Holds the finish screen binding's seven views, which the concrete binding passes in, along with
 * protected fragment and view model fields whose setters are abstract.
 */
package app.cylazo.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionEndFinishViewModel;

public abstract class ATMBioTransactionEndFinishBaseBinding extends ViewDataBinding {
    public final ImageView backImage;

    /**
     * Stays null until a setter stores it; the concrete binding leaves its click listeners unset
     * while it is null.
     */
    protected ATMBioTransactionEndFinishFragment fragment;

    public ATMBioTransactionEndFinishFragment getFragment() {
        return fragment;
    }
    public final TextView descriptionText;
    public final ImageView successImage;
    public final TextView successText;
    public final Button toAuthMenuButton;
    public final Button toHomeButton;
    public final TextView titleText;

    protected ATMBioTransactionEndFinishViewModel viewModel;

    public ATMBioTransactionEndFinishViewModel getViewModel() {
        return viewModel;
    }

    public ATMBioTransactionEndFinishBaseBinding(Object obj, View view, ImageView imageView, Button button, Button button2, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        // The 3 is the number of observable slots; the concrete binding registers the title,
        // success message and description LiveData in slots 0, 1 and 2.
        super(obj, view, 3);
        this.backImage = imageView;
        this.toAuthMenuButton = button;
        this.toHomeButton = button2;
        this.successImage = imageView2;
        this.descriptionText = textView;
        this.successText = textView2;
        this.titleText = textView3;
    }

    public abstract void setFragment(ATMBioTransactionEndFinishFragment fragment);

    public abstract void setViewModel(ATMBioTransactionEndFinishViewModel viewModel);
}

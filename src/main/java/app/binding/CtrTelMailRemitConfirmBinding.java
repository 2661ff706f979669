/*
 * Holds the views of a remittance confirmation layout: a confirm button, seven text views and a
 * scroll container. It also carries view model and fragment variables that a concrete subclass
 * binds through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRTelMailRemitConfirmViewModel;

public abstract class CtrTelMailRemitConfirmBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView phoneText;
    public final TextView mailText;
    public final TextView amountText;
    public final TextView feeText;
    public final TextView noteText;
    public final ScrollView scrollContainer;
    /**
     * Public so the subclass's setViewModel can assign it; getViewModel reads it back and returns
     * null before then.
     */
    public CTRTelMailRemitConfirmViewModel mViewModel;

    public CTRTelMailRemitConfirmViewModel getViewModel() {
        return mViewModel;
    }
    public CTRTelMailRemitConfirmFragment mFragment;

    public CTRTelMailRemitConfirmFragment getFragment() {
        return mFragment;
    }

    /**
     * Callers must pass views in exactly this order; seven parameters are TextView, so swapping
     * two of them compiles but puts text in the wrong view.
     */
    public CtrTelMailRemitConfirmBinding(Object _bindingComponent, View _root
        , Button confirmButton, TextView nameText, TextView addressText, TextView phoneText
        , TextView mailText, TextView amountText, TextView feeText, TextView noteText
        , ScrollView scrollContainer
        ) {
        // Eight local field slots are reserved for the subclass's observed fields, ids 0 to 7.
        super(_bindingComponent, _root, 8);
        this.confirmButton = confirmButton;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.mailText = mailText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.noteText = noteText;
        this.scrollContainer = scrollContainer;
    }

    public abstract void setViewModel(CTRTelMailRemitConfirmViewModel viewModel);

    public abstract void setFragment(CTRTelMailRemitConfirmFragment fragment);

}

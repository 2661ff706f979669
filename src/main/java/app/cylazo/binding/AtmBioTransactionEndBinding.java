/*
 * Holds typed references to the transaction-end screen's icon, close button and message text, plus
 * a fragment and a view model that an implementing subclass stores and binds. The getters return
 * whatever was last set, or null before any setter has run.
 */
package app.cylazo.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionEndViewModel;

public abstract class AtmBioTransactionEndBinding extends ViewDataBinding {

    public final Button closeButton;

    public final ImageView iconImage;

    public final TextView messageText;

    public ATMBioTransactionEndFragment mFragment;

    public ATMBioTransactionEndFragment getFragment() {
        return mFragment;
    }

    public ATMBioTransactionEndViewModel mViewModel;

    public ATMBioTransactionEndViewModel getViewModel() {
        return mViewModel;
    }

    public AtmBioTransactionEndBinding(Object obj, View view, ImageView imageView, Button button, TextView textView) {
        // The 1 reserves a single observable slot in the base class, into which a subclass can
        // register one observed value.
        super(obj, view, 1);
        this.iconImage = imageView;
        this.closeButton = button;
        this.messageText = textView;
    }

    public abstract void setFragment(ATMBioTransactionEndFragment fragment);

    public abstract void setViewModel(ATMBioTransactionEndViewModel viewModel);
}

/*
 * Holds direct references to the eight views of a payment confirmation layout, such as an amount
 * label and a memo input, plus a fragment variable and a view model variable. The constructor
 * receives views that have already been found and stores them in final public fields. The two
 * variables are exposed through getters and are filled only through the abstract setters that a
 * concrete subclass supplies.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentExtraDataConfirmDT0040Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentExtraDataConfirmDT0040ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class PaymentExtraDataConfirmBinding extends ViewDataBinding {
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final LinearLayout firstContainer;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final TextView amountText;
    public final PopupEditText memoInput;
    public final LinearLayout footerContainer;
    /**
     * Read by getFragment; nothing in this class assigns it, so it stays null until a setFragment
     * implementation or other code sets it.
     */
    public TPIPaymentExtraDataConfirmDT0040Fragment mFragment;

    public TPIPaymentExtraDataConfirmDT0040Fragment getFragment() {
        return mFragment;
    }
    public TPIPaymentExtraDataConfirmDT0040ViewModel mViewModel;

    public TPIPaymentExtraDataConfirmDT0040ViewModel getViewModel() {
        return mViewModel;
    }

    public PaymentExtraDataConfirmBinding(Object _bindingComponent, View _root,
                                             ImageView firstIcon,
                                             ImageView secondIcon,
                                             LinearLayout firstContainer,
                                             ImageView thirdIcon,
                                             ImageView fourthIcon,
                                             TextView amountText,
                                             PopupEditText memoInput,
                                             LinearLayout footerContainer) {
        // 5 is the local-field count handed to the ViewDataBinding base, which sizes its table of
        // observed fields; any registration slot a subclass uses must fall within it.
        super(_bindingComponent, _root, 5);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstContainer = firstContainer;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.amountText = amountText;
        this.memoInput = memoInput;
        this.footerContainer = footerContainer;
    }

    public abstract void setFragment(TPIPaymentExtraDataConfirmDT0040Fragment fragment);

    public abstract void setViewModel(TPIPaymentExtraDataConfirmDT0040ViewModel viewModel);
}

package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputGovmentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferInputGovmentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

/**
 * The views of the treasury payment input screen (fragment_mpp_page_transfer_input_govment) with
 * its fragment and view model; {@link PageTransferInputGovmentBinding} supplies the two setters.
 * The views come in the generated order (fields by name); the fragment reads the payment number
 * input as editText1 and the confirmation number input as editText2.
 */
public abstract class MPPPageTransferInputGovmentBinding extends ViewDataBinding {
    public final Button btnNext;
    public final ImageView ivAW1;
    public final ImageView ivAW2;
    public final ImageView ivConfirmNumberCirclePlus;
    public final ImageView ivPaymentNumberCirclePlus;
    public final ConstraintLayout rootLayout;
    /** txt_confirm_number_input: the confirmation number. */
    public final PopupEditText editText2;
    /** txt_payment_number_input: the customer (payment) number. */
    public final PopupEditText editText1;

    protected MPPPageTransferInputGovmentFragment fragment;

    public MPPPageTransferInputGovmentFragment getFragment() {
        return fragment;
    }

    protected MPPPageTransferInputGovmentViewModel viewModel;

    public MPPPageTransferInputGovmentViewModel getViewModel() {
        return viewModel;
    }

    /** The fragment again, as the layout's handler of clicks and input. */
    public MPPPageTransferInputGovmentFragment handler;

    public void setHandler(MPPPageTransferInputGovmentFragment handler) {
        this.handler = handler;
    }

    public abstract void setFragment(MPPPageTransferInputGovmentFragment fragment);

    public abstract void setViewModel(MPPPageTransferInputGovmentViewModel viewModel);

    public MPPPageTransferInputGovmentBinding(View view, Button btnNext, ImageView ivAW1, ImageView ivAW2,
            ImageView ivConfirmNumberCirclePlus, ImageView ivPaymentNumberCirclePlus, ConstraintLayout rootLayout,
            Object bindingComponent, PopupEditText txtConfirmNumberInput, PopupEditText txtPaymentNumberInput) {
        // Three observed values (confirmation valid, submit enabled, customer valid).
        super(bindingComponent, view, 3);
        this.btnNext = btnNext;
        this.ivAW1 = ivAW1;
        this.ivAW2 = ivAW2;
        this.ivConfirmNumberCirclePlus = ivConfirmNumberCirclePlus;
        this.ivPaymentNumberCirclePlus = ivPaymentNumberCirclePlus;
        this.rootLayout = rootLayout;
        this.editText2 = txtConfirmNumberInput;
        this.editText1 = txtPaymentNumberInput;
    }
}

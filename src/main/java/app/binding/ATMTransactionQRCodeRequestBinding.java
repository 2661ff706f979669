/*
 * Holds the views of the ATM QR code request screen (a QR image, an icon, and submit and cancel
 * buttons) along with the fragment and view model the layout binds to. Concrete subclasses
 * implement both setters. The getters return whatever those setters stored, or null before either
 * one has been called.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionQRCodeRequestFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.ATMTransactionQRCodeRequestViewModel;

/**
 * ATMTransactionQRCodeRequestFragment用のDataBinding
 */
public abstract class ATMTransactionQRCodeRequestBinding extends ViewDataBinding {

    public final ImageView qrImage;

    public final Button submitButton;

    public final ImageView iconImage;

    public final Button cancelButton;

    protected ATMTransactionQRCodeRequestFragment fragment;

    public ATMTransactionQRCodeRequestFragment getFragment() {
        return fragment;
    }

    protected ATMTransactionQRCodeRequestViewModel viewModel;

    public ATMTransactionQRCodeRequestViewModel getViewModel() {
        return viewModel;
    }

    public ATMTransactionQRCodeRequestBinding(Object _bindingComponent, View _root, ImageView qrImage, Button submitButton, ImageView iconImage, Button cancelButton) {
        // The third argument to ViewDataBinding is the observable field count, so 1 gives a
        // subclass exactly one slot to register a change source for rebinding.
        super(_bindingComponent, _root, 1);
        this.qrImage = qrImage;
        this.submitButton = submitButton;
        this.iconImage = iconImage;
        this.cancelButton = cancelButton;
    }

    /**
     * Fragmentクラスを設定する。.<br></br>
     *
     * @param fragment Fragmentクラス
     */
    public abstract void setFragment(ATMTransactionQRCodeRequestFragment fragment);

    /**
     * ViewModelクラスを設定する。.<br></br>
     *
     * @param viewModel ViewModelクラス
     */
    public abstract void setViewModel(ATMTransactionQRCodeRequestViewModel viewModel);

}

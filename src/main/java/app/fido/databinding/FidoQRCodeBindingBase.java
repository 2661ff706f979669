/*
 * Abstract binding for the QR code layout. It exposes two buttons, two images and a button row for
 * the concrete binding to wire up. It also holds the fragment and view model variables, whose
 * setters mark the binding dirty.
 */
package app.fido.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoQRCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.fido.viewmodel.FidoQRCodeViewModel;

public abstract class FidoQRCodeBindingBase extends ViewDataBinding {

    public final Button firstButton;

    public final Button secondButton;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final LinearLayout buttonLayout;

    protected FidoQRCodeFragment fragment;

    public FidoQRCodeFragment getFragment() {
        return fragment;
    }

    /**
     * Supplies the LiveData the concrete binding observes. If it is null, the bound views read as
     * not loading and receive null text.
     */
    protected FidoQRCodeViewModel viewModel;

    public FidoQRCodeViewModel getViewModel() {
        return viewModel;
    }

    public FidoQRCodeBindingBase(Object _bindingComponent, View _root, Button firstButton, Button secondButton, ImageView firstImage, ImageView secondImage, LinearLayout buttonLayout) {
        // Two observed local fields: slot 0 for the view model's loading LiveData and slot 1 for
        // its QR content LiveData.
        super(_bindingComponent, _root, 2);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.buttonLayout = buttonLayout;
    }

    public abstract void setFragment(FidoQRCodeFragment fragment);

    public abstract void setViewModel(FidoQRCodeViewModel viewModel);
}

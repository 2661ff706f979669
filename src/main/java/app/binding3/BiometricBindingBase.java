/*
 * Abstract data-binding base that holds the two radio buttons and two text views of a dialog
 * layout together with its two bound variables, leaving both setters to the subclass, which stores
 * the value, marks it dirty and requests a rebind.
 */
package app.binding3;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog.PinCodeDialog;

import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.custom.BiometricViewModel;

public abstract class BiometricBindingBase extends ViewDataBinding {
    public BiometricViewModel biometricViewModel;
    /**
     * Subclasses assign it in setDialogViewModel(); outside code reads it through the getter.
     */
    protected PinCodeDialog dialogViewModel;

    public PinCodeDialog getDialogViewModel() {
        return dialogViewModel;
    }
    public final RadioButton biometricRadio;
    public final RadioButton passcodeRadio;
    public final TextView titleText;
    public final TextView descriptionText;

    public BiometricBindingBase(Object _bindingComponent, View _root,
                                RadioButton biometricRadio, RadioButton passcodeRadio, TextView titleText, TextView descriptionText) {
        // The 2 matches the two observed field ids, 0 and 1, that BiometricDialogBinding.onFieldChange()
        // handles.
        super(_bindingComponent, _root, 2);
        this.biometricRadio = biometricRadio;
        this.passcodeRadio = passcodeRadio;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setDialogViewModel(PinCodeDialog dialogViewModel);

    public abstract void setBiometricViewModel(BiometricViewModel biometricViewModel);

}

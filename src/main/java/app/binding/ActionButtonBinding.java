/*
 * Base data binding for a layout holding one button, whose bound variable is a
 * RepetitiveRemitPaymentPreventingDialog; getViewModel reads the protected field that subclasses
 * implement setViewModel around.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.remit.ui.RepetitiveRemitPaymentPreventingDialog;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public final Button button;
    protected RepetitiveRemitPaymentPreventingDialog viewModel;

    public RepetitiveRemitPaymentPreventingDialog getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(RepetitiveRemitPaymentPreventingDialog repetitiveRemitPaymentPreventingDialog);

    public ActionButtonBinding(Object obj, View view, Button button2) {
        // The 0 is ViewDataBinding's local field observer count, so this binding watches no
        // observable fields.
        super(obj, view, 0);
        this.button = button2;
    }
}

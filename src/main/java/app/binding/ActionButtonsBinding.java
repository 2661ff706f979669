/*
 * Holds the two buttons of a data-bound layout and the dialog model bound to it, and leaves
 * setModel to a concrete subclass that defines how the model is stored and applied.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.remit.ui.RepetitiveRemitPreventingDialog;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public RepetitiveRemitPreventingDialog mModel;

    public RepetitiveRemitPreventingDialog getModel() {
        return mModel;
    }

    public ActionButtonsBinding(Object _bindingComponent, View _root
        , Button firstButton, Button secondButton
        ) {
        // Zero local field slots are reserved, so no observable member of the model can be
        // registered for change tracking.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setModel(RepetitiveRemitPreventingDialog model);

}

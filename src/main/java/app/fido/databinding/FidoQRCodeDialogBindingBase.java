/*
 * Abstract binding for a dialog layout with two buttons in a container. It also holds a model
 * variable of type CertificationFooterFragment, which the concrete binding receives through
 * setModel.
 */
package app.fido.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import certification.CertificationFooterFragment;

public abstract class FidoQRCodeDialogBindingBase extends ViewDataBinding {

    public final Button firstButton;

    public final Button secondButton;

    public final ConstraintLayout container;

    protected CertificationFooterFragment model;

    public CertificationFooterFragment getModel() {
        return model;
    }

    public FidoQRCodeDialogBindingBase(Object _bindingComponent, View _root, Button firstButton, Button secondButton, ConstraintLayout container) {
        // No observed local fields, so nothing on this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
    }

    public abstract void setModel(CertificationFooterFragment model);

    public abstract void onDetached();
}

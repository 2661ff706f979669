/*
 * Holds two TextViews and a Button from a dialog layout, plus a bindable model typed as
 * RemitChargeHelpDialog, with no observable slots reserved in the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.remit.ui.RemitChargeHelpDialog;

public abstract class RemitChargeHelpDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView lblDetailB;
    /**
     * A Button, unlike the TextViews around it, so the constructor's second view argument must be
     * this Button.
     */
    @NonNull
    public final Button lblDetailB1;
    @NonNull
    public final TextView lblDetailB10;
    /**
     * Bindable model whose type is the dialog class itself; it is null until a subclass assigns
     * it.
     */
    @Bindable
    protected RemitChargeHelpDialog model;

    public RemitChargeHelpDialog getModel() {
        return model;
    }

    /**
     * Constructor
     *
     * @param _bindingComponent
     * @param _root
     * @param lblDetailB
     * @param lblDetailB1
     * @param lblDetailB10
     */
    public RemitChargeHelpDialogBinding(Object _bindingComponent, View _root, @NonNull TextView lblDetailB, @NonNull Button lblDetailB1, @NonNull TextView lblDetailB10) {
        // Zero observable slots are reserved; the views are stored in the order they are passed.
        super(_bindingComponent, _root, 0);
        this.lblDetailB = lblDetailB;
        this.lblDetailB1 = lblDetailB1;
        this.lblDetailB10 = lblDetailB10;
    }

    public abstract void setModel(@Nullable RemitChargeHelpDialog model);
}

/*
 * Declares the base binding for a layout with two buttons and a viewState variable holding a
 * CtrStopUseDialogFragment. Subclasses implement setViewState.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.ctr.setting.CtrStopUseDialogFragment;

public abstract class DualButtonBindingBase extends ViewDataBinding {
    public CtrStopUseDialogFragment viewState;

    public final Button publishButton;

    public final Button nextButton;

    public DualButtonBindingBase(Object _bindingComponent, View _root,
            Button publishButton, Button nextButton) {
        // Passes 0 as the count of observed local fields, so this base registers no LiveData slots
        // itself.
        super(_bindingComponent, _root, 0);
        this.publishButton = publishButton;
        this.nextButton = nextButton;
    }

    public abstract void setViewState(CtrStopUseDialogFragment viewState);
}

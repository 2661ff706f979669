/*
 * Base binding for a delete dialog: it holds the two text views and the dialog fragment that
 * subclasses bind them to through a setter each one must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ctr.setting.DeleteDialogFragment;

public abstract class DeleteDialogBaseBinding extends ViewDataBinding {
    protected DeleteDialogFragment dialogFragment;

    public DeleteDialogFragment getDialogFragment() {
        return dialogFragment;
    }
    public final TextView primaryText;
    public final TextView secondaryText;

    public DeleteDialogBaseBinding(Object bindings, View root, TextView primaryText, TextView secondaryText) {
        // Zero observer slots: none of this layout's values are observed.
        super(bindings, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setDialogFragment(DeleteDialogFragment dialogFragment);
}

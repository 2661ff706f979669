/*
 * Abstract binding for an item with one label TextView and a RemitChangeDialogFragment as its
 * bound item. The 0 passed to ViewDataBinding means it has no local observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ctr.setting.RemitChangeDialogFragment;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final TextView labelView;
    protected RemitChangeDialogFragment item;

    public RemitChangeDialogFragment getItem() {
        return item;
    }

    public ItemBaseBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.labelView = textView;
    }

    public abstract void setItem(RemitChangeDialogFragment remitChangeDialogFragment);
}

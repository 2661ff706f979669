/*
 * Holds the icon view and the bindable InputGuideDialogFragment item for a dialog layout, and a
 * subclass supplies setItem and the binding work. The 0 passed to ViewDataBinding means the
 * binding has no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.InputGuideDialogFragment;

public abstract class ItemImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @Bindable
    public InputGuideDialogFragment item;
    
    public ItemImageBinding(final Object bindingComponent, @NonNull final View view, @NonNull final ImageView icon) {
        super(bindingComponent, view, 0);
        this.icon = icon;
    }
    
    public abstract void setItem(@Nullable final InputGuideDialogFragment item);
}

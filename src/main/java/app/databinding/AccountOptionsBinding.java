/*
 * Declares the view fields and the bindable HomeSettingItem for a layout with three LinearLayout
 * sections and a label. A concrete subclass supplies setViewModel and does all the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.HomeSettingItem;

public abstract class AccountOptionsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @Bindable
    protected HomeSettingItem viewModel;

    /**
     * Returns the stored view model as it is; reading it does not trigger a rebind.
     */
    public HomeSettingItem getViewModel() {
        return viewModel;
    }
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final TextView labelText;

    public AccountOptionsBinding(final Object bindingComponent, @NonNull final View root, @NonNull final LinearLayout firstLayout, @NonNull final LinearLayout secondLayout, @NonNull final LinearLayout thirdLayout, @NonNull final TextView labelText) {
        // The 1 gives ViewDataBinding one observable slot, so a subclass can register at most one
        // observable for change callbacks.
        super(bindingComponent, root, 1);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.labelText = labelText;
    }

    public abstract void setViewModel(@Nullable HomeSettingItem viewModel);
}

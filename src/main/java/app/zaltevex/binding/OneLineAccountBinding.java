/*
 * Base binding for a one-line account row: it holds the icon and label views and the
 * OneLineAccount shown, and leaves setOneLineAccount to a subclass. The 1 passed to super reserves
 * one observed-field slot.
 */
package app.zaltevex.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.OneLineAccount;

public abstract class OneLineAccountBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    /**
     * Public and writable directly, but only setOneLineAccount also marks the binding dirty.
     */
    public OneLineAccount oneLineAccount;

    public OneLineAccountBinding(Object _bindingComponent, View _root, ImageView icon, TextView label) {
        super(_bindingComponent, _root, 1);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setOneLineAccount(@Nullable OneLineAccount oneLineAccount);
}

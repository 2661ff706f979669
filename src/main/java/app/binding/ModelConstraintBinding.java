/*
 * Binds a Footer model to a ConstraintLayout and two TextViews, with no observable slots reserved
 * in the superclass, so only the plain model variable feeds the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.screen.state.Footer;

public abstract class ModelConstraintBinding extends ViewDataBinding {
    //ボタン以外のView
    @NonNull
    public final ConstraintLayout frFooter;
    @NonNull
    public final TextView lblFooterRuby;
    @NonNull
    public final TextView lblFooterTxt;
    /**
     * Bindable footer model read by the layout; null until a subclass assigns it.
     */
    @Bindable
    protected Footer model;

    public Footer getModel() {
        return model;
    }

    /**
     * Constructor
     *
     * @param _bindingComponent
     * @param _root
     * @param frFooter
     * @param lblFooterRuby
     * @param lblFooterTxt
     */
    public ModelConstraintBinding(Object _bindingComponent, View _root, @NonNull ConstraintLayout frFooter, @NonNull TextView lblFooterRuby, @NonNull TextView lblFooterTxt) {
        // Zero observable slots are reserved. lblFooterRuby and lblFooterTxt share the TextView
        // type, so their argument order must match the parameters exactly.
        super(_bindingComponent, _root, 0);
        this.frFooter = frFooter;
        this.lblFooterRuby = lblFooterRuby;
        this.lblFooterTxt = lblFooterTxt;
    }

    public abstract void setModel(@Nullable Footer model);
}

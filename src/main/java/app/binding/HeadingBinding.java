/*
 * Binds a Heading model to a ConstraintLayout and two TextViews, reserving no observable slots in
 * the superclass, so this binding registers no observables of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.screen.state.Heading;

public abstract class HeadingBinding extends ViewDataBinding {
    //ボタン以外のView
    @NonNull
    public final ConstraintLayout clayHeader;
    @NonNull
    public final TextView vTitle;
    @NonNull
    public final TextView vTitleWrap;
    /**
     * Bindable model read by the layout; null until a subclass sets it.
     */
    @Bindable
    protected Heading model;

    public Heading getModel() {
        return model;
    }

    /**
     * Constructor
     *
     * @param _bindingComponent
     * @param _root
     * @param clayHeader
     * @param vTitle
     * @param vTitleWrap
     */
    public HeadingBinding(Object _bindingComponent, View _root, @NonNull ConstraintLayout clayHeader, @NonNull TextView vTitle, @NonNull TextView vTitleWrap) {
        // Zero observable slots are reserved. vTitle and vTitleWrap are both TextView, so swapping
        // them compiles but crosses the two views.
        super(_bindingComponent, _root, 0);
        this.clayHeader = clayHeader;
        this.vTitle = vTitle;
        this.vTitleWrap = vTitleWrap;
    }

    public abstract void setModel(@Nullable Heading model);
}

/*
 * Binds a Subtitle model to a ConstraintLayout and two TextViews, with no observable slots
 * reserved in the superclass, so only the plain model variable feeds the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.screen.state.Subtitle;

public abstract class SubtitleBinding extends ViewDataBinding {
    //ボタン以外のView
    @NonNull
    public final ConstraintLayout clayHeadline;
    @NonNull
    public final TextView vSubTitle;
    @NonNull
    public final TextView vSubTitleWrap;
    /**
     * Bindable subtitle model read by the layout; it is null until a subclass sets it.
     */
    @Bindable
    protected Subtitle model;

    public Subtitle getModel() {
        return model;
    }

    /**
     * Constructor
     *
     * @param _bindingComponent
     * @param _root
     * @param clayHeadline
     * @param vSubTitle
     * @param vSubTitleWrap
     */
    public SubtitleBinding(Object _bindingComponent, View _root, @NonNull ConstraintLayout clayHeadline, @NonNull TextView vSubTitle, @NonNull TextView vSubTitleWrap) {
        // Zero observable slots are reserved. vSubTitle and vSubTitleWrap are both TextView, so
        // swapping them compiles but crosses the two views.
        super(_bindingComponent, _root, 0);
        this.clayHeadline = clayHeadline;
        this.vSubTitle = vSubTitle;
        this.vSubTitleWrap = vSubTitleWrap;
    }

    public abstract void setModel(@Nullable Subtitle model);
}

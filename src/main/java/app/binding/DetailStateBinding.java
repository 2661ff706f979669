/*
 * Binds a DetailState model to a LinearLayout header and four text views, one of them an
 * AppCompatTextView. The views are fixed at construction, and the model is a bindable field that
 * getModel reads and only a subclass's setModel writes.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.screen.state.DetailState;

public abstract class DetailStateBinding extends ViewDataBinding {
    //ボタン以外のView
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final TextView lblMessage;
    @NonNull
    public final TextView vApplicantName;
    @NonNull
    public final TextView vRemitKind;
    @NonNull
    public final AppCompatTextView vTitle;
    /**
     * Bindable so the layout can read the model's values; it is null until a subclass assigns it.
     */
    @Bindable
    protected DetailState model;

    public DetailState getModel() {
        return model;
    }

    /**
     * Constructor
     *
     * @param _root
     * @param llHeader
     * @param lblMessage
     * @param vRemitKind
     * @param vApplicantName
     * @param vTitle
     * @param _bindingComponent
     */
    public DetailStateBinding(View _root, @NonNull LinearLayout llHeader, @NonNull TextView lblMessage, @NonNull TextView vRemitKind, @NonNull TextView vApplicantName, @NonNull AppCompatTextView vTitle, Object _bindingComponent) {
        // The root comes first and the component last, and three observable slots are reserved.
        // lblMessage, vRemitKind and vApplicantName are all TextView, so their argument order must
        // match the parameters or the texts land in the wrong views.
        super(_bindingComponent, _root, 3);
        this.llHeader = llHeader;
        this.lblMessage = lblMessage;
        this.vRemitKind = vRemitKind;
        this.vApplicantName = vApplicantName;
        this.vTitle = vTitle;
    }

    public abstract void setModel(@Nullable DetailState model);
}

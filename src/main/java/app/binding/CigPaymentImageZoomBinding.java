/*
 * Holds typed references to an ImageView, a ClipImageLayout, a FrameLayout and two TextViews, plus
 * a bindable fragment variable. The constructor stores each view once, so the view fields never
 * change afterwards. A concrete subclass must implement setFragment, and getFragment only reads
 * the protected field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.CIGPaymentImageZoomFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.custom.ClipImageLayout;

public abstract class CigPaymentImageZoomBinding extends ViewDataBinding {
    //ボタン以外のView
    @NonNull
    public final ImageView imagePreview;
    @NonNull
    public final ClipImageLayout imageZoomLayout;
    @NonNull
    public final FrameLayout lblErrorMessage;
    @NonNull
    public final TextView lblErrorMessageHeader;
    @NonNull
    public final TextView lblErrorMessageTxt;
    @Bindable
    protected CIGPaymentImageZoomFragment fragment;

    public CIGPaymentImageZoomFragment getFragment() {
        return fragment;
    }

    /**
     * Constructor
     *
     * @param _bindingComponent
     * @param _root
     * @param imagePreview
     * @param imageZoomLayout
     * @param lblErrorMessage
     * @param lblErrorMessageHeader
     * @param lblErrorMessageTxt
     */
    public CigPaymentImageZoomBinding(Object _bindingComponent, View _root, @NonNull ImageView imagePreview, @NonNull ClipImageLayout imageZoomLayout, @NonNull FrameLayout lblErrorMessage, @NonNull TextView lblErrorMessageHeader, @NonNull TextView lblErrorMessageTxt) {
        // The third argument is the superclass's count of observable fields, so at most two
        // observables can be registered on this binding's slots; the component and root pass
        // straight through.
        super(_bindingComponent, _root, 2);
        this.imagePreview = imagePreview;
        this.imageZoomLayout = imageZoomLayout;
        this.lblErrorMessage = lblErrorMessage;
        this.lblErrorMessageHeader = lblErrorMessageHeader;
        this.lblErrorMessageTxt = lblErrorMessageTxt;
    }

    /**
     * セッター
     *
     * @param fragment
     */
    public abstract void setFragment(@Nullable CIGPaymentImageZoomFragment fragment);
}

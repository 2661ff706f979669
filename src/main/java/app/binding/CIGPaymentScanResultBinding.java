/*
 * Abstract data binding for a screen that exposes an image view, a ClipImageLayout and a frame
 * layout as final fields, along with a protected fragment variable read through getFragment and
 * set through an abstract setFragment.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.CIGPaymentScanResultFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.custom.ClipImageLayout;

public abstract class CIGPaymentScanResultBinding extends ViewDataBinding {
    protected CIGPaymentScanResultFragment fragment;

    public CIGPaymentScanResultFragment getFragment() {
        return fragment;
    }
    public final FrameLayout frameLayout;
    public final ClipImageLayout clipImageLayout;
    public final ImageView image;

    public CIGPaymentScanResultBinding(Object obj, View view, ImageView imageView, ClipImageLayout clipImageLayout, FrameLayout frameLayout) {
        // Zero local-field slots, so this binding observes no LiveData or observable fields
        // through the base class.
        super(obj, view, 0);
        this.image = imageView;
        this.clipImageLayout = clipImageLayout;
        this.frameLayout = frameLayout;
    }

    public abstract void setFragment(CIGPaymentScanResultFragment cIGPaymentScanResultFragment);
}

/*
 * Declares the data-binding holder for the PublicMoneyQRUseGuide layout, exposing an image, a
 * button and a LinearLayout. It keeps the fragment for layout expressions, and assigning that
 * fragment is left to the abstract setFragment.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRUseGuideFragment;

public abstract class PublicMoneyQRUseGuideBinding extends ViewDataBinding {
    public final Button button;
    protected PublicMoneyQRUseGuideFragment fragment;

    public PublicMoneyQRUseGuideFragment getFragment() {
        return fragment;
    }
    public final ImageView imageView;
    public final LinearLayout layout;

    public abstract void setFragment(PublicMoneyQRUseGuideFragment publicMoneyQRUseGuideFragment);

    public PublicMoneyQRUseGuideBinding(Object obj, View view, ImageView imageView, Button button, LinearLayout linearLayout) {
        // Passes 0 as the number of observable local fields, so this binding has no slots for
        // watching LiveData or observables.
        super(obj, view, 0);
        this.imageView = imageView;
        this.button = button;
        this.layout = linearLayout;
    }
}

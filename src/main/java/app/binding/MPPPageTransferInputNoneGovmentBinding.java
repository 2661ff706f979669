/*
 * Declares the data-binding holder for a transfer input layout. It exposes the root
 * ConstraintLayout, a button, four images and two PopupEditText inputs, and keeps the fragment and
 * view model that layout expressions read. Storing those two and rebinding is left to the abstract
 * setters, while the handler reference is a plain public field with its own setter.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputNoneGovmentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferInputNoneGovmentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class MPPPageTransferInputNoneGovmentBinding extends ViewDataBinding {
    public final Button button;
    public final ImageView imageFirst;
    public final ImageView imageFourth;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final PopupEditText inputAmount;
    public final PopupEditText inputNote;
    public final ConstraintLayout rootLayout;
    protected MPPPageTransferInputNoneGovmentFragment fragment;

    public MPPPageTransferInputNoneGovmentFragment getFragment() {
        return fragment;
    }
    protected MPPPageTransferInputNoneGovmentViewModel viewModel;

    public MPPPageTransferInputNoneGovmentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setFragment(MPPPageTransferInputNoneGovmentFragment mPPPageTransferInputNoneGovmentFragment);

    /** The fragment again, as the layout's handler of clicks and input. */
    public MPPPageTransferInputNoneGovmentFragment handler;

    /**
     * Only stores the reference; unlike a setter that marks dirty bits, nothing here requests a
     * rebind.
     */
    public void setHandler(MPPPageTransferInputNoneGovmentFragment handler) {
        this.handler = handler;
    }

    public abstract void setViewModel(MPPPageTransferInputNoneGovmentViewModel mPPPageTransferInputNoneGovmentViewModel);

    public MPPPageTransferInputNoneGovmentBinding(View view, Button button, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ConstraintLayout constraintLayout, Object obj, PopupEditText popupEditText, PopupEditText popupEditText2) {
        // The binding component arrives as the eighth parameter but goes first to ViewDataBinding,
        // with 3 as the number of observable local fields. Callers must keep this positional
        // order, where the button is second and the root layout seventh, which does not follow the
        // field list.
        super(obj, view, 3);
        this.rootLayout = constraintLayout;
        this.imageFirst = imageView;
        this.imageSecond = imageView2;
        this.button = button;
        this.imageThird = imageView3;
        this.imageFourth = imageView4;
        this.inputAmount = popupEditText;
        this.inputNote = popupEditText2;
    }
}

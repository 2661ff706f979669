/*
 * Holds the views of a transfer amount input page, a root ConstraintLayout, three images, a next
 * button and one PopupEditText amount input. It also holds the fragment and view model, whose
 * setters are abstract and whose getters only return the stored fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAmountInputNTAFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferAmountInputNTAViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class MppTransferAmountInputNtaBinding extends ViewDataBinding {

    public final PopupEditText amountInput;

    protected MPPPageTransferAmountInputNTAFragment fragment;

    public MPPPageTransferAmountInputNTAFragment getFragment() {
        return fragment;
    }

    public final ImageView iconImage;

    public final ImageView leftImage;

    public final Button nextButton;

    public final ConstraintLayout rootLayout;

    public final ImageView rightImage;

    protected MPPPageTransferAmountInputNTAViewModel viewModel;

    public MPPPageTransferAmountInputNTAViewModel getViewModel() {
        return viewModel;
    }

    public MppTransferAmountInputNtaBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, Button button, ImageView imageView3, PopupEditText popupEditText) {
        // Reserves three observable slots. The first two ImageViews become the left and right
        // images, while the third, which comes after the button, becomes the icon.
        super(obj, view, 3);
        this.rootLayout = constraintLayout;
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.nextButton = button;
        this.iconImage = imageView3;
        this.amountInput = popupEditText;
    }

    public abstract void setFragment(MPPPageTransferAmountInputNTAFragment fragment);

    public abstract void setViewModel(MPPPageTransferAmountInputNTAViewModel viewModel);
}

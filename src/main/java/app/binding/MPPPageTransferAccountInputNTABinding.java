/*
 * Abstract data binding for an input screen: three PopupEditText inputs, five image views, a
 * button and the root constraint layout, all exposed as final fields, plus fragment and view-model
 * variables read through getters and set through abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAccountInputNTAFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferAccountInputNTAViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class MPPPageTransferAccountInputNTABinding extends ViewDataBinding {
    public final Button button;
    public final PopupEditText firstInput;
    public final ImageView firstImage;
    protected MPPPageTransferAccountInputNTAFragment fragment;

    public MPPPageTransferAccountInputNTAFragment getFragment() {
        return fragment;
    }
    public final ImageView fourthImage;
    public final ImageView thirdImage;
    public final PopupEditText secondInput;
    public final ImageView secondImage;
    public final ImageView fifthImage;
    public final ConstraintLayout layout;
    public final PopupEditText thirdInput;
    protected MPPPageTransferAccountInputNTAViewModel viewModel;

    public MPPPageTransferAccountInputNTAViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The arguments do not follow field order. The first two images become firstImage and
     * secondImage, and the button sits between them and the remaining three images, which fill
     * thirdImage to fifthImage. The three edit texts then fill firstInput to thirdInput in order.
     */
    public MPPPageTransferAccountInputNTABinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, Button button, ImageView imageView3, ImageView imageView4, ImageView imageView5, PopupEditText popupEditText, PopupEditText popupEditText2, PopupEditText popupEditText3) {
        // Reserves seven observable local-field slots in ViewDataBinding.
        super(obj, view, 7);
        this.layout = constraintLayout;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.button = button;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
        this.fifthImage = imageView5;
        this.firstInput = popupEditText;
        this.secondInput = popupEditText2;
        this.thirdInput = popupEditText3;
    }

    public abstract void setFragment(MPPPageTransferAccountInputNTAFragment mPPPageTransferAccountInputNTAFragment);

    public abstract void setViewModel(MPPPageTransferAccountInputNTAViewModel mPPPageTransferAccountInputNTAViewModel);
}

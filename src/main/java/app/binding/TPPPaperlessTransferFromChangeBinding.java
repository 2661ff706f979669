/*
 * Declares the data-binding holder for the TPPPaperlessTransferFromChange layout. It exposes five
 * PopupEditText inputs, seven images, a button and one TextView, and keeps the fragment and view
 * model that layout expressions use. Storing those two references and rebinding is left to
 * implementations of the abstract setters. Here the constructor only keeps the views it is given
 * and the getters return the references.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferFromChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class TPPPaperlessTransferFromChangeBinding extends ViewDataBinding {
    public final Button button;
    public final ImageView imageFifth;
    public final ImageView imageFirst;
    public final ImageView imageFourth;
    public final ImageView imageSecond;
    public final ImageView imageSeventh;
    public final ImageView imageSixth;
    public final ImageView imageThird;
    public final PopupEditText inputAmount;
    public final PopupEditText inputFee;
    public final PopupEditText inputMessage;
    public final PopupEditText inputNote;
    public final PopupEditText inputRecipient;
    protected TPPPaperlessTransferFromChangeFragment fragment;

    public TPPPaperlessTransferFromChangeFragment getFragment() {
        return fragment;
    }
    public final TextView textLabel;
    protected TPPPaperlessTransferFromChangeViewModel viewModel;

    public TPPPaperlessTransferFromChangeViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setFragment(TPPPaperlessTransferFromChangeFragment tPPPaperlessTransferFromChangeFragment);

    public abstract void setViewModel(TPPPaperlessTransferFromChangeViewModel tPPPaperlessTransferFromChangeViewModel);

    public TPPPaperlessTransferFromChangeBinding(Object obj, View view, ImageView imageView, ImageView imageView2, Button button, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, TextView textView, PopupEditText popupEditText, PopupEditText popupEditText2, PopupEditText popupEditText3, PopupEditText popupEditText4, PopupEditText popupEditText5) {
        // Passes 8 as the number of observable local fields. The parameters are positional and do
        // not follow the field list: the button comes third, between the second and third images,
        // and the TextView comes after the seventh image. The five inputs follow in the order
        // amount, fee, recipient, message and note, so a caller must keep exactly this order.
        super(obj, view, 8);
        this.imageFirst = imageView;
        this.imageSecond = imageView2;
        this.button = button;
        this.imageThird = imageView3;
        this.imageFourth = imageView4;
        this.imageFifth = imageView5;
        this.imageSixth = imageView6;
        this.imageSeventh = imageView7;
        this.textLabel = textView;
        this.inputAmount = popupEditText;
        this.inputFee = popupEditText2;
        this.inputRecipient = popupEditText3;
        this.inputMessage = popupEditText4;
        this.inputNote = popupEditText5;
    }
}

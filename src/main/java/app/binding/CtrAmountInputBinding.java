/*
 * Exposes the views of the amount input screen: a confirm button, four images, nineteen labels and
 * two PopupEditText inputs, plus the fragment and view model that the layout binds. Both setters
 * are abstract, and getFragment and getViewModel only read the protected fields. Callers reach the
 * two inputs either through the public fields or through the two getters named after the screen's
 * inputs.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRAmountInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRAmountInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class CtrAmountInputBinding extends ViewDataBinding {

    protected CTRAmountInputFragment fragment;

    public CTRAmountInputFragment getFragment() {
        return fragment;
    }

    protected CTRAmountInputViewModel viewModel;

    /** The amount (slot 23, before the message in the layout) and message (slot 28) inputs under the screen's names. */
    public PopupEditText getTxtEditRemitteeAmount() { return feeInput; }
    public PopupEditText getTxtEditMessgae() { return amountInput; }

    public CTRAmountInputViewModel getViewModel() {
        return viewModel;
    }

    public final TextView accountLabel;

    public final PopupEditText amountInput;

    public final TextView amountLabel;

    public final TextView bankLabel;

    public final ImageView backImage;

    public final TextView branchLabel;

    public final ImageView closeImage;

    public final Button confirmButton;

    public final ImageView clearImage;

    public final TextView dateLabel;

    public final TextView extraLabel;

    public final PopupEditText feeInput;

    public final TextView feeLabel;

    public final TextView hintLabel;

    public final ImageView helpImage;

    public final TextView infoLabel;

    public final TextView nameLabel;

    public final TextView noteLabel;

    public final TextView remarkLabel;

    public final TextView statusLabel;

    public final TextView subtitleLabel;

    public final TextView titleLabel;

    public final TextView totalLabel;

    public final TextView typeLabel;

    public final TextView unitLabel;

    public final TextView valueLabel;

    public CtrAmountInputBinding(Object obj, View view, Button button, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, PopupEditText popupEditText, PopupEditText popupEditText2) {
        // Reserves 27 observable slots, the number of fields that updateRegistration can track for
        // this layout.
        super(obj, view, 27);
        // Every argument is mapped by position: the four ImageViews become back, close, help and
        // clear in that order, and the two PopupEditText arguments become amountInput and then
        // feeInput. Passing two arguments of the same type in swapped order compiles and silently
        // swaps the views.
        this.confirmButton = button;
        this.backImage = imageView;
        this.closeImage = imageView2;
        this.helpImage = imageView3;
        this.clearImage = imageView4;
        // The nineteen TextView arguments follow the field order title, subtitle, amount, fee,
        // total, note, date, name, account, bank, branch, type, status, value, hint, remark, unit,
        // info and extra.
        this.titleLabel = textView;
        this.subtitleLabel = textView2;
        this.amountLabel = textView3;
        this.feeLabel = textView4;
        this.totalLabel = textView5;
        this.noteLabel = textView6;
        this.dateLabel = textView7;
        this.nameLabel = textView8;
        this.accountLabel = textView9;
        this.bankLabel = textView10;
        this.branchLabel = textView11;
        this.typeLabel = textView12;
        this.statusLabel = textView13;
        this.valueLabel = textView14;
        this.hintLabel = textView15;
        this.remarkLabel = textView16;
        this.unitLabel = textView17;
        this.infoLabel = textView18;
        this.extraLabel = textView19;
        this.amountInput = popupEditText;
        this.feeInput = popupEditText2;
    }

    /**
     * Whatever these abstract setters store in the protected fields is what the two getters above
     * hand back.
     */
    public abstract void setFragment(CTRAmountInputFragment fragment);

    public abstract void setViewModel(CTRAmountInputViewModel viewModel);
}

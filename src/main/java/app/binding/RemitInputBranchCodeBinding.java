/*
 * Holds the input views of the RemitInputBranchCode screen: a confirm button, five PopupEditText
 * inputs, seven text views and a LinearLayout, plus view model and fragment slots filled through
 * the abstract setters. Unlike most bindings here, several fields are assigned from differently
 * numbered constructor arguments. The constructor is therefore the only place that ties an
 * argument position to a field name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputBranchCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitInputBranchCodeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class RemitInputBranchCodeBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final PopupEditText amountInputLayout;
    public final PopupEditText accountNumberLayout;
    public final PopupEditText nameMatchedLayout;
    public final PopupEditText branchNumberLayout;
    public final PopupEditText clientNameLayout;
    public final LinearLayout layout;
    public final TextView remitteeBankNameText;
    public final TextView textFirst;
    public final TextView textFourth;
    public final TextView remitLimitTodayLabel;
    public final TextView selectedIndexText;
    public final TextView textSixth;
    public final TextView nameMatchedText;
    protected RemitInputBranchCodeViewModel viewModel;

    /**
     * Null until setViewModel has stored a value, since the constructor leaves the field unset.
     */
    public RemitInputBranchCodeViewModel getViewModel() {
        return viewModel;
    }
    protected RemitInputBranchCodeFragment fragment;

    public RemitInputBranchCodeFragment getFragment() {
        return fragment;
    }

    /**
     * Mapping by position: editFirst goes to accountNumberLayout, editSecond to
     * branchNumberLayout, editThird to clientNameLayout, editFourth to nameMatchedLayout and
     * editFifth to amountInputLayout. Likewise textSecond goes to remitLimitTodayLabel, textThird
     * to nameMatchedText, textFifth to remitteeBankNameText and textSeventh to selectedIndexText.
     * All five inputs share one type, so reordering arguments compiles and silently swaps fields.
     */
    public RemitInputBranchCodeBinding(
            Object _bindingComponent, View _root, Button buttonFirst,
            LinearLayout layout,
            TextView textFirst,
            TextView textSecond,
            TextView textThird,
            TextView textFourth,
            TextView textFifth,
            TextView textSixth,
            TextView textSeventh,
            PopupEditText editFirst,
            PopupEditText editSecond,
            PopupEditText editThird,
            PopupEditText editFourth,
            PopupEditText editFifth) {
        // Eighteen is the local field count passed to ViewDataBinding for the observed fields the
        // concrete binding tracks.
        super(_bindingComponent, _root, 18);
        this.confirmButton = buttonFirst;
        this.amountInputLayout = editFifth;
        this.accountNumberLayout = editFirst;
        this.nameMatchedLayout = editFourth;
        this.branchNumberLayout = editSecond;
        this.clientNameLayout = editThird;
        this.layout = layout;
        this.remitteeBankNameText = textFifth;
        this.textFirst = textFirst;
        this.textFourth = textFourth;
        this.remitLimitTodayLabel = textSecond;
        this.selectedIndexText = textSeventh;
        this.textSixth = textSixth;
        this.nameMatchedText = textThird;
    }

    public abstract void setViewModel(RemitInputBranchCodeViewModel viewModel);

    public abstract void setFragment(RemitInputBranchCodeFragment fragment);
}

/*
 * Holds the views of a transfer detail confirmation screen: a confirm button, a scroll view around
 * the content and nine labels for account, bank, amount, fee, total, date and note. The fragment
 * and view model that the layout binds are also held here, and both are set through abstract
 * setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankDetailConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankDetailConfirmViewModel;

public abstract class CtrOtherBankDetailConfirmBinding extends ViewDataBinding {

    public final TextView accountNameLabel;

    public final TextView accountTypeLabel;

    public final TextView amountLabel;

    public final TextView bankNameLabel;

    public final TextView branchLabel;

    public final Button confirmButton;

    public final ScrollView contentScroll;

    public final TextView dateLabel;

    public final TextView feeLabel;

    protected CTROtherBankDetailConfirmFragment fragment;

    public CTROtherBankDetailConfirmFragment getFragment() {
        return fragment;
    }

    public final TextView noteLabel;

    public final TextView totalLabel;

    protected CTROtherBankDetailConfirmViewModel viewModel;

    public CTROtherBankDetailConfirmViewModel getViewModel() {
        return viewModel;
    }

    public CtrOtherBankDetailConfirmBinding(View view, Button button, ScrollView scrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, Object obj) {
        // Reserves ten observable slots. Unlike the constructors that take the component first,
        // this one takes the View first and the binding component last.
        super(obj, view, 10);
        this.confirmButton = button;
        // The nine TextView arguments are assigned by position, so callers pass them in the order
        // account name, bank name, branch, account type, amount, fee, total, date and note.
        this.accountNameLabel = textView;
        this.bankNameLabel = textView2;
        this.branchLabel = textView3;
        this.accountTypeLabel = textView4;
        this.amountLabel = textView5;
        this.feeLabel = textView6;
        this.totalLabel = textView7;
        this.dateLabel = textView8;
        this.noteLabel = textView9;
        this.contentScroll = scrollView;
    }

    public abstract void setFragment(CTROtherBankDetailConfirmFragment fragment);

    public abstract void setViewModel(CTROtherBankDetailConfirmViewModel viewModel);
}

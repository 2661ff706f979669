/*
 * Holds the views of an account input form: a next button, header and form layouts, a title, five
 * labels with a hint text, and five PopupEditText inputs. It also carries view model and fragment
 * variables that a concrete subclass binds through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitInputAccountIdViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class RemitInputAccountIdBinding extends ViewDataBinding {
    public final Button nextButton;
    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final LinearLayout formLayout;
    public final TextView accountLabel;
    public final TextView branchLabel;
    public final TextView nameLabel;
    public final TextView amountLabel;
    public final TextView memoLabel;
    public final TextView hintText;
    public final PopupEditText accountIdInput;
    public final PopupEditText branchInput;
    public final PopupEditText nameInput;
    public final PopupEditText amountInput;
    public final PopupEditText memoInput;
    /**
     * Public and non-final so the subclass's setViewModel can store it; getViewModel returns null
     * until then.
     */
    public RemitInputAccountIdViewModel mViewModel;

    public RemitInputAccountIdViewModel getViewModel() {
        return mViewModel;
    }
    public RemitInputAccountIdFragment mFragment;

    public RemitInputAccountIdFragment getFragment() {
        return mFragment;
    }

    /**
     * Labels and inputs come in the same order: account, branch, name, amount, memo. Since all
     * labels are TextView and all inputs PopupEditText, passing two out of order compiles but
     * swaps their roles.
     */
    public RemitInputAccountIdBinding(Object _bindingComponent, View _root
        , Button nextButton, LinearLayout headerLayout, TextView titleText, LinearLayout formLayout
        , TextView accountLabel, TextView branchLabel, TextView nameLabel, TextView amountLabel
        , TextView memoLabel, TextView hintText, PopupEditText accountIdInput, PopupEditText branchInput
        , PopupEditText nameInput, PopupEditText amountInput, PopupEditText memoInput
        ) {
        // Eighteen local field slots are reserved for the subclass's observed fields, ids 0 to 17.
        super(_bindingComponent, _root, 18);
        this.nextButton = nextButton;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.formLayout = formLayout;
        this.accountLabel = accountLabel;
        this.branchLabel = branchLabel;
        this.nameLabel = nameLabel;
        this.amountLabel = amountLabel;
        this.memoLabel = memoLabel;
        this.hintText = hintText;
        // The five inputs are stored as given; nothing here reads or validates their text.
        this.accountIdInput = accountIdInput;
        this.branchInput = branchInput;
        this.nameInput = nameInput;
        this.amountInput = amountInput;
        this.memoInput = memoInput;
    }

    public abstract void setViewModel(RemitInputAccountIdViewModel viewModel);

    public abstract void setFragment(RemitInputAccountIdFragment fragment);

}

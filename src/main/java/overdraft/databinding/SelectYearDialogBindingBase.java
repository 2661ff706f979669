package overdraft.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.SelectYearDialogFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.SelectYearOverdraftViewModel;

/**
 * The views and variables of layout dialog_overdraft_select_year (the year picker of the
 * overdraft detail list), which SelectYearOverdraftBinding binds: the six year buttons of one
 * six-year interval, the buttons to the previous and next interval, the interval's label, and OK
 * and cancel.
 */
public abstract class SelectYearDialogBindingBase extends ViewDataBinding {
    public final TextView cancelText;
    public final Button nextButton;
    public final Button okButton;
    public final Button previousButton;
    public final RadioButton yearButton1;
    public final RadioButton yearButton2;
    public final RadioButton yearButton3;
    public final RadioButton yearButton4;
    public final RadioButton yearButton5;
    public final RadioButton yearButton6;
    public final TextView yearRangeLabel;

    protected SelectYearDialogFragment mFragment;
    protected SelectYearOverdraftViewModel mViewModel;

    /** The implementation observes seven fields of the view model (slots 0 to 6). */
    protected SelectYearDialogBindingBase(Object bindingComponent, View root, TextView cancelText,
            Button nextButton, Button okButton, Button previousButton, RadioButton yearButton1,
            RadioButton yearButton2, RadioButton yearButton3, RadioButton yearButton4,
            RadioButton yearButton5, RadioButton yearButton6, TextView yearRangeLabel) {
        super(bindingComponent, root, 7);
        this.cancelText = cancelText;
        this.nextButton = nextButton;
        this.okButton = okButton;
        this.previousButton = previousButton;
        this.yearButton1 = yearButton1;
        this.yearButton2 = yearButton2;
        this.yearButton3 = yearButton3;
        this.yearButton4 = yearButton4;
        this.yearButton5 = yearButton5;
        this.yearButton6 = yearButton6;
        this.yearRangeLabel = yearRangeLabel;
    }

    public SelectYearDialogFragment getFragment() {
        return mFragment;
    }

    public SelectYearOverdraftViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setFragment(SelectYearDialogFragment fragment);

    public abstract void setViewModel(SelectYearOverdraftViewModel viewModel);
}

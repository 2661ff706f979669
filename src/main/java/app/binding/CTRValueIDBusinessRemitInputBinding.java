/*
 * Holds the views and bound variables of the value-id business remittance input screen for a
 * generated subclass, and adds getters that return those views under other names. Most getters
 * return a stored field. Two of them instead look a label up in the root's view tree by resource
 * id on each call. The subclass passes the views once through the constructor and implements the
 * two setters, and the plain getters return what those setters stored.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessRemitInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

/**
 * The views of fragment_ctr_value_id_business_remit_input that CtrRemitInputBinding fills, in the
 * order its constructor passes them, and the fragment and view model variables.
 */
public abstract class CTRValueIDBusinessRemitInputBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once from the constructor arguments and never reassigned, so the
     * field-backed getters below always return the same instances.
     */
    public final Button confirmButton;
    public final ImageView dropdownIcon;
    public final ImageView limitHelpIcon;
    public final ImageView lockNoticeIcon;
    public final ImageView userAgreedIcon;
    public final ImageView possibleTimeHelpIcon;
    public final ImageView amountIcon;
    public final TextView branchNameText;
    public final TextView balanceDateText;
    public final TextView bankNameText;
    public final TextView limitTodayText;
    public final TextView limitErrorText;
    public final TextView memoText;
    /** lbl_remittee_limit_remain_today_text and lbl_remittee_possible_times_text. */
    public final TextView remainTodayLabel;
    public final TextView possibleTimesLabel;
    public final TextView remainingAmountText;
    public final AppCompatTextView kotoraAccountNameText;
    public final TextView namePopupErrorText;
    public final TextView nameErrorText;
    public final TextView todayText;
    public final PopupEditText nameEdit;
    public final PopupEditText amountEdit;
    public final PopupEditText limitAmountEdit;
    public final AppCompatTextView accountSwitchText;
    public final LinearLayout suspensionErrorLayout;

    protected CTRValueIDBusinessRemitInputFragment fragment;
    protected CTRValueIDBusinessRemitInputViewModel viewModel;

    /**
     * Null until the subclass's setter stores a value; this class never writes either variable.
     */
    public CTRValueIDBusinessRemitInputFragment getFragment() {
        return fragment;
    }

    public CTRValueIDBusinessRemitInputViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Twenty-five views follow the two framework arguments in field order. Same-typed neighbours,
     * such as the six ImageViews and the run of TextViews, are matched only by position, so a
     * reordered call still compiles.
     */
    protected CTRValueIDBusinessRemitInputBinding(Object bindingComponent, View root,
            Button confirmButton, ImageView dropdownIcon, ImageView limitHelpIcon, ImageView lockNoticeIcon,
            ImageView userAgreedIcon, ImageView possibleTimeHelpIcon, ImageView amountIcon,
            TextView branchNameText, TextView balanceDateText, TextView bankNameText, TextView limitTodayText,
            TextView limitErrorText, TextView memoText, TextView remainTodayLabel, TextView possibleTimesLabel,
            TextView remainingAmountText, AppCompatTextView kotoraAccountNameText, TextView namePopupErrorText,
            TextView nameErrorText, TextView todayText, PopupEditText nameEdit, PopupEditText amountEdit,
            PopupEditText limitAmountEdit, AppCompatTextView accountSwitchText, LinearLayout suspensionErrorLayout) {
        // Twenty observable local fields set the size of ViewDataBinding's listener array, so the
        // subclass can register local ids 0 to 19 only.
        super(bindingComponent, root, 20);
        this.confirmButton = confirmButton;
        this.dropdownIcon = dropdownIcon;
        this.limitHelpIcon = limitHelpIcon;
        this.lockNoticeIcon = lockNoticeIcon;
        this.userAgreedIcon = userAgreedIcon;
        this.possibleTimeHelpIcon = possibleTimeHelpIcon;
        this.amountIcon = amountIcon;
        this.branchNameText = branchNameText;
        this.balanceDateText = balanceDateText;
        this.bankNameText = bankNameText;
        this.limitTodayText = limitTodayText;
        this.limitErrorText = limitErrorText;
        this.memoText = memoText;
        this.remainTodayLabel = remainTodayLabel;
        this.possibleTimesLabel = possibleTimesLabel;
        this.remainingAmountText = remainingAmountText;
        this.kotoraAccountNameText = kotoraAccountNameText;
        this.namePopupErrorText = namePopupErrorText;
        this.nameErrorText = nameErrorText;
        this.todayText = todayText;
        this.nameEdit = nameEdit;
        this.amountEdit = amountEdit;
        this.limitAmountEdit = limitAmountEdit;
        this.accountSwitchText = accountSwitchText;
        this.suspensionErrorLayout = suspensionErrorLayout;
    }

    /**
     * The inputs under the screen's names, by layout slot: the value id (slot 12), the amount
     * (slot 17) and the remittee's name (slot 22), in layout order.
     */
    public PopupEditText getEditText1() { return nameEdit; }
    /**
     * These two return limitAmountEdit and amountEdit respectively, so which input a caller
     * reaches is fixed by these mappings rather than by matching names.
     */
    public PopupEditText getTxtEditRemitteeAmount() { return limitAmountEdit; }
    public PopupEditText getTxtEditRemitteeAccountNameInput() { return amountEdit; }

    /** The limit row: today's limit label and the remaining amount, the possible-times label and count. */
    public TextView getTextView5() { return getRoot().findViewById(R.id.lbl_today_remittee_limit_text); }
    /**
     * These two return the labels supplied to the constructor directly, unlike the lookups on
     * either side.
     */
    public TextView getTextView4() { return remainTodayLabel; }
    public TextView getTextView6() { return possibleTimesLabel; }
    public TextView getTextView7() { return getRoot().findViewById(R.id.lbl_remittee_times_text); }

    /**
     * Implemented by the generated subclass; getFragment and getViewModel see a value only once
     * these setters have stored it.
     */
    public abstract void setFragment(CTRValueIDBusinessRemitInputFragment fragment);

    public abstract void setViewModel(CTRValueIDBusinessRemitInputViewModel viewModel);
}

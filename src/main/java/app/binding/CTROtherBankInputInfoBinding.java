/*
 * Declares the view references and the two bound variables of the other-bank remittance input
 * screen, and leaves storing the variables and rebinding to the generated subclass. The subclass
 * looks up every view once and hands them to the constructor, which only copies them into final
 * fields. A caller then sets the fragment and view model through the abstract setters. The getters
 * return what those setters stored, and null until then.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankInputInfoFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankInputInfoViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

/**
 * The binding of the other-bank remittance input screen (fragment_ctr_other_bank_input_info): the
 * views its generated subclass {@link OtherBankInputInfoBinding} passes in, in that order, and the
 * fragment and view model it binds. The view model's 22 live fields are the observable slots.
 */
public abstract class CTROtherBankInputInfoBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so a null passed in for a
     * view stays null for the life of the binding.
     */
    public final Button confirmButton;
    public final ImageView accountIcon;
    public final ImageView accountNumberStatusIcon;
    public final ImageView limitHelpIcon;
    public final ImageView nameStatusIcon;
    public final ImageView accountTypeStatusIcon;
    public final ImageView amountStatusIcon;
    public final ImageView possibleTimesHelpIcon;
    public final TextView accountNumberUnavailableText;
    public final AppCompatTextView branchNameText;
    public final TextView sourceAccountNumberText;
    public final TextView balanceDateText;
    public final TextView sourceAccountNameText;
    public final AppCompatTextView bankNameText;
    public final TextView amountLimitNoticeText;
    public final TextView nameErrorText;
    public final TextView accountTypeText;
    public final TextView todayLimitText;
    /** lbl_remittee_limit_remain_today_text */
    public final TextView limitRemainTodayLabel;
    /** lbl_remittee_possible_times_text */
    public final TextView possibleTimesLabel;
    public final TextView remainingCountText;
    /**
     * The three inputs are typed as the app's PopupEditText, so callers can use that class's
     * members without casting.
     */
    public final PopupEditText accountNumberInput;
    public final PopupEditText nameInput;
    public final PopupEditText amountInput;
    public final AppCompatTextView accountSwitchText;
    public final LinearLayout functionSuspensionErrorLayout;
    public final RelativeLayout accountTypeChangeLayout;

    /**
     * This class adds no change tracking to either field; any notice of a new value has to come
     * from the subclass setters.
     */
    protected CTROtherBankInputInfoFragment mFragment;
    protected CTROtherBankInputInfoViewModel mViewModel;

    /**
     * The parameters arrive in field order. Neighbours of the same type, such as the seven
     * ImageViews, are told apart only by position, so swapped arguments still compile but bind the
     * wrong view.
     */
    public CTROtherBankInputInfoBinding(Object obj, View view, Button confirmButton, ImageView accountIcon,
            ImageView accountNumberStatusIcon, ImageView limitHelpIcon, ImageView nameStatusIcon,
            ImageView accountTypeStatusIcon, ImageView amountStatusIcon, ImageView possibleTimesHelpIcon,
            TextView accountNumberUnavailableText, AppCompatTextView branchNameText, TextView sourceAccountNumberText,
            TextView balanceDateText, TextView sourceAccountNameText, AppCompatTextView bankNameText,
            TextView amountLimitNoticeText, TextView nameErrorText, TextView accountTypeText, TextView todayLimitText,
            TextView limitRemainTodayLabel, TextView possibleTimesLabel, TextView remainingCountText,
            PopupEditText accountNumberInput, PopupEditText nameInput, PopupEditText amountInput,
            AppCompatTextView accountSwitchText, LinearLayout functionSuspensionErrorLayout,
            RelativeLayout accountTypeChangeLayout) {
        // ViewDataBinding sizes its array of field listeners from this count, so the subclass can
        // register local ids 0 to 21 only; observing another field needs this number raised with
        // it.
        super(obj, view, 22);
        this.confirmButton = confirmButton;
        this.accountIcon = accountIcon;
        this.accountNumberStatusIcon = accountNumberStatusIcon;
        this.limitHelpIcon = limitHelpIcon;
        this.nameStatusIcon = nameStatusIcon;
        this.accountTypeStatusIcon = accountTypeStatusIcon;
        this.amountStatusIcon = amountStatusIcon;
        this.possibleTimesHelpIcon = possibleTimesHelpIcon;
        this.accountNumberUnavailableText = accountNumberUnavailableText;
        this.branchNameText = branchNameText;
        this.sourceAccountNumberText = sourceAccountNumberText;
        this.balanceDateText = balanceDateText;
        this.sourceAccountNameText = sourceAccountNameText;
        this.bankNameText = bankNameText;
        this.amountLimitNoticeText = amountLimitNoticeText;
        this.nameErrorText = nameErrorText;
        this.accountTypeText = accountTypeText;
        this.todayLimitText = todayLimitText;
        this.limitRemainTodayLabel = limitRemainTodayLabel;
        this.possibleTimesLabel = possibleTimesLabel;
        this.remainingCountText = remainingCountText;
        this.accountNumberInput = accountNumberInput;
        this.nameInput = nameInput;
        this.amountInput = amountInput;
        this.accountSwitchText = accountSwitchText;
        this.functionSuspensionErrorLayout = functionSuspensionErrorLayout;
        this.accountTypeChangeLayout = accountTypeChangeLayout;
    }

    /**
     * Returns null until setFragment has stored a value, since nothing in this class assigns
     * mFragment.
     */
    public CTROtherBankInputInfoFragment getFragment() {
        return mFragment;
    }

    public CTROtherBankInputInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract so the generated subclass can store the value and do its own rebind bookkeeping.
     * The getters above read whatever it puts in mFragment and mViewModel.
     */
    public abstract void setFragment(CTROtherBankInputInfoFragment fragment);

    public abstract void setViewModel(CTROtherBankInputInfoViewModel viewModel);
}

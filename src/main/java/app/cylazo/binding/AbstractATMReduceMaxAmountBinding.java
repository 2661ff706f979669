/*
 * Declares the abstract data-binding base for the screen that lowers ATM maximum amounts. It holds
 * 23 views from the layout plus the fragment and view-model variables, and leaves the binding
 * logic to a subclass. Most views are stored twice, once under a neutral name and once under a
 * layout-id name, and both fields refer to the same object. The subclass sets fragment and
 * viewModel through the abstract setters, and the getters here read them back.
 */
package app.cylazo.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMReduceMaxAmountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMReduceMaxAmountViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class AbstractATMReduceMaxAmountBinding extends ViewDataBinding {
    /**
     * The fields from here to thirdPanel hold the views exactly as passed to the constructor, in
     * parameter order.
     */
    public final ImageView headerImage;
    public final Button submitButton;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final AppCompatTextView titleText;
    public final TextView amountLabel;
    public final TextView currencyLabel;
    public final TextView minimumLabel;
    public final TextView maximumLabel;
    public final TextView noticeText;
    public final TextView descriptionText;
    public final ScrollView scrollContainer;
    public final PopupEditText amountInput;
    public final PopupEditText limitInput;
    public final PopupEditText confirmInput;
    public final LinearLayout firstPanel;
    public final LinearLayout secondPanel;
    public final LinearLayout thirdPanel;
    /** The same views under the names of their layout ids, as the binding and listeners use them. */
    public final ImageView imgAmountLimitUpIcon;
    public final Button btnConfirm;
    public final CheckBox chkAfterChangeBiometricAuthentication;
    public final CheckBox chkAfterChangeIcTip;
    public final CheckBox chkAfterChangeMagneticStripe;
    public final ImageView imgAfterChangeMaxWithdrawalAmountLeftIcon;
    public final ImageView imgAfterChangeMaxWithdrawalAmountRightIcon;
    public final ImageView imgAfterChangeAtmTransactionIc;
    public final AppCompatTextView lblAtmUtilizationCurrentStatus;
    public final TextView lblAmount;
    public final TextView lblWon;
    public final TextView lblMinimum;
    public final TextView lblMaximum;
    public final TextView lblError;
    public final TextView lblDescription;
    public final PopupEditText mAmountIn;
    public final PopupEditText mLimitIn;
    public final PopupEditText newAtmMaxAmount;
    public final PopupEditText mConfirmIn;
    public final PopupEditText newMagneticStripeMaxAmount;
    public final LinearLayout panel;

    /**
     * Protected, so only subclasses write it, through setFragment(); it stays null until then.
     */
    protected ATMReduceMaxAmountFragment fragment;

    public ATMReduceMaxAmountFragment getFragment() {
        return fragment;
    }

    /**
     * Protected like fragment; a subclass stores it through setViewModel().
     */
    protected ATMReduceMaxAmountViewModel viewModel;

    public ATMReduceMaxAmountViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setFragment(ATMReduceMaxAmountFragment Fragment);
    public abstract void setViewModel(ATMReduceMaxAmountViewModel ViewModel);

    public AbstractATMReduceMaxAmountBinding(Object _bindingComponent, View _root, ImageView headerImage, Button submitButton, CheckBox firstCheckBox, CheckBox secondCheckBox, CheckBox thirdCheckBox, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, AppCompatTextView titleText, TextView amountLabel, TextView currencyLabel, TextView minimumLabel, TextView maximumLabel, TextView noticeText, TextView descriptionText, ScrollView scrollContainer, PopupEditText amountInput, PopupEditText limitInput, PopupEditText confirmInput, LinearLayout firstPanel, LinearLayout secondPanel, LinearLayout thirdPanel) {
        // 21 is the local field count handed to ViewDataBinding, the number of observable slots a
        // subclass can register for change callbacks.
        super(_bindingComponent, _root, 21);
        this.headerImage = headerImage;
        this.submitButton = submitButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.titleText = titleText;
        this.amountLabel = amountLabel;
        this.currencyLabel = currencyLabel;
        this.minimumLabel = minimumLabel;
        this.maximumLabel = maximumLabel;
        this.noticeText = noticeText;
        this.descriptionText = descriptionText;
        this.scrollContainer = scrollContainer;
        this.amountInput = amountInput;
        this.limitInput = limitInput;
        this.confirmInput = confirmInput;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        // From here on, each assignment reuses a parameter already stored above. Both names are
        // final fields holding the same object, so the two names of a view cannot drift apart.
        this.imgAmountLimitUpIcon = headerImage;
        this.btnConfirm = submitButton;
        this.chkAfterChangeBiometricAuthentication = firstCheckBox;
        this.chkAfterChangeIcTip = secondCheckBox;
        this.chkAfterChangeMagneticStripe = thirdCheckBox;
        // firstImage gets no second name, so the aliases for images start at secondImage.
        this.imgAfterChangeMaxWithdrawalAmountLeftIcon = secondImage;
        this.imgAfterChangeMaxWithdrawalAmountRightIcon = thirdImage;
        this.imgAfterChangeAtmTransactionIc = fourthImage;
        this.lblAtmUtilizationCurrentStatus = titleText;
        this.lblAmount = amountLabel;
        this.lblWon = currencyLabel;
        this.lblMinimum = minimumLabel;
        this.lblMaximum = maximumLabel;
        this.lblError = noticeText;
        this.lblDescription = descriptionText;
        this.mAmountIn = amountInput;
        this.mLimitIn = limitInput;
        // limitInput ends up reachable under three names: limitInput, mLimitIn and
        // newAtmMaxAmount.
        this.newAtmMaxAmount = limitInput;
        this.mConfirmIn = confirmInput;
        // confirmInput is likewise reachable as confirmInput, mConfirmIn and
        // newMagneticStripeMaxAmount.
        this.newMagneticStripeMaxAmount = confirmInput;
        // Only firstPanel gets a second name; secondPanel, thirdPanel and scrollContainer each
        // keep a single name.
        this.panel = firstPanel;
    }
}

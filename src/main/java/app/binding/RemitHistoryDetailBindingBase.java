package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitHistoryDetailViewModel;

/**
 * The views of the remittance history detail screen (fragment_remit_history_detail) that its
 * fragment and {@link RemitHistoryDetailBinding} use, under their names. The constructor takes
 * them in the order of their layout ids (as generated bindings do); the id of each is noted.
 * The binding observes five values of the view model (reception date/time and number, the
 * register button state and two table rows).
 */
public abstract class RemitHistoryDetailBindingBase extends ViewDataBinding {
    /** Delegate (help) icon in the title bar. */
    public final ImageView btnDelegate;
    /** The list-register button; its text says whether the remittee is registered. */
    public final Button btnList;
    /** The same button under the name the fragment and ScreenObserver set its text by. */
    public final Button registerRemittanceAccountLabel;
    public final Button btnTop;
    /** lbl_already_list_register_tips_text, shown once the remittee is registered. */
    public final TextView registerCompleteCheckMark;
    /** lbl_client_not_necessary: the requester of a transfer inside the bank. */
    public final TextView tvSenderAccountName;
    /** lbl_list_register_tips_text, shown while the remittee can still be registered. */
    public final TextView buttonRegistrationComplete;
    /** lbl_original_account_id and the name below it (transfer inside the bank). */
    public final TextView tvDetailRemitCodeLabel;
    public final TextView tvSenderAccountNameCanat;
    public final TextView tvSenderAccountNameNameKanji;
    /** lbl_original_other_account_id and the name below it (transfer to another bank). */
    public final TextView tvDetailRemeeBankCodeIngf;
    public final TextView tvRemteeAccountNameCanatIngf;
    public final TextView tvRemteeAccountNameNameKanjiIngf;
    /** lbl_payment_fees */
    public final TextView tvRemitHistoryDetailFee;
    /** The reception date/time and number in the header. */
    public final TextView lblDateTime;
    public final TextView lblNumber;
    /** lbl_remittee_account_id, lbl_remittee_account_name_kana and _kanji. */
    public final TextView tvDetailRemitBankCode;
    public final TextView tvDetailRemitBranchCode;
    public final TextView tvDetailRemitAccountNumber;
    /** lbl_remittee_amount_detail, lbl_remittee_branch_name_account_number, lbl_total_amount. */
    public final TextView tvRemitCountTotal;
    public final TextView tvDetailRemitBankCodeWrap;
    public final TextView tvRemitSumPriceTotal;
    /** lbl_transaction_result */
    public final TextView tvRemitAccountStatus;
    /** lbl_transfer_account_name_kana, _account_number, _account_type. */
    public final TextView tvRemteeBranchAddress;
    public final TextView tvDetailRemteeAccountNumber;
    public final TextView tvDetailRemteeAccountType;
    /** lbl_transfer_amount_detail, lbl_transfer_branch_name. */
    public final TextView tvRemitCountTotalIngf;
    public final TextView tvDetailRemteeBranchCode;
    /** lbl_transfer_client_name, lbl_transfer_client_tel_number, lbl_transfer_date_designated_date. */
    public final TextView tvSenderAccountNameIngf;
    public final TextView tvDetailRemteeNumber;
    public final TextView textDomesticInformationIngf;
    /** lbl_transfer_message and its layout. */
    public final TextView warningMessage;
    public final ConstraintLayout warningMessageLayout;
    /** lbl_transfer_other_bank_name, lbl_transfer_payment_fees, lbl_transfer_total_amount. */
    public final TextView tvDetailRemteeCurrencyCode;
    public final TextView tvRemitHistoryDetailFeeIngf;
    public final TextView tvRemitSumPriceTotalIngf;
    /** view_jpbank_transaction_history_detail and view_other_bank_transaction_history_detail. */
    public final LinearLayout normalTransferLayout;
    public final LinearLayout internationalTransferLayout;

    protected RemitHistoryDetailFragment mFragment;
    protected RemitHistoryDetailViewModel mViewModel;

    public RemitHistoryDetailBindingBase(Object bindingComponent, View root, ImageView btnDelegate,
            Button btnList, Button btnTop, TextView registerCompleteCheckMark,
            TextView tvSenderAccountName, TextView buttonRegistrationComplete,
            TextView tvDetailRemitCodeLabel, TextView tvSenderAccountNameCanat,
            TextView tvSenderAccountNameNameKanji, TextView tvDetailRemeeBankCodeIngf,
            TextView tvRemteeAccountNameCanatIngf, TextView tvRemteeAccountNameNameKanjiIngf,
            TextView tvRemitHistoryDetailFee, TextView lblDateTime, TextView lblNumber,
            TextView tvDetailRemitBankCode, TextView tvDetailRemitBranchCode,
            TextView tvDetailRemitAccountNumber, TextView tvRemitCountTotal,
            TextView tvDetailRemitBankCodeWrap, TextView tvRemitSumPriceTotal,
            TextView tvRemitAccountStatus, TextView tvRemteeBranchAddress,
            TextView tvDetailRemteeAccountNumber, TextView tvDetailRemteeAccountType,
            TextView tvRemitCountTotalIngf, TextView tvDetailRemteeBranchCode,
            TextView tvSenderAccountNameIngf, TextView tvDetailRemteeNumber,
            TextView textDomesticInformationIngf, TextView warningMessage,
            ConstraintLayout warningMessageLayout, TextView tvDetailRemteeCurrencyCode,
            TextView tvRemitHistoryDetailFeeIngf, TextView tvRemitSumPriceTotalIngf,
            LinearLayout normalTransferLayout, LinearLayout internationalTransferLayout) {
        super(bindingComponent, root, 5);
        this.btnDelegate = btnDelegate;
        this.btnList = btnList;
        this.registerRemittanceAccountLabel = btnList;
        this.btnTop = btnTop;
        this.registerCompleteCheckMark = registerCompleteCheckMark;
        this.tvSenderAccountName = tvSenderAccountName;
        this.buttonRegistrationComplete = buttonRegistrationComplete;
        this.tvDetailRemitCodeLabel = tvDetailRemitCodeLabel;
        this.tvSenderAccountNameCanat = tvSenderAccountNameCanat;
        this.tvSenderAccountNameNameKanji = tvSenderAccountNameNameKanji;
        this.tvDetailRemeeBankCodeIngf = tvDetailRemeeBankCodeIngf;
        this.tvRemteeAccountNameCanatIngf = tvRemteeAccountNameCanatIngf;
        this.tvRemteeAccountNameNameKanjiIngf = tvRemteeAccountNameNameKanjiIngf;
        this.tvRemitHistoryDetailFee = tvRemitHistoryDetailFee;
        this.lblDateTime = lblDateTime;
        this.lblNumber = lblNumber;
        this.tvDetailRemitBankCode = tvDetailRemitBankCode;
        this.tvDetailRemitBranchCode = tvDetailRemitBranchCode;
        this.tvDetailRemitAccountNumber = tvDetailRemitAccountNumber;
        this.tvRemitCountTotal = tvRemitCountTotal;
        this.tvDetailRemitBankCodeWrap = tvDetailRemitBankCodeWrap;
        this.tvRemitSumPriceTotal = tvRemitSumPriceTotal;
        this.tvRemitAccountStatus = tvRemitAccountStatus;
        this.tvRemteeBranchAddress = tvRemteeBranchAddress;
        this.tvDetailRemteeAccountNumber = tvDetailRemteeAccountNumber;
        this.tvDetailRemteeAccountType = tvDetailRemteeAccountType;
        this.tvRemitCountTotalIngf = tvRemitCountTotalIngf;
        this.tvDetailRemteeBranchCode = tvDetailRemteeBranchCode;
        this.tvSenderAccountNameIngf = tvSenderAccountNameIngf;
        this.tvDetailRemteeNumber = tvDetailRemteeNumber;
        this.textDomesticInformationIngf = textDomesticInformationIngf;
        this.warningMessage = warningMessage;
        this.warningMessageLayout = warningMessageLayout;
        this.tvDetailRemteeCurrencyCode = tvDetailRemteeCurrencyCode;
        this.tvRemitHistoryDetailFeeIngf = tvRemitHistoryDetailFeeIngf;
        this.tvRemitSumPriceTotalIngf = tvRemitSumPriceTotalIngf;
        this.normalTransferLayout = normalTransferLayout;
        this.internationalTransferLayout = internationalTransferLayout;
    }

    public RemitHistoryDetailFragment getFragment() {
        return mFragment;
    }

    public RemitHistoryDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setFragment(RemitHistoryDetailFragment fragment);

    public abstract void setViewModel(RemitHistoryDetailViewModel viewModel);
}

/*
 * Holds typed references to twelve views of a confirmation form: three PopupEditText inputs, four
 * ImageView marks, two message TextViews and three LinearLayouts, together with a bindable
 * fragment and view model. The constructor receives all twelve views in an order that differs from
 * the field declarations, and it reserves seven observable slots in the superclass. Concrete
 * subclasses implement both setters, and the getters only read the protected fields, which are
 * null until assigned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmGeneralDTFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAccountNoConfirmGeneralDTViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class TpiPaymentAccountNoConfirmGeneralDtBinding extends ViewDataBinding {
    //ボタン以外のView
    @NonNull
    public final ImageView branchNameValidationMark;
    @NonNull
    public final ImageView branchNumberValidationMark;
    @NonNull
    public final LinearLayout headerArea;
    @NonNull
    public final ImageView kanaNameValidationMark;
    @NonNull
    public final ImageView kanjiNameValidationMark;
    @NonNull
    public final TextView lblConfirmMessage;
    @NonNull
    public final TextView lblValidationMessage;
    //入力エリア
    @NonNull
    public final PopupEditText popupBranchName;
    @NonNull
    public final PopupEditText popupBranchNumber;
    @NonNull
    public final PopupEditText popupKanaName;
    /**
     * A LinearLayout, not a PopupEditText, so it holds other views and takes no text input itself.
     */
    @NonNull
    public final LinearLayout rowAccountNumber;
    /**
     * Also a LinearLayout; both rows share this type, so their two constructor arguments must not
     * be swapped.
     */
    @NonNull
    public final LinearLayout rowAccountType;
    /**
     * Bindable fragment read by layout expressions; it stays null until a subclass assigns it.
     */
    @Bindable
    protected TPIPaymentAccountNoConfirmGeneralDTFragment fragment;

    public TPIPaymentAccountNoConfirmGeneralDTFragment getFragment() {
        return fragment;
    }
    /**
     * Bindable view model; it changes only through a subclass's setViewModel.
     */
    @Bindable
    protected TPIPaymentAccountNoConfirmGeneralDTViewModel viewModel;

    public TPIPaymentAccountNoConfirmGeneralDTViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Constructor
     *
     * @param _bindingComponent
     * @param _root
     * @param popupKanaName
     * @param kanjiNameValidationMark
     * @param popupBranchNumber
     * @param branchNumberValidationMark
     * @param popupBranchName
     * @param branchNameValidationMark
     * @param lblConfirmMessage
     * @param lblValidationMessage
     * @param rowAccountType
     * @param rowAccountNumber
     * @param kanaNameValidationMark
     * @param headerArea
     */
    public TpiPaymentAccountNoConfirmGeneralDtBinding(Object _bindingComponent, View _root, @NonNull ImageView kanaNameValidationMark, @NonNull ImageView branchNumberValidationMark, @NonNull LinearLayout headerArea, @NonNull ImageView kanjiNameValidationMark, @NonNull ImageView branchNameValidationMark, @NonNull TextView lblValidationMessage, @NonNull TextView lblConfirmMessage, @NonNull PopupEditText popupKanaName, @NonNull PopupEditText popupBranchNumber, @NonNull PopupEditText popupBranchName, @NonNull LinearLayout rowAccountNumber, @NonNull LinearLayout rowAccountType) {
        // Seven observable slots are reserved. After the root, views arrive in parameter order:
        // ImageViews at positions 1, 2, 4 and 5, a LinearLayout at 3, TextViews at 6 and 7,
        // PopupEditTexts at 8 to 10 and LinearLayouts at 11 and 12. Same-typed views swapped by a
        // caller would still compile and bind to the wrong fields.
        super(_bindingComponent, _root, 7);
        this.kanaNameValidationMark = kanaNameValidationMark;
        this.branchNumberValidationMark = branchNumberValidationMark;
        this.headerArea = headerArea;
        this.kanjiNameValidationMark = kanjiNameValidationMark;
        this.branchNameValidationMark = branchNameValidationMark;
        this.lblValidationMessage = lblValidationMessage;
        this.lblConfirmMessage = lblConfirmMessage;
        this.popupKanaName = popupKanaName;
        this.popupBranchNumber = popupBranchNumber;
        this.popupBranchName = popupBranchName;
        this.rowAccountNumber = rowAccountNumber;
        this.rowAccountType = rowAccountType;
    }

    /**
     * セッター
     *
     * @param fragment
     */
    public abstract void setFragment(@Nullable TPIPaymentAccountNoConfirmGeneralDTFragment fragment);

    /**
     * セッター
     *
     * @param viewModel
     */
    public abstract void setViewModel(@Nullable TPIPaymentAccountNoConfirmGeneralDTViewModel viewModel);
}

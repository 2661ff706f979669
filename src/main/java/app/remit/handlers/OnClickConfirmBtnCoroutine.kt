/*
 * Handles the confirm button on RemitToDesignationAmountFragment: it reads the form, validates it
 * through the view model, and then either shows an account-name lock dialog, shows a charge
 * confirmation dialog for non-resident remittee accounts, or navigates straight to the bank
 * confirm screen. A validation failure stops the flow before any dialog or navigation. The lock
 * flag is consumed on first use, so a second press after the lock dialog continues past that step.
 */
package app.remit.handlers

import androidx.lifecycle.lifecycleScope
import app.bank.info.AccountInfoCache
import app.dialog2.NavigationHelper
import app.remit.ui.RemitChargeConfirmDialog
import app.remit.model.AccountTypeKind as AccountTypeCode
import constants.FlagState
import screen.ScreenId
import app.text.format.FormatUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitChargeConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

/**
 * [RemitToDesignationAmountFragment]の確定ボタン押下の処理です。
 */
fun RemitToDesignationAmountFragment.onClickConfirmBtnCoroutine() =
    lifecycleScope.launch {
        val amount = mBinding.mAmountInput.text.toString()
        // Only memo1 passes through FormatUtils.keepDigits; the other fields are read as typed.
        val memo1 = FormatUtils.keepDigits(mBinding.mNameInput.text.toString())
        val memo2 = mBinding.mNoteInput.text.toString()
        val memo3 = mBinding.mMessageInput.text.toString()
        val memo4 = mBinding.mReferenceInput.text.toString()
        // 送金先
        var recDesignation = ""
        // Picks the label of the entry whose code equals the memo chosen in
        // DesignationDialogListener; with no match or a null memo the value stays empty, and with
        // several matches the last one wins.
        AccountTypeCode.values().forEach {
            if (it.code() == remitViewModel.memo.value) {
                recDesignation = it.label()
            }
        }
        // エラーの場合処理を中断します。
        if (!remitViewModel.confirmButtonLogic(
                recDesignation,
                amount,
                memo1,
                memo2,
                memo3,
                memo4
            )
        ) {
            return@launch
        }
        // 口座名義ロック時はダイアログを表示します
        if (remitViewModel.locked) {
            // Cleared before showing the dialog so the next press skips this branch.
            remitViewModel.locked = false
            // ダイアログ表示
            val dialog = UtilDialogFragment(
                getString(R.string.dialog_title_account_name_lock),
                getString(R.string.msg_send_2_2_info_001),
                getString(R.string.button_text_ok),
                "",
                false,
                null,
                0L,
                RemitDesignationAmountDialogCallback(
                    this@onClickConfirmBtnCoroutine
                )
            )
            // フラグメントの表示(メインスレッドで処理します)
            CoroutineScope(Dispatchers.Main).launch {
                dialog.show(
                    parentFragmentManager,
                    UtilDialogFragment::class.java.simpleName
                )
            }
            // The flow ends here with loading set; nothing navigates from this branch.
            remitViewModel.loading.value = true
            return@launch
        }

        // Non-resident remittee accounts need a charge confirmation before moving on; the flag
        // comes from the session's selected remittee account.
        if (AccountInfoCache.instance.session.selectedRemitteeAccountInfo.foreignExchangeActNonResidentFlag == FlagState.SET.value()) {
            CoroutineScope(Dispatchers.Main).launch {
                val remitChargeConfirmDetail =
                    mCMSContextComponent.getFelNonResidentDeclaration(
                        ScreenId.OTHER_REMIT_CHARGE_CONFIRM,
                        true,
                        this@onClickConfirmBtnCoroutine
                    )
                remitChargeConfirmDetail.let {
                    // If either summary is empty, no dialog appears and no navigation happens.
                    if (it.summaryEn.isNotEmpty() && it.summaryJp.isNotEmpty()) {
                        val parameter = RemitChargeConfirmParameter()
                        parameter.chargeCurrency = it.summaryEn
                        parameter.chargeAmount = it.summaryJp
                        val dialog = RemitChargeConfirmDialog(
                            parameter,
                            analyticsHelper,
                            object : RemitChargeConfirmDialog.Listener {
                                // Navigation to the bank confirm screen happens only when the
                                // dialog reports a result.
                                override fun onResult() {
                                    NavigationHelper.from(this@onClickConfirmBtnCoroutine).navigate(
                                        R.id.action_remitToDesignationAmountFragment_to_remitToBankConfirmFragment
                                    )
                                }
                            })
                        dialog.show(
                            childFragmentManager,
                            RemitChargeConfirmDialog::class.java.simpleName
                        )
                    }
                }
            }
        } else {
            // Resident accounts skip the charge dialog.
            NavigationHelper.from(this@onClickConfirmBtnCoroutine)
                .navigate(R.id.action_remitToDesignationAmountFragment_to_remitToBankConfirmFragment)
        }
    }

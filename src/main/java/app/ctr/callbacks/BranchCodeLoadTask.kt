/*
 * Refreshes the branch-code input screen after the account selection dialog hides. It closes the
 * shared loader, then copies the session's selected remittee account info into the screen's view
 * model as formatted text, resets the screen flags and restarts amount input. Values are read from
 * AccountInfoCache on each call, so the session entry must already hold the chosen account, and
 * its numeric fields are strings converted with toLong. A dismiss request only closes the loader.
 */
package app.ctr.callbacks

import androidx.activity.k_2
import app.bank.info.AccountInfoCache
import app.download.AccountSelectionDialog
import handler.ViewHandlerHolder
import app.text.format.FormatUtils
import java.text.SimpleDateFormat
import java.util.Locale
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment

class BranchCodeLoadTask(
    private val fragment: CTRInputBranchCodeFragment
) : AccountSelectionDialog.AccountSelectionListener {

    override fun onHidden() {
        val loader = ViewHandlerHolder.viewHandler
        loader.dismiss()

        val host = fragment

        // Looks the selected account up in the fragment's account component and uses that
        // account's colour index as the selected index.
        val colorIndex = host.mAccountComponent.findAccount(
            AccountInfoCache.instance.session.selectedRemitteeAccountInfo.accountId
        ).colorIndex

        host.viewModel.selectedIndex.value = colorIndex

        val vm = host.viewModel
        vm.status.value = ""

        val info = AccountInfoCache.instance.session.selectedRemitteeAccountInfo
        // The remaining limit is the maximum minus the accumulated amount, so 100000 and 30000
        // give 70000 before formatting; both strings must hold whole numbers.
        vm.remitteeName.value =
            FormatUtils.formatYenWithSpace(
                info.remitteeMaximumAmount.toLong()
                    - info.remitteeAccumulationAmount.toLong()
            )

        val updateStr = info.updateTime
        // Drop the colons so the time and zone fit "HHmmssz"
        val fixed = updateStr.replace(":", "")

        // updateTime is built as date, space, time by CTROtherBankRemitFinishCoroutine, so a time
        // part of 10:05:30+09:00 becomes 100530+0900, which the z field reads as an offset.
        val parsed = SimpleDateFormat(
            "yyyy-MM-dd HHmmssz",
            Locale.JAPAN
        ).parse(fixed)

        vm.branchName.value =
            if (parsed != null) {
                // Printed with the device's default locale and time zone.
                SimpleDateFormat(
                    "yyyy.MM.dd HH:mm",
                    Locale.getDefault()
                ).format(parsed)
            } else {
                ""
            }

        vm.accountNumber.value =
            FormatUtils.formatDashedCode(info.accountId)

        vm.accountType.value =
            FormatUtils.formatSignedYen(info.currentBalance.toLong())

        vm.bankCode.value = info.remitteePossibleTimes

        // Each flag returns to its starting value, so confirm stays disabled and progress shows
        // until input is checked again.
        vm.nameValid.value = false
        vm.dialogVisible.value = false
        vm.lockRequired.value = false
        vm.progressVisible.value = true
        vm.confirmEnabled.value = false

        host.binding.run {
            footerLayout.postDelayed(
                k_2(host, 22),
                200L
            )
        }

        // The note is cleared before inputAmount runs.
        host.binding.noteInput.text.clear()
        host.inputAmount()
    }

    override fun onDismissRequested() {
        ViewHandlerHolder.viewHandler.dismiss()
    }
}

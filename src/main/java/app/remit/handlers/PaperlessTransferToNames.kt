package app.remit.handlers

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferToViewModel

// The paperless transfer-to screen's fields under the names its text watchers use. The watchers
// sit on editText1 (account symbol), editText4 (check code), editText2 (account number),
// editText5 (payee) and editText3 (amount); the fragment reads the same values as errorMessage,
// nameText, addressText, numberText and codeText. The account fields count only while the
// account is typed in (isAgreed; it is false after a registered payee was picked).
internal val TPPPaperlessTransferToViewModel.inputEnabled: MutableLiveData<Boolean> get() = isAgreed
internal fun TPPPaperlessTransferToViewModel.getIsModified(): MutableLiveData<Boolean> = isAgreed
internal val TPPPaperlessTransferToViewModel.payeeName: MutableLiveData<String> get() = errorMessage
internal fun TPPPaperlessTransferToViewModel.getTransferToAmount(): MutableLiveData<String> = nameText
internal fun TPPPaperlessTransferToViewModel.getTransferToName(): MutableLiveData<String> = addressText
internal val TPPPaperlessTransferToViewModel.findToText: MutableLiveData<String> get() = numberText
internal val TPPPaperlessTransferToViewModel.inputValue: MutableLiveData<String> get() = codeText

/** Set when the screen moves on to the confirm screen, so the check code edit that follows does
 *  not move the focus; the watcher clears it again. */
internal var TPPPaperlessTransferToFragment.isNavigation: Boolean
    get() = isNavigating
    set(value) { isNavigating = value }

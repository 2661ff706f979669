package app.remit.handlers

import app.binding.TpiAccountNoConfirmBinding
import app.binding.TpiPaymentAccountNoConfirmGeneralDtBinding

// The account number inputs of the two payment account-number confirm screens under the names
// their text watchers use, in layout order (the bindings take the three inputs as slots 6, 7 and
// 8, or 5, 6 and 7, and their constructors list them in alphabetical order of the view ids):
// symbol (5 characters), check digit (1 character), then number.
internal val TpiPaymentAccountNoConfirmGeneralDtBinding.codeEdit get() = popupKanaName
internal val TpiPaymentAccountNoConfirmGeneralDtBinding.branchEdit get() = popupBranchName
internal val TpiPaymentAccountNoConfirmGeneralDtBinding.numberEdit get() = popupBranchNumber
internal val TpiAccountNoConfirmBinding.accountNoInput get() = inputA
internal val TpiAccountNoConfirmBinding.recheckInput get() = inputC
internal val TpiAccountNoConfirmBinding.confirmInput get() = inputB

/*
 * Observer the register fragment attaches to Boolean LiveData. With switchId 0, a true value swaps
 * the header texts to the forgot-password titles. With any other id, a true value refills the form
 * from stored account data when isError is true, makes two number fields unfocusable, starts
 * animNB and shows the refresh-token titles. A false value does nothing in either case.
 */
package register

import androidx.lifecycle.Observer

import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.text.format.FormatUtils

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.RegisterFragment

import app.banking.repository.RepositoryGateway.Access as StoredValueReader

// switchId selects which of the fragment's observers this instance acts as
class RegisterObserver2(val fragment: RegisterFragment, val switchId: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (switchId) {
            0 -> {
                // A null or non-Boolean value makes this cast throw.
                val aBoolean = t as Boolean
                if (aBoolean) {
                    fragment.viewModel.branchName.setValue(fragment.getString(R.string.forget_password_top_title))
                    fragment.viewModel.branchCode.setValue(fragment.getString(R.string.forget_password_bottom_title))
                }
            }
            else -> {
                val aBoolean = t as Boolean
                if (aBoolean) {
                    if (fragment.viewModel.isError.getValue() == true) {
                        // The account id comes from AppState.statusText when that is non-empty;
                        // otherwise it is read from the repository under PENDING_ACCOUNT_ID.
                        val accountId: String = if (AppState.statusText.length > 0) AppState.statusText else StoredValueReader.getData(fragment.viewModel.repository, ApiEndpoint.PENDING_ACCOUNT_ID) as String
                        // The id is split after five characters and needs at least that many. For
                        // example, "12345678" gives part 1 "12345" and part 2 "678".
                        fragment.viewModel.accountIdPart_1.value = accountId.substring(0, 5)
                        fragment.viewModel.isChecked.value = true
                        fragment.viewModel.accountIdPart_2.value = accountId.substring(5, accountId.length)
                        fragment.viewModel.isAgreed.value = true
                        // bankNumber is copied from the current accountName value.
                        fragment.viewModel.bankNumber.value = fragment.viewModel.accountName.value
                        fragment.viewModel.isAccountSelected.value = true
                        fragment.viewModel.pinInput.setValue(fragment.viewModel.userData.birthSeireki)
                        // birthDateParam is derived from the same birthSeireki value just placed
                        // in pinInput.
                        fragment.viewModel.birthDateParam = FormatUtils.japaneseDateToDigits(fragment.viewModel.userData.birthSeireki)
                        fragment.viewModel.isNotified.setValue(true)
                        // Called after every field is refilled, so the submit state reflects the
                        // restored values.
                        fragment.viewModel.updateSubmitState()
                    }
                    // Runs on every true value, whether or not the form was refilled.
                    fragment.edtNumberFive.setFocusable(false)
                    fragment.edtNumberSec.setFocusable(false)
                    fragment.animNB.start()
                    fragment.viewModel.branchName.setValue(fragment.getString(R.string.refresh_token_top_title))
                    fragment.viewModel.branchCode.setValue(fragment.getString(R.string.refresh_token_bottom_title))
                    fragment.binding.refreshIcon.setImageResource(2131231209)
                }
            }
        }
    }
}

/** The number check icon, whose animation the refresh-token step has just started, under this observer's name. */
private val app.register.databinding.RegisterFragmentBinding?.refreshIcon get() = this!!.numberCheckIcon

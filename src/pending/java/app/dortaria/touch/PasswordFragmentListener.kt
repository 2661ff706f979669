package app.dortaria.touch

import androidx.activity.b0_2
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaPasswordFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ui.UtilDialogFragment

class PasswordFragmentListener(val fragment: DortaRiaPasswordFragment) : UtilDialogFragment.DialogListener {

    override fun onDialogCanceled() = Unit

    override fun onDialogAgreed() {
        // Runs on the IO dispatcher. The password is read from the field when the dialog is
        // agreed. confirmParameter must already hold a value.
        b0_2.A(CoroutineScope(Dispatchers.IO), null, {
            fragment.mViewModel.requestDortaRia(fragment.mViewModel.confirmParameter.value!!.accountId, fragment.mPasswordEdt.text.toString())
        }, 3)
    }
}

package app.banking.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity
import jp.pellazo.jp_bank.dc.bankingapp.home.data.InvestmentValueDirectParameter

/**
 * Observes the side menu's funds login (AccountsFundsLoginViewModel.fundsResult, set true once the
 * login data is published on zenlaVexLoginResponse). A true value is set back to false and opens
 * the investment site screen with the login values under "NaviParameter", sliding in from the
 * bottom as the asset management tab opens it. [kind] is 0, the main activity's only use.
 */
class FundsLoginObserver(private val activity: MainActivity, private val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value != true) return
        val viewModel = activity.mAccountsFundsLoginViewModel
        viewModel.fundsResult.value = false

        val parameter = InvestmentValueDirectParameter()
        val response = viewModel.zenlaVexLoginResponse.value
        if (response != null) {
            parameter.token = response.token
            parameter.userId = response.userId
            parameter.url = response.url
            parameter.sessionId = response.sessionId
            parameter.browserToken = response.browserToken
            parameter.orgApacheTOKEN = response.orgApacheTOKEN
            parameter.ip = response.ip
            parameter.loginCode = response.loginCode
            parameter.sig = response.sig
        }
        val bundle = Bundle()
        bundle.putParcelable("NaviParameter", parameter)
        val options = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_from_bottom)
            .setExitAnim(R.anim.slide_to_top)
            .setPopEnterAnim(R.anim.slide_from_top)
            .setPopExitAnim(R.anim.slide_to_bottom)
            .build()
        activity.binding.root.findViewById<View>(R.id.fragment_view)
            .findNavController()
            .navigate(R.id.investmentValueDirectFragment, bundle, options)
    }
}

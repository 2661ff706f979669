/*
 * An error callback that ignores the Throwable it gets and sets the view model's isLoaded to true
 * on the main thread, but only when the button is enabled, the visibility field is GONE and no
 * processing is under way.
 */
package overdraft

import android.view.View
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftPagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogCheckHandler(private val viewModel: OverdraftPagerViewModel) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        viewModel.apply {
            // The !! throws if isButtonEnabled holds null when an error arrives.
            if (isButtonEnabled.value!!) {
                if (visibility.get() == View.GONE
                    && !isProcessing
                ) {
                    CoroutineScope(Dispatchers.Main).launch {
                        isLoaded.value = true

                    }
                }
            }
        }
    }
}

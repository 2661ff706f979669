package nopassbookfinish

import app.dortaria.touch.FinishFragmentListener
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaFinishFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The finish screen's way out when the passbook is already used: the same reload and leaving of
 * the flow that agreeing to its flow dialog runs (FinishFragmentListener.onCancel), without the
 * dialog.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FinishNavigationJob(fragment: DortaRiaFinishFragment, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { FinishFragmentListener(fragment).onCancel() }

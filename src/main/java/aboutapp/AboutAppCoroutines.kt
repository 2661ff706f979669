package aboutapp

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The blocks that the about-app screen's observers hand to launch, under the names they call.

/** Runs [onClickTermCoroutine] (the term page's loading-state reset) as a launch block. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun OnClickTermCoroutine(completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { onClickTermCoroutine() }

/** Runs [onClickLicenseCoroutine] (the license page's loading-state reset) as a launch block. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun OnClickLicenseCoroutine(completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { onClickLicenseCoroutine() }

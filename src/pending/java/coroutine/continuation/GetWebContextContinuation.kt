/*
 * Keeps the state of the view model's getWebContext suspend call between suspensions. The fields
 * hold the values the view model needs when it resumes: fragment, params, flag, resultHolder and
 * the last resumed value. On resume, invokeSuspend stores the incoming result, sets the sign bit
 * on labelState, and calls getWebContext again with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.continuation

import androidx.fragment.app.Fragment
import java.io.Serializable
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel", f = "CMSContextComponentViewModel.kt", l = [208, 293, 296], m = "getWebContext")
class GetWebContextContinuation(val viewModel: CMSContextComponentViewModel, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var flag: Boolean = false
    var resultHolder: Any? = null
    var labelState: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        savedResult = result.value
        // The sign bit tells the view model that it is being resumed
        labelState = labelState or Integer.MIN_VALUE
        // The null and false arguments go along with this continuation, whose fields carry the
        // saved values.
        return viewModel.getWebContext(null, false, null, this)
    }

    var fragment: Fragment? = null
    var savedResult: Any? = null
    var params: Serializable? = null
}

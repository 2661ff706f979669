package cms

import androidx.fragment.app.Fragment
import coroutine.continuation.getScanCheckInfoJob
import coroutine.continuation.getWebContextJob
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetFELNonResidentDeclarationResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetScanResultCheckInfoResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import screen.ScreenId

// The CMS view model's background fetches as the blocks its async launches run (the release
// build's coroutine classes of the same names); each leaves its result in the holder it is given.

/** The scan-result check info of [screenId] (see getScanCheckInfoJob). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ScanCheckInfoJob(
    screenId: ScreenId,
    viewModel: CMSContextComponentViewModel,
    fragment: Fragment,
    holder: Ref.ObjectRef<GetScanResultCheckInfoResponseDetail>,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { viewModel.getScanCheckInfoJob(screenId, fragment, holder) }

/** The non-resident declaration content of [screenId] (see getWebContextJob). */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun FelNonResidentDeclarationJob(
    screenId: ScreenId,
    viewModel: CMSContextComponentViewModel,
    fragment: Fragment,
    holder: Ref.ObjectRef<GetFELNonResidentDeclarationResponseDetail>,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    viewModel.getWebContextJob(screenId, fragment, holder as Ref.ObjectRef<GetFELNonResidentDeclarationResponseDetail?>)
}

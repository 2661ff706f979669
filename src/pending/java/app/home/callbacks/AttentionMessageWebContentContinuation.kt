/*
 * Holds the suspended state for AttentionMessageN35Fragment.fetchWording: the fragment, the value
 * it resumes with and a label word. When n receives a result, it stores the result, marks the
 * label and calls fetchWording again with itself.
 */
package app.home.callbacks

import a9.c_2
import a9.e_2
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN35Fragment
import y8.d_2

@e_2(c = "jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN35Fragment", f = "AttentionMessageN35Fragment.kt", l = [139], m = "getWebContent")
class AttentionMessageWebContentContinuation(
    val fragment: AttentionMessageN35Fragment,
    completion: d_2<Any?>?
) : c_2(completion) {
    var owner: AttentionMessageN35Fragment? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun n(result: Any?): Any? {
        this.result = result
        // sign bit flags that the suspended call is being resumed
        labelBits = labelBits or Int.MIN_VALUE
        // Passes this object to fetchWording, so the stored result and label go along with the
        // call.
        return AttentionMessageN35Fragment.fetchWording(fragment, this)
    }
}

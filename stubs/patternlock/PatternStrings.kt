// Stand-in for the PatternLockView library's helper that turns a drawn pattern into a string
// (PatternLockUtils.patternToString), which is not served: the ids of the dots, in order.
package patternlock

import com.andrognito.patternlockview.PatternLockView

object PatternStrings {
    fun patternToString(view: PatternLockView, pattern: List<*>?): String {
        if (pattern == null) return ""
        val out = StringBuilder()
        for (dot in pattern) {
            val d = dot as PatternLockView.Dot
            out.append(d.row * view.dotCount + d.column)
        }
        return out.toString()
    }
}

package app.screen.state
import androidx.lifecycle.s_2

import androidx.lifecycle.MutableLiveData

class StatusState {
    /**
     * count is an Int here, whereas DetailState keeps its count as a Long.
     */
    val count: s_2<Int> = s_2()
    val message: s_2<String> = s_2()
    val visible: s_2<Boolean> = s_2()
    val label: s_2<String> = s_2()
    val detail: s_2<String> = s_2()
}

/*
 * Holds a status area's count, message, label, detail and visibility as LiveData, each null until
 * first set.
 */
package app.screen.state

import androidx.lifecycle.MutableLiveData

class StatusState {
    val count: MutableLiveData<Int> = MutableLiveData()
    val message: MutableLiveData<String> = MutableLiveData()
    val visible: MutableLiveData<Boolean> = MutableLiveData()
    val label: MutableLiveData<String> = MutableLiveData()
    val detail: MutableLiveData<String> = MutableLiveData()
}

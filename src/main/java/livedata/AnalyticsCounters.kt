package livedata

import androidx.lifecycle.MutableLiveData

/**
 * Shared state of the transaction download progress dialog: the requests post the progress and
 * the end of each account's download, and ProgressDialog shows the progress and closes when
 * progressVisible turns false.
 */
object AnalyticsCounters {

    /** Progress text: a percentage "0".."100", or "1000" for the whole bar. */
    @JvmField
    val progressMessage = MutableLiveData<String>()

    /** Whether the progress dialog is shown; false dismisses it. */
    @JvmField
    val progressVisible = MutableLiveData<Boolean>()

    /** True while the accounts are downloaded one after another. */
    @JvmField
    val sequentialLoading = MutableLiveData<Boolean>()

    /** Set to true when an account's download has finished. */
    @JvmField
    val loadFinished = MutableLiveData<Boolean>()
}

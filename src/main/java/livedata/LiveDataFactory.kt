package livedata

import androidx.lifecycle.MutableLiveData

/** A [MutableLiveData] that starts with this value. */
fun <T> T.toLiveData(): MutableLiveData<T> = MutableLiveData(this)

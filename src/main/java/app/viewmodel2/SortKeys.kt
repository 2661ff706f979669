package app.viewmodel2

import androidx.lifecycle.LiveData

/** The value a row is sorted by: the live data's current value (null sorts first). */
fun <T : Comparable<T>> LiveData<T>.sortKey(): T? = value

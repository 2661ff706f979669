/*
 * Groups a screen's text and timestamp values. Each is its own MutableLiveData, so an observer of
 * one field is not called when another field is written. Callers own every write.
 */
package app.screen.state

import androidx.lifecycle.MutableLiveData

/**
 * Every member is its own MutableLiveData created with no argument, and nothing in this class writes to any of
 * them.
 */
class ScreenTextState {

    /**
     * Until a caller sets or posts a value, each field reads null, and a newly added observer gets
     * no callback.
     */
    val text1 = MutableLiveData<String>()
    val text2 = MutableLiveData<String>()
    val text3 = MutableLiveData<String>()
    val text4 = MutableLiveData<String>()
    val text5 = MutableLiveData<String>()
    val text6 = MutableLiveData<String>()
    val text7 = MutableLiveData<String>()
    val text8 = MutableLiveData<String>()

    /**
     * Timestamps are Long holders, so Kotlin code reading value gets Long? and must handle the
     * null that comes before the first write.
     */
    val timestamp1 = MutableLiveData<Long>()

    val timestamp2 = MutableLiveData<Long>()

    val timestamp3 = MutableLiveData<Long>()

    /**
     * Numbering resumes at text9 after the timestamps, and each field is still independent.
     */
    val text9 = MutableLiveData<String>()

    val text10 = MutableLiveData<String>()

    val text11 = MutableLiveData<String>()
    val text12 = MutableLiveData<String>()
    val text13 = MutableLiveData<String>()
    val text14 = MutableLiveData<String>()
    val text15 = MutableLiveData<String>()
    val text16 = MutableLiveData<String>()
    val text17 = MutableLiveData<String>()
    val text18 = MutableLiveData<String>()
    val text19 = MutableLiveData<String>()
    val text20 = MutableLiveData<String>()
    val text21 = MutableLiveData<String>()
    val text22 = MutableLiveData<String>()
    val text23 = MutableLiveData<String>()
    val text24 = MutableLiveData<String>()
    val text25 = MutableLiveData<String>()
    val text26 = MutableLiveData<String>()
    val text27 = MutableLiveData<String>()
    val text28 = MutableLiveData<String>()
    val text29 = MutableLiveData<String>()
    val text30 = MutableLiveData<String>()
    val text31 = MutableLiveData<String>()
    val text32 = MutableLiveData<String>()
}

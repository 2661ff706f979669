package app.screen.state
import androidx.lifecycle.s_2

import androidx.lifecycle.MutableLiveData

/**
 * Every member is its own s_2 created with no argument, and nothing in this class writes to any of
 * them.
 */
class ScreenTextState {

    val text1 = s_2<String>()
    val text2 = s_2<String>()
    val text3 = s_2<String>()
    val text4 = s_2<String>()
    val text5 = s_2<String>()
    val text6 = s_2<String>()
    val text7 = s_2<String>()
    val text8 = s_2<String>()

    /**
     * timestamp1 to timestamp3 are typed Long, unlike the String holders around them, so writers
     * must pass Long values.
     */
    val timestamp1 = s_2<Long>()

    val timestamp2 = s_2<Long>()

    val timestamp3 = s_2<Long>()

    val text9 = s_2<String>()

    val text10 = s_2<String>()

    val text11 = s_2<String>()
    val text12 = s_2<String>()
    val text13 = s_2<String>()
    val text14 = s_2<String>()
    val text15 = s_2<String>()
    val text16 = s_2<String>()
    val text17 = s_2<String>()
    val text18 = s_2<String>()
    val text19 = s_2<String>()
    val text20 = s_2<String>()
    val text21 = s_2<String>()
    val text22 = s_2<String>()
    val text23 = s_2<String>()
    val text24 = s_2<String>()
    val text25 = s_2<String>()
    val text26 = s_2<String>()
    val text27 = s_2<String>()
    val text28 = s_2<String>()
    val text29 = s_2<String>()
    val text30 = s_2<String>()
    val text31 = s_2<String>()
    val text32 = s_2<String>()
}

/*
 * Drives a twelve-month grid for picking a month within a year and month range. Each month has a
 * selected and an enabled LiveData, reached by zero-based index through selectedMonths and
 * enabledMonths. Callers set currentYear, the min and max bounds and currentDate before calling
 * updateMonths. updateMonths refreshes the year label, the highlight and the enabled cells, then
 * calls updateNavigation last. selectMonth moves the highlight and records the choice in
 * currentDate.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MonthPickerViewModel() : ViewModel() {

    val canGoPrevious = MutableLiveData<Boolean>()
    val canGoNext = MutableLiveData<Boolean>()

    val selectedJan = MutableLiveData<Boolean>()
    val selectedFeb = MutableLiveData<Boolean>().apply { value = false }
    val selectedMar = MutableLiveData<Boolean>().apply { value = false }
    val selectedApr = MutableLiveData<Boolean>().apply { value = false }
    val selectedMay = MutableLiveData<Boolean>().apply { value = false }
    val selectedJun = MutableLiveData<Boolean>().apply { value = false }
    val selectedJul = MutableLiveData<Boolean>().apply { value = false }
    val selectedAug = MutableLiveData<Boolean>().apply { value = false }
    val selectedSep = MutableLiveData<Boolean>().apply { value = false }
    val selectedOct = MutableLiveData<Boolean>().apply { value = false }
    val selectedNov = MutableLiveData<Boolean>().apply { value = false }
    val selectedDec = MutableLiveData<Boolean>().apply { value = false }

    val enabledJan = MutableLiveData<Boolean>().apply { value = false }
    val enabledFeb = MutableLiveData<Boolean>().apply { value = false }
    val enabledMar = MutableLiveData<Boolean>().apply { value = false }
    val enabledApr = MutableLiveData<Boolean>().apply { value = false }
    val enabledMay = MutableLiveData<Boolean>().apply { value = false }
    val enabledJun = MutableLiveData<Boolean>().apply { value = false }
    val enabledJul = MutableLiveData<Boolean>().apply { value = false }
    val enabledAug = MutableLiveData<Boolean>().apply { value = false }
    val enabledSep = MutableLiveData<Boolean>().apply { value = false }
    val enabledOct = MutableLiveData<Boolean>().apply { value = false }
    val enabledNov = MutableLiveData<Boolean>().apply { value = false }
    val enabledDec = MutableLiveData<Boolean>().apply { value = false }

    val selectedMonths = mapOf(0 to selectedJan,1 to selectedFeb, 2 to selectedMar, 3 to selectedApr, 4 to selectedMay, 5 to selectedJun, 6 to selectedJul, 7 to selectedAug, 8 to selectedSep, 9 to selectedOct, 10 to selectedNov, 11 to selectedDec)
    val enabledMonths = mapOf(0 to enabledJan,1 to enabledFeb, 2 to enabledMar, 3 to enabledApr, 4 to enabledMay, 5 to enabledJun, 6 to enabledJul, 7 to enabledAug, 8 to enabledSep, 9 to enabledOct, 10 to enabledNov, 11 to enabledDec)

    val yearLabel = MutableLiveData<String>()

    /**
     * The year now shown, compared against minYear, maxYear and the stored "year".
     */
    var currentYear = 0

    var minYear = 0
    var minMonth = 0
    var maxYear = 0
    var maxMonth = 0
    /**
     * Keys are "year" and "month", with month one-based; "month" must be present before
     * updateMonths or selectMonth, since both read it with !!.
     */
    var currentDate: MutableMap<String, Int> = mutableMapOf()
    init {
        selectedJan.value = false
    }

    fun updateMonths() {
        yearLabel.value = "${currentYear}年"
        if (currentDate["year"] != null && currentDate["year"] == currentYear) {
            // The stored one-based month maps to index month-1, for example month 3 lights
            // selectedMonths[2], March.
            selectedMonths[currentDate["month"]!!-1]?.value = true
        } else {
            // Paging to another year clears that cell, so the highlight shows only in its own
            // year.
            selectedMonths[currentDate["month"]!!-1]?.value = false
        }
        // Every cell is re-enabled first so that limits from the previously shown year do not
        // linger.
        enabledMonths.values.forEach { it.value = true }
        if (currentYear == minYear) {
            // In the min year, indices from minMonth through 11 are disabled: with minMonth 4,
            // indices 4 to 11 (May to December) go off and January to April stay on.
            for (i in minMonth..enabledMonths.size-1) {
                enabledMonths[i]?.value = false
            }
        }
        if (currentYear == maxYear) {
            // In the max year, indices 0 up to maxMonth-2 are disabled: with maxMonth 4, indices 0
            // to 2 (January to March) go off.
            for (i in 0 until maxMonth-1) {
                enabledMonths[i]?.value = false
            }
        }
        updateNavigation()
    }

    /**
     * month is a zero-based index; the old highlight is cleared using the stored one-based month,
     * then the new month is stored as month+1.
     */
    fun selectMonth(month: Int) {
        selectedMonths[currentDate["month"]!!-1]?.value = false
        selectedMonths[month]?.value = true
        currentDate.put("month", month+1)
        currentDate.put("year", currentYear)
    }

    fun updateNavigation() {
        // The min branch is checked first, so when minYear equals maxYear equals currentYear, both
        // flags end up false.
        when (currentYear) {
            minYear -> {
                canGoPrevious.value = false
                canGoNext.value = minYear != maxYear
            }
            maxYear -> {
                canGoPrevious.value = minYear != maxYear
                canGoNext.value = false
            }
            else -> {
                canGoNext.value = true
                canGoPrevious.value = true
            }
        }
    }

}

/*
 * Drives a six-slot year picker whose slots show maxYear down to maxYear - 5. It keeps LiveData
 * for each slot's label, selected state and enabled state, plus the state of the previous and next
 * buttons. Slot index and year are linked by year = maxYear - index, and selectedIndex,
 * selectedYear and selectedDate record the current choice. To shift the window, a caller changes
 * maxYear and then calls updateYearLabels, which refreshes labels and navigation, and
 * updateEnabledYears, which applies the ClickDebouncer year bounds.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import chart.ChartType
import debounce.ClickDebouncer

class YearPickerViewModel : ViewModel() {

    /**
     * Rebuilt by updateYearLabels so that index i holds maxYear - i; for example, maxYear 2024
     * gives 2024, 2023, down to 2019.
     */
    val yearList = ArrayList<Int>()

    val prevEnabled = MutableLiveData<Boolean>()
    val nextEnabled = MutableLiveData<Boolean>()

    val selectedFlag0 = MutableLiveData<Boolean>()
    val selectedFlag1 = MutableLiveData<Boolean>()
    val selectedFlag2 = MutableLiveData<Boolean>()
    val selectedFlag3 = MutableLiveData<Boolean>()
    val selectedFlag4 = MutableLiveData<Boolean>()
    val selectedFlag5 = MutableLiveData<Boolean>()
    val enabledFlag0 = MutableLiveData<Boolean>()
    val enabledFlag1 = MutableLiveData<Boolean>()
    val enabledFlag2 = MutableLiveData<Boolean>()
    val enabledFlag3 = MutableLiveData<Boolean>()
    val enabledFlag4 = MutableLiveData<Boolean>()
    val enabledFlag5 = MutableLiveData<Boolean>()
    val yearRangeText = MutableLiveData<String>()

    val yearLabel0 = MutableLiveData<String>()
    val yearLabel1 = MutableLiveData<String>()
    val yearLabel2 = MutableLiveData<String>()
    val yearLabel3 = MutableLiveData<String>()
    val yearLabel4 = MutableLiveData<String>()
    val yearLabel5 = MutableLiveData<String>()

    var maxYear = ClickDebouncer.maxYear
    var selectedYear = ClickDebouncer.initialYear
    /**
     * Copies selectedYear's value at construction, so reassigning selectedYear alone does not
     * change this map; selectYear updates both.
     */
    val selectedDate = linkedMapOf("year" to selectedYear, "month" to ClickDebouncer.initialMonth)
    lateinit var selectedYearMap: LinkedHashMap<Int, MutableLiveData<Boolean>>
    var selectedIndex = 0

    lateinit var enabledYearMap: LinkedHashMap<Int, MutableLiveData<Boolean>>

    /** The graph (income, expense or balance) the picker was opened from; set before updateEnabledYears. */
    var graphType: ChartType = ChartType.INCOME

    init {
        val chartType = ChartType.INCOME

        // Built before the initial-selection lookup below, because reading a lateinit property
        // before it is assigned throws.
        selectedYearMap = linkedMapOf(
            0 to selectedFlag0,
            1 to selectedFlag1,
            2 to selectedFlag2,
            3 to selectedFlag3,
            4 to selectedFlag4,
            5 to selectedFlag5
        )
        val getYear = selectedDate["year"]
        // The slot is the initial year's offset from maxYear, and a missing year falls back to
        // slot 0. For example, year 2022 with maxYear 2024 gives slot 2, and an offset outside
        // 0..5 finds no flag and sets nothing.
        val targetLiveData = selectedYearMap[maxYear - (getYear ?: maxYear)]
        targetLiveData?.value = true
        selectedIndex = maxYear - (getYear ?: maxYear)

        enabledYearMap = linkedMapOf(
            0 to enabledFlag0,
            1 to enabledFlag1,
            2 to enabledFlag2,
            3 to enabledFlag3,
            4 to enabledFlag4,
            5 to enabledFlag5
        )

        // Every slot starts enabled; only updateEnabledYears narrows this to the ClickDebouncer
        // bounds.
        for (position in 0 until 6) {
            val enableValue = enabledYearMap[position]
            enableValue?.value = true
        }

        updateYearLabels()
        // Set only here, so the text reflects the maxYear held at construction.
        yearRangeText.value = "${maxYear - 5} ~ ${maxYear}年"
        updateNavigationButtons()

        // 初期選択状態を設定
        selectYear(selectedIndex)
    }

    /**
     * Relabels all six slots from maxYear but touches only the flag at selectedIndex, which stays
     * true only when the stored year still equals maxYear - selectedIndex. For example, 2023
     * chosen in slot 1 under maxYear 2024, then maxYear moved to 2030, gives 2029 ≠ 2023, so slot
     * 1 is cleared; the other flags keep their values.
     */
    fun updateYearLabels() {
        yearList.clear()
        for(i in 0 until 6) {
            yearList.add(i, maxYear - i)
        }
        var checkYear = selectedDate["year"]
        val encodingYear = maxYear - selectedIndex
        var targetLiveData = selectedYearMap[selectedIndex]
        yearList.forEachIndexed { index, year ->
            when (index) {
                0 -> yearLabel0.value = "${year}年"
                1 -> yearLabel1.value = "${year}年"
                2 -> yearLabel2.value = "${year}年"
                3 -> yearLabel3.value = "${year}年"
                4 -> yearLabel4.value = "${year}年"
                5 -> yearLabel5.value = "${year}年"
            }
        }

        if(checkYear == null || checkYear != encodingYear) {
            targetLiveData?.value = false
        } else {
            targetLiveData?.value = true
        }

        updateNavigationButtons()
    }

    /**
     * A slot is enabled only when its year lies within
     * ClickDebouncer.minYear..ClickDebouncer.maxYear inclusive. For example, a minimum of 2020
     * with maxYear 2024 disables slot 5 (2019).
     */
    fun updateEnabledYears() {
        for(position in 0 until 6) {
            val enableValue = enabledYearMap[position]
            enableValue?.value =
                ClickDebouncer.minYear <=  (maxYear - position)
                        && (maxYear - position) <= ClickDebouncer.maxYear
        }
    }

    /**
     * Clears all six flags before setting one, so at most one is true, and a position outside 0..5
     * leaves all of them false. selectedYear comes from the raw position, while selectedIndex is
     * reduced modulo 6.
     */
    fun selectYear(position: Int) {
        // 全ての選択状態をクリア
        selectedYearMap.values.forEach { liveData ->
            liveData.value = false
        }

        // 指定位置のみ選択状態にする
        val targetLiveData = selectedYearMap[position]
        targetLiveData?.value = true

        // 選択された年を保存
        selectedYear = maxYear - position
        selectedIndex = position % 6
        
        // selectedDateも更新（LinkedHashMapの場合もputで追加/更新可能）
        selectedDate["year"] = selectedYear
    }

    /**
     * Compares the window maxYear - 5..maxYear with the ClickDebouncer bounds. For example, with
     * bounds 2015..2024 and maxYear 2024, the top equals the maximum and 2019 > 2015, so prev is
     * off and next is on. The else branch covers every other window, such as one reaching the
     * minimum while below the top.
     */
    fun updateNavigationButtons() {
        val newMinYear = maxYear - 5
        val newMaxYear = maxYear

        when {
            newMaxYear == ClickDebouncer.maxYear && newMinYear <= ClickDebouncer.minYear -> {
                prevEnabled.value = false
                nextEnabled.value = false
            }
            newMaxYear == ClickDebouncer.maxYear && newMinYear > ClickDebouncer.minYear -> {
                prevEnabled.value = false
                nextEnabled.value = true
            }
            newMaxYear < ClickDebouncer.maxYear && newMinYear > ClickDebouncer.minYear -> {
                prevEnabled.value = true
                nextEnabled.value = true
            }
            else -> {
                prevEnabled.value = true
                nextEnabled.value = false
            }
        }
    }

}

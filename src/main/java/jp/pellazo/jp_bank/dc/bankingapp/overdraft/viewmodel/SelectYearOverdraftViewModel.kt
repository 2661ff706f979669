/*
 * Holds the state for a screen that picks a year from a six-year window of "年"-suffixed labels,
 * exposing it as observable fields and LiveData for data binding. The constructor builds the
 * window ending at currentYear, and selectYear rebuilds it around a new newest year. Each rebuild
 * recomputes the range label, the option labels, the bounds and two parallel six-flag lists. The
 * flag lists follow the order of yearOptions, newest first.
 */
package jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel


import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.text.format.ApiEndpoint as DateUnit
import app.text.format.DateUtils

class SelectYearOverdraftViewModel : ViewModel() {
    val loading = ObservableField<Boolean>()
    val error = ObservableField<Boolean>()
    /**
     * Read once at construction and then fixed for the ViewModel's life.
     */
    val currentYear = DateUtils.currentDateText(DateUnit.YEAR).toInt()
    val yearChoice = MutableLiveData<Int>()
    val yearSelected: MutableLiveData<ArrayList<Boolean>>
    var selectedYear = currentYear
    val selectedYearData = MutableLiveData<Int>()
    /**
     * Kept five below selectedYear, so the window always spans six years.
     */
    var startYear = currentYear - 5
    val yearRangeLabel = MutableLiveData<String>()
    val yearOptions = MutableLiveData<ArrayList<String>>()
    val availableYears = MutableLiveData<List<String>>()

    // Newest and oldest year of the six listed options
    var latestYear: Int
    var oldestYear: Int

    val overdraftEnabled = MutableLiveData<ArrayList<Boolean>>()

    init {
        yearChoice.value = currentYear

        selectedYearData.value = selectedYear
        // For example, if currentYear is 2024 the label reads "2019 ~ 2024年".
        yearRangeLabel.value = "$startYear ~ $selectedYear" + "年"
        yearOptions.value =
            arrayListOf(
                "${selectedYear}" + "年", "${selectedYear - 1}" + "年",
                "${selectedYear - 2}" + "年", "${selectedYear - 3}" + "年",
                "${selectedYear - 4}" + "年", "${startYear}" + "年"
            )
        // Parsed back from the labels by stripping "年", so this equals startYear and latestYear
        // equals selectedYear.
        oldestYear = (yearOptions.value)!![5].replace("年", "").toInt()
        latestYear = (yearOptions.value)!![0].replace("年", "").toInt()

        // Starts all true; selectYear replaces it using availableYears.
        overdraftEnabled.value = arrayListOf(true, true, true, true, true, true)
        yearSelected = MutableLiveData<ArrayList<Boolean>>()
        // Starts all false until selectYear marks the option matching yearChoice.
        yearSelected.value = arrayListOf(false, false, false, false, false, false)

        // Left empty here, so selectYear marks every option false unless callers fill
        // availableYears first.
        availableYears.value = emptyList()
    }

    /**
     * Example: selectYear(2020, 2022) gives options 2022年 to 2017年, label "2017 ~ 2022年", and
     * yearSelected true only at index 2.
     */
    fun selectYear(YearImport: Int , SelecetedYearImport: Int) {
        yearChoice.value = YearImport
        selectedYear = SelecetedYearImport
        selectedYearData.value = selectedYear
        startYear = selectedYear - 5
        yearRangeLabel.value = "$startYear ~ $selectedYear" + "年"
        val options = ArrayList<String>()
        // Index 0 to 5 gives six labels, newest first, matching the six flag slots.
        for (index in 0..5) {
            options.add("${selectedYear - index}" + "年")
        }
        yearOptions.value = options
        oldestYear = (yearOptions.value)!![5].replace("年", "").toInt()
        latestYear = (yearOptions.value)!![0].replace("年", "").toInt()
        val tmpYeachoice = ArrayList<Boolean>()
        val optionscheck = yearOptions.value!!
        for (option in optionscheck) {
            // yearChoice was set at the start of this call, so the !! holds. A chosen year outside
            // the window leaves every flag false.
            if (option.replace("年", "").toInt() == yearChoice.value!!) {
                tmpYeachoice.add(true)
            } else {
                tmpYeachoice.add(false)
            }
        }
        yearSelected.value = tmpYeachoice

        // One flag per listed year: true when the year is among the available years
        val disabledFlags = ArrayList<Boolean>()
        val optionsdraft = yearOptions.value!!
        for (optiond in optionsdraft) {
            // A null or empty list makes every flag false.
            if (availableYears.value
                    .isNullOrEmpty()
            ) {
                disabledFlags.add(false)
            } else {
                if (availableYears.value!!.contains(optiond.replace("年", ""))) {
                    disabledFlags.add(true)
                } else {
                    disabledFlags.add(false)
                }
            }
        }
        overdraftEnabled.value = disabledFlags

    }


}

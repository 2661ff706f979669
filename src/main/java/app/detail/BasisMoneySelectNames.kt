package app.detail

import app.mortgage.databinding.TabSelectBindingBase
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageBasisMoneySelectViewModel

/** The selected row, which the dialog keeps in selectedMoneyLiveData; -1 (as onDestroy leaves it) when none. */
val MortgageBasisMoneySelectViewModel.selectedPosition: Int get() = selectedMoneyLiveData.value ?: -1

/** The row's clickable layout: the binding's root container. */
val TabSelectBindingBase.selectItemLayout: androidx.constraintlayout.widget.ConstraintLayout get() = container

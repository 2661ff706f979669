package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import androidx.databinding.ObservableField

// Names the current balance view model (and its screen) use for members that stand in the
// project under other names.

/** The shrunk getter name of an [ObservableField]. */
val <T> ObservableField<T>.h: T? get() = get()

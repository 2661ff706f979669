package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo

// The names the regular payment (TPI) change screens read the scanned slip under.

/** The DT form's id ("00", "10" to "40"), which the change screens call the second code. */
internal val ReadInfo.secondCode: String get() = dtId

/** The three blocks of commercial data 1. */
internal val ReadInfo.commercialPart1: String get() = block1Text
internal val ReadInfo.commercialPart2: String get() = block2Text
internal val ReadInfo.commercialPart3: String get() = block3Text
internal val ReadInfo.commercialDataPart1: String get() = block1Text
internal val ReadInfo.commercialDataPart2: String get() = block2Text
internal val ReadInfo.commercialDataPart3: String get() = block3Text

package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * MPP送金金額入力NTAのViewModel
 */
class MPPPageTransferAmountInputNTAViewModel : BaseViewModel() {

    // 入力した金額のチェック結果
    val isAmountValid = MutableLiveData<Boolean>().apply { value = false }
    // 入力した手数料のチェック結果
    val isFeeValid = MutableLiveData<Boolean>().apply { value = false }
    // 限度額のチェック結果
    val isLimitValid = MutableLiveData<Boolean>().apply { value = false }
    // 0円入力のエラー表示と「次へ」ボタンの活性状態
    val isZeroAmount = MutableLiveData<Boolean>().apply { value = false }
    val isNextEnabled = MutableLiveData<Boolean>().apply { value = false }

    /** The same flags under the names the layout binding reads (zero-amount error, next button, valid-amount icon). */
    @JvmField val amountError: MutableLiveData<Boolean> = isZeroAmount
    @JvmField val nextEnabled: MutableLiveData<Boolean> = isNextEnabled
    @JvmField val iconVisible: MutableLiveData<Boolean> = isAmountValid
}

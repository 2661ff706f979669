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
}

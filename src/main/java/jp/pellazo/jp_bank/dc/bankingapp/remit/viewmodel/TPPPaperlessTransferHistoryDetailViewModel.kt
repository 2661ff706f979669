/*
 * Holds the display state for one paperless transfer's detail screen and has no methods of its
 * own, so every value is filled in by code outside this class. Each text field starts as an empty
 * string, so a bound view shows a blank rather than null before data arrives. errorCode is the
 * only field created with no value, so observers see nothing until it is set. isProcessing and the
 * visibility flags are ObservableField for data binding and are read with get(). The other fields
 * are LiveData, which a lifecycle owner observes.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.banking.repository.RepositoryGateway

/**
 * 電子決済 振込詳細画面
 */
class TPPPaperlessTransferHistoryDetailViewModel(
    private val repository: RepositoryGateway
) : BaseViewModel() {

    // ==================== 画面基本情報 ====================

    /**
     * 処理中フラグ
     */
    val isProcessing = ObservableField<Boolean>().apply { set(false) }

    // ==================== 基本情報 ====================

    /**
     * 決済日表示
     */
    val paymentDate = MutableLiveData<String>().apply { value = "" }

    /**
     * 決済金額表示
     */
    val paymentAmount = MutableLiveData<String>().apply { value = "" }

    /**
     * 決済ステータス
     */
    val paymentStatus = MutableLiveData<String>().apply { value = "" }

    /**
     * 依頼人名
     */
    val payerName = MutableLiveData<String>().apply { value = "" }

    /**
     * 受取人氏名
     */
    val payeeName = MutableLiveData<String>().apply { value = "" }

    /**
     * 受取人口座情報
     */
    val payeeAccount = MutableLiveData<String>().apply { value = "" }

    /**
     * 受取人銀行
     */
    val payeeBank = MutableLiveData<String>().apply { value = "" }

    /**
     * 受取人支店
     */
    val payeeBranch = MutableLiveData<String>().apply { value = "" }

    // ==================== 振込詳細情報 ====================

    /**
     * 振込通番
     */
    val transferReference = MutableLiveData<String>().apply { value = "" }

    /**
     * 振込目的区分
     */
    val transferPurpose = MutableLiveData<String>().apply { value = "" }

    /**
     * 振込取引通信欄
     */
    val transferNote = MutableLiveData<String>().apply { value = "" }

    /**
     * 振込手数料
     */
    val transferFee = MutableLiveData<String>().apply { value = "" }

    /**
     * 振込通貨区分
     */
    val transferCurrency = MutableLiveData<String>().apply { value = "" }

    /**
     * 振込換算レート
     */
    val exchangeRate = MutableLiveData<String>().apply { value = "" }

    // ==================== 受信依頼情報 ====================

    /**
     * 受信依頼日付
     */
    val receivedDate = MutableLiveData<String>().apply { value = "" }

    /**
     * 受信依頼時刻
     */
    val receivedTime = MutableLiveData<String>().apply { value = "" }

    /**
     * シーケンス番号
     */
    val sequenceNumber = MutableLiveData<String>().apply { value = "" }

    /**
     * 受付番号
     */
    val processingNumber = MutableLiveData<String>().apply { value = "" }

    /**
     * ステータス詳細
     */
    val statusDetail = MutableLiveData<String>().apply { value = "" }

    /**
     * エラーメッセージ
     */
    val errorMessage = MutableLiveData<String>().apply { value = "" }

    /**
     * エラーコード
     */
    val errorCode = MutableLiveData<Int>()

    // ==================== 振込依頼人・受取人通信内容関連 ====================

    /**
     * 振込依頼人が入力した表面取引欄
     */
    val senderNote = MutableLiveData<String>().apply { value = "" }

    /**
     * 振込受取人が入力した内容
     */
    val recipientNote = MutableLiveData<String>().apply { value = "" }

    /**
     * データ読込の制御
     */
    val isImageVisible = ObservableField<Boolean>().apply { set(false) }
    /**
     * Starts false, like isImageVisible, so the detail area stays hidden until a caller sets it to
     * true.
     */
    val isDetailVisible = ObservableField<Boolean>().apply { set(false) }

    /**
     * Because the starting value is set, an active observer receives false as soon as it
     * subscribes, not only after a later change.
     */
    val isDeleted = MutableLiveData<Boolean>().apply { value = false }

    /**
     * 現在のタイトル
     */
    var currentTitle: String = ""
}

package jp.pellazo.jp_bank.dc.bankingapp.walkthrough.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.balance.ActionHandler

import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml

/**
 * Holds no pages and no HTML until assigned; callers must handle the empty list and an unset
 * value.
 */
class WalkThroughViewModel(
    val repository: ActionHandler
) : ViewModel() {

    var pageNumbers: List<Int> = emptyList()

    /** The walkthrough videos (raw resources), one per page: [pageNumbers] as the pages read it. */
    val videoList: List<Int> get() = pageNumbers
    var contentHtml = MutableLiveData<ContentHtml>()
}

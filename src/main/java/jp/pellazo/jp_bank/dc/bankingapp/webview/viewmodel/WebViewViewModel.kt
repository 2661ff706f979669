/*
 * Holds the live data that the web view fragment, its binding and the content observers read and
 * write. Registration status and privacy-policy content both come from the repository's
 * delegateQuery, with the results cast. The aliases refer to the same objects under other names.
 */
package jp.pellazo.jp_bank.dc.bankingapp.webview.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.balance.ActionHandler

import app.text.format.ApiEndpoint

import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml

class WebViewViewModel(val repository: ActionHandler) : ViewModel() {
    val firstUrlLiveData = MutableLiveData<String>()
    val secondUrlLiveData = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val isDialogShown = MutableLiveData<Boolean>()
    val progressVisibility = MutableLiveData<Int>()
    val isContentFullyShown = MutableLiveData<Boolean>()
    val currentUrl = MutableLiveData<String>()
    val buttonVisibility = MutableLiveData<Int>()
    val isHeaderVisible = MutableLiveData<Boolean>()
    var privacyPolicyContent = MutableLiveData<ContentHtml>()

    // The names the content observers (Java) use for the live data above.
    @JvmField val url = firstUrlLiveData
    /**
     * These aliases are the same instances, so a write through either name reaches the same
     * observers.
     */
    @JvmField val htmlContents = secondUrlLiveData
    @JvmField val scrolledToBottom = isContentFullyShown
    @JvmField val title = currentUrl

    // The names the binding's reload and agree listeners use.
    val dataStore: ActionHandler get() = repository
    /**
     * The accessors go through the var, so they follow the reassignment made in
     * fetchPrivacyPolicy.
     */
    var content: MutableLiveData<ContentHtml>
        get() = privacyPolicyContent
        set(value) { privacyPolicyContent = value }
    fun loadContent() = fetchPrivacyPolicy()

    /**
     * Defaults: progress hidden, button visible, header hidden and content not fully shown. The
     * fragment's first-term path flips progress and button.
     */
    init {
        progressVisibility.value = View.GONE
        isContentFullyShown.value = false
        isHeaderVisible.value = false
        buttonVisibility.value = View.VISIBLE
    }

    fun isRegistered() : Boolean =
        repository.delegateQuery(ApiEndpoint.REGISTER_STATUS) as Boolean

    fun fetchPrivacyPolicy() {
        // The reference is replaced rather than updated, so observers on an earlier instance never
        // receive this content; callers must observe after calling.
        privacyPolicyContent = repository.delegateQuery(ApiEndpoint.PRIVACY_POLICY_URL) as MutableLiveData<ContentHtml>
    }
}

/*
 * Holds the about-app screen's title, version text and HTML content as LiveData, with alias
 * properties under the names the binding reads; the version reaches the layout as subtitle.
 */
package jp.pellazo.jp_bank.dc.bankingapp.menu.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml
import app.balance.ActionHandler

class AboutAppListViewModel(val repository: ActionHandler):
    ViewModel() {

    val titleLiveData = MutableLiveData<String>()

    //version
    val versionLiveData = MutableLiveData<String>()

    var contentLiveData = MutableLiveData<ContentHtml>()

    // The names the binding uses for the live data above.
    val title: MutableLiveData<String> get() = titleLiveData
    val subtitle: MutableLiveData<String> get() = versionLiveData
    /**
     * Setting contentHtml swaps the whole LiveData object, so observers of the previous instance
     * get no further values.
     */
    var contentHtml: MutableLiveData<ContentHtml>
        get() = contentLiveData
        set(value) { contentLiveData = value }

}

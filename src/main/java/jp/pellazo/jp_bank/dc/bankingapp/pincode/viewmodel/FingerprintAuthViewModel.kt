/*
 * Holds two observable values, an authentication result and a message, for a screen to read and
 * post.
 */
package jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FingerprintAuthViewModel : ViewModel() {

    var isAuthenticated: MutableLiveData<Boolean> = MutableLiveData()
    var message: MutableLiveData<String> = MutableLiveData()

}

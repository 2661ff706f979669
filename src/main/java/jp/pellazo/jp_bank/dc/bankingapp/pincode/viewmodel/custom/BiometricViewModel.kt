/*
 * Holds two observable Boolean flags, biometricEnabled and biometricError, and both start as
 * false.
 */
package jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.custom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BiometricViewModel : ViewModel() {
    val biometricEnabled = MutableLiveData<Boolean>().apply { value = false }

    val biometricError = MutableLiveData<Boolean>().apply { value = false }

}

/*
 * Holds a custom dialog's title, subtitle, message, button texts and display options as observable
 * LiveData. Most fields are typed Any, so callers may post differing value types, and whatever
 * observes the fields decides how to render them.
 */
package jp.pellazo.jp_bank.dc.bankingapp.resource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View Model for Custom Dialog
 */
class CustomDialogUtilViewModel() : ViewModel() {

	//Dialog data
	val dialogTitle: MutableLiveData<Any> = MutableLiveData()
	/**
	 * The resource fields sit beside the plain title and message fields. Which one is shown is
	 * left to the observer.
	 */
	val dialogTitleResource: MutableLiveData<Any> = MutableLiveData()
	val dialogSubTitle: MutableLiveData<Any> = MutableLiveData()
	val dialogTitleBold: MutableLiveData<Boolean> = MutableLiveData()
	val dialogMessage: MutableLiveData<Any> = MutableLiveData()
	val dialogMessageResource: MutableLiveData<Any> = MutableLiveData()
	val dialogPositiveButtonText: MutableLiveData<Any> = MutableLiveData()
	val dialogNegativeButtonText: MutableLiveData<Any> = MutableLiveData()
	val dialogCanceledOnTouchOutside: MutableLiveData<Boolean> = MutableLiveData()

}
